/*
 * Checks the answer sheet that QuestionIndexDialog shows over the question screen of section
 * 1-1-1. Grades are written straight through the dao, the screen is opened with the extras of a
 * free section, and the sheet is opened from its bar. The test then reads the sheet's totals and
 * cell colours, taps a cell, and checks that the pager moved, the dialog closed and the screen's
 * counter follows the new page.
 */
package com.velnerel.accountants.screens

import android.content.Intent
import android.view.ViewGroup
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.dao
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.idle
import com.velnerel.accountants.tap
import com.velnerel.accountants.texts
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.dialog.QuestionIndexDialog
import com.velnerel.accountants.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The answer sheet of a section opened from the question screen. */
@RunWith(RobolectricTestRunner::class)
class QuestionIndexDialogTest {

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun sheetCountsTheSectionsAnswersAndACellJumpsToItsQuestion() {
        // The section's question ids in the order the dao returns them; the section holds four.
        val ids = runBlocking { dao.getQuestionIdsBySection("1-1-1")!! }
        assertEquals(4, ids.size)
        runBlocking {
            // A second argument of 1 counts as right and 2 as wrong, the same codes saved in
            // userAnswerIsRight, so this gives 1 right and 2 wrong.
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
        // The pager is filled after the activity starts, so the page count is waited for.
        waitFor("questions loaded") { pager.adapter?.itemCount == 4 }
        assertEquals(0, pager.currentItem)

        // The answer-sheet bar ("答题卡 n/total") opens the dialog.
        tap(activity.window.decorView, "答题卡")
        // The dialog is found by the fragment tag it was shown with.
        val dialog = activity.supportFragmentManager.findFragmentByTag("QuestionIndexDialog") as QuestionIndexDialog
        waitFor("sheet loaded") { dialog.adapter.data.size == 4 }
        idle()
        val sheet = dialog.requireView()
        // The first eight texts give the header: current question 1 of 4, 1 right (ids[0]) and 2
        // wrong (ids[1] and ids[3]).
        assertEquals(listOf("答题卡", "1", "/", "4", "答对", "1", "答错", "2"), texts(sheet).take(8))

        val cells = dialog.getBinding().rvQuestionIndex
        assertEquals(listOf("1", "2", "3", "4"), texts(cells))
        // The colour is read from the solid fill of the ShapeTextView that is the first child of
        // each cell.
        val colour = { i: Int -> (cells.getChildAt(i).let { (it as ViewGroup).getChildAt(0) } as com.hjq.shape.view.ShapeTextView).shapeDrawableBuilder.solidColor }
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundRight), colour(0))
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundWrong), colour(1))
        assertEquals(app.getColor(R.color.QuestionIndexBackgroundDone), colour(2))

        // Cell index 2 is the third question, so the pager goes to index 2 and the dialog is
        // dismissed.
        cells.getChildAt(2).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertFalse(dialog.isAdded)
        // The counter of the question screen follows the page shown.
        assertEquals("3", texts(activity.window.decorView).let { it[it.indexOf("答题卡") + 1] })
    }
}
