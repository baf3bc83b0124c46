/*
 * Drives the More tab through its cards and checks what each opened screen shows once the stub
 * server answers. Most tests call open, which opens the tab, taps a card, checks that the next
 * started intent names the expected screen and sets that screen up from it; views then binds the
 * screen's content. Server results are awaited with waitUntil before any assert, and taps that
 * start other apps are read back in order from the screen's queue of started intents. Two tests
 * change shared state before acting: the api.base.url property and AppConstants.notificationCount.
 */
package com.velratia

import android.content.Intent
import android.view.View
import com.velratia.MainUI.Fragments.More.MoreActivities.CallUsActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.KuwaitAlKhairActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.News.NewsActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.News.NewsDetailsActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.PrivacyActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.TermsOfUseActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.Utils.AppConstants
import com.velratia.databinding.ActivityKuwaitAlKhairBinding
import com.velratia.databinding.ActivityNewsBinding
import com.velratia.databinding.ActivityNewsDetailsBinding
import com.velratia.databinding.FragmentCallUsBinding
import com.velratia.databinding.FragmentPrivacyBinding
import com.velratia.databinding.FragmentTermsBinding
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The More tab and the screens its cards open, against the stub server. */
class MoreTabTest : MoreTestBase() {

    @Test
    fun aboutPageComesFromTheServer() {
        val page = views(open({ it.crdQuwaitAlKhair }, KuwaitAlKhairActivity::class.java), ActivityKuwaitAlKhairBinding::bind)
        // The about text stays empty until the server's reply is shown, so the wait has to come
        // before the asserts.
        waitUntil { page.tvAbout.text.isNotEmpty() }
        assertEquals("We connect donors with trusted charities.", page.tvAbout.text.toString())
        assertEquals("About us", page.header.tvTitle.text.toString())
    }

    @Test
    fun termsOfUseComeFromTheServer() {
        val page = views(open({ it.crdTermOfUse }, TermsOfUseActivity::class.java), FragmentTermsBinding::bind)
        waitUntil { page.header.tvTitle.text.toString() == "Terms of use" }
        assertTrue(page.tvTerms.text.isNotBlank())
    }

    @Test
    fun privacyPolicyComesFromTheServer() {
        val page = views(open({ it.crdPrivacy }, PrivacyActivity::class.java), FragmentPrivacyBinding::bind)
        waitUntil { page.header.tvTitle.text.toString() == "Privacy policy" }
        assertTrue(page.tvPrivacy.text.isNotBlank())
    }

    @Test
    fun aPageTheServerCannotGiveSaysNoData() {
        val (main, more) = moreTab()
        // ServerSocket(0) takes a free port and use closes it at once, so the URL names a local
        // port with nothing listening. It is set after moreTab, so the tab still loads from the
        // stub server and only the screen opened next meets the dead address.
        System.setProperty("api.base.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/api/")
        more.crdQuwaitAlKhair.performClick()
        val page = views(started(main, KuwaitAlKhairActivity::class.java), ActivityKuwaitAlKhairBinding::bind)
        waitUntil { page.tvAbout.text.isNotEmpty() }
        assertEquals(app.getString(R.string.Nodatafound), page.tvAbout.text.toString())
    }

    @Test
    fun contactDetailsComeFromTheServerAndOpenTheirTargets() {
        val screen = open({ it.crdCallUs }, CallUsActivity::class.java)
        val page = views(screen, FragmentCallUsBinding::bind)
        // Only the mobile number is waited on; the other fields are asserted as already filled
        // once it is.
        waitUntil { page.tvMobileNumber.text.isNotEmpty() }
        assertEquals("22220099", page.tvFax.text.toString())
        assertEquals("Block 2, Street 1, Kuwait City", page.tvAddress.text.toString())
        assertEquals("support@charity.example", page.tvEmail.text.toString())

        // Each nextStartedActivity read takes the oldest started intent off the queue, so every
        // tap needs its own read, in the same order.
        page.llCall.performClick()
        assertEquals("tel:1800000", shadowOf(screen).nextStartedActivity.dataString)
        page.llAddress.performClick()
        assertEquals("https://maps.google.com/maps/search/29.3697,47.9783", shadowOf(screen).nextStartedActivity.dataString)
        page.llEmail.performClick()
        // The email tap starts a wrapper intent with the mail intent in EXTRA_INTENT, as a chooser
        // does, so the recipient is read from that inner intent.
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@charity.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        page.imvFacebook.performClick()
        assertEquals("https://facebook.com/charity.example", shadowOf(screen).nextStartedActivity.dataString)
        // The server gives no YouTube link, so that icon only says the link is invalid.
        page.imvYoutube.performClick()
        assertEquals(app.getString(R.string.InvalidURL), snackbar(screen))
    }

    @Test
    fun contactFormChecksItsFieldsThenSendsTheMessage() {
        val screen = open({ it.crdCallUs }, CallUsActivity::class.java)
        val form = views(screen, FragmentCallUsBinding::bind)
        // With every field empty the name check fires first; filling one field at a time then
        // reaches the email check and then the message check.
        form.tvSubmit.performClick()
        assertEquals(app.getString(R.string.NameValidation), toast())
        form.etName.setText("Sara")
        form.etEmail.setText("sara@")
        form.tvSubmit.performClick()
        assertEquals(app.getString(R.string.emailValidation), toast())
        form.etEmail.setText("sara@example.com")
        form.tvSubmit.performClick()
        assertEquals(app.getString(R.string.MeassageValidation), toast())

        // A blank name passes the screen's check; the server refuses it and its message is shown.
        form.etName.setText("  ")
        form.etMessage.setText("When is the next campaign?")
        form.tvSubmit.performClick()
        // The cleared message field marks that the server's reply was handled, so the snackbar is
        // read only after it.
        waitUntil { form.etMessage.text.isEmpty() }
        assertEquals("Please enter your name", snackbar(screen))

        // All three fields are filled again because the refused send left the message empty and
        // the name blank.
        form.etName.setText("Sara")
        form.etEmail.setText("sara@example.com")
        form.etMessage.setText("When is the next campaign?")
        form.tvSubmit.performClick()
        waitUntil { toast() == app.getString(R.string.MeassageSentSuccess) }
        assertEquals("", form.etName.text.toString())
    }

    @Test
    fun newsListOpensOneItem() {
        val screen = open({ it.crdNews }, NewsActivity::class.java)
        val page = views(screen, ActivityNewsBinding::bind)
        // The list gets its adapter only once the news has loaded.
        waitUntil { page.rvNewslist.adapter != null }
        val first = rows(page.rvNewslist).first()
        assertEquals(4, page.rvNewslist.adapter!!.itemCount)
        assertEquals("Well completed", text(first, R.id.tvNewsTitle))
        assertEquals("2024-06-10", text(first, R.id.tvNewsDate))

        // The details are asserted without a wait, so they must show as soon as the started screen
        // is set up from its intent.
        first.findViewById<View>(R.id.ll_item).performClick()
        val item = views(started(screen, NewsDetailsActivity::class.java), ActivityNewsDetailsBinding::bind)
        assertEquals("Well completed", item.tvNewsTitle.text.toString())
        assertEquals("The first village well is now running.", item.tvNewsDescription.text.toString())
    }

    @Test
    fun unreadNotificationsMarkTheMoreTab() {
        val (main, more) = moreTab()
        // The dot first shows from the unread count loaded when the tab opened.
        waitUntil { more.notificationDot.visibility == View.VISIBLE }
        // Back on the tab with no count known, the mark waits for the server's three unread.
        AppConstants.notificationCount = 0
        // onResume is called directly to rerun the fragment's resume logic with the zeroed count,
        // without leaving and reopening the tab.
        main.supportFragmentManager.fragments.first { it is MoreFragment }.onResume()
        assertEquals(View.GONE, more.notificationDot.visibility)
        waitUntil { more.notificationDot.visibility == View.VISIBLE }
        assertEquals(3, AppConstants.notificationCount)
    }
}
