/*
 * Toasts a success message on FindFragment when loaded is true, and a failure message otherwise.
 */
package com.velnerel.accountants.ui.fragment

import toast.ToastUtil

internal class InfoFlowResultCallback(private val findFragment: FindFragment) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        ToastUtil.showToast(
            findFragment,
            loaded.takeIf { it }?.let { "信息流 成功" } ?: "信息流 失败")
    }
}
