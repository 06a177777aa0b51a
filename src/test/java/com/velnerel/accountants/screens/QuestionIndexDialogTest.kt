package com.velnerel.accountants.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.database.dao.QuestionDao
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.dialog.QuestionIndexDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J10: the answer sheet of a section opened from the question screen. */
@RunWith(RobolectricTestRunner::class)
class QuestionIndexDialogTest {

    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    private val dao: QuestionDao get() = RoomManager.getInstance().questionDao()

    @Before
    fun setUp() = TestDb.reset()

    private fun idle(steps: Int = 5) = repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(100) { if (check()) return; idle(1); Thread.sleep(20) }
        throw AssertionError("timed out: $what")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sheetCountsTheSectionsAnswersAndACellJumpsToItsQuestion() {
        val ids = runBlocking { dao.getQuestionIdsBySection("1-1-1")!! }
        assertEquals(4, ids.size)
        runBlocking {
            dao.updateAnswer(ids[0], 1, emptyList(), false)
            dao.updateAnswer(ids[1], 2, emptyList(), true)
            dao.updateAnswer(ids[3], 2, emptyList(), true)
        }

        // The extras ChapterListActivity sends for a free section.
        val intent = Intent(app, QuestionDetailActivity::class.java)
            .putExtra("section", Section("1-1-1", "1-1", "第一节 会计基本假设与会计基础"))
            .putExtra("questionType", 1)
        val activity = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup().get()
        val pager = activity.requireBinding<ActivityQuestionDetailBinding>().vpQuestion
        waitFor("questions loaded") { pager.adapter?.itemCount == 4 }
        assertEquals(0, pager.currentItem)

        // The answer-sheet bar ("答题卡 n/total") opens the dialog.
        val bar = activity.findViewById<ViewGroup>(android.R.id.content).let { root ->
            fun find(v: View): View? = if (v is TextView && v.text.toString().trim() == "答题卡") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            var v = find(root)!!
            while (!v.hasOnClickListeners()) v = v.parent as View
            v
        }
        bar.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("QuestionIndexDialog") as QuestionIndexDialog
        waitFor("sheet loaded") { dialog.adapter.data.size == 4 }
        idle()
        val sheet = dialog.requireView()
        assertEquals(listOf("答题卡", "1", "/", "4", "答对", "1", "答错", "2"), texts(sheet).take(8))

        val cells = dialog.getBinding().rvQuestionIndex
        assertEquals(listOf("1", "2", "3", "4"), texts(cells))
        val colour = { i: Int -> (cells.getChildAt(i).let { (it as ViewGroup).getChildAt(0) } as com.hjq.shape.view.ShapeTextView).shapeDrawableBuilder.solidColor }
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundRight), colour(0))
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundWrong), colour(1))
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundDone), colour(2))

        cells.getChildAt(2).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertFalse(dialog.isAdded)
        // The counter of the question screen follows the page shown.
        assertEquals("3", texts(activity.window.decorView).let { it[it.indexOf("答题卡") + 1] })
    }
}
