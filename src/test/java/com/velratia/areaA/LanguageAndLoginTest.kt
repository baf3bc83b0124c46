/*
 * Drives LanguageActivity, LoginActivity and the More tab of BottomNavigationActivity under
 * Robolectric, then checks what ends up in the shared preferences, in the locale and in the next
 * started Intent. The login helper builds a LoginActivity, fills both fields and taps sign in, so
 * every sign-in case goes through the same steps. Outcomes that depend on the server are read only
 * after waitUntil, because the reply comes after the click. Tests that switch language also assert
 * FLAG_ACTIVITY_CLEAR_TASK, so the screen that opens in the new language replaces the old stack.
 */
package com.velratia

import android.content.Intent
import android.view.View
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.MainUI.Language.LanguageActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.FragmentMoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Locale

/** Choosing and switching the language, signing in and going on as a guest. */
class LanguageAndLoginTest : AreaATestBase() {

    /**
     * The intent parameter lets a test pass in the Intent another screen started, as the
     * first-launch test does with LanguageActivity's, so LoginActivity gets the same extras and
     * flags.
     */
    private fun login(email: String, password: String, intent: Intent = Intent(app, LoginActivity::class.java)): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.etEmail.setText(email)
        login.binding.etPassword.setText(password)
        // Local checks such as email format and password length are asserted right after this
        // returns, with no wait, so they must report at once; only server answers need waitUntil.
        login.binding.tvSignIn.performClick()
        return login
    }

    @Test
    fun arabicOnFirstLaunchIsSavedAndTheServerAnswersInArabic() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        language.findViewById<View>(R.id.tvArabic).performClick()
        assertEquals("Ar", prefs.getString(MySharedPreferences.KEY_SELECTED_LANGUAGE))
        // Choosing a language alone leaves KEY_LOGIN_SPIPPED at "0", the value that StartTest
        // shows sending a later launch to the login screen instead of into the app as a guest.
        assertEquals("0", prefs.getString(MySharedPreferences.KEY_LOGIN_SPIPPED))
        assertEquals("ar", Locale.getDefault().language)
        val next = started(language)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val login = login("donor@example.com", "wrong-password", next)
        // The wrong password is refused by the server, so its snackbar appears later; the expected
        // text is the server's Arabic message, which shows the language choice reached the
        // request.
        waitUntil { snackbar(login) != null }
        assertEquals("البريد الإلكتروني أو كلمة المرور غير صحيحة", snackbar(login))
    }

    @Test
    fun languageCardOfTheMoreTabRestartsTheMainScreenInTheOtherLanguage() {
        signIn()
        // English is set first so that tapping the language card flips it to Arabic, as the
        // assertions below expect.
        AppConstants.current_lang = "Eng"
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // The binding is read through BottomNavigationActivity's companion, not from the main
        // instance built above.
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu5.performClick()
        // The switch to the More tab is waited for before the fragment's view is bound.
        waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment } }
        val more = main.supportFragmentManager.fragments.first { it is MoreFragment }
        FragmentMoreBinding.bind(more.requireView()).crdLanguage.performClick()
        assertEquals("Ar", prefs.getString(MySharedPreferences.KEY_SELECTED_LANGUAGE))
        // The activity's own resources are checked here, because this case restarts that screen in
        // the new language.
        assertEquals("ar", main.resources.configuration.locale.language)
        val next = started(main)
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun signInRefusesABadEmailAShortPasswordAndAWrongPassword() {
        AppConstants.current_lang = "Eng"
        // "donor@" fails the email check, and "12345" below is one character short of the six the
        // password check needs; neither reaches the server, so their snackbars are read with no
        // wait.
        val badEmail = login("donor@", "Donor@123")
        assertEquals(app.getString(R.string.emailValidation), snackbar(badEmail))
        val shortPassword = login("donor@example.com", "12345")
        assertEquals(app.getString(R.string.passwordValidation), snackbar(shortPassword))
        val wrong = login("donor@example.com", "Wrong@123")
        waitUntil { snackbar(wrong) != null }
        assertEquals("Invalid e-mail or password", snackbar(wrong))
        // After a failed server sign-in the button must be clickable again and KEY_IS_LOGIN must
        // stay false, so the user can retry and no session is saved.
        assertTrue(wrong.binding.tvSignIn.isClickable)
        assertFalse(prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN))
    }

    @Test
    fun goodSignInStoresTheSessionAndOpensTheMainScreen() {
        // The email has spaces and capitals; the lower-case, trimmed KEY_EMAIL_ID asserted below
        // shows that sign-in normalizes it.
        val login = login(" Donor@Example.com ", "Donor@123")
        waitUntil { prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN) }
        // Only the Bearer prefix is checked, because the token value itself comes from the server.
        assertTrue(prefs.getString(MySharedPreferences.KEY_TOKEN)!!.startsWith("Bearer "))
        assertEquals("1", prefs.getString(MySharedPreferences.USER_ID))
        assertEquals("donor@example.com", prefs.getString(MySharedPreferences.KEY_EMAIL_ID))
        assertEquals(BottomNavigationActivity::class.java.name, started(login).component!!.className)
    }

    @Test
    fun guestGoesToTheMainScreenAndIsNotOfferedGuestFromTheRecurringIcon() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvLoginAsGuest.performClick()
        // Guest mode is stored as KEY_LOGIN_SPIPPED "1", the value StartTest uses to send a launch
        // straight to the main screen.
        assertEquals("1", prefs.getString(MySharedPreferences.KEY_LOGIN_SPIPPED))
        assertEquals(BottomNavigationActivity::class.java.name, started(login).component!!.className)
        // A ShowGuestInApp extra of "0" hides the guest option, as when the login screen is
        // reached from the recurring icon.
        val fromRecurring = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("ShowGuestInApp", "0")).setup().get()
        assertEquals(View.GONE, fromRecurring.binding.tvLoginAsGuest.visibility)
    }
}
