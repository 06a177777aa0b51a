package com.velnerel.accountants

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.accountants.app.MyApplication
import com.velnerel.accountants.databinding.ActivityMainBinding
import com.velnerel.accountants.ui.activity.MainActivity
import com.velnerel.accountants.ui.activity.SelectSubjectActivity
import com.velnerel.accountants.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2: the app starts from the manifest's launcher and reaches the main screen with its two tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun launcherGoesThroughSplashToMainTabsAndSubjectChoice() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        // No splash ad loads, so the failure path leads on to the main screen.
        val toMain: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(splash.isFinishing)

        val main: Activity = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle()
        // Nothing chosen yet: subject selection opens over the main screen.
        assertEquals(SelectSubjectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val binding = (main as MainActivity).requireBinding() as ActivityMainBinding
        assertNotNull(findText(binding.ctlTab, "首页"))
        val mineTab = findText(binding.ctlTab, "我的")!!
        assertEquals(0, binding.vpMain.currentItem)
        tap(mineTab)
        idle()
        assertEquals(1, binding.vpMain.currentItem)
        tap(findText(binding.ctlTab, "首页")!!)
        assertEquals(0, binding.vpMain.currentItem)
    }
}
