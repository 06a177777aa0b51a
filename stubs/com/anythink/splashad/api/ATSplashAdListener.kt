// Stand-in for the TopOn SDK's com.anythink.splashad.api.ATSplashAdListener (splash load results). The
// stand-in ATSplashAd only ever reports onNoAdError.
package com.anythink.splashad.api

interface ATSplashAdListener {
    fun onNoAdError(message: String)
}
