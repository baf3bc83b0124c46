/*
 * Drives the login, register and forgot-password screens in Robolectric against the stub server,
 * and checks what the user sees. Each rejected input should produce its snackbar text, a refusal
 * should show the server's message, and an accepted request should show a toast and close the
 * screen. fromLogin reaches a screen by clicking the login link and building the activity from the
 * intent that click started. fill enters one attempt on the register form and returns the snackbar
 * it produces.
 */
package com.velratia

import android.content.Intent
import com.velratia.MainUI.Login.ForgotPasswordActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.MainUI.Login.RegisterActivity
import com.velratia.Utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Registering an account and asking for a forgotten password, both opened from the login screen. */
class AccountTest : AreaATestBase() {

    @Before
    fun english() {
        // current_lang is shared state that outlives a test, so each test sets it again before
        // building a screen.
        AppConstants.current_lang = "Eng"
    }

    /** Opens [type] the way the login screen's link does. */
    private fun <T : android.app.Activity> fromLogin(link: (LoginActivity) -> android.view.View, type: Class<T>): T {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        link(login).performClick()
        // started skips intents aimed at other packages, so the check below sees the first screen
        // inside the app.
        val intent: Intent = started(login)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RegisterActivity.fill(email: String, password: String, confirm: String, first: String, last: String, mobile: String): String? {
        binding!!.etEmail.setText(email); binding!!.etPassword.setText(password); binding!!.etConfirmpassword.setText(confirm)
        binding!!.etFirstName.setText(first); binding!!.etLastName.setText(last); binding!!.etMobileNumber.setText(mobile)
        binding!!.tvSignIn.performClick()
        return snackbar(this)
    }

    @Test
    fun registerChecksEachFieldInOrderThenCreatesTheAccount() {
        val register = fromLogin({ it.binding.tvRegister }, RegisterActivity::class.java)
        // Each attempt fixes one more field, so each snackbar proves that the checks before it
        // passed. "new@" fails the email check before the password is read. Five password
        // characters are rejected where six pass. After that, a mismatch, empty first and last
        // names, and a seven-digit mobile number fail in turn.
        assertEquals(app.getString(R.string.emailValidation), register.fill("new@", "123", "456", "", "", ""))
        assertEquals(app.getString(R.string.Passwordmustbe), register.fill("new@example.com", "12345", "12345", "", "", ""))
        assertEquals(app.getString(R.string.Makesurepassword), register.fill("new@example.com", "123456", "654321", "", "", ""))
        assertEquals(app.getString(R.string.firstnameValidation), register.fill("new@example.com", "123456", "123456", "", "", ""))
        assertEquals(app.getString(R.string.lastNameValidation), register.fill("new@example.com", "123456", "123456", "Ali", "", ""))
        assertEquals(app.getString(R.string.mobileNumberValidation), register.fill("new@example.com", "123456", "123456", "Ali", "Saleh", "1234567"))
        // The account is registered with mixed case and signed in below in lower case, so the
        // sign-in succeeds whatever the letter case.
        register.fill("New@Example.com", "123456", "123456", "Ali", "Saleh", "96551234")
        waitUntil { register.isFinishing }
        assertEquals(app.getString(R.string.registerSuccess), ShadowToast.getTextOfLatestToast())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etEmail.setText("new@example.com"); login.binding.etPassword.setText("123456")
        login.binding.tvSignIn.performClick()
        waitUntil { prefs.getBoolean(com.velratia.Utils.MySharedPreferences.KEY_IS_LOGIN) }
    }

    @Test
    fun registerWithATakenEmailShowsTheServerMessage() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.fill("donor@example.com", "123456", "123456", "Sara", "Ahmed", "96550000001")
        // The reply arrives on another thread, so the snackbar is polled until the server's answer
        // shows.
        waitUntil { snackbar(register) != null }
        assertEquals("This e-mail is already registered", snackbar(register))
        assertTrue(register.binding!!.tvSignIn.isClickable)
    }

    @Test
    fun forgotPasswordChecksTheEmailAndShowsTheServerAnswer() {
        val forgot = fromLogin({ it.binding.tvForgotPassword }, ForgotPasswordActivity::class.java)
        // An address with no dot in its domain is rejected at once, and the assertion runs without
        // waiting for the network.
        forgot.binding!!.etEmail.setText("donor@example")
        forgot.binding!!.tvForgot.performClick()
        assertEquals(app.getString(R.string.emailValidation), snackbar(forgot))
        forgot.binding!!.etEmail.setText("nobody@example.com")
        forgot.binding!!.tvForgot.performClick()
        // The earlier validation snackbar may still be showing, so the wait lasts until different
        // text replaces it.
        waitUntil { snackbar(forgot) != app.getString(R.string.emailValidation) }
        assertEquals("This e-mail is not registered", snackbar(forgot))
        forgot.binding!!.etEmail.setText("Donor@example.com")
        forgot.binding!!.tvForgot.performClick()
        waitUntil { forgot.isFinishing }
        assertEquals("A password reset link has been sent to donor@example.com", ShadowToast.getTextOfLatestToast())
    }
}
