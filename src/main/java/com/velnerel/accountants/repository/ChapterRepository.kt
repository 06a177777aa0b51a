/*
 * Resets and saves chapter practice progress through the Room chapter DAO. Each method switches to
 * the IO dispatcher before touching the database.
 */
package com.velnerel.accountants.repository

import com.velnerel.accountants.database.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChapterRepository {
    /**
     * Fetched lazily, so the database singleton is first requested on the first repository call
     * rather than at construction.
     */
    private val chapterDao by lazy { RoomManager.Provider.getInstance().chapterDao() }

    // Clears the practice state of every chapter and of its sections
    suspend fun resetProgress() {
        withContext(Dispatchers.IO) {
            // Chapters are written back one at a time, each with its own update call. An empty
            // table does nothing.
            chapterDao.getAllChapters().forEach { chapter ->
                chapter.sectionList.forEach { it.hasPractice = false }
                chapter.practicedNumber = 0
                chapter.accuracy = 0
                chapterDao.update(chapter)
            }
        }
    }

    suspend fun saveChapterProgress(chapterId: String, practicedNumber: Int, accuracy: Int) {
        withContext(Dispatchers.IO) {
            // Only the two progress columns of the matching chapter are written.
            chapterDao.updateProgress(practicedNumber, accuracy, chapterId)
        }
    }
}
