/*
 * An Observer that passes each value to its handler. The kind only picks a branch, and every
 * branch, including unlisted kinds, calls the same handler.
 */
package com.velnerel.accountants.ui.activity

import androidx.lifecycle.Observer

class FunctionEventObserver<T>(private val kind: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            // ChapterListActivity
            0 -> handler(value)
            // QuestionDetailActivity
            1 -> handler(value)
            // QuestionAnswerFragment
            else -> handler(value)
        }
    }
}
