/*
 * Opens MainActivity on its mine tab before every test, after TestDb.reset(), and keeps the
 * activity and the fragment in lateinit fields. Each test taps a row by its text and checks the
 * result through the clipboard, the latest toast or the intent main started. started() pops one
 * recorded start per call, so each check sees only the tap just made, and null means nothing
 * opened.
 */
package com.velnerel.accountants.vendor

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import appconfig.AgreementUrls
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.openMineTab
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tab 我的 in MainActivity and what each of its rows does. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    private fun started(): Intent? = shadowOf(main).nextStartedActivity

    @Before
    fun setUp() {
        TestDb.reset()
        // openMineTab gives the activity first and the fragment second.
        openMineTab().let { main = it.first; mine = it.second }
    }

    @Test
    fun versionContactAndUpdate() {
        val versionName = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        // The label is the package's versionName with a V in front, so versionName 1.2.0 shows as
        // V1.2.0.
        assertEquals("V$versionName", mine.binding.tvVersion.text.toString())

        tap(mine.requireView(), "联系我们")
        // primaryClip!! fails the test if the row copied nothing.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The expected address comes from the view model itself, so the test does not depend on
        // its value.
        val email = (mine.viewModel as AhzyMineViewModel).getContactEmail(StoreType.VELNEREL)
        assertEquals(email, clip.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // No newer version: a toast, and no store page opens.
        tap(mine.requireView(), "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }

    @Test
    fun rowsOpenTheirPages() {
        // Checks that FragmentContainerActivity hosts the page and returns the fragment class it
        // was asked to show.
        fun page(intent: Intent?): String? {
            assertEquals(FragmentContainerActivity::class.java.name, intent!!.component!!.className)
            return intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS)
        }
        tap(mine.requireView(), "意见反馈")
        assertEquals(FeedbackFragment::class.java.name, page(started()))

        tap(mine.requireView(), "隐私政策")
        var intent = started()
        assertEquals(WebPageFragment::class.java.name, page(intent))
        assertEquals("隐私政策", intent!!.getStringExtra("title"))
        // The web page gets its title and address as plain string extras.
        assertEquals(AgreementUrls.privacyPolicyUrl, intent.getStringExtra("url"))

        tap(mine.requireView(), "用户协议")
        intent = started()
        assertEquals(WebPageFragment::class.java.name, page(intent))
        assertEquals("用户协议", intent!!.getStringExtra("title"))
        assertEquals(AgreementUrls.userAgreementUrl, intent.getStringExtra("url"))

        // Nobody is signed in, so account settings answer with an error toast instead of the page.
        tap(mine.requireView(), "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }
}
