/*
 * Opens the VIP page from MineFragment's hosting activity when invoked.
 */
package com.velnerel.accountants.ui.fragment

internal class OpenVipAction(private val mineFragment: MineFragment) : () -> Unit {
    override fun invoke() {
        VipFragment.VipFragmentLauncher.startFrom(mineFragment.requireActivity())
    }
}
