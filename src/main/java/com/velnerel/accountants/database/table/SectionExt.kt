package com.velnerel.accountants.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Practice state of one section: where the user left off and how many answers were right or wrong.
 */
@Entity(tableName = "SectionExt")
data class SectionExt(
    val sectionId: String,
    var lastQuestionIndex: Int,
    var rightCount: Int,
    var wrongCount: Int
) {
    /**
     * Outside the constructor, so data-class equals and copy ignore id; 0 means not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
