package com.velnerel.accountants.data

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.viewmodel.AppViewModel
import com.velnerel.accountants.viewmodel.HomeViewModel
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.SubjectProgressLoader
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
import java.time.Duration

/** J3 (the subject choice is saved and read back) and J4 (subject progress on the home page). */
@RunWith(RobolectricTestRunner::class)
class SubjectProgressTest {

    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() = TestDb.reset()

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun tapText(root: View, text: String) {
        fun find(v: View): View? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmedSubjectChoiceIsReadBackIntoAppViewModel() {
        val intent = Intent(app, SelectSubjectActivity::class.java).putExtra("showBack", false)
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        tapText(root, "初级会计职称")
        tapText(root, "会计实务")
        tapText(root, "经济学基础")
        tapText(root, "确定")
        idle()

        // The app's own AppViewModel holds the choice, and a fresh one reads the same store back.
        assertEquals(listOf(1L, 2L), app.appViewModel.selectedSubjects.value)
        assertEquals(listOf(1L, 2L), AppViewModel(app).apply { loadSelectedSubjects() }.selectedSubjects.value)
        assertTrue(activity.isFinishing)

        // With a saved choice the main screen no longer sends the user to subject selection.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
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
        val dao = RoomManager.getInstance().questionDao()
        for (i in 0..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { dao.getQuestionById(1L) }!!.userAnswerIsRight != 0) break
            Thread.sleep(20)
        }

        // 1 of 28 is 3.57 %, rounded to 4; subject 2 alone has none done.
        assertEquals(listOf(28, 1, 4), load(listOf(1L, 2L)))
        assertEquals(listOf(14, 0, 0), load(listOf(2L)))
        // A subject with no questions resets every count.
        assertEquals(listOf(0, 0, 0), load(listOf(99L)))
    }
}
