package com.velnerel.accountants.data

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.dao
import com.velnerel.accountants.idle
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.viewmodel.AppViewModel
import com.velnerel.accountants.viewmodel.HomeViewModel
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import com.velnerel.accountants.viewmodel.SubjectProgressLoader
import com.velnerel.accountants.waitFor
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subject choice is saved and read back, and subject progress on the home page. */
@RunWith(RobolectricTestRunner::class)
class SubjectProgressTest {

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun confirmedSubjectChoiceIsReadBackIntoAppViewModel() {
        val intent = Intent(app, SelectSubjectActivity::class.java).putExtra("showBack", false)
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for (label in listOf("初级会计职称", "会计实务", "经济学基础", "确定")) tap(root, label)
        idle(30)
        // Confirm's reset runs on IO; let it end here, not in the next test's database.
        val reset = (activity.getViewModel() as SelectSubjectViewModel).viewModelScope.coroutineContext.job
        waitFor("progress reset") { reset.children.none { it.isActive } }

        // The app's own AppViewModel holds the choice, and a fresh one reads the same store back.
        assertEquals(listOf(1L, 2L), app.appViewModel.selectedSubjects.value)
        assertEquals(listOf(1L, 2L), AppViewModel(app).apply { loadSelectedSubjects() }.selectedSubjects.value)
        assertTrue(activity.isFinishing)

        // With a saved choice the main screen no longer sends the user to subject selection.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(30)
        assertNotEquals(
            SelectSubjectActivity::class.java.name,
            shadowOf(main).nextStartedActivity?.component?.className
        )
    }

    @Test
    fun subjectProgressCountsAnsweredQuestionsWithRoundedPercent() {
        val home = HomeViewModel(app)
        fun load(ids: List<Long>): List<Int?> {
            runBlocking { SubjectProgressLoader(home, ids)() }
            return listOf(home.totalQuestion.value, home.completeNumber.value, home.completeProgress.value)
        }

        // Nothing answered: 0 %.
        assertEquals(listOf(28, 0, 0), load(listOf(1L, 2L)))

        // Answer question 1 (single choice, A right) as the answer screen does in section practice.
        val answer = QuestionAnswerViewModel(app).apply { questionId = 1L; mode = 1 }
        runBlocking { answer.question(1L) }
        answer.options.value!!.first { it.option == "A" }.isSelect.value = true
        answer.submitOption()
        waitFor("answer saved") { runBlocking { dao.getQuestionById(1L) }!!.userAnswerIsRight != 0 }

        // 1 of 28 is 3.57 %, rounded to 4; subject 2 alone has none done.
        assertEquals(listOf(28, 1, 4), load(listOf(1L, 2L)))
        assertEquals(listOf(14, 0, 0), load(listOf(2L)))
        // A subject with no questions resets every count.
        assertEquals(listOf(0, 0, 0), load(listOf(99L)))
    }
}
