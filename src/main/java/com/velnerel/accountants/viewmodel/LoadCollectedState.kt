/*
 * Stores the DAO's isCollected result for the given id in isCollect.
 */
package com.velnerel.accountants.viewmodel

suspend fun loadCollectedState(model: QuestionDetailViewModel, id: Long) {
    model.isCollect.value = QuestionDetailViewModel.getDao(model).isCollected(id)
}
