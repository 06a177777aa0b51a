/*
 * On true, opens the VIP screen from the main activity. On false, shows the interstitial from the
 * activity's homeAdHelper, with a no-op follow-up action.
 */
package com.velnerel.accountants.ui.activity

import com.ahzy.common.topon.InterstitialAdHelper
import com.velnerel.accountants.ui.fragment.VipFragment

class MainVipCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            VipFragment.VipFragmentLauncher.startFrom(activity)
        } else {
            InterstitialAdHelper.showAd(activity.homeAdHelper.value, SuccessActionRunner(NoOpUnitCallback))
        }
    }
}
