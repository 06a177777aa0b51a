/*
 * Loads a subject's chapters from the DAO, collapses each one, then publishes the list to
 * chapters.
 */
package com.velnerel.accountants.viewmodel

suspend fun ChapterListViewModel.loadChapters(subjectId: Long) {
    // 先查询章节列表
    val list = chapterDao.value.getChaptersBySubject(subjectId)
    // 设置默认折叠状态
    list.forEach { it.isExpanded = false }
    // Flags are set before publishing, so observers see the collapsed state.
    chapters.value = list
}
