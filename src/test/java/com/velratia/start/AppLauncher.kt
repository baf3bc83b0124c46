/*
 * Runs the app headless and prints what it shows once the splash screen has handed off. main
 * cannot call launch directly, so it hands the LaunchApp class to JUnitCore. Inside launch the
 * steps run in order: start the stub server, set the system properties, build the splash activity,
 * advance the looper, then build whichever activity the splash started.
 */
package com.velratia.start

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velratia.SplashActivity
import com.velratia.stubserver.StubApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: starts the stub API server, points the app at it, launches SplashActivity in
 * Robolectric as Android's launcher would, lets the splash delay pass and prints the screen that follows.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore lets RobolectricTestRunner build the Android environment around launch.
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { println(it.trace) }
        // The exit code is 0 only when the test passed.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        // The base URL is set before any activity is built.
        System.setProperty("api.base.url", StubApiServer.start())
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives the same device id on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This advances the paused main looper's clock by 4000 ms, running every message posted
        // with a delay that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        // nextStartedActivity hands out each started intent once, then null, which ends the
        // sequence. first skips intents for other packages and throws if none targets the app,
        // failing the test.
        val next = generateSequence { shadowOf(splash).nextStartedActivity }
            .first { it.component?.packageName == splash.packageName }
        // Robolectric does not start the next activity itself, so it is built here from the class
        // name and intent the splash sent.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        // The 50 rounds with 20 ms sleeps give about a second of real time. Work on other threads
        // can post results to the main looper in that time.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("Screen: ${screen.javaClass.simpleName}")
        printViews(screen.window.decorView, "")
    }

    /**
     * Hidden views and their whole subtrees are skipped. Each nesting level adds two spaces, and a
     * view is printed only if it has an id name or non-blank text. For example, a TextView with id
     * title showing Hi prints TextView #title "Hi".
     */
    private fun printViews(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // An id of 0 or less is not looked up. A positive id with no entry in the resources makes
        // getResourceEntryName throw, and runCatching turns that into null.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), "$indent  ")
    }
}
