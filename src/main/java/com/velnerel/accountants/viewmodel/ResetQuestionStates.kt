/*
 * Calls setCollect with false for each id in uncollectedIds, in order.
 */
package com.velnerel.accountants.viewmodel

suspend fun resetQuestionStates(model: QuestionDetailViewModel) {
    for (id in model.uncollectedIds) {
        QuestionDetailViewModel.getDao(model).setCollect(id, false)
    }
}
