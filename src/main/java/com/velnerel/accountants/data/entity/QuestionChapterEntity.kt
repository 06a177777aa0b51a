package com.velnerel.accountants.data.entity

/**
 * Result row of QuestionDao.getChapterStatistics: answered, right and total questions of a chapter.
 */
data class QuestionChapterEntity(val completeCount: Int, val rightCount: Int, val totalCount: Int)
