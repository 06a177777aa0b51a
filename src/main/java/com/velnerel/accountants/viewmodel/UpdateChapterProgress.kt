package com.velnerel.accountants.viewmodel

import app.database.dao.QuestionDao
import com.velnerel.accountants.data.entity.QuestionChapterEntity
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.repository.ChapterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateChapterProgress(model: QuestionDetailViewModel, section: Section) {
    val dao: QuestionDao = QuestionDetailViewModel.getDao(model)
    val chapterId = section.chapterId
    // Statistics are read on the caller's dispatcher; only the save moves to IO.
    val entity: QuestionChapterEntity = dao.getChapterStatistics(chapterId)
    val totalCount = entity.totalCount
    val rightCount = entity.rightCount
    val completeCount = entity.completeCount
    // Share of right answers as a rounded percentage
    val i = if (rightCount <= 0) 0 else Math.round(rightCount.toDouble() / totalCount * 100.0).toInt()
    val value = model.answerRepository.value as ChapterRepository
    withContext(Dispatchers.IO) {
        // Saves completeCount and the percentage, not the raw rightCount.
        value.saveChapterProgress(chapterId, completeCount, i)
    }
}
