/*
 * Reaches the VIP page two ways, from Home's VIP icon and from VipDialog's button, and checks each
 * start through assertVipPage. It then builds the page from the captured intent to count its plans
 * and try a purchase. No purchase succeeds, so AdManager.isVip and the app view model's userIsVip
 * both stay off. Each dialog is shown anew and found by the tag VipDialog.
 */
package com.velnerel.accountants.vendor

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AdManager
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.findText
import com.velnerel.accountants.idle
import com.velnerel.accountants.openMain
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.MainVipCallback
import com.velnerel.accountants.ui.dialog.VipDialog
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP page opens from Home's VIP icon and from VipDialog, lists the plans, and buying never grants VIP. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    private fun assertVipPage(intent: Intent?) {
        // Checked before the !! below, so a missing start fails with this message instead of a
        // NullPointerException.
        assertNotNull("VIP page not started", intent)
        assertEquals(FragmentContainerActivity::class.java.name, intent!!.component!!.className)
        assertEquals(VipFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
    }

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun homeVipIconOpensVipPageWhichListsPlansAndBuyingStaysUnpaid() {
        val main = openMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        tap(home.requireView(), "开通会员")
        val toVip = shadowOf(main).nextStartedActivity
        assertVipPage(toVip)

        // The page reads the fragment class from the intent and adds that fragment under its class
        // name, which is the tag looked up next.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, toVip).setup().get()
        idle()
        val vip = page.supportFragmentManager.findFragmentByTag(VipFragment::class.java.name) as VipFragment
        val rv = vip.requireView().findViewById<RecyclerView>(com.velnerel.accountants.R.id.rvVip)
        assertEquals(3, rv.adapter!!.itemCount)
        // A RecyclerView creates its item views only during layout, so without this measure and
        // layout getChildAt(0) would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val first = rv.getChildAt(0)
        // The plan rows show what the offer holds (ItemVipBindingImpl).
        assertNotNull(findText(first, "月度会员"))

        // Tapping a plan row starts a purchase, which ends in a toast and not in VIP.
        first.performClick()
        idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AdManager.isVip(page))
        // Compared with true because the live value may still be null.
        assertFalse(MyApplication.getInstance().appViewModel.userIsVip.value == true)
    }

    @Test
    fun vipDialogVipButtonOpensVipPageAndCloseOnlyDismisses() {
        val main = openMain()

        VipDialog(MainVipCallback(main)).show(main)
        idle()
        var dialog = main.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        tap(dialog.requireView(), "开通会员")
        assertVipPage(shadowOf(main).nextStartedActivity)
        // Tapping the button also dismisses the dialog.
        assertNull(main.supportFragmentManager.findFragmentByTag("VipDialog"))

        // A new dialog, since the first one was removed.
        VipDialog(MainVipCallback(main)).show(main)
        idle()
        dialog = main.supportFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        // Close runs the home interstitial (no ad loads) and opens nothing.
        tap(dialog.requireView(), "关闭")
        // Close starts nothing and still removes the dialog.
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(main.supportFragmentManager.findFragmentByTag("VipDialog"))
    }
}
