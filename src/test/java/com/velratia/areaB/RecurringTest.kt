/*
 * Walks RecuringDonationActivity from its two entry points, the main header and a project's
 * recurring button, through the owner and project spinners, the amount checks and the preset rows,
 * to the intent that opens WebPaymentActivity. recurring() builds the screen from a started intent
 * and waits for the owner list to fill. choose() picks a spinner entry by its shown text, submit()
 * taps send and expects a given toast, and paymentPage() checks the payment intent. A header tap
 * while signed out goes to LoginActivity instead.
 */
package com.velratia

import android.content.Intent
import android.view.View
import com.jaredrummler.materialspinner.MaterialSpinner
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Donation.Activity.WebPaymentActivity
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.MainUI.Recuring.RecuringDonationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Recurring donations: from the header or a project, signed in only; owner, project, amount, then the payment page. */
class RecurringTest : AreaBTestBase() {

    private fun recurring(intent: Intent): RecuringDonationActivity {
        assertEquals(RecuringDonationActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RecuringDonationActivity::class.java, intent).setup().get()
        // The owner list starts with a placeholder entry, so more than one item means the server's
        // owners have arrived.
        waitUntil { screen.binding!!.spinnerOwnerType.getItems<Any>().size > 1 }
        return screen
    }

    /** Picks [text] in the spinner's drop-down, as a tap on that entry does. */
    private fun choose(spinner: MaterialSpinner, text: String) {
        val list = spinner.listView
        // The drop-down ListView is clicked at the first index whose item, turned into a string by
        // "" +, equals text; first throws if no entry matches.
        list.performItemClick(list, (0 until list.adapter.count).first { "" + list.adapter.getItem(it) == text }, 0)
    }

    private fun submit(screen: RecuringDonationActivity, toast: Int) {
        screen.binding!!.tvSignIn.performClick()
        // The toast is read right after the tap, so this expects a check that answers
        // synchronously rather than after a server call.
        assertEquals(app.getString(toast), toast())
    }

    private fun paymentPage(screen: RecuringDonationActivity): Intent {
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val page = started(screen)
        assertEquals(WebPaymentActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("paymentURL")!!.contains("/pay/"))
        // The payment page is started with FLAG_ACTIVITY_CLEAR_TASK, so it replaces the existing
        // task's activities.
        assertTrue(page.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        return page
    }

    @Test
    fun fromTheHeaderAfterSignInWithItsChecks() {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.header.imvRec.performClick()
        val login = started(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("0", login.getStringExtra("ShowGuestInApp"))

        // Once the donor has signed in, the same header tap opens the recurring screen instead of
        // the sign-in screen.
        signIn()
        BottomNavigationActivity.binding.header.imvRec.performClick()
        val screen = recurring(started(main))
        val b = screen.binding!!
        // Three notes rows load next to the owners.
        waitUntil { b.rvNotes.adapter?.itemCount == 3 }
        assertEquals(listOf(app.getString(R.string.select_owner), "Al-Noor Charity Society", "Helping Hands Committee", "Green Wells Foundation"),
            b.spinnerOwnerType.getItems<String>())
        submit(screen, R.string.validate_owner)

        choose(b.spinnerOwnerType, "Al-Noor Charity Society")
        waitUntil { b.spinnerProject.getItems<String>().size == 4 }
        // Choosing an owner fetches its projects, with the select placeholder first.
        assertEquals(listOf(app.getString(R.string.select_proj), "Village well", "School classroom", "Orphan sponsorship"), b.spinnerProject.getItems<String>())
        submit(screen, R.string.validate_proj)

        choose(b.spinnerProject, "Orphan sponsorship")
        // With no amount, with 0.5 and with ".", every tap gives the same invalid-amount toast.
        submit(screen, R.string.invalidAmount)
        b.edAmount.setText("0.5")
        submit(screen, R.string.invalidAmount)
        b.edAmount.setText(".")
        submit(screen, R.string.invalidAmount)
        // Tapping the preset 20 copies it into edAmount, as checked below; a frequency and a
        // period are also picked from their rows.
        tap(b.rvDonationDuration, R.id.tvOrgtype, "20")
        tap(b.rvFreequencyDonation, R.id.tvOrgtype, app.getString(R.string.weekly))
        tap(b.rvBottomOrganizationList2, R.id.tvOrgtype, app.getString(R.string.year))
        assertEquals("20", b.edAmount.text.toString())
        // the donor already gives to this project: the server refuses with its message
        b.tvSignIn.performClick()
        // The refusal is the server's own text, shown in a snackbar rather than a toast.
        waitUntil { snackbar(screen) == "You already give to this project every period" }

        // another charity: its projects are offered and none is chosen yet
        choose(b.spinnerOwnerType, "Helping Hands Committee")
        // Switching owner reloads the project list and clears the chosen project, so the project
        // check fails again.
        waitUntil { b.spinnerProject.getItems<String>() == listOf(app.getString(R.string.select_proj), "Dialysis sessions", "Quran school") }
        submit(screen, R.string.validate_proj)
        choose(b.spinnerProject, "Quran school")
        b.tvSignIn.performClick()
        paymentPage(screen)
    }

    @Test
    fun fromAProjectWithItsOwnerAndProjectChosen() {
        signIn()
        val details = Robolectric.buildActivity(ProjectDetailsActivity::class.java, Intent(app, ProjectDetailsActivity::class.java)
            .putExtra("PROJECT", "{\"projectId\":106}").putExtra("strDonationTypeID", "6")).setup().get()
        // The recurring button shows only once the details have loaded for an owner that allows
        // recurring donations.
        waitUntil { details.binding!!.tvRecurring.visibility == View.VISIBLE }
        details.binding!!.tvRecurring.performClick()
        val screen = recurring(started(details))
        val b = screen.binding!!
        // The screen opens with the owner and project already chosen from that project, so only an
        // amount is typed.
        waitUntil { b.spinnerProject.text.toString() == "Dialysis sessions" }
        assertEquals("Helping Hands Committee", b.spinnerOwnerType.text.toString())
        b.edAmount.setText("10")
        b.tvSignIn.performClick()
        val page = paymentPage(screen)
        val web = Robolectric.buildActivity(WebPaymentActivity::class.java, page).setup().get()
        // The WebView loads exactly the URL that the intent carried.
        assertEquals(page.getStringExtra("paymentURL"), shadowOf(web.binding.webview).lastLoadedUrl)
    }
}
