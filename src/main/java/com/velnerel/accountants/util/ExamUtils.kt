package com.velnerel.accountants.util

import com.velnerel.accountants.database.table.Question

/**
 * Run-time cache of the questions loaded on one question screen.
 */
class ExamUtils {
    val questions: MutableList<Question> = ArrayList()
    val questionCache get() = questions
}
