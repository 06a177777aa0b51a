/*
 * Receives the WeChat pay callback, hands its Intent to the SDK's IWXAPI with WeChatHandler as the
 * receiver, and then closes at once.
 */
package com.velnerel.accountants.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WeChatHandler
import com.tencent.mm.opensdk.openapi.IWXAPI

/** 微信支付回调：Activity 必须位于包名 .wxapi. 下，把回调 Intent 交给 SDK 分发后立即关闭 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callbackZY = WeChatHandler
        val wxAPI: IWXAPI? = WeChatHandler.wxApi
        // If wxApi is null the callback is dropped, and the activity still finishes.
        wxAPI?.handleIntent(intent, callbackZY)

        finish()
    }
}
