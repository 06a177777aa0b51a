/*
 * Checks the two WeChat entry activities and AliPayHandler under Robolectric. For the entries, a
 * java.lang.reflect.Proxy that records every handleIntent call is installed in
 * WeChatHandler.wxApi, so the test can see which intent and handler each activity passes on;
 * tearDown empties that slot afterwards. The Alipay case runs the pay call on its own thread and
 * reads the returned pair of paid flag and error.
 */
package com.velnerel.accountants.home

import android.app.Activity
import android.content.Intent
import app.pay.AliPayHandler
import com.ahzy.wechatloginpay.WeChatHandler
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.velnerel.accountants.app
import com.velnerel.accountants.wxapi.WXEntryActivity
import com.velnerel.accountants.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** WeChat callback entries and the Alipay handler. */
@RunWith(RobolectricTestRunner::class)
class PayCallbackTest {

    @After
    fun tearDown() {
        // WeChatHandler is a Kotlin object, so wxApi outlives each test; clearing it keeps the
        // recording proxy from reaching later tests.
        WeChatHandler.wxApi = null
    }

    /** An IWXAPI that records what handleIntent is given. */
    private fun recordingApi(calls: MutableList<Array<Any?>>): IWXAPI =
        Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "handleIntent") { calls += args!!; true }
            else when (m.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; else -> null }
        } as IWXAPI

    @Test
    fun wechatEntriesHandTheIntentToTheApiAndFinish() {
        // Both entry activities must behave the same, so one loop runs every check against each.
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            val calls = mutableListOf<Array<Any?>>()
            WeChatHandler.wxApi = recordingApi(calls)
            val intent = Intent(app, cls).putExtra("_wxapi_command_type", 5)
            // Only create() is run, so the call is recorded during onCreate.
            val activity: Activity = Robolectric.buildActivity(cls, intent).create().get()
            assertEquals(cls.simpleName, 1, calls.size)
            // The exact intent object the activity was started with is handed on, not a copy.
            assertSame(activity.intent, calls[0][0])
            // The handler passed alongside the intent is the WeChatHandler object itself.
            assertSame(WeChatHandler, calls[0][1])
            assertTrue(cls.simpleName, activity.isFinishing)

            // With no API registered the entry still closes.
            WeChatHandler.wxApi = null
            // With no API set, nothing is recorded, yet the entry still finishes.
            assertTrue(Robolectric.buildActivity(cls, intent).create().get().isFinishing)
        }
    }

    @Test
    fun aliPayReturnsNotPaidWithTheSdkStatus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var answer: Pair<Boolean, Pair<Int, String?>?>? = null
        // PayTask must not run on the main thread; Robolectric's clock stays unadvanced.
        val worker = Thread { answer = AliPayHandler().pay(activity, "app_id=2021000000000000&biz_content={}") }
        worker.start()
        // The wait is bounded at 20 seconds so a hanging call fails on the isAlive check below
        // instead of blocking the run.
        worker.join(20_000)
        assertFalse("payV2 returned", worker.isAlive)
        // The result is (paid, error), where error is an optional (status code, message) pair.
        val (paid, error) = answer!!
        assertFalse(paid)
        assertNotNull(error)
        assertEquals(5000, error!!.first)
        // The message must be the SDK's own text, passed through unchanged.
        assertEquals("重复请求", error.second)
    }
}
