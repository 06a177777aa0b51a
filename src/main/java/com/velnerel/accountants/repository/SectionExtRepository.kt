/*
 * Reads and writes per-section extension records through the Room DAO on the IO dispatcher. It
 * supports bulk delete, insert-or-update keyed by section id, and lookup with a zeroed fallback.
 */
package com.velnerel.accountants.repository

import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.SectionExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SectionExtRepository {
    val sectionExtDao by lazy { RoomManager.Provider.getInstance().sectionExtDao() }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            sectionExtDao.deleteAll()
        }
    }

    // Inserts the record when none exists for its section, otherwise updates it
    suspend fun updateSectionExt(sectionExt: SectionExt) {
        withContext(Dispatchers.IO) {
            val ext = sectionExtDao.findBySectionId(sectionExt.sectionId)
            if (ext == null) {
                sectionExtDao.insert(sectionExt)
            } else {
                // Copying the stored id makes the update hit the existing row. It also mutates the
                // caller's object.
                sectionExt.id = ext.id
                sectionExtDao.update(sectionExt)
            }
        }
    }

    suspend fun getSectionExtOrDefault(sectionId: String): SectionExt {
        return withContext(Dispatchers.IO) {
            // With no stored record, this returns a new, unsaved SectionExt holding the section id
            // and three zeros. Nothing is inserted.
            sectionExtDao.findBySectionId(sectionId) ?: SectionExt(sectionId, 0, 0, 0)
        }
    }
}
