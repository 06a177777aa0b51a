// Stand-in for the TopOn SDK's com.anythink.splashad.api.ATSplashAd (splash ad loader). No ad ever loads:
// loadAd reports onNoAdError to the listener, posted to the main thread as a real load result would be.
package com.anythink.splashad.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class ATSplashAd(
    context: Context,
    val placementId: String,
    private val listener: ATSplashAdListener?,
    val fetchAdTimeout: Int,
    val defaultAdSourceConfig: String,
) {

    fun loadAd() {
        val listener = listener ?: return
        Handler(Looper.getMainLooper()).post { listener.onNoAdError("no ad for placement $placementId") }
    }
}
