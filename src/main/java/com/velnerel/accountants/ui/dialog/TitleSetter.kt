/*
 * Sets a TextView's text to a fixed prompt title, callable as a function.
 */
package com.velnerel.accountants.ui.dialog

import android.widget.TextView

object TitleSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "提示"
    }
}
