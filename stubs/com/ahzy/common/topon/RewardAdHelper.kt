// Stand-in for the vendor's com.ahzy.common.topon.RewardAdHelper (TopOn rewarded video). No ad ever loads:
// show reports not rewarded (onResult(false)) at once.
package com.ahzy.common.topon

import androidx.fragment.app.FragmentActivity

class RewardAdHelper(val activity: FragmentActivity) {

    companion object {
        /** Reports onResult(false): the video was not shown, so no reward was earned. */
        @JvmStatic
        fun show(helper: RewardAdHelper, onResult: (Boolean) -> Unit) {
            onResult(false)
        }
    }
}
