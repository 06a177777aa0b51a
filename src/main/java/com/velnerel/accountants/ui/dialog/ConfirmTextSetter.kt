/*
 * Sets a TextView's text to a fixed confirm label, callable as a function.
 */
package com.velnerel.accountants.ui.dialog

import android.widget.TextView

object ConfirmTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "确定"
    }
}
