// Stand-in for the vendor's com.ahzy.common.module.AhzySplashActivity: the splash screen base. It shows
// getLayoutId() and asks TopOn for the splash ad on getPlacementId(); a failed load calls onAdFailed, a loaded
// one onSplashLoaded. The ad stand-in never loads one, so onAdFailed runs and the subclass goes on.
// getAdConfigs() lists the ads the vendor preloads at start; with no ad SDK nothing is preloaded.
package com.ahzy.common.module

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener

abstract class AhzySplashActivity : FragmentActivity() {

    /** The ads preloaded at start: the placement, its type and the switch keys that show it. */
    class PreloadAdInfo(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val keys: Array<String>,
    )

    /** True when the splash was opened on the app's return from the background (extra "is_background_launch"). */
    val isBackgroundLaunch: Boolean
        get() = intent.getBooleanExtra("is_background_launch", false)

    abstract fun getLayoutId(): Int

    abstract fun getAdConfigs(): List<PreloadAdInfo>

    abstract fun getPlacementId(): String

    abstract fun onAdFailed()

    /** A splash ad loaded; the stand-in SDK never gets here. */
    open fun onSplashLoaded(info: ATAdInfo?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        loadSplashAd()
    }

    /** Asks for the splash ad on getPlacementId(); the answer comes later on the main thread. */
    fun loadSplashAd() {
        ATSplashAd(this, getPlacementId(), object : ATSplashAdListener {
            override fun onNoAdError(message: String) {
                if (!isFinishing) onAdFailed()
            }
        }, 5000, "").loadAd()
    }
}
