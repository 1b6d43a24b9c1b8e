/*
 * Builds the launcher and runs 8 seconds of looper time so the splash has finished. It then prints
 * every visible, non-blank text in the window's view tree, and the class of the screen it started,
 * if any.
 */
package com.example.appgame

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.appgame.view.activity.StartViewActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does (MyAppApplication, then the launcher) and prints what its screen
 * shows after the splash. Not part of the suite: `-Dtest=AppStart` runs it (see the README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(StartViewActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        println("== ${launcher.javaClass.simpleName} shows:")
        texts(launcher.window.decorView).forEach { println("  $it") }
        shadowOf(launcher).nextStartedActivity?.let { println("== and opens ${it.component?.className}") }
    }

    /**
     * Depth-first walk. A hidden view drops its whole subtree, a TextView gives its text unless
     * blank, and a ViewGroup joins its children's texts in index order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
