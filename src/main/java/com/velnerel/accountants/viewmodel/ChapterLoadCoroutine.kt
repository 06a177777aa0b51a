package com.velnerel.accountants.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velnerel.accountants.database.table.Chapter

/**
 * Must run on the main thread because it sets value directly. Every chapter is collapsed on each
 * load.
 */
suspend fun ChapterListViewModel.loadChapters(subjectId: Long) {
    // 先查询章节列表
    val list = chapterDao.value.getChaptersBySubject(subjectId)
    // 设置默认折叠状态
    list.forEach { it.isExpanded = false }
    (chapters as MutableLiveData<List<Chapter>>).value = list
}
