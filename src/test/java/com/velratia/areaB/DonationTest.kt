/*
 * Drives DonationActivity through its three donor tabs against the stub server: guest, existing
 * donor and new donor. Each test builds the screen with donation(), fills fields through its
 * binding, taps tvDonate, and reads a snackbar, a field error or the payment URL that paymentUrl()
 * takes from the started intent. The signed-in case depends on signIn() writing prefs before the
 * screen is built. The existing-donor and new-donor cases check that a successful payment leaves
 * the login flag, and a token or the new e-mail, in prefs.
 */
package com.velratia

import android.content.Intent
import android.view.View
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Donation.Activity.WebPaymentActivity
import com.velratia.Utils.MySharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** Paying a donation: the three donor tabs of DonationActivity, then the payment page. */
class DonationTest : AreaBTestBase() {

    /** DonationActivity as a project card opens it: 5 KD to "Dialysis sessions" (106) of owner 2. */
    private fun donation(): DonationActivity {
        // The project and owner ids are boxed as Serializable Ints, while the amount and donation
        // type id are put as Strings.
        val intent = Intent(app, DonationActivity::class.java).putExtra("DONATION_AMOUNT", "5")
            .putExtra("strProjectID", 106 as Serializable).putExtra("strProjectCharityId", 2 as Serializable).putExtra("strDonationTypeID", "6")
        // setup() carries the activity through create, start and resume, so its binding exists and
        // any loading has begun before the test touches it.
        return Robolectric.buildActivity(DonationActivity::class.java, intent).setup().get()
    }

    /** Waits for the payment page [screen] opens and returns the URL it is given. */
    private fun paymentUrl(screen: DonationActivity): String {
        // The payment intent is started only after the server answers, so the test waits for a
        // started activity before taking it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = started(screen)
        assertEquals(WebPaymentActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("paymentURL")!!
    }

    @Test
    fun guestDonorPaysOnTheServersPaymentPage() {
        val screen = donation()
        // The amount extra "5" is shown as a decimal followed by the currency, "5.0 KD".
        assertEquals("5.0 KD", screen.binding.donateAmt.text.toString())
        screen.binding.et1Paymet1.setText("96550001234")
        screen.binding.et2Paymet1.setText("guest@example.com")
        screen.binding.tvDonate.performClick()
        val url = paymentUrl(screen)
        // The URL must point at the local stub server, on any port, with a numeric id after /pay/.
        assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:\\d+/pay/\\d+")))
        // DonationActivity finishes itself once it has handed off to the payment page.
        assertTrue(screen.isFinishing)

        // the payment page loads exactly that URL; its back arrow closes it
        val page = Robolectric.buildActivity(WebPaymentActivity::class.java, Intent(app, WebPaymentActivity::class.java).putExtra("paymentURL", url)).setup().get()
        // lastLoadedUrl is Robolectric's record of the WebView's latest loadUrl call, so this
        // proves the page loads the URL unchanged.
        assertEquals(url, shadowOf(page.binding.webview).lastLoadedUrl)
        page.binding.header.imvBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun existingDonorSignsInOnPayingAndARefusalShowsTheServersMessage() {
        val screen = donation()
        // tvPayment2 switches to the existing-donor tab, whose e-mail and password fields are
        // et1Paymet2 and et2Paymet2.
        screen.binding.tvPayment2.performClick()
        screen.binding.et1Paymet2.setText("donor@example.com")
        screen.binding.et2Paymet2.setText("wrong")
        screen.binding.tvDonate.performClick()
        waitUntil { snackbar(screen) != null }
        // The message is the server's own refusal text, not a string resource.
        assertEquals("Invalid e-mail or password", snackbar(screen))

        // Only the password changes, and the same screen retries and reaches the payment page.
        screen.binding.et2Paymet2.setText("Donor@123")
        screen.binding.tvDonate.performClick()
        assertTrue(paymentUrl(screen).contains("/pay/"))
        // Signing in while paying stores the login flag and a token that starts with "Bearer ".
        assertTrue(prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN))
        assertTrue(prefs.getString(MySharedPreferences.KEY_TOKEN)!!.startsWith("Bearer "))
    }

    @Test
    fun signedInDonorPaysWithTheStoredAccount() {
        signIn()
        val screen = donation()
        // The stored account's details arrive asynchronously, so the donor's first name filling in
        // marks them as loaded.
        waitUntil { screen.binding.etNameDonor.text.toString() == "Sara" }
        // A signed-in donor sees neither the new-donor tab nor the e-mail field, so the donate tap
        // below needs no typing.
        assertEquals(View.GONE, screen.binding.tvPayment3.visibility)
        assertEquals(View.GONE, screen.binding.et1Paymet2Layout.visibility)
        screen.binding.tvPayment2.performClick()
        screen.binding.tvDonate.performClick()
        assertTrue(paymentUrl(screen).contains("/pay/"))
    }

    @Test
    fun newDonorChecksInOrderThenPays() {
        val screen = donation()
        val b = screen.binding
        b.tvPayment3.performClick()
        // The error is cleared first so that the assertion sees only what this tap sets; if the
        // tap sets none, the comparison sees null and fails.
        fun donate(field: android.widget.EditText, message: Int) {
            field.error = null
            b.tvDonate.performClick()
            assertEquals(app.getString(message), field.error?.toString())
        }
        // The checks run in field order, and each call leaves exactly one field to fail. For
        // example, once the first name is set, the next tap stops at the last name.
        donate(b.et1Paymet3, R.string.firstnameValidation)
        b.et1Paymet3.setText("Omar")
        donate(b.et10Paymet3, R.string.lastNameValidation)
        b.et10Paymet3.setText("Ali")
        b.et2Paymet3.setText("omar")
        donate(b.et2Paymet3, R.string.emailValidation)
        b.et2Paymet3.setText("donor@example.com")
        donate(b.et4Paymet3, R.string.passwordValidation)
        b.et4Paymet3.setText("Secret1")
        // An empty confirm field reuses the password message, and the mismatch message appears
        // only once it holds a different value.
        donate(b.et5Paymet3, R.string.passwordValidation)
        b.et5Paymet3.setText("Secret2")
        donate(b.et5Paymet3, R.string.Makesurepassword)
        b.et5Paymet3.setText("Secret1")

        // unselecting the chosen card leaves no payment method
        val knet = rows(b.rvCards)[0].findViewById<View>(R.id.imv_circle)
        // Tapping the selected first card deselects it, which leaves no payment method; the second
        // tap below selects it again before the server is tried.
        knet.performClick()
        b.tvDonate.performClick()
        assertEquals(app.getString(R.string.Pleaseselectpaymentmethod), snackbar(screen))
        knet.performClick()

        // the server refuses an e-mail it already knows
        b.tvDonate.performClick()
        // All local checks pass at this point, so this refusal comes from the registration call.
        waitUntil { snackbar(screen) == "This e-mail is already registered" }

        b.et2Paymet3.setText("omar@example.com")
        b.tvDonate.performClick()
        assertTrue(paymentUrl(screen).contains("/pay/"))
        // After registration the new e-mail is stored and the donor counts as signed in.
        assertEquals("omar@example.com", prefs.getString(MySharedPreferences.KEY_EMAIL_ID))
        assertTrue(prefs.getBoolean(MySharedPreferences.KEY_IS_LOGIN))
    }
}
