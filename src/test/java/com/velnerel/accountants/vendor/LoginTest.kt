/*
 * Drives LoginActivity, WeChatLoginActivity and the mine tab's login check under Robolectric,
 * where sign-in always fails, so each test checks the failure path through toasts, screens left
 * open and pages never started. Every test starts from TestDb.reset(). AdManager.testPaid is read
 * through the class, not an instance, so a value set in one test would carry into the next; it is
 * put back to false after each test. The last test assigns CheckLoginAndVipFragment.checkAction
 * before it adds the fragment.
 */
package com.velnerel.accountants.vendor

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import appconfig.AgreementUrls
import com.ahzy.common.AdManager
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.idle
import com.velnerel.accountants.openMineTab
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.LoginActivity
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFailType
import com.velnerel.accountants.util.CheckLoginAndVip.CheckLoginAndVipFragment
import com.velnerel.accountants.util.CheckLoginAndVipAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen and the mine page's login check; sign-in never succeeds, so the failure path runs. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = TestDb.reset()

    @After
    fun unpaid() {
        // Runs even when an assertion fails, so the VIP-row test cannot leave the flag on for
        // later tests.
        AdManager.testPaid = false
    }

    @Test
    fun loginScreenShowsAgreementLinksAndLoginFails() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val agreement = login.getAgreementView()
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", agreement.text.toString())
        assertTrue(agreement.movementMethod is LinkMovementMethod)
        // Both clickable spans over the whole text. The test takes the first as the user agreement
        // link and the second as the privacy policy link, the order in which they appear in the
        // sentence.
        val spans = (agreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, spans.size)
        spans[0].onClick(agreement)
        // nextStartedActivity takes the latest recorded start off the shadow's queue, so the
        // second check sees only the intent from the second span.
        assertEquals(AgreementUrls.userAgreementUrl, shadowOf(login).nextStartedActivity.dataString)
        spans[1].onClick(agreement)
        assertEquals(AgreementUrls.privacyPolicyUrl, shadowOf(login).nextStartedActivity.dataString)

        tap(login.window.decorView, "微信登录")
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        // The back icon (its label lies over it and passes taps through).
        val back = ArrayList<View>()
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches content descriptions, not shown text, and
        // single() fails if no view or several views match.
        login.window.decorView.findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        assertTrue(login.isFinishing)
    }

    @Test
    fun mineHeaderOpensWeChatLoginWhichFails() {
        val (main, mine) = openMineTab()
        tap(mine.requireView(), "立即登录")
        // A fragment's start goes through its host activity, so it is recorded on main's shadow.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, intent.component!!.className)
        // The channels travel as a string array list extra, the form IntentBuilder.withData puts
        // them in.
        assertEquals(listOf("WECHAT", "QQ"), intent.getStringArrayListExtra("login_channel_list"))

        val weChat = Robolectric.buildActivity(WeChatLoginActivity::class.java, intent).setup().get()
        tap(weChat.window.decorView, "微信登录")
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        // RESULT_CANCELED is also an activity's default result, so this holds whether the screen
        // set it or never set a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(weChat).resultCode)
    }

    @Test
    fun mineVipRowRunsLoginCheckWhichFailsAndRemovesItsFragment() {
        val (main, mine) = openMineTab()
        tap(mine.requireView(), "会员中心")
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Login failed: no VIP page, and the check fragment is gone (so a later tap checks again).
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(main.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG))

        // A VIP user gets no reaction at all.
        AdManager.testPaid = true
        // Counts every toast shown so far; the same count after the tap proves the tap showed
        // none.
        val toasts = ShadowToast.shownToastCount()
        tap(mine.requireView(), "会员中心")
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun loginCheckFailureReportsFailOnLoginAndNeverSucceeds() {
        val (main, _) = openMineTab()
        val fails = ArrayList<CheckLoginAndVipFailType>()
        var succeeded = false
        // Set before the fragment is added, with one lambda collecting failure types and the other
        // marking success.
        CheckLoginAndVipFragment.checkAction = CheckLoginAndVipAction("请先登录", false, { fails.add(it) }) { succeeded = true }
        main.supportFragmentManager.beginTransaction()
            .add(CheckLoginAndVipFragment.newInstance(), CheckLoginAndVipFragment.TAG).commitNowAllowingStateLoss()
        idle()
        assertEquals(listOf(CheckLoginAndVipFailType.failOnLogin), fails)
        assertFalse(succeeded)
        assertNull(main.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG))
    }
}
