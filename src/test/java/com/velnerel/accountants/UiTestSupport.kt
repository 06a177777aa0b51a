package com.velnerel.accountants

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.database.dao.QuestionDao
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.databinding.ActivityMainBinding
import com.velnerel.accountants.databinding.ActivityQuestionDetailBinding
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.fragment.MineFragment
import com.velnerel.accountants.ui.fragment.QuestionAnswerFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// Helpers shared by the Robolectric tests.

internal val app: MyApplication get() = ApplicationProvider.getApplicationContext()
internal val dao: QuestionDao get() = RoomManager.getInstance().questionDao()

/** Runs the paused main looper on, [steps] times 100 ms. */
internal fun idle(steps: Int = 5) = repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** Idles, giving Room's executors time, until [done] holds. */
internal fun waitFor(what: String, done: () -> Boolean) {
    repeat(150) { idle(1); if (done()) return; Thread.sleep(20) }
    fail("timed out waiting for $what")
}

/** [view] and every view below it, parents first. */
internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The non-blank texts shown under [view], trimmed, in layout order. */
internal fun texts(view: View): List<String> = views(view).filter { it.isShown }.filterIsInstance<TextView>()
    .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

internal fun findText(root: View, text: String): TextView? =
    views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/** The text shown right after [label] in its row. */
internal fun valueAfter(root: View, label: String): String {
    val l = findText(root, label)!!
    val row = l.parent as ViewGroup
    return (row.getChildAt(row.indexOfChild(l) + 1) as TextView).text.toString()
}

/** Clicks [view] or, as a finger would, the nearest parent that takes clicks; then idles. */
internal fun tap(view: View) {
    var v = view
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}

/** Taps the shown view labelled [label]: an icon with that description, else the row holding that text. */
internal fun tap(root: View, label: String) {
    val shown = views(root).filter { it.isShown }
    tap(shown.firstOrNull { it.hasOnClickListeners() && it.contentDescription == label }
        ?: shown.filterIsInstance<TextView>().first { it.text.toString().trim() == label })
}

/** Starts the activity [intent] names, as Android would. */
internal fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** MainActivity on first run, with the subject selection it starts taken off. */
internal fun openMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); shadowOf(it).nextStartedActivity }

internal fun openMineTab(): Pair<MainActivity, MineFragment> {
    val main = openMain()
    tap((main.requireBinding() as ActivityMainBinding).ctlTab, "我的")
    return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

/** Every column of every row [sql] returns, as Long. */
internal fun queryLongs(sql: String): List<Long> =
    RoomManager.getInstance().openHelper.readableDatabase.query(sql).use { c ->
        buildList { while (c.moveToNext()) for (i in 0 until c.columnCount) add(c.getLong(i)) }
    }

internal fun queryText(sql: String): String? =
    RoomManager.getInstance().openHelper.readableDatabase.query(sql).use { c -> if (c.moveToFirst()) c.getString(0) else null }

/** QuestionDetailActivity started with [intent], once its pages are loaded. */
internal fun openQuestions(intent: Intent): ActivityController<QuestionDetailActivity> {
    val controller = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup()
    waitFor("pages") { (controller.get().requireBinding<ActivityQuestionDetailBinding>().vpQuestion.adapter?.itemCount ?: 0) > 0 }
    return controller
}

/** The page fragment at [position], once its question and options are shown. */
internal fun answerPage(screen: ActivityController<QuestionDetailActivity>, position: Int): QuestionAnswerFragment {
    lateinit var fragment: QuestionAnswerFragment
    waitFor("page $position") {
        val f = screen.get().supportFragmentManager.findFragmentByTag("f$position") as QuestionAnswerFragment?
        if (f?.view != null && f.binding.rvOption.childCount > 0) { fragment = f; true } else false
    }
    return fragment
}

internal fun tapOption(fragment: QuestionAnswerFragment, index: Int) {
    fragment.binding.rvOption.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    idle()
}
