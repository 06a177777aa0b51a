package com.velnerel.accountants.vendor

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import appconfig.AgreementUrls
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.databinding.ActivityMainBinding
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J11: tab 我的 in MainActivity and what each of its rows does. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {

    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row that holds [text], as a user would. */
    private fun tapRow(root: View, text: String) {
        var v: View = findText(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun started(): Intent? = shadowOf(main).nextStartedActivity

    @Before
    fun openMineTab() {
        TestDb.reset()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        started() // subject selection on first run
        val tabs = (main.requireBinding() as ActivityMainBinding).ctlTab
        var tab: View = findText(tabs, "我的")!!
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        idle()
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun versionContactAndUpdate() {
        val versionName = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        assertEquals("V$versionName", mine.binding.tvVersion.text.toString())

        tapRow(mine.requireView(), "联系我们")
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val email = (mine.viewModel as AhzyMineViewModel).getContactEmail(StoreType.VELNEREL)
        assertEquals(email, clip.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // No newer version: a toast, and no store page opens.
        tapRow(mine.requireView(), "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }

    @Test
    fun rowsOpenTheirPages() {
        fun page(intent: Intent?): String? {
            assertEquals(FragmentContainerActivity::class.java.name, intent!!.component!!.className)
            return intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS)
        }
        tapRow(mine.requireView(), "意见反馈")
        assertEquals(FeedbackFragment::class.java.name, page(started()))

        tapRow(mine.requireView(), "隐私政策")
        var intent = started()
        assertEquals(WebPageFragment::class.java.name, page(intent))
        assertEquals("隐私政策", intent!!.getStringExtra("title"))
        assertEquals(AgreementUrls.privacyPolicyUrl, intent.getStringExtra("url"))

        tapRow(mine.requireView(), "用户协议")
        intent = started()
        assertEquals(WebPageFragment::class.java.name, page(intent))
        assertEquals("用户协议", intent!!.getStringExtra("title"))
        assertEquals(AgreementUrls.userAgreementUrl, intent.getStringExtra("url"))

        // Nobody is signed in, so account settings answer with an error toast instead of the page.
        tapRow(mine.requireView(), "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }
}
