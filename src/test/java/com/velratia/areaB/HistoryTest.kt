/*
 * Opens the donation history the way a donor does: it taps the payments card on ProfileActivity,
 * builds PaymentListActivity from the intent that tap starts, and reads the list once the progress
 * bar hides. One test signs in the stub donor and checks the donation rows and the per-project
 * rows nested in the first one. The other creates and signs in a fresh account directly through
 * ApiClient, writing the same prefs a sign-in would, so the list comes back empty.
 */
package com.velratia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.RegistrationequestModel
import com.velratia.MainUI.Donation.Activity.PaymentListActivity
import com.velratia.MainUI.Profile.ProfileActivity
import com.velratia.Utils.MySharedPreferences
import com.velratia.webApi.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Donation history (PaymentListActivity), opened from the profile. */
class HistoryTest : AreaBTestBase() {

    private fun history(): PaymentListActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.crdMyPayments).performClick()
        val intent = started(profile)
        assertEquals(PaymentListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PaymentListActivity::class.java, intent).setup().get()
        // The list loads from the server, and llProgress going GONE marks that the reply has been
        // applied.
        waitUntil { screen.binding.llProgress.visibility == View.GONE }
        return screen
    }

    @Test
    fun signedInDonorSeesTheirDonations() {
        signIn()
        val list = history().binding.rclvPayment
        val donations = rows(list)
        assertEquals(listOf("Helping Hands Committee", "Al-Noor Charity Society"), donations.map { it.text(R.id.tvDescription1) })
        assertEquals(listOf("50.0 KD", "50.0 KD"), donations.map { it.text(R.id.tvAmount) })
        // Each donation row holds its own RecyclerView of the projects it paid for; the project
        // amounts of 20 and 30 add up to that row's 50.0 KD.
        val projects = rows(donations[0].findViewById<RecyclerView>(R.id.projectRV))
        assertEquals(listOf("Dialysis sessions", "Mobile clinic"), projects.map { it.text(R.id.projectTitle) })
        assertEquals(listOf("20.0 KD", "30.0 KD"), projects.map { it.text(R.id.projectPrice) })
    }

    @Test
    fun donorWithoutDonationsSeesTheEmptyText() {
        // The account is registered and signed in through the API rather than the screens, and its
        // token is written to prefs so that history() runs as that donor.
        val api = ApiClient.create()
        api.registration(RegistrationequestModel().apply {
            email = "new@example.com"; password = "Secret1"; confirmpassword = "Secret1"; firstname = "New"; lastname = "Donor"
        }, "0").execute()
        val login = api.login(LoginRequestModel().apply { email = "new@example.com"; password = "Secret1" }, "0", "").execute().body()!!
        prefs.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true)
        prefs.putString(MySharedPreferences.KEY_EMAIL_ID, "new@example.com")
        prefs.putString(MySharedPreferences.KEY_TOKEN, login.resultData!!.token)
        val screen = history()
        assertEquals(View.VISIBLE, screen.binding.tvNodata.visibility)
        // An adapter that was never set counts as zero rows.
        assertEquals(0, screen.binding.rclvPayment.adapter?.itemCount ?: 0)
    }
}
