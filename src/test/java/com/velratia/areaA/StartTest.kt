/*
 * Checks which screen SplashActivity routes to from what is saved: nothing at all, a language with
 * KEY_LOGIN_SPIPPED "0", the guest flag "1", or a signed-in user. launch builds the splash,
 * advances the main looper 4000 ms so its delayed start runs, and returns the started Intent. The
 * guest and signed-in cases then wait for the token in preferences, because the splash also
 * refreshes it from the server.
 */
package com.velratia

import android.content.Intent
import android.os.Looper
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Home.HomeFragment
import com.velratia.MainUI.Language.LanguageActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.Utils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start: SplashActivity, as the launcher opens it, routes on what is saved. */
class StartTest : AreaATestBase() {

    /** Launches the splash, lets its delay pass and returns the screen it starts. */
    private fun launch(intent: Intent = Intent(app, SplashActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        return started(splash)
    }

    @Test
    fun firstLaunchShowsTheLanguageScreen() {
        // With empty preferences, the first screen is the language choice.
        assertEquals(LanguageActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun savedLanguageWithoutUserShowsTheLoginScreen() {
        prefs.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Eng")
        prefs.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "0")
        assertEquals(LoginActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun guestFlagOpensTheMainScreenAndTheRefreshGivesAGuestToken() {
        prefs.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Eng")
        prefs.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "1")
        // The splash is built here rather than through launch, because the test also reads every
        // other Intent it started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals(BottomNavigationActivity::class.java.name, started(splash).component!!.className)
        waitUntil { !prefs.getString(MySharedPreferences.KEY_TOKEN).isNullOrEmpty() }
        // generateSequence stops at the first null nextStartedActivity, so this walks every
        // remaining started Intent and checks that none opens LoginActivity.
        assertTrue(generateSequence { shadowOf(splash).nextStartedActivity }.none { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun signedInUserReachesHomeAndTheTokenIsRefreshed() {
        signIn()
        val next = launch()
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        // The token signIn left is waited on until it changes, then it must still be a Bearer
        // token while the user id stays "1".
        waitUntil { prefs.getString(MySharedPreferences.KEY_TOKEN) != "Bearer seed-donor-token" }
        assertTrue(prefs.getString(MySharedPreferences.KEY_TOKEN)!!.startsWith("Bearer "))
        assertEquals("1", prefs.getString(MySharedPreferences.USER_ID))
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        // The main screen built from the splash's Intent must show Home once its fragment is
        // added.
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment } }
    }
}
