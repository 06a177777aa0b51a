/*
 * Walks the app's startup chain under Robolectric. It begins from the package's launch intent,
 * builds and sets up each activity, lets the main looper run, then records the screen. After that
 * it follows the next intent that activity started. show prints the visible texts and renders the
 * decor view into a PNG, and texts collects those strings recursively.
 */
package com.velnerel.accountants

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README: `mvn -B test -Dtest=AppLauncher`).
 * Starts the manifest's launcher activity as Android would, follows each activity the app starts,
 * prints each screen's visible texts and saves a screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var step = 0
        // The cap of 6 steps ends a chain of activities that keep starting one another. The walk
        // also ends when an activity starts nothing or an intent has no component.
        while (intent != null && step < 6) {
            val component = intent.component ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Let the screen's own timers run (the splash progress, ad callbacks).
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            show(activity, "${step}_${type.simpleName}")
            // nextStartedActivity takes the next intent this activity recorded, so only one start
            // per screen is followed.
            intent = shadowOf(activity).nextStartedActivity
            step++
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== screen $name")
        texts(root).forEach { println("   $it") }
        // Measured and laid out at a fixed 720 by 1280, so the screenshot does not depend on the
        // emulated display's size.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view ends the walk for its whole subtree, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
