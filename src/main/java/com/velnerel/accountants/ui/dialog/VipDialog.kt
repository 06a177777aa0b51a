/*
 * Shows the VIP layout and gives this dialog to the binding as its click listener; data and
 * listener setup do nothing.
 */
package com.velnerel.accountants.ui.dialog

import com.velnerel.accountants.databinding.DialogVipBinding
import com.velnerel.accountants.ui.base.BaseDialog

class VipDialog(@JvmField val clickVipListener: (isVip: Boolean) -> Unit) : BaseDialog<DialogVipBinding>() {
    override fun initView() {
        getBinding().setOnClickListener(this@VipDialog)
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
