/*
 * Covers favourites and the wrong book on QuestionDetailActivity, plus FavoriteActivity and
 * WrongBookActivity, against a reset database. Flags are seeded with SQL or set through the star,
 * and the saved state is read back with queryLongs. Several results are only written once the
 * screen pauses and stops, so each test drives the activity's lifecycle before checking the
 * database. answerPage reaches the fragment of a given page, and the private star helper finds the
 * star icon by its content description.
 */
package com.velnerel.accountants.practice

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.answerPage
import com.velnerel.accountants.app
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.databinding.ActivityFavoriteBinding
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.findText
import com.velnerel.accountants.idle
import com.velnerel.accountants.openQuestions
import com.velnerel.accountants.queryLongs
import com.velnerel.accountants.queryText
import com.velnerel.accountants.tap
import com.velnerel.accountants.tapOption
import com.velnerel.accountants.ui.activity.FavoriteActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.activity.WrongBookActivity
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import com.velnerel.accountants.views
import com.velnerel.accountants.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Favourites and the wrong book: the star, QuestionDetailActivity types 2 and 3, FavoriteActivity, WrongBookActivity. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun starTogglesTheShownQuestionAndFavouritesPageThroughCollected() {
        // Ids in ascending order, so ids[0] and ids[1] are the questions on pages 1 and 2.
        val ids = queryLongs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        val section = Section("1-1-1", "1-1", "第一节 会计基本假设与会计基础")
        var screen = openQuestions(Intent(app, QuestionDetailActivity::class.java).putExtra("section", section).putExtra("questionType", 1))
        var binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        val star = star(binding)

        // Star on page 1 and, after a swipe, on page 2: each collects the question shown.
        val uncollected = star.drawable.constantState
        // The star drawable's constantState tells its two looks apart without knowing which
        // resources are used.
        tap(star)
        waitFor("Q1 collected") { queryLongs("SELECT isCollect FROM Question WHERE id=${ids[0]}") == listOf(1L) }
        assertTrue(star.drawable.constantState != uncollected)
        binding.vpQuestion.currentItem = 1
        // After the swipe the same star shows the uncollected look again, because it follows the
        // question now shown and Q2 is not yet collected.
        waitFor("page 2 star") { star.drawable.constantState == uncollected }
        tap(star)
        waitFor("Q2 collected") { queryLongs("SELECT isCollect FROM Question WHERE id=${ids[1]}") == listOf(1L) }
        binding.vpQuestion.currentItem = 0
        idle()
        // Back on page 1 the tap un-stars Q1, so only Q2 stays collected for the favourites part.
        tap(star)
        waitFor("Q1 uncollected") { queryLongs("SELECT isCollect FROM Question WHERE id=${ids[0]}") == listOf(0L) }
        // The practice screen is fully torn down so the favourites screen below loads a fresh
        // list.
        screen.pause().stop().destroy()

        // Favourites (type 2) page through the collected questions; un-starring one there uncollects it on leaving.
        screen = openQuestions(Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 2))
        binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertNotNull(findText(binding.root, "我的收藏"))
        // Only Q2 is still collected, so favourites holds one page.
        assertEquals(1, binding.vpQuestion.adapter!!.itemCount)
        assertEquals(queryText("SELECT question FROM Question WHERE id=${ids[1]}"), answerPage(screen, 0).answerViewModel.question.value?.question)
        tap(star(binding))
        screen.pause().stop()
        // The count runs over every question, so it also proves that no other question is left
        // collected.
        waitFor("Q2 uncollected") { queryLongs("SELECT COUNT(*) FROM Question WHERE isCollect=1") == listOf(0L) }
    }

    @Test
    fun favoriteActivityListsCollectedIdsAndGoesBack() {
        // Two questions are collected by SQL, not through the screen.
        RoomManager.getInstance().openHelper.writableDatabase.execSQL("UPDATE Question SET isCollect=1 WHERE id IN (2,5)")
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        val activity = screen.get()
        // The view model loads the ids from the database; the expected list [2, 5] is in ascending
        // order.
        waitFor("favourites") { (activity.requireViewModel<FavoriteViewModel>()).favoriteIds.value == listOf(2L, 5L) }
        val binding = activity.requireBinding<ActivityFavoriteBinding>()
        assertNotNull(findText(binding.root, "我的收藏"))
        tap(binding.root, "返回")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongBookPagesThroughWrongQuestionsAndClearsAnsweredOnesOnLeaving() {
        // Marks questions 1 and 3 as wrong, so the wrong book should hold exactly these two pages.
        RoomManager.getInstance().openHelper.writableDatabase.execSQL("UPDATE Question SET isWrong=1 WHERE id IN (1,3)")
        val screen = openQuestions(Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 3))
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertNotNull(findText(binding.root, "错题本"))
        assertEquals(2, binding.vpQuestion.adapter!!.itemCount)
        // The star is hidden, not removed, on wrong-book pages.
        assertEquals(View.INVISIBLE, star(binding).visibility)
        assertEquals(queryText("SELECT question FROM Question WHERE id=1"), answerPage(screen, 0).answerViewModel.question.value?.question)

        // Answer the first (right); the second follows. Answers here are not saved; leaving clears the answered one only.
        val first = answerPage(screen, 0)
        // Option 0 is A, Q1's right answer in section 1-1-1.
        tapOption(first, 0)
        assertEquals(true, first.answerViewModel.resultCorrect.value)
        waitFor("next page") { binding.vpQuestion.currentItem == 1 }
        screen.pause().stop()
        // Only question 1, answered right, loses its wrong flag; question 3 was not answered and
        // keeps it.
        waitFor("wrong flag cleared") { queryLongs("SELECT id FROM Question WHERE isWrong=1") == listOf(3L) }
        // userAnswerIsRight stays 0 for question 1, showing that answers given in the wrong book
        // are not stored as practice answers.
        assertEquals(listOf(0L), queryLongs("SELECT userAnswerIsRight FROM Question WHERE id=1"))

        // WrongBookActivity, which nothing starts, shows its page when started.
        val book = Robolectric.buildActivity(WrongBookActivity::class.java).setup().get()
        idle()
        // The check is only that the page shows and does not close itself at once.
        assertTrue(book.window.decorView.isShown && !book.isFinishing)
    }

    @Test
    fun wrongBookShowsAnAnsweredQuestionAgainAfterPagingAwayAndBack() {
        // Marks every question with id up to 8 as wrong, giving enough pages for the first page's
        // fragment to be dropped.
        RoomManager.getInstance().openHelper.writableDatabase.execSQL("UPDATE Question SET isWrong=1 WHERE id <= 8")
        val screen = openQuestions(Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 3))
        val pager = screen.get().requireBinding<ActivityQuestionDetailBinding>().vpQuestion
        // Option 0 answers the first page.
        tapOption(answerPage(screen, 0), 0)
        // Far enough away that the first page's fragment is dropped; the one made on coming back
        // takes the question from the screen's cache and still shows its options.
        for (page in 1..7) { pager.currentItem = page; idle() }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which with default ids is the position, so "f0" is the first page.
        waitFor("first page dropped") { screen.get().supportFragmentManager.findFragmentByTag("f0") == null }
        pager.currentItem = 0
        // The fragment found here is newly made, because the old one was removed above.
        val page = answerPage(screen, 0)
        assertEquals(queryText("SELECT question FROM Question WHERE id=1"), page.answerViewModel.question.value?.question)
    }

    /**
     * Takes the first ImageView labelled 收藏 anywhere under the root; it fails with
     * NoSuchElementException if none exists.
     */
    private fun star(binding: ActivityQuestionDetailBinding): ImageView =
        views(binding.root).first { it is ImageView && it.contentDescription == "收藏" } as ImageView
}
