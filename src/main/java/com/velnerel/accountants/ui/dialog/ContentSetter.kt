/*
 * Sets a TextView's text to fixed placeholder content, callable as a function.
 */
package com.velnerel.accountants.ui.dialog

import android.widget.TextView

object ContentSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "这是一段内容"
    }
}
