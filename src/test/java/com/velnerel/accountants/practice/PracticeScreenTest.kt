package com.velnerel.accountants.practice

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J6 section practice and J7 answering, through QuestionDetailActivity type 1 as ChapterListActivity starts it. */
@RunWith(RobolectricTestRunner::class)
class PracticeScreenTest {

    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    // Section 1-1-1 of the bundled bank: Q1 single choice (A), Q2 multiple choice (ABD), Q3 true/false (A), Q4 single (C).
    private val section = Section("1-1-1", "1-1", "第一节 会计基本假设与会计基础")

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun sectionPracticeShowsPagesAndModeTabsAndSavesAndResumesProgress() {
        val ids = longs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        var screen = open()
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertEquals(ids.size, binding.vpQuestion.adapter!!.itemCount)
        assertEquals(0, binding.vpQuestion.currentItem)
        assertNotNull(findText(binding.root, section.sectionName))
        assertNotNull(findText(binding.root, "共${ids.size}题"))
        assertEquals(View.VISIBLE, binding.tlTab.visibility)
        assertEquals(listOf("答题模式", "答案模式"), (0 until binding.tlTab.tabCount).map { binding.tlTab.getTitleView(it).text.toString() })
        assertEquals(text("SELECT question FROM Question WHERE id=${ids[0]}"), questionText(page(screen, 0)))

        // Answer mode shows the right answer of the page without answering it.
        tap(binding.tlTab.getTitleView(1))
        waitFor("answer shown") { findText(page(screen, 0).binding.root, "正确答案 ")!!.isShown }
        assertEquals("A", (findText(page(screen, 0).binding.root, "正确答案 ")!!.parent as ViewGroup).let { (it.getChildAt(1) as TextView).text.toString() })
        tap(binding.tlTab.getTitleView(0))
        idle()

        // Answer Q1 right: the next page follows; leaving the screen saves section and chapter progress.
        tapOption(page(screen, 0), 0)
        waitFor("next page") { binding.vpQuestion.currentItem == 1 }
        waitFor("answer saved") { longs("SELECT userAnswerIsRight FROM Question WHERE id=${ids[0]}") == listOf(1L) }
        screen.pause().stop()
        waitFor("section saved") { longs("SELECT lastQuestionIndex, rightCount, wrongCount FROM SectionExt WHERE sectionId='1-1-1'") == listOf(1L, 1L, 0L) }
        // Chapter 1-1 holds 7 questions: 1 done, 1 right of 7 -> 14 %.
        waitFor("chapter saved") { longs("SELECT practicedNumber, accuracy FROM Chapter WHERE chapterId='1-1'") == listOf(1L, 14L) }
        screen.destroy()

        // Opening the section again resumes at the saved index with the saved counts.
        screen = open()
        val again = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertEquals(1, again.vpQuestion.currentItem)
        assertEquals("1", (findText(again.root, "答对 ")!!.parent as ViewGroup).let { (it.getChildAt(1) as TextView).text.toString() })
    }

    @Test
    fun singleAndTrueFalseSubmitOnTapMultipleOnConfirmAndGradesAreSaved() {
        val ids = longs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        val screen = open()
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()

        // Q1 single choice, tap B (wrong): graded at once, shown wrong, saved as wrong.
        val q1 = page(screen, 0)
        tapOption(q1, 1)
        assertEquals(false, q1.answerViewModel.resultCorrect.value)
        assertTrue(findText(q1.binding.root, "你的答案 ")!!.isShown)
        assertEquals(View.VISIBLE, resultIcon(q1, 1).visibility)
        waitFor("wrong saved") { longs("SELECT userAnswerIsRight, isWrong FROM Question WHERE id=${ids[0]}") == listOf(2L, 1L) }
        assertTrue(text("SELECT userAnswer FROM Question WHERE id=${ids[0]}")!!.contains("\"userResult\":2"))
        waitFor("page 2") { binding.vpQuestion.currentItem == 1 }

        // Q2 multiple choice: taps only select and show the confirm button; confirm grades.
        val q2 = page(screen, 1)
        val confirm = findText(q2.binding.root, "确认答案")!!
        assertFalse(confirm.isShown)
        for (i in listOf(0, 1, 3)) tapOption(q2, i)
        assertNull(q2.answerViewModel.resultCorrect.value)
        assertTrue(confirm.isShown)
        confirm.performClick()
        idle()
        assertEquals(true, q2.answerViewModel.resultCorrect.value)
        waitFor("right saved") { longs("SELECT userAnswerIsRight, isWrong FROM Question WHERE id=${ids[1]}") == listOf(1L, 0L) }
        waitFor("page 3") { binding.vpQuestion.currentItem == 2 }

        // Q3 true/false submits on tap.
        val q3 = page(screen, 2)
        tapOption(q3, 0)
        assertEquals(true, q3.answerViewModel.resultCorrect.value)
        waitFor("page 4") { binding.vpQuestion.currentItem == 3 }

        // The last question stays where it is and says so.
        tapOption(page(screen, 3), 0)
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(3, binding.vpQuestion.currentItem)
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast())
    }

    // --- helpers ---

    private fun open(): ActivityController<QuestionDetailActivity> {
        val intent = Intent(app, QuestionDetailActivity::class.java)
            .putExtra("section", section).putExtra("questionType", 1)
        val controller = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup()
        waitFor("pages") { (controller.get().requireBinding<ActivityQuestionDetailBinding>().vpQuestion.adapter?.itemCount ?: 0) > 0 }
        return controller
    }

    /** The page fragment at position, once its question and options are shown. */
    private fun page(screen: ActivityController<QuestionDetailActivity>, position: Int): QuestionAnswerFragment {
        lateinit var fragment: QuestionAnswerFragment
        waitFor("page $position") {
            val f = screen.get().supportFragmentManager.findFragmentByTag("f$position") as QuestionAnswerFragment?
            if (f?.view != null && (f.binding.rvOption.adapter?.itemCount ?: 0) > 0 && f.binding.rvOption.childCount > 0) {
                fragment = f; true
            } else false
        }
        return fragment
    }

    private fun questionText(fragment: QuestionAnswerFragment): String? =
        fragment.answerViewModel.question.value?.question?.also { assertNotNull(findText(fragment.binding.root, it)) }

    private fun tapOption(fragment: QuestionAnswerFragment, index: Int) {
        fragment.binding.rvOption.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    private fun resultIcon(fragment: QuestionAnswerFragment, index: Int): ImageView =
        allViews(fragment.binding.rvOption.findViewHolderForAdapterPosition(index)!!.itemView)
            .first { it is ImageView && it.contentDescription == "对错" } as ImageView

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Idles the main looper, giving Room's executors time, until done() holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun longs(sql: String): List<Long> =
        RoomManager.getInstance().openHelper.readableDatabase.query(sql).use { c ->
            buildList { while (c.moveToNext()) for (i in 0 until c.columnCount) add(c.getLong(i)) }
        }

    private fun text(sql: String): String? =
        RoomManager.getInstance().openHelper.readableDatabase.query(sql).use { c -> if (c.moveToFirst()) c.getString(0) else null }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun findText(root: View, text: String): TextView? =
        allViews(root).firstOrNull { it is TextView && it.text.toString() == text } as TextView?
}
