package com.velnerel.accountants.util

import androidx.fragment.app.FragmentActivity
import app.nativead.NativeAdHost
import com.anythink.nativead.api.ATNativeAdView
import com.ahzy.common.util.NetworkUtil

/**
 * Loads the native ad of adKey into atNativeAdView and reports to resultCallback whether one was
 * shown. Ads go through the ad stand-in, which never fills one: loadAd reports false and the
 * container stays empty. NativeAdHost ties the loaded ads to the activity's lifecycle.
 */
class AutoNativeAdHelper @JvmOverloads constructor(
    activity: FragmentActivity,
    val adKey: String = "native_ad",
) {
    private val host = NativeAdHost(activity)

    var atNativeAdView: ATNativeAdView? = null
    var adListener: Any? = null
    var resultCallback: ((Boolean) -> Unit)? = null

    fun loadAd() {
        // The switch of this slot is off in the stand-in, and no ad is ever held, so nothing shows.
        val loaded = NetworkUtil.isOperationEnabled(adKey) && host.adList.isNotEmpty()
        resultCallback?.invoke(loaded)
    }
}
