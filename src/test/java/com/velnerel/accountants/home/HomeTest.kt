/*
 * Drives MainActivity's home fragment under Robolectric against a freshly reset question database,
 * with only subject 2 saved as the user's choice. The test seeds answers with raw SQL, reads the
 * figures printed after their labels on the page, and cycles the activity's lifecycle to see them
 * refresh. It then taps each entry on the page and checks the next started intent and its extras.
 * The VIP entry is followed one step further by building the container activity from that intent.
 */
package com.velnerel.accountants.home

import android.content.Intent
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentContainerActivity
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.idle
import com.velnerel.accountants.queryLongs
import com.velnerel.accountants.tap
import com.velnerel.accountants.texts
import com.velnerel.accountants.ui.activity.ChapterListActivity
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.fragment.HomeFragment
import com.velnerel.accountants.ui.fragment.VipFragment
import com.velnerel.accountants.valueAfter
import com.velnerel.accountants.views
import com.velnerel.accountants.waitFor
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

/** The home page inside MainActivity, with a saved subject choice. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun homeShowsChosenSubjectsWithProgressAndOpensEachEntry() {
        // Subject 2 only was chosen; one right answer in subject 1 must not count.
        SharedPreferencesUtil.putString(app, "selectSubject", "[2]").commit()
        // The raw writable database is used so answers can be seeded without going through the
        // screens.
        val db = RoomManager.instance.openHelper.writableDatabase
        // Marks the lowest-id question of subject 1 as answered right, so a home count that also
        // read unchosen subjects would show 1 done instead of 0.
        db.execSQL("UPDATE Question SET userAnswerIsRight = 1 WHERE id = (SELECT MIN(id) FROM Question WHERE subjectId = 1)")
        // Expected total for the page: subject 2 only, matching the saved choice "[2]".
        val total = queryLongs("SELECT COUNT(id) FROM Question WHERE subjectId = 2").single()

        // setup() takes the activity through create, start and resume, so the home fragment is
        // attached before it is looked up.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        idle()
        // With a choice already saved, the main screen must start no other activity.
        assertNull("a saved choice opens no subject selection", shadowOf(main).nextStartedActivity)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val root = home.requireView()
        // The total is loaded from the database after the view exists, so it is waited for rather
        // than read at once.
        waitFor("total from the database") { valueAfter(root, "总题数 ") == "$total" }
        assertEquals("0", valueAfter(root, "已完成 "))
        assertEquals("0%", valueAfter(root, "完成率 "))

        // Answers given elsewhere (e.g. on the question screen) show when the user comes back.
        db.execSQL(
            "UPDATE Question SET userAnswerIsRight = 1 WHERE id IN (SELECT id FROM Question WHERE subjectId = ? LIMIT 3)",
            arrayOf<Any>(2)
        )
        // Simulates leaving and coming back; the same root view is still read afterwards, so the
        // counts must refresh on return.
        controller.pause().stop().restart().start().resume()
        // Same rounding the page is expected to use: for example, a total of 20 gives 3 / 20 * 100
        // = 15, shown as "15%".
        val percent = Math.round(3.0 / total * 100).toInt()
        waitFor("done from the database") { valueAfter(root, "已完成 ") == "3" }
        assertEquals("$percent%", valueAfter(root, "完成率 "))
        // The progress bar carries the same whole-number percentage as the text.
        assertEquals(percent, views(root).filterIsInstance<SeekBar>().first().progress)

        // The subject list holds the chosen subject only; tapping it opens its chapters.
        val rv = root.findViewById<RecyclerView>(R.id.rvSubject)
        waitFor("one subject row") { rv.childCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        // A row shows only the subject's name.
        assertEquals(listOf("经济学基础"), texts(rv.getChildAt(0)))
        tap(rv.getChildAt(0))
        val toChapters = shadowOf(main).nextStartedActivity
        assertEquals(ChapterListActivity::class.java.name, toChapters.component!!.className)
        // The chapter screen receives the whole subject as a Serializable extra, not only its id.
        val subject = toChapters.getSerializableExtra("subject") as SubjectEntity
        assertEquals(2L, subject.subjectId)
        assertEquals("经济学基础", subject.name)

        tap(root, "我的收藏")
        val toFavorites = shadowOf(main).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toFavorites.component!!.className)
        // questionType 2 opens the question screen as favourites; 3 below opens it as the wrong
        // book.
        assertEquals(2, toFavorites.getIntExtra("questionType", -1))

        tap(root, "错题本")
        val toWrong = shadowOf(main).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toWrong.component!!.className)
        assertEquals(3, toWrong.getIntExtra("questionType", -1))

        // The VIP icon, worded 会员, opens the VIP page.
        assertTrue(texts(root).contains("会员"))
        tap(root, "开通会员")
        val toVip = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, toVip.component!!.className)
        // The container is built from the received intent, so the fragment it hosts is the one
        // that intent names.
        val vipHost = Robolectric.buildActivity(FragmentContainerActivity::class.java, toVip).setup().get()
        idle()
        assertTrue(vipHost.supportFragmentManager.fragments.any { it is VipFragment })
    }
}
