// Stand-in for the vendor's com.ahzy.common.topon.InterstitialAdHelper (TopOn interstitial ads). No ad ever
// loads or shows: show/showAd report the ad closed at once, so the caller's flow goes on.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class InterstitialAdHelper(val activity: FragmentActivity, val adKey: String) {

    companion object {
        /** Runs onClosed at once, as if the interstitial had been shown and closed. */
        @JvmStatic
        fun show(helper: InterstitialAdHelper, onClosed: () -> Unit) {
            onClosed()
        }

        /** Same as show. */
        @JvmStatic
        fun showAd(helper: InterstitialAdHelper, onClosed: () -> Unit) {
            onClosed()
        }
    }
}
