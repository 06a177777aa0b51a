package com.velnerel.accountants.screens

import android.app.Activity
import android.content.Intent
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentBuilder
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.idle
import com.velnerel.accountants.start
import com.velnerel.accountants.tap
import com.velnerel.accountants.texts
import com.velnerel.accountants.ui.activity.ChapterListActivity
import com.velnerel.accountants.ui.activity.FavoriteActivity
import com.velnerel.accountants.ui.activity.LoginActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.ui.activity.WrongBookActivity
import com.velnerel.accountants.ui.dialog.LoadingDialog
import com.velnerel.accountants.ui.dialog.MessageDialog
import com.velnerel.accountants.ui.dialog.VipDialog
import com.velnerel.accountants.ui.fragment.FindFragment
import com.velnerel.accountants.ui.fragment.VipFragment
import com.velnerel.accountants.views
import com.velnerel.accountants.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.SharedPreferencesUtil

/**
 * Every activity, fragment page and dialog opens through its own start and shows its data. (The question
 * index dialog is opened from the question screen in QuestionIndexDialogTest.)
 */
// A tall screen, so that lists show all their rows.
@Config(qualifiers = "w411dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun setUp() = TestDb.reset()

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    private fun next(activity: Activity, type: Class<*>): Intent =
        shadowOf(activity).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    @Test
    fun everyScreenOpensThroughItsOwnStartAndShowsItsData() {
        SharedPreferencesUtil.putString(app, "selectSubject", "[1,2]").commit()

        // Splash: the progress runs, then the main screen.
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(views(splash.window.decorView).filterIsInstance<SeekBar>().single().progress > 0)
        idle(30)
        val main = start(shadowOf(splash).nextStartedActivity) as FragmentActivity
        assertTrue(texts(main).containsAll(listOf("首页", "我的", "选择科目", "我的收藏", "错题本", "我的科目")))
        val subjects = views(main.window.decorView).first { it.id == R.id.rvSubject } as RecyclerView
        waitFor("home lists the subjects") { subjects.adapter?.itemCount == 2 }

        // Home's subject row opens the subject choice with a back bar.
        tap(main.window.decorView, "选择科目")
        val select = start(next(main, SelectSubjectActivity::class.java))
        assertTrue(texts(select).containsAll(listOf("初级会计职称", "会计实务", "经济学基础", "确定")))

        // A subject row opens its chapters; the first chapter is free, the second is for members.
        subjects.getChildAt(0).performClick()
        idle()
        val chapters = start(next(main, ChapterListActivity::class.java))
        waitFor("chapters listed") { texts(chapters).contains("第二章 存货") }
        assertTrue(texts(chapters).containsAll(listOf("会计实务", "第一章 总论")))
        tap(chapters.window.decorView, "第一章 总论")
        assertTrue(texts(chapters).contains("第二节 会计信息质量要求"))
        tap(chapters.window.decorView, "第一节 会计基本假设与会计基础")
        val practice = start(next(chapters, QuestionDetailActivity::class.java))
        waitFor("questions shown") { texts(practice).any { it.contains("基本假设是") } }
        assertTrue(texts(practice).containsAll(listOf("答题模式", "答案模式", "第一节 会计基本假设与会计基础", "共4题")))

        tap(chapters.window.decorView, "第二章 存货")
        tap(chapters.window.decorView, "第一节 存货的初始计量")
        val vipDialog = (chapters as FragmentActivity).supportFragmentManager.fragments.single { it is VipDialog } as VipDialog
        assertTrue(texts(vipDialog.requireView()).containsAll(listOf("本章节为会员内容\n点击开通会员", "关闭")))
        tap(vipDialog.requireView(), "关闭")
        assertFalse(vipDialog.isAdded)

        // Favourites and wrong book cards: nothing collected or wrong yet, so the empty picture shows.
        for ((card, type) in listOf("我的收藏" to 2, "错题本" to 3)) {
            tap(main.window.decorView, card)
            val intent = next(main, QuestionDetailActivity::class.java)
            assertEquals(type, intent.getIntExtra("questionType", 0))
            val list = start(intent)
            waitFor("empty $card") { texts(list).contains("暂无题目") }
            assertTrue(texts(list).contains(card))
        }

        // The VIP icon opens the VIP page, listing what the vendor offers.
        tap(main.window.decorView, "开通会员")
        val vip = start(next(main, com.ahzy.base.util.FragmentContainerActivity::class.java)) as FragmentActivity
        assertTrue(vip.supportFragmentManager.fragments.single() is VipFragment)
        waitFor("plans listed") { texts(vip).contains("年度会员") }
        assertTrue(texts(vip).containsAll(listOf("开通会员", "月度会员", "¥68", "已开通会员？点此刷新")))

        // The find page, hosted like the other fragment pages.
        IntentBuilder(main).start(FindFragment::class.java)
        val find = start(next(main, com.ahzy.base.util.FragmentContainerActivity::class.java)) as FragmentActivity
        assertTrue(find.supportFragmentManager.fragments.single() is FindFragment)
        assertTrue(texts(find).containsAll(listOf("插屏广告", "激励视频广告", "信息流广告")))

        // Screens the manifest registers that nothing in the app starts.
        val favorite = start(Intent(app, FavoriteActivity::class.java))
        assertTrue(texts(favorite).containsAll(listOf("我的收藏", "收藏")))
        tap(favorite.window.decorView, "收藏")
        assertEquals("收藏", ShadowToast.getTextOfLatestToast())
        tap(favorite.window.decorView, "返回")
        assertTrue(favorite.isFinishing)
        assertTrue(texts(start(Intent(app, WrongBookActivity::class.java))).contains("错题本"))
        val login = start(Intent(app, LoginActivity::class.java))
        assertTrue(texts(login).containsAll(listOf("微信登录", "QQ登录", "我已阅读并同意《用户协议》和《隐私政策》")))

        // The spinner turns the loading icon. (Robolectric cuts "infinite" animators short, so only the set-up is read.)
        val loading = LoadingDialog().also { it.show(main); idle() }
        assertTrue(loading.getBinding().ivLoading.isShown)
        assertTrue(loading.animator!!.target === loading.getBinding().ivLoading)
        loading.dismiss()
        idle()
        assertFalse(loading.isAdded)

        val message = MessageDialog().also { it.show(main); idle() }
        assertEquals(listOf("提示", "这是一段内容", "取消", "确定"), texts(message.requireView()))
        tap(message.requireView(), "确定")
        assertFalse(message.isAdded)
    }
}
