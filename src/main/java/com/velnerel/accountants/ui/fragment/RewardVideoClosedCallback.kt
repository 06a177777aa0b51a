/*
 * Toasts a video-closed message on FindFragment only when rewarded is true; a false value shows
 * nothing.
 */
package com.velnerel.accountants.ui.fragment

import toast.ToastUtil

internal class RewardVideoClosedCallback(private val findFragment: FindFragment) :
    (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        rewarded.takeIf { it }
            ?.let {
                ToastUtil.showToast(
                    findFragment,
                    "激励视频关闭"
                )
            }
    }
}
