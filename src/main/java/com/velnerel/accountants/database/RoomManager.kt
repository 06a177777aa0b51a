/*
 * Declares the Room database over the Question, Chapter and SectionExt tables and shares one
 * instance through the companion. The first getInstance call builds it with the application
 * context, seeded from the accountants_db asset; later calls return that object.
 */
package com.velnerel.accountants.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velnerel.accountants.app.MyApplication
import app.converter.ListConverters
import app.database.dao.ChapterDao
import app.database.dao.QuestionDao
import app.database.dao.SectionExtDao
import com.velnerel.accountants.database.table.Chapter
import com.velnerel.accountants.database.table.Question
import com.velnerel.accountants.database.table.SectionExt

/**
 * 数据库管理类
 */
@Database(
    entities = [Question::class, Chapter::class, SectionExt::class],
    version = 1,
    exportSchema = true
)
/**
 * Entities hold List fields such as sectionList, option and userAnswer, which Room can store only
 * through converters registered here.
 */
@TypeConverters(ListConverters::class)
abstract class RoomManager : RoomDatabase() {

    companion object Provider {
        @Volatile
        private var db: RoomManager? = null
        val instance: RoomManager get() = getInstance()
        /**
         * The instance property's getter already compiles to getInstance() on the JVM, so this
         * method is renamed to obtain() there to avoid a signature clash.
         */
        @JvmName("obtain")
        @Synchronized
        fun getInstance(): RoomManager {
            if (db == null) {
                db = Room.databaseBuilder(
                    MyApplication.getInstance(),
                    RoomManager::class.java,
                    "accountants_db"
                ).createFromAsset("accountants_db").build()
            }
            // Not null here: the lock is held and the branch above assigned it.
            return db!!
        }
    }

    abstract fun questionDao(): QuestionDao

    abstract fun chapterDao(): ChapterDao

    abstract fun sectionExtDao(): SectionExtDao

}
