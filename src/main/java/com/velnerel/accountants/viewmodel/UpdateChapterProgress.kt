/*
 * Reads the statistics for the section's chapter from the DAO, turns them into a right-answer
 * percentage, and saves that percentage with the complete count through the chapter repository on
 * the IO dispatcher.
 */
package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.data.entity.QuestionChapterEntity
import com.velnerel.accountants.database.table.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateChapterProgress(model: QuestionDetailViewModel, section: Section) {
    val chapterId = section.chapterId
    val entity: QuestionChapterEntity = QuestionDetailViewModel.getDao(model).getChapterStatistics(chapterId)
    val totalCount = entity.totalCount
    val rightCount = entity.rightCount
    val completeCount = entity.completeCount
    // Share of right answers as a rounded percentage
    val rightPercent = if (rightCount <= 0) 0 else Math.round(rightCount.toDouble() / totalCount * 100.0).toInt()
    val repository = model.chapterRepository.value
    withContext(Dispatchers.IO) {
        repository.saveChapterProgress(chapterId, completeCount, rightPercent)
    }
}
