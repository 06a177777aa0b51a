/*
 * Drives the splash screen: a disabled seek bar creeps toward 80 while a splash ad loads, and ad
 * failures decide between retrying and leaving. The first load uses initialPlacementId. After a
 * failure, retryCount is non-zero, so a retry uses AdConfig's backup placement. A second failure,
 * or ads switched off, makes navigateToMain fill the bar and close. Interstitial and reward ads
 * are also listed for the base class to preload.
 */
package com.velnerel.accountants.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.NetworkUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.velnerel.accountants.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.StatusBarHelper

class SplashActivity : AhzySplashActivity() {

    // 重试次数，用于区分首次加载和后续重试
    private var retryCount = 0

    private val initialPlacementId = "YOUR_SPLASH_PLACEMENT_ID"
    private val adConfig: AdConfig by lazy {
        AdConfig()
    }

    lateinit var seekBar: SeekBar
    internal val targetProgress = 80

    override fun getLayoutId() = R.layout.app_activity_splash

    override fun getAdConfigs() = adConfigs

    // 根据是否从后台返回选择对应的开屏广告开关
    fun shouldShowAd(): Boolean {
        if (!adConfig.enabled) return false
        val key = if (isBackgroundLaunch) adConfig.bgAdKey else adConfig.adKey
        return NetworkUtil.isOperationEnabled(key)
    }

    override fun getPlacementId(): String {
        return if (retryCount == 0) initialPlacementId else adConfig.placementId
    }

    /**
     * First failure: retryCount becomes 1, so if ads are on it retries once with the backup
     * placement. Second failure: retryCount becomes 2, which always navigates.
     */
    override fun onAdFailed() {
        retryCount++
        // 需要展示广告且重试次数未超限时重试加载广告
        if (shouldShowAd() && retryCount < 2) {
            loadSplashAd()
        } else {
            navigateToMain()
        }
    }

    override fun onSplashLoaded(info: ATAdInfo?) {
        super.onSplashLoaded(info)
        if (!shouldShowAd()) return
        val adSplash = ATSplashAd(
            application,
            adConfig.placementId, null, 10000, ""
        )
        adSplash.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setupWindow(this)
        StatusBarHelper.setupStatusBar(this)
        seekBar = findViewById(R.id.sb_progress)
        seekBar.isEnabled = false
        seekBar.max = 100
        seekBar.progress = 0
        // Runs in lifecycleScope, so it stops with the activity. At 1 step per 50 ms, going from 0
        // to 80 takes about 4 seconds. After that, only navigateToMain moves the bar.
        lifecycleScope.launch {
            // 广告加载期间让进度条逐步推进到目标进度
            while (seekBar.progress < targetProgress) {
                delay(50)
                seekBar.progress = seekBar.progress + 1
            }
        }
    }

    fun navigateToMain() {
        seekBar.progress = 100
        // A background launch only finishes the splash. Otherwise MainActivity is started with
        // CLEAR_TOP and SINGLE_TOP before finishing.
        if (!isBackgroundLaunch) {
            val builder = IntentBuilder.create(this@SplashActivity)
            builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            builder.startActivity(MainActivity::class.java, null)
        }
        finish()
    }

    class AdConfig {
        val enabled = true
        val placementId = "YOUR_BACKUP_SPLASH_PLACEMENT_ID"
        val adKey = "splash_ad_2"
        val bgAdKey = "bg_splash_ad_2"
    }

    private val adConfigs = listOf(
        AhzySplashActivity.PreloadAdInfo(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf("inter_ad_exit_vip")
        ),
        AhzySplashActivity.PreloadAdInfo(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf("reward_ad_analysis")
        ),
    )
}
