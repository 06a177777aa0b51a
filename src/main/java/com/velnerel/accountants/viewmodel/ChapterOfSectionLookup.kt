/*
 * Looks up the chapter whose section list holds the given section and passes it to the chapter
 * DAO's update; a null chapter list or no match ends without a write.
 */
package com.velnerel.accountants.viewmodel

import com.velnerel.accountants.database.table.Chapter
import com.velnerel.accountants.database.table.Section

class ChapterOfSectionLookup(
    private val viewModel: ChapterListViewModel,
    private val section: Section,
) {
    suspend operator fun invoke() {
        val allChapters = viewModel.chapters.value ?: return
        // 找出包含当前单元的章（有多个时取最后一个）
        val chapter: Chapter? =
            allChapters.lastOrNull { candidate -> candidate.sectionList.any { it == section } }
        if (chapter != null) {
            viewModel.chapterDao.value.update(chapter)
        }
    }
}
