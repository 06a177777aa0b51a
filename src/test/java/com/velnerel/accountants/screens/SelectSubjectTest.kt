package com.velnerel.accountants.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.dao
import com.velnerel.accountants.findText
import com.velnerel.accountants.idle
import com.velnerel.accountants.start
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.views
import com.velnerel.accountants.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SharedPreferencesUtil

/** Choosing subjects, from the first run and from Home's subject row. */
@RunWith(RobolectricTestRunner::class)
class SelectSubjectTest {

    @Before
    fun setUp() = TestDb.reset()

    private fun text(activity: Activity, text: String) = findText(activity.window.decorView, text)!!

    private fun selected(chip: TextView) = chip.currentTextColor == app.getColor(R.color.white)

    @Test
    fun togglesFollowTheEconomicsRuleAndConfirmSavesTheChoiceThatHomeLists() {
        // One answer on record, so that confirm's reset of old progress shows.
        val firstId = runBlocking { dao.getQuestionIdsBySection("1-1-1")!! }.first()
        runBlocking { dao.updateAnswer(firstId, 1, emptyList(), false) }

        val main = start(Intent(app, MainActivity::class.java))
        val select = start(shadowOf(main).nextStartedActivity) as SelectSubjectActivity
        val level = text(select, "初级会计职称")       // toggleFilter(1): junior title
        val accounting = text(select, "会计实务")      // toggleFilter(2): subject 1
        val economics = text(select, "经济学基础")     // toggleFilter(3): subject 2
        val confirm = text(select, "确定")
        assertFalse(confirm.isClickable)

        fun tap(chip: TextView) { chip.performClick(); idle(1) }
        // A subject alone does not enable confirm: the level must be chosen too.
        tap(accounting)
        assertTrue(selected(accounting))
        assertFalse(confirm.isClickable)
        tap(level)
        assertTrue(selected(level))
        assertTrue(confirm.isClickable)
        // Level on but no subject: confirm is off again.
        tap(accounting)
        assertFalse(selected(accounting))
        assertFalse(confirm.isClickable)
        tap(economics)
        assertTrue(confirm.isClickable)
        // Level off turns confirm off whatever subjects are on.
        tap(level)
        assertFalse(confirm.isClickable)
        tap(level)
        tap(accounting)
        assertTrue(confirm.isClickable)

        confirm.performClick()
        idle()
        assertEquals("[1,2]", SharedPreferencesUtil.getString(app, "selectSubject", ""))
        assertEquals("正在初始化数据，请稍后", ShadowToast.getTextOfLatestToast())
        waitFor("old answers reset") { runBlocking { dao.countCorrectBySubjects(listOf(1L, 2L)) } == 0 }
        idle(25)
        assertTrue(select.isFinishing)

        // Home, under the subject screen, now lists both chosen subjects.
        val rows = views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rvSubject }
        waitFor("home lists the subjects") { rows.adapter?.itemCount == 2 }
    }

    @Test
    fun backLeavesOnlyWhenOpenedFromHome() {
        // First run: no head bar and back is swallowed.
        val main = start(Intent(app, MainActivity::class.java))
        val firstRun = start(shadowOf(main).nextStartedActivity) as SelectSubjectActivity
        val head = views(firstRun.window.decorView).first { it.id == R.id.hb_head }
        assertEquals(View.INVISIBLE, head.visibility)
        firstRun.onBackPressed()
        assertFalse(firstRun.isFinishing)

        // From Home's subject row: the head bar shows and its back arrow leaves.
        tap(main.window.decorView, "选择科目")
        val intent = shadowOf(main).nextStartedActivity
        assertTrue(intent.getBooleanExtra("showBack", false))
        val fromHome = start(intent)
        val bar = views(fromHome.window.decorView).first { it.id == R.id.hb_head }
        assertEquals(View.VISIBLE, bar.visibility)
        views(bar).first { it.id == R.id.iv_back }.performClick()
        assertTrue(fromHome.isFinishing)
    }
}
