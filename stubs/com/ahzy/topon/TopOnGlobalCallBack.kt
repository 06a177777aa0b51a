// Stand-in for the vendor's com.ahzy.topon.TopOnGlobalCallBack; only its AdType enum is used (preload entries).
package com.ahzy.topon

object TopOnGlobalCallBack {

    enum class AdType {
        INTERSTITIAL,
        REWARD,
    }
}
