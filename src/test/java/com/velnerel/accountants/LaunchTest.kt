package com.velnerel.accountants

import android.app.Activity
import android.content.Intent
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

/** The app starts from the manifest's launcher and reaches the main screen with its two tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherGoesThroughSplashToMainTabsAndSubjectChoice() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle(20)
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
        assertEquals(0, binding.vpMain.currentItem)
        tap(binding.ctlTab, "我的")
        assertEquals(1, binding.vpMain.currentItem)
        tap(binding.ctlTab, "首页")
        assertEquals(0, binding.vpMain.currentItem)
    }
}
