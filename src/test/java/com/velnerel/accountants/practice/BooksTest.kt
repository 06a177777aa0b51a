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
import com.velnerel.accountants.databinding.ActivityFavoriteBinding
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.ui.activity.FavoriteActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.activity.WrongBookActivity
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import com.velnerel.accountants.viewmodel.FavoriteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** J8 favourites and J9 wrong book: the star, QuestionDetailActivity types 2 and 3, FavoriteActivity, WrongBookActivity. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {

    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun setUp() = TestDb.reset()

    @Test
    fun starTogglesTheShownQuestionAndFavouritesPageThroughCollected() {
        val ids = longs("SELECT id FROM Question WHERE sectionId='1-1-1' ORDER BY id")
        val section = Section("1-1-1", "1-1", "第一节 会计基本假设与会计基础")
        var screen = open(Intent(app, QuestionDetailActivity::class.java).putExtra("section", section).putExtra("questionType", 1))
        var binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        val star = star(binding)

        // Star on page 1 and, after a swipe, on page 2: each collects the question shown.
        val uncollected = star.drawable.constantState
        tap(star)
        waitFor("Q1 collected") { longs("SELECT isCollect FROM Question WHERE id=${ids[0]}") == listOf(1L) }
        assertTrue(star.drawable.constantState != uncollected)
        binding.vpQuestion.currentItem = 1
        waitFor("page 2 star") { star.drawable.constantState == uncollected }
        tap(star)
        waitFor("Q2 collected") { longs("SELECT isCollect FROM Question WHERE id=${ids[1]}") == listOf(1L) }
        binding.vpQuestion.currentItem = 0
        idle()
        tap(star)
        waitFor("Q1 uncollected") { longs("SELECT isCollect FROM Question WHERE id=${ids[0]}") == listOf(0L) }
        screen.pause().stop().destroy()

        // Favourites (type 2) page through the collected questions; un-starring one there uncollects it on leaving.
        screen = open(Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 2))
        binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertNotNull(findText(binding.root, "我的收藏"))
        assertEquals(1, binding.vpQuestion.adapter!!.itemCount)
        assertEquals(text("SELECT question FROM Question WHERE id=${ids[1]}"), page(screen, 0).answerViewModel.question.value?.question)
        tap(star(binding))
        screen.pause().stop()
        waitFor("Q2 uncollected") { longs("SELECT COUNT(*) FROM Question WHERE isCollect=1") == listOf(0L) }
    }

    @Test
    fun favoriteActivityListsCollectedIdsAndGoesBack() {
        RoomManager.getInstance().openHelper.writableDatabase.execSQL("UPDATE Question SET isCollect=1 WHERE id IN (2,5)")
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        val activity = screen.get()
        waitFor("favourites") { (activity.requireViewModel<FavoriteViewModel>()).favoriteIds.value == listOf(2L, 5L) }
        val binding = activity.requireBinding<ActivityFavoriteBinding>()
        assertNotNull(findText(binding.root, "我的收藏"))
        tap(allViews(binding.root).first { it.contentDescription == "返回" })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongBookPagesThroughWrongQuestionsAndClearsAnsweredOnesOnLeaving() {
        RoomManager.getInstance().openHelper.writableDatabase.execSQL("UPDATE Question SET isWrong=1 WHERE id IN (1,3)")
        val screen = open(Intent(app, QuestionDetailActivity::class.java).putExtra("questionType", 3))
        val binding = screen.get().requireBinding<ActivityQuestionDetailBinding>()
        assertNotNull(findText(binding.root, "错题本"))
        assertEquals(2, binding.vpQuestion.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, star(binding).visibility)
        assertEquals(text("SELECT question FROM Question WHERE id=1"), page(screen, 0).answerViewModel.question.value?.question)

        // Answer the first (right); the second follows. Answers here are not saved; leaving clears the answered one only.
        val first = page(screen, 0)
        first.binding.rvOption.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(true, first.answerViewModel.resultCorrect.value)
        waitFor("next page") { binding.vpQuestion.currentItem == 1 }
        screen.pause().stop()
        waitFor("wrong flag cleared") { longs("SELECT id FROM Question WHERE isWrong=1") == listOf(3L) }
        assertEquals(listOf(0L), longs("SELECT userAnswerIsRight FROM Question WHERE id=1"))

        // WrongBookActivity, which nothing starts, shows its page when started.
        val book = Robolectric.buildActivity(WrongBookActivity::class.java).setup().get()
        idle()
        assertTrue(book.window.decorView.isShown && !book.isFinishing)
    }

    // --- helpers ---

    private fun open(intent: Intent): ActivityController<QuestionDetailActivity> {
        val controller = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup()
        waitFor("pages") { (controller.get().requireBinding<ActivityQuestionDetailBinding>().vpQuestion.adapter?.itemCount ?: 0) > 0 }
        return controller
    }

    private fun star(binding: ActivityQuestionDetailBinding): ImageView =
        allViews(binding.root).first { it is ImageView && it.contentDescription == "收藏" } as ImageView

    private fun page(screen: ActivityController<QuestionDetailActivity>, position: Int): QuestionAnswerFragment {
        lateinit var fragment: QuestionAnswerFragment
        waitFor("page $position") {
            val f = screen.get().supportFragmentManager.findFragmentByTag("f$position") as QuestionAnswerFragment?
            if (f?.view != null && f.binding.rvOption.childCount > 0) {
                fragment = f; true
            } else false
        }
        return fragment
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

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
        idle()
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
