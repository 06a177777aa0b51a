package com.velnerel.accountants.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ahzy.base.util.FragmentContainerActivity
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.ui.activity.ChapterListActivity
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SharedPreferencesUtil

/** J4: the home page inside MainActivity, with a saved subject choice. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() = TestDb.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(150) { if (cond()) return; idle(); Thread.sleep(20) }
        assertTrue(what, cond())
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The value shown right after a label such as "总题数 ". */
    private fun valueAfter(root: View, label: String): String {
        val l = findText(root, label)!!
        val row = l.parent as ViewGroup
        return (row.getChildAt(row.indexOfChild(l) + 1) as TextView).text.toString()
    }

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun count(sql: String, vararg args: Any): Int =
        RoomManager.instance.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun homeShowsChosenSubjectsWithProgressAndOpensEachEntry() {
        // Subject 2 only was chosen; one right answer in subject 1 must not count.
        SharedPreferencesUtil.putString(app, "selectSubject", "[2]").commit()
        val db = RoomManager.instance.openHelper.writableDatabase
        db.execSQL("UPDATE Question SET userAnswerIsRight = 1 WHERE id = (SELECT MIN(id) FROM Question WHERE subjectId = 1)")
        val total = count("SELECT COUNT(id) FROM Question WHERE subjectId = ?", 2)

        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        idle()
        assertNull("a saved choice opens no subject selection", shadowOf(main).nextStartedActivity)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val root = home.requireView()
        waitUntil("total from the database") { valueAfter(root, "总题数 ") == "$total" }
        assertEquals("0", valueAfter(root, "已完成 "))
        assertEquals("0%", valueAfter(root, "完成率 "))

        // Answers given elsewhere (e.g. on the question screen) show when the user comes back.
        db.execSQL(
            "UPDATE Question SET userAnswerIsRight = 1 WHERE id IN (SELECT id FROM Question WHERE subjectId = ? LIMIT 3)",
            arrayOf<Any>(2)
        )
        controller.pause().stop().restart().start().resume()
        val percent = Math.round(3.0 / total * 100).toInt()
        waitUntil("done from the database") { valueAfter(root, "已完成 ") == "3" }
        assertEquals("$percent%", valueAfter(root, "完成率 "))
        assertEquals(percent, findSeek(root)!!.progress)

        // The subject list holds the chosen subject only; tapping it opens its chapters.
        val rv = root.findViewById<RecyclerView>(R.id.rvSubject)
        waitUntil("one subject row") { rv.childCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        tap(rv.getChildAt(0))
        val toChapters = shadowOf(main).nextStartedActivity
        assertEquals(ChapterListActivity::class.java.name, toChapters.component!!.className)
        val subject = toChapters.getSerializableExtra("subject") as SubjectEntity
        assertEquals(2L, subject.subjectId)
        assertEquals("经济学基础", subject.name)

        tap(findText(root, "我的收藏")!!)
        val toFavorites = shadowOf(main).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toFavorites.component!!.className)
        assertEquals(2, toFavorites.getIntExtra("questionType", -1))

        tap(findText(root, "错题本")!!)
        val toWrong = shadowOf(main).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toWrong.component!!.className)
        assertEquals(3, toWrong.getIntExtra("questionType", -1))

        // The VIP icon opens the VIP page.
        tap(findDesc(root, "开通会员")!!)
        val toVip = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, toVip.component!!.className)
        val vipHost = Robolectric.buildActivity(FragmentContainerActivity::class.java, toVip).setup().get()
        idle()
        assertTrue(vipHost.supportFragmentManager.fragments.any { it is VipFragment })
    }

    private fun findSeek(view: View): SeekBar? = when (view) {
        is SeekBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSeek(view.getChildAt(it)) }
        else -> null
    }

    private fun findDesc(view: View, desc: String): View? =
        if (view.contentDescription?.toString() == desc) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findDesc(g.getChildAt(it), desc) } }
}
