package com.velnerel.accountants.data

import android.content.Intent
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.answerPage
import com.velnerel.accountants.app
import com.velnerel.accountants.dao
import com.velnerel.accountants.database.table.Chapter
import com.velnerel.accountants.database.table.Question
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.repository.SectionExtRepository
import com.velnerel.accountants.tapOption
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.viewmodel.ChapterListViewModel
import com.velnerel.accountants.viewmodel.ChapterOfSectionLookup
import com.velnerel.accountants.viewmodel.FavoriteListLoader
import com.velnerel.accountants.viewmodel.FavoriteToggle
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import com.velnerel.accountants.viewmodel.QuestionAnswerViewModel
import com.velnerel.accountants.viewmodel.QuestionDetailViewModel
import com.velnerel.accountants.viewmodel.SectionQuestionLoader
import com.velnerel.accountants.viewmodel.SelectSubjectViewModel
import com.velnerel.accountants.viewmodel.TypedQuestionListLoader
import com.velnerel.accountants.viewmodel.clearSubjectSelections
import com.velnerel.accountants.viewmodel.loadChapters
import com.velnerel.accountants.viewmodel.loadCollectedState
import com.velnerel.accountants.viewmodel.resetQuestionStates
import com.velnerel.accountants.viewmodel.saveSectionTask
import com.velnerel.accountants.viewmodel.updateChapterProgress
import com.velnerel.accountants.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Section practice, answering, favourites, the wrong book and the progress reset, through the view models, loaders and repositories the question screens use
 * (seed: section 1-1-2 holds questions 5 single B, 6 multiple ABD, 7 true/false B; chapter 1-1 has 7 questions).
 */
@RunWith(RobolectricTestRunner::class)
class PracticeDataTest {

    private val section = Section("1-1-2", "1-1", "第二节 会计信息质量要求")

    @Before
    fun setUp() = TestDb.reset()

    private fun <T> db(block: suspend () -> T): T = runBlocking { block() }

    private fun question(id: Long): Question = db { dao.getQuestionById(id) }!!

    /** Picks options as the answer page's taps do and submits them in section-practice mode. */
    private fun answer(id: Long, vararg picks: String): QuestionAnswerViewModel {
        val vm = QuestionAnswerViewModel(app).apply { questionId = id; mode = 1 }
        db { vm.question(id) }
        vm.question.value!!.option.filter { it.option in picks }.forEach { it.isSelect.value = true }
        vm.submitOption()
        waitFor("answer $id saved") { question(id).userAnswerIsRight != 0 }
        return vm
    }

    private fun chapter(id: String): Chapter {
        val vm = ChapterListViewModel(app)
        db { vm.loadChapters(1L) }
        return vm.chapters.value!!.first { it.chapterId == id }
    }

    private fun detail(type: Int) = QuestionDetailViewModel(app).apply { this.type.value = type }

    @Test
    fun sectionPracticeLoadsItsQuestionsResumesAtSavedIndexAndSavesProgress() {
        val first = detail(1).apply { this.section.value = this@PracticeDataTest.section }
        db { SectionQuestionLoader(first, section)() }
        assertEquals(listOf(5L, 6L, 7L), first.questionIds.value)
        assertEquals(0, first.position)

        answer(5L, "B")          // right
        answer(6L, "A", "B")     // wrong (D missing)
        answer(7L, "B")          // right
        // The answer page counts results and the page reached into sectionExt; leaving the screen saves it.
        val ext = first.sectionExt.value!!.apply { rightCount = 2; wrongCount = 1; lastQuestionIndex = 1 }
        db { saveSectionTask(first, ext); updateChapterProgress(first, section) }
        // Leaving a second time (the same screen stopped again) updates the stored record.
        ext.lastQuestionIndex = 2
        db { saveSectionTask(first, ext) }

        // Chapter 1-1: 3 of its 7 questions done, 2 right -> 28.6 % rounds to 29.
        assertEquals(3 to 29, chapter("1-1").let { it.practicedNumber to it.accuracy })

        val again = detail(1).apply { this.section.value = this@PracticeDataTest.section }
        db { SectionQuestionLoader(again, section)() }
        assertEquals(listOf(5L, 6L, 7L), again.questionIds.value)
        assertEquals(2, again.position)
        assertEquals(2 to 1, again.sectionExt.value!!.let { it.rightCount to it.wrongCount })
    }

    @Test
    fun gradingSavesTheAnswerItsResultAndTheWrongFlag() {
        // Question 1: single choice, A right.
        val right = answer(1L, "A")
        assertEquals(true, right.resultCorrect.value)
        question(1L).let {
            assertEquals(1, it.userAnswerIsRight)
            assertFalse(it.isWrong)
            assertEquals(1, it.userAnswer.first { o -> o.option == "A" }.userResult)
        }

        // Question 4: single choice, C right; A picked.
        val wrong = answer(4L, "A")
        assertEquals(false, wrong.resultCorrect.value)
        question(4L).let {
            assertEquals(2, it.userAnswerIsRight)
            assertTrue(it.isWrong)
            assertEquals(listOf(2, 0, 0, 0), it.userAnswer.map { o -> o.userResult })
        }

        // Question 2: multiple choice, ABD right; only A and B picked is wrong.
        val partial = answer(2L, "B", "A")
        assertEquals(false, partial.resultCorrect.value)
        assertEquals("ABD" to "AB", partial.correctAnswer.value to partial.userAnswer.value)
        assertEquals(2 to true, question(2L).let { it.userAnswerIsRight to it.isWrong })

        // Opening the question again shows the saved answer, already graded.
        val reopened = QuestionAnswerViewModel(app).apply { questionId = 2L }
        db { reopened.question(2L) }
        assertEquals("AB", reopened.userAnswer.value)
        assertEquals(true, reopened.answerCheck.value)
    }

    @Test
    fun starCollectsAndUncollectsAndFavouritesListTheCollected() {
        // Each page shown loads its star state; the star then flips it.
        val practice = detail(1)
        for (id in listOf(2L, 9L)) db { loadCollectedState(practice, id); FavoriteToggle(practice, id)() }
        assertEquals(true, practice.isCollect.value)
        db { loadCollectedState(practice, 3L) }
        assertEquals(false, practice.isCollect.value)

        // 我的收藏 (type 2) and FavoriteActivity list the collected questions.
        val favourites = detail(2)
        db { TypedQuestionListLoader(favourites, 2)() }
        assertEquals("我的收藏", favourites.title.value)
        assertEquals(listOf(2L, 9L), favourites.questionIds.value)
        val favouritePage = FavoriteViewModel(app)
        db { FavoriteListLoader(favouritePage)() }
        assertEquals(listOf(2L, 9L), favouritePage.favoriteIds.value)

        // The star on the favourites page marks 2 to un-collect; leaving the page saves it.
        favourites.uncollectedIds.add(2L)
        db { resetQuestionStates(favourites) }
        assertEquals(listOf(9L), db { dao.getCollectedQuestionIds() })

        // In practice the star on a collected question un-collects it.
        db { loadCollectedState(practice, 9L); FavoriteToggle(practice, 9L)() }
        assertEquals(emptyList<Long>(), db { dao.getCollectedQuestionIds() })
    }

    @Test
    fun wrongBookListsWrongAnswersAndClearsTheAnsweredOnesOnLeaving() {
        answer(4L, "A")   // wrong
        answer(1L, "A")   // right
        answer(3L, "B")   // wrong (true/false, A right)
        val book = detail(3)
        db { TypedQuestionListLoader(book, 3)() }
        assertEquals("错题本", book.title.value)
        assertEquals(listOf(3L, 4L), book.questionIds.value)

        // The wrong book screen as home opens it: answering its first question there, then leaving, clears that
        // question's wrong flag only.
        val intent = Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 3)
        val screen = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup()
        val page = answerPage(screen, 0)
        assertEquals(3L, page.answerViewModel.question.value!!.id)
        tapOption(page, 0)
        waitFor("graded") { page.answerViewModel.resultCorrect.value != null }
        screen.pause().stop()
        waitFor("wrong flag cleared") { db { dao.getWrongQuestionIds() } == listOf(4L) }
        assertEquals(2, screen.get().requireBinding<ActivityQuestionDetailBinding>().vpQuestion.adapter!!.itemCount)
    }

    @Test
    fun resetClearsAnswersSectionExtsAndChapterProgress() {
        answer(5L, "A")
        db { FavoriteToggle(detail(1), 5L)() }
        val practice = detail(1).apply { this.section.value = this@PracticeDataTest.section }
        db {
            SectionQuestionLoader(practice, section)()
            practice.sectionExt.value!!.lastQuestionIndex = 1
            saveSectionTask(practice, practice.sectionExt.value!!)
            updateChapterProgress(practice, section)
        }
        // The chapter list marks the section practised when it is opened.
        val chapters = ChapterListViewModel(app)
        db { chapters.loadChapters(1L) }
        val opened = chapters.chapters.value!!.first { it.chapterId == "1-1" }.sectionList[1].apply { hasPractice = true }
        db { ChapterOfSectionLookup(chapters, opened)() }
        assertEquals(1 to true, chapter("1-1").let { it.practicedNumber to it.sectionList[1].hasPractice })

        // Confirming the subject choice again resets all progress.
        db { clearSubjectSelections(SelectSubjectViewModel(app)) }

        question(5L).let {
            assertEquals(0, it.userAnswerIsRight)
            assertEquals(emptyList<Any>(), it.userAnswer)
            assertFalse(it.isWrong || it.isCollect)
        }
        assertEquals(0, db { SectionExtRepository().getSectionExtOrDefault("1-1-2") }.lastQuestionIndex)
        chapter("1-1").let {
            assertEquals(0 to 0, it.practicedNumber to it.accuracy)
            assertFalse(it.sectionList.any { s -> s.hasPractice })
        }
    }
}
