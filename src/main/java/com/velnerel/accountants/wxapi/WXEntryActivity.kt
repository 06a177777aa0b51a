package com.velnerel.accountants.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WeChatHandler

/** 微信登录回调：Activity 必须位于包名 .wxapi. 下，把回调 Intent 交给 SDK 分发后立即关闭 */
class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When wxApi is null the callback is dropped, but finish still runs, so this screen never
        // stays open.
        WeChatHandler.wxApi?.handleIntent(intent, WeChatHandler)
        finish()
    }
}
