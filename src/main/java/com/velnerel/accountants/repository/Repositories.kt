/*
 * Groups the data repositories and the question DAO behind one object and wipes all user progress
 * held in them in one suspend call.
 */
package com.velnerel.accountants.repository

import com.velnerel.accountants.database.RoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Repositories {
    val sectionExtRepository by lazy { SectionExtRepository() }
    val chapterRepository by lazy { ChapterRepository() }
    val questionDao by lazy { RoomManager.Provider.getInstance().questionDao() }

    /**
     * Runs the three clears in order on IO. An exception in one stops the later steps, and earlier
     * ones are not rolled back.
     */
    suspend fun resetAllData() {
        withContext(Dispatchers.IO) {
            //clear section exts
            sectionExtRepository.deleteAll()

            //clear chapters progress
            chapterRepository.resetProgress()

            //clear questions
            questionDao.resetAnswers()
        }
    }
}
