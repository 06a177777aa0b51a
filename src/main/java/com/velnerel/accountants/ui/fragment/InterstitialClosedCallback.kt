/*
 * Shows one fixed toast on FindFragment each time it is invoked, taking no arguments.
 */
package com.velnerel.accountants.ui.fragment

import toast.ToastUtil

internal class InterstitialClosedCallback(private val findFragment: FindFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(
            findFragment,
            "插屏广告被关闭"
        )
    }
}
