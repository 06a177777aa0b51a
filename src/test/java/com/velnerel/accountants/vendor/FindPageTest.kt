package com.velnerel.accountants.vendor

import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.util.IntentBuilder
import com.velnerel.accountants.app
import com.velnerel.accountants.findText
import com.velnerel.accountants.idle
import com.velnerel.accountants.ui.fragment.FindFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The find page, hosted as a fragment page; each ad button goes through the ad helpers, and no ad loads. */
@RunWith(RobolectricTestRunner::class)
class FindPageTest {

    @Test
    fun adButtonsReportNoAd() {
        // Opened the way fragment pages are: IntentBuilder.start(fragment class).
        IntentBuilder(app).start(FindFragment::class.java)
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val find = page.supportFragmentManager.findFragmentByTag(FindFragment::class.java.name) as FindFragment
        val root = find.requireView()

        findText(root, "插屏广告")!!.performClick()
        idle()
        assertEquals("插屏广告被关闭", ShadowToast.getTextOfLatestToast())

        // Not rewarded: the reward callback stays silent.
        findText(root, "激励视频广告")!!.performClick()
        idle()
        assertEquals(1, ShadowToast.shownToastCount())

        findText(root, "信息流广告")!!.performClick()
        idle()
        assertEquals("信息流 失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0, find.nativeAdHelper.value.atNativeAdView!!.childCount)
    }
}
