/*
 * Opens the VIP screen from the chapter list when invoked with true; false does nothing.
 */
package com.velnerel.accountants.ui.activity

import com.velnerel.accountants.ui.fragment.VipFragment

class ChapterVipCallback(private val activity: ChapterListActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            VipFragment.VipFragmentLauncher.startFrom(activity)
        }
    }
}
