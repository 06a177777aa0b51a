/*
 * Exercises section practice on QuestionDetailActivity with question type 1, opened with the same
 * extras ChapterListActivity uses. One test checks the page count, the title, the two mode tabs
 * and answer mode, then answers one question and leaves, to check the saved section and chapter
 * progress and that reopening resumes from it. The other answers each question type in turn and
 * checks the grade shown, the grade saved and the move to the next page. open() builds every
 * screen from the shared section, and answerPage gives the fragment of a page.
 */
package com.velnerel.accountants.practice

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.answerPage
import com.velnerel.accountants.app
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.findText
import com.velnerel.accountants.idle
import com.velnerel.accountants.openQuestions
import com.velnerel.accountants.queryLongs
import com.velnerel.accountants.queryText
import com.velnerel.accountants.tap
import com.velnerel.accountants.tapOption
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import com.velnerel.accountants.valueAfter
import com.velnerel.accountants.views
import com.velnerel.accountants.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Section practice and answering, through QuestionDetailActivity type 1 as ChapterListActivity starts it. */
@RunWith(RobolectricTestRunner::class)
class PracticeScreenTest {

    // Section 1-1-1 of the bundled bank: Q1 single choice (A), Q2 multiple choice (ABD), Q3 true/false (A), Q4 single (C).
    private val section = Section("1-1-1", "1-1", "第一节 会计基本假设与会计基础")

    /**
     * Each test starts from TestDb.reset(), so answers saved by one test are not seen by the next.
     */
    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun sectionPracticeShowsPagesAndModeTabsAndSavesAndResumesProgress() {
        // Ids in ascending order match the page order, so ids[i] is the question on page i.
        val ids = queryLongs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        var screen = open()
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertEquals(ids.size, binding.vpQuestion.adapter!!.itemCount)
        assertEquals(0, binding.vpQuestion.currentItem)
        assertNotNull(findText(binding.root, section.sectionName))
        // The count label uses the same number as the pager, "共4题" for the four questions of this
        // section.
        assertNotNull(findText(binding.root, "共${ids.size}题"))
        assertEquals(View.VISIBLE, binding.tlTab.visibility)
        assertEquals(listOf("答题模式", "答案模式"), (0 until binding.tlTab.tabCount).map { binding.tlTab.getTitleView(it).text.toString() })
        assertEquals(queryText("SELECT question FROM Question WHERE id=${ids[0]}"), questionText(answerPage(screen, 0)))

        // Answer mode shows the right answer of the page without answering it.
        tap(binding.tlTab.getTitleView(1))
        waitFor("answer shown") { findText(answerPage(screen, 0).binding.root, "正确答案 ")!!.isShown }
        // Answer mode shows A, Q1's right answer, and nothing has been answered yet.
        assertEquals("A", valueAfter(answerPage(screen, 0).binding.root, "正确答案 "))
        // The page goes back to answer mode, so the option tapped next is an answer, not a view of
        // the answer.
        tap(binding.tlTab.getTitleView(0))

        // Answer Q1 right: the next page follows; leaving the screen saves section and chapter progress.
        tapOption(answerPage(screen, 0), 0)
        waitFor("next page") { binding.vpQuestion.currentItem == 1 }
        waitFor("answer saved") { queryLongs("SELECT userAnswerIsRight FROM Question WHERE id=${ids[0]}") == listOf(1L) }
        // Progress is written on leaving, so the SectionExt and Chapter rows are only checked
        // after pause and stop.
        screen.pause().stop()
        // lastQuestionIndex is 1 because the pager had already moved to page 2 (index 1) when the
        // screen left; 1 right and 0 wrong come from the single Q1 answer.
        waitFor("section saved") { queryLongs("SELECT lastQuestionIndex, rightCount, wrongCount FROM SectionExt WHERE sectionId='1-1-1'") == listOf(1L, 1L, 0L) }
        // Chapter 1-1 holds 7 questions: 1 done, 1 right of 7 -> 14 %.
        waitFor("chapter saved") { queryLongs("SELECT practicedNumber, accuracy FROM Chapter WHERE chapterId='1-1'") == listOf(1L, 14L) }
        screen.destroy()

        // Opening the section again resumes at the saved index with the saved counts.
        screen = open()
        val again = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        // The saved index 1 is restored as the current page.
        assertEquals(1, again.vpQuestion.currentItem)
        assertEquals("1", valueAfter(again.root, "答对 "))
    }

    @Test
    fun singleAndTrueFalseSubmitOnTapMultipleOnConfirmAndGradesAreSaved() {
        val ids = queryLongs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        val screen = open()
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()

        // Q1 single choice, tap B (wrong): graded at once, shown wrong, saved as wrong.
        val q1 = answerPage(screen, 0)
        // Option index 1 is B; Q1's answer is A, so this answer is wrong.
        tapOption(q1, 1)
        assertEquals(false, q1.answerViewModel.resultCorrect.value)
        assertTrue(findText(q1.binding.root, "你的答案 ")!!.isShown)
        // The right-or-wrong icon appears on the row that was tapped, index 1.
        assertEquals(View.VISIBLE, resultIcon(q1, 1).visibility)
        // A wrong answer is saved as userAnswerIsRight 2 and also sets isWrong, which feeds the
        // wrong book.
        waitFor("wrong saved") { queryLongs("SELECT userAnswerIsRight, isWrong FROM Question WHERE id=${ids[0]}") == listOf(2L, 1L) }
        // The stored userAnswer is JSON whose userResult repeats the grade 2.
        assertTrue(queryText("SELECT userAnswer FROM Question WHERE id=${ids[0]}")!!.contains("\"userResult\":2"))
        waitFor("page 2") { binding.vpQuestion.currentItem == 1 }

        // Q2 multiple choice: taps only select and show the confirm button; confirm grades.
        val q2 = answerPage(screen, 1)
        val confirm = findText(q2.binding.root, "确认答案")!!
        assertFalse(confirm.isShown)
        // Indices 0, 1 and 3 select A, B and D, which is Q2's answer.
        for (i in listOf(0, 1, 3)) tapOption(q2, i)
        // For a multiple-choice question, selecting options gives no grade yet.
        assertNull(q2.answerViewModel.resultCorrect.value)
        assertTrue(confirm.isShown)
        confirm.performClick()
        idle()
        assertEquals(true, q2.answerViewModel.resultCorrect.value)
        // A right answer saves 1 and leaves isWrong at 0.
        waitFor("right saved") { queryLongs("SELECT userAnswerIsRight, isWrong FROM Question WHERE id=${ids[1]}") == listOf(1L, 0L) }
        waitFor("page 3") { binding.vpQuestion.currentItem == 2 }

        // Q3 true/false submits on tap.
        val q3 = answerPage(screen, 2)
        // Option 0 is A, Q3's right answer, and a true/false question is graded on the tap itself.
        tapOption(q3, 0)
        assertEquals(true, q3.answerViewModel.resultCorrect.value)
        waitFor("page 4") { binding.vpQuestion.currentItem == 3 }

        // The last question stays where it is and says so.
        tapOption(answerPage(screen, 3), 0)
        // The extra idling runs any pending page change before the page is checked.
        idle(15)
        assertEquals(3, binding.vpQuestion.currentItem)
        assertEquals("已是最后一题", ShadowToast.getTextOfLatestToast())
    }

    // --- helpers ---

    private fun open() = openQuestions(Intent(app, QuestionDetailActivity::class.java)
        .putExtra("section", section).putExtra("questionType", 1))

    /**
     * Returns the question text from the view model and also asserts that the same text is shown
     * in the page's views.
     */
    private fun questionText(fragment: QuestionAnswerFragment): String? =
        fragment.answerViewModel.question.value?.question?.also { assertNotNull(findText(fragment.binding.root, it)) }

    /**
     * The row must be laid out, or findViewHolderForAdapterPosition returns null and the !! fails.
     */
    private fun resultIcon(fragment: QuestionAnswerFragment, index: Int): ImageView =
        views(fragment.binding.rvOption.findViewHolderForAdapterPosition(index)!!.itemView)
            .first { it is ImageView && it.contentDescription == "对错" } as ImageView
}
