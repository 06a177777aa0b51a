/*
 * Drives ChapterListActivity through Robolectric with a subject intent. It compares the
 * RecyclerView's bound rows with Chapter rows queried straight from the database. The database is
 * reset before each test and AdManager's paid flag is cleared after, so no test sees another's
 * state. The row helpers read only the RecyclerView's attached children, so they see what is laid
 * out, not the adapter's full data.
 */
package com.velnerel.accountants.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.AdManager
import com.velnerel.accountants.R
import com.velnerel.accountants.TestDb
import com.velnerel.accountants.app
import com.velnerel.accountants.data.entity.SubjectEntity
import com.velnerel.accountants.database.RoomManager
import com.velnerel.accountants.database.table.Section
import com.velnerel.accountants.idle
import com.velnerel.accountants.queryText
import com.velnerel.accountants.tap
import com.velnerel.accountants.ui.activity.ChapterListActivity
import com.velnerel.accountants.ui.activity.QuestionDetailActivity
import com.velnerel.accountants.ui.dialog.VipDialog
import com.velnerel.accountants.waitFor
import content.FreeChapters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chapter list of a subject, its sections and the free-chapter / VIP gate. */
@RunWith(RobolectricTestRunner::class)
class ChapterListTest {

    @Before
    fun setUp() = TestDb.reset()

    @After
    fun tearDown() {
        // Cleared after each test, so a failing assertion cannot leave later tests paid.
        AdManager.testPaid = false
    }

    /** Home's subject tap sends this intent (HomeFragment.setupListeners). */
    private fun open(subjectId: Long, name: String): ActivityController<ChapterListActivity> {
        val intent = Intent(app, ChapterListActivity::class.java)
            .putExtra("subject", SubjectEntity(subjectId, name, R.drawable.ic_down))
        return Robolectric.buildActivity(ChapterListActivity::class.java, intent).setup()
    }

    /**
     * childCount counts only views the RecyclerView has laid out, so rows off screen are missing.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * Rows lacking a view of that id yield null and are skipped. That is how chapter names and
     * section names are read apart from the same list.
     */
    private fun texts(rv: RecyclerView, id: Int): List<String> =
        rows(rv).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /**
     * first throws when no laid-out row carries the text.
     */
    private fun row(rv: RecyclerView, id: Int, text: String): View =
        rows(rv).first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /**
     * Ordered by id, the order the list is expected to show, with subjectId bound as a query
     * argument.
     */
    private fun chapterNames(subjectId: Long): List<String> =
        RoomManager.instance.openHelper.readableDatabase
            .query("SELECT chapterName FROM Chapter WHERE subjectId = ? ORDER BY id", arrayOf<Any>(subjectId))
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }

    @Test
    fun chaptersExpandToSectionsAndAFreeSectionOpensPracticeThenShowsContinue() {
        val names = chapterNames(1)
        val controller = open(1, "会计实务")
        val activity = controller.get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvChapter)!!
        // Loading is asynchronous, so the test polls until the shown names equal the database's.
        // It then checks that every chapter starts collapsed.
        waitFor("chapters of subject 1") { texts(rv, R.id.tv_chapter_name) == names }
        assertTrue(texts(rv, R.id.tv_knowledge_point_name).isEmpty())

        // Expand the first chapter (free), then collapse it again.
        tap(row(rv, R.id.tv_chapter_name, names[0]))
        assertEquals(listOf("第一节 会计基本假设与会计基础", "第二节 会计信息质量要求"), texts(rv, R.id.tv_knowledge_point_name))
        assertEquals(listOf("练习", "练习"), texts(rv, R.id.btn_action))
        tap(row(rv, R.id.tv_chapter_name, names[0]))
        assertTrue(texts(rv, R.id.tv_knowledge_point_name).isEmpty())
        assertEquals(names, texts(rv, R.id.tv_chapter_name))

        tap(row(rv, R.id.tv_chapter_name, names[0]))
        tap(row(rv, R.id.tv_knowledge_point_name, "第一节 会计基本假设与会计基础"))
        val toPractice = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toPractice.component!!.className)
        // With -1 as the default, a missing questionType extra fails this check.
        assertEquals(1, toPractice.getIntExtra("questionType", -1))
        val section = toPractice.getSerializableExtra("section") as Section
        assertEquals("1-1-1", section.sectionId)
        assertTrue(FreeChapters.chapterIds.contains(section.chapterId))

        // Back from practice: the list reloads from the database and the section reads 继续.
        waitFor("practice mark saved") {
            // The mark is stored inside the Chapter row's sectionList column as JSON text, so the
            // query checks that text for the flag.
            queryText("SELECT sectionList FROM Chapter WHERE chapterId = '1-1'")!!.contains("\"hasPractice\":true")
        }
        // This lifecycle walk from pause back to resume plays the return from the practice screen.
        // The list then reloads and starts collapsed.
        controller.pause().stop().restart().start().resume()
        waitFor("collapsed after reload") { texts(rv, R.id.tv_knowledge_point_name).isEmpty() }
        tap(row(rv, R.id.tv_chapter_name, names[0]))
        // Only the first section was practised, so only its button changes.
        assertEquals(listOf("继续", "练习"), texts(rv, R.id.btn_action))
    }

    @Test
    fun aSectionOfANonFreeChapterShowsVipDialogUnlessPaid() {
        val controller = open(2, "经济学基础")
        val activity = controller.get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvChapter)!!
        val names = chapterNames(2)
        waitFor("chapters of subject 2") { texts(rv, R.id.tv_chapter_name) == names }
        tap(row(rv, R.id.tv_chapter_name, names[1]))
        // Chapter index 1 is used because it is outside FreeChapters, as the check on the
        // section's chapterId below confirms.
        val sectionName = texts(rv, R.id.tv_knowledge_point_name).first()

        tap(row(rv, R.id.tv_knowledge_point_name, sectionName))
        // nextStartedActivity is null when nothing was started, so the gate held practice back.
        assertNull("no practice for a non-VIP user", shadowOf(activity).nextStartedActivity)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VipDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dismiss()
        idle()

        // The same tap by a paying user opens practice (billing stand-in set paid by the test only).
        AdManager.testPaid = true
        // With the dialog dismissed and testPaid set, the same row is tapped again and the gate
        // should pass.
        tap(row(rv, R.id.tv_knowledge_point_name, sectionName))
        val toPractice = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, toPractice.component!!.className)
        assertFalse(FreeChapters.chapterIds.contains((toPractice.getSerializableExtra("section") as Section).chapterId))
        // No VipDialog remains in the fragment manager: the paid path showed none, and the earlier
        // one was removed.
        assertTrue(activity.supportFragmentManager.fragments.none { it is VipDialog })
    }
}
