/*
 * Calls clearWrong for each id in wrongIds, in order, without switching dispatcher.
 */
package com.velnerel.accountants.viewmodel

suspend fun deleteQuestionsTask(model: QuestionDetailViewModel) {
    for (id in model.wrongIds) {
        QuestionDetailViewModel.getDao(model).clearWrong(id)
    }
}
