/*
 * Signs in before each test, opens ProfileActivity from the main screen's header icon, and follows
 * it to stopping recurring donations, editing the profile, changing the password and logging out.
 * The profile helper waits until KEY_USER_ID is "1", and open taps a card and builds the activity
 * it started from that same Intent. ProfileActivity.selectedRecProjectClassification lives in the
 * companion and outlasts any one activity, so it is reset in @Before and checked empty after a
 * stop. Server answers are waited for, while local validation is read right after the click.
 */
package com.velratia

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.MainUI.Profile.ChangePasswordActivity
import com.velratia.MainUI.Profile.EditProfileActivity
import com.velratia.MainUI.Profile.ProfileActivity
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The profile, reached from the main screen's header icon, and what it offers. */
class ProfileTest : AreaATestBase() {

    @Before
    fun signedIn() {
        AppConstants.current_lang = "Eng"
        // A fresh list, so ticks left by an earlier test do not count in this one.
        ProfileActivity.selectedRecProjectClassification = ArrayList()
        signIn()
    }

    private fun main() = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()

    /** Opens the profile from the header icon and waits for the server's user. */
    private fun profile(): ProfileActivity {
        val main = main()
        BottomNavigationActivity.binding.header.imvProfile.performClick()
        val intent = started(main)
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        waitUntil { prefs.getString(MySharedPreferences.KEY_USER_ID) == "1" }
        return profile
    }

    /**
     * Reading started consumes that Intent, so the caller cannot read it again.
     */
    private fun <T : android.app.Activity> open(from: android.app.Activity, card: View, type: Class<T>): T {
        card.performClick()
        return Robolectric.buildActivity(type, started(from)).setup().get()
    }

    @Test
    fun profileShowsTheUserAndStopsTheChosenRecurringDonations() {
        val profile = profile()
        assertEquals("Sara", prefs.getString(MySharedPreferences.KEY_FIRST_NAME))
        assertEquals("96550000001", prefs.getString(MySharedPreferences.KEY_MOBILE))
        assertEquals(View.VISIBLE, profile.binding.crdStopRecurring.visibility)
        profile.binding.crdStopRecurring.performClick()
        val list = profile.binding.llStoprec.rvFilterReclist
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(View.GONE, profile.binding.profileMenuLayout.visibility)
        // Both rows are bound by hand so their checkboxes can be ticked without the list being
        // laid out.
        val rows = (0..1).map { i -> list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, i) }.itemView }
        assertEquals("Orphan sponsorship", rows[0].findViewById<TextView>(R.id.tvFilterOwner).text.toString())
        profile.binding.llStoprec.tvDelrecProject.performClick()
        // With nothing ticked, the stop button shows no snackbar.
        assertEquals(null, snackbar(profile))
        rows.forEach { it.findViewById<CheckBox>(R.id.cb_filter).performClick() }
        // one request stops both, and nothing stays ticked for a later stop
        profile.binding.llStoprec.tvDelrecProject.performClick()
        // Hiding the stop card is the sign that the stop request has finished.
        waitUntil { profile.binding.crdStopRecurring.visibility == View.GONE }
        assertEquals(app.getString(R.string.Project_stopped_success), snackbar(profile))
        assertEquals(emptyList<Int>(), ProfileActivity.selectedRecProjectClassification)
        assertEquals(View.VISIBLE, profile.binding.profileMenuLayout.visibility)
    }

    @Test
    fun editedProfileIsSavedOnTheServerAndShownBack() {
        val profile = profile()
        val edit = open(profile, profile.binding.crdEditProfile, EditProfileActivity::class.java)
        waitUntil { edit.binding!!.etFirstName.text.toString() == "Sara" }
        // A name made only of a space must be refused like an empty one.
        edit.binding!!.etFirstName.setText(" ")
        edit.binding!!.tvSignIn.performClick()
        waitUntil { snackbar(edit) != null }
        assertEquals("Please enter your first and last name", snackbar(edit))
        edit.binding!!.etFirstName.setText("Sarah")
        edit.binding!!.etMobileNumber.setText("96559999999")
        edit.binding!!.tvSignIn.performClick()
        // Success shows as a toast, not a snackbar, because the screen then starts the main screen
        // with a cleared task.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your profile has been updated" }
        val next = started(edit)
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("Sarah", prefs.getString(MySharedPreferences.KEY_FIRST_NAME))
        // A second EditProfileActivity, built with no extras, must show both edits.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        waitUntil { again.binding!!.etFirstName.text.toString() == "Sarah" }
        assertEquals("96559999999", again.binding!!.etMobileNumber.text.toString())
    }

    @Test
    fun changePasswordChecksInOrderThenTheServerChangesIt() {
        val profile = profile()
        val change = open(profile, profile.binding.crdChangePassWord, ChangePasswordActivity::class.java)
        // Sets all three fields, taps update and returns whatever snackbar shows right after the
        // click.
        fun submit(old: String, new: String, confirm: String): String? {
            change.binding.etOldPass.setText(old); change.binding.etNewPass.setText(new); change.binding.etConfirmPass.setText(confirm)
            change.binding.tvUpdate.performClick()
            return snackbar(change)
        }
        // "12345" as the old password fails the length check first; the next three cases pass it
        // and fail later checks, ending with the mismatch of confirm and new.
        assertEquals(app.getString(R.string.passwordValidation), submit("12345", "1", "1"))
        assertEquals(app.getString(R.string.Passwordmustbe), submit("123456", "1", "1"))
        assertEquals(app.getString(R.string.Passwordmustbe), submit("123456", "1234567", "1"))
        assertEquals(app.getString(R.string.Makesurepassword), submit("123456", "1234567", "7654321"))
        // A wrong current password passes every local check, so only the server refuses it; the
        // button must then be clickable again for a retry.
        submit("Wrong@123", "New@1234", "New@1234")
        waitUntil { snackbar(change) == "The current password is wrong" }
        assertTrue(change.binding.tvUpdate.isClickable)
        submit("Donor@123", "New@1234", "New@1234")
        // On success the activity finishes itself.
        waitUntil { change.isFinishing }
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutLeavesAGuestAndAnExpiredSessionEndsOnTheProfile() {
        val profile = profile()
        profile.binding.tvLogout.performClick()
        assertFalse(prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN))
        // Logout saves an empty token and user id, so both read back as an empty string.
        assertEquals("", prefs.getString(MySharedPreferences.KEY_TOKEN))
        assertEquals("", prefs.getString(MySharedPreferences.USER_ID))
        val next = started(profile)
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val guest = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get()
        // As a guest, the header icon leads to LoginActivity instead of the profile.
        BottomNavigationActivity.binding.header.imvProfile.performClick()
        assertEquals(LoginActivity::class.java.name, started(guest).component!!.className)

        signIn()
        // A token the server refuses makes the profile's load sign the user out and start the main
        // screen, as the asserts below check.
        prefs.putString(MySharedPreferences.KEY_TOKEN, "Bearer expired")
        val expired = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { !prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN) }
        assertEquals(BottomNavigationActivity::class.java.name, started(expired).component!!.className)
    }
}
