/*
 * Sets a TextView's text to a fixed cancel label, callable as a function.
 */
package com.velnerel.accountants.ui.dialog

import android.widget.TextView

object CancelTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "取消"
    }
}
