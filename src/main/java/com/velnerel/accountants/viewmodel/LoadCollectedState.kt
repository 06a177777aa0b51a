package com.velnerel.accountants.viewmodel

import app.database.dao.QuestionDao

/**
 * Sets the collected flag for question id from the DAO, on the caller's dispatcher.
 */
suspend fun loadCollectedState(model: QuestionDetailViewModel, id: Long) {
    val data = model._isCollected
    val dao: QuestionDao = QuestionDetailViewModel.getDao(model)
    data.value = dao.isCollected(id)
}
