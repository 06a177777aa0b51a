/*
 * Holds one practice question row: its options, explanation, the user's chosen answer and result,
 * and collect and wrong flags.
 */
package com.velnerel.accountants.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Question")
data class Question(
    val subjectId: Long,
    val chapterId: String,
    val sectionId: String,
    val questionType: Int,
    val questionTypeName: String,
    val question: String,
    val option: List<QuestionOption>,
    val explain: String,
    var userAnswer: List<QuestionOption>,
    var userAnswerIsRight: Int,
    var isCollect: Boolean = false,
    var isWrong: Boolean = false
) : Serializable {
    /**
     * Outside the constructor, so equals and copy ignore it; Room replaces 0 with a generated key
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0;
}
