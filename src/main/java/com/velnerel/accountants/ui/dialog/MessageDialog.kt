/*
 * Prompt dialog: initData hands each text view to its setter, then hides the title if it ended up
 * empty, and both buttons simply dismiss.
 */
package com.velnerel.accountants.ui.dialog

import android.view.View
import android.widget.TextView

import com.velnerel.accountants.databinding.DialogMessageBinding
import com.velnerel.accountants.ui.base.BaseDialog


class MessageDialog : BaseDialog<DialogMessageBinding>() {


    override fun initView() {

    }

    override fun initListener() {
        // Neither button reports a result to the caller; each one only closes the dialog.
        getBinding().tvPositive.setOnClickListener {
            dismiss()
        }
        getBinding().tvNegative.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        titleSetter?.invoke(getBinding().tvTitle)
        contentSetter?.invoke(getBinding().tvContent)
        confirmSetter?.invoke(getBinding().tvPositive)
        cancelSetter?.invoke(getBinding().tvNegative)
        // This check runs after the setters. The default TitleSetter makes the title non-empty and
        // visible, while empty text collapses the title view with GONE.
        getBinding().tvTitle.visibility = if (getBinding().tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    // 各文字控件的默认内容，为空时不设置
    val titleSetter: ((TextView) -> Unit)? = TitleSetter
    val contentSetter: ((TextView) -> Unit)? = ContentSetter
    val confirmSetter: ((TextView) -> Unit)? = ConfirmTextSetter
    val cancelSetter: ((TextView) -> Unit)? = CancelTextSetter

    val cancelable: Boolean = true
}
