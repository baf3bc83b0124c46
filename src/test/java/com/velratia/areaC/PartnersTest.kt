/*
 * Checks the partner screens: the donation-method owners, the partners grid with its type chips,
 * and one partner's profile with its tabs, project filter, contact links, message form and
 * donation. alNoor is the shared entry for the last four tests; it goes through the grid to the
 * first partner and returns only once the title and project list have loaded. Started intents are
 * read back with nextStartedActivity, one per tap.
 */
package com.velratia

import android.view.View
import android.widget.EditText
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.DonationMethodActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity.GridAdapter
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.databinding.FragmentDonationMethodBinding
import com.velratia.databinding.FragmentOurPartnersBinding
import com.velratia.databinding.FragmentPartnerDetailsScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Donation methods, partners by type and one partner's screen, against the stub server. */
class PartnersTest : MoreTestBase() {

    /** The partner screen of Al-Noor (owner 1), opened from the partners grid, once its profile is in. */
    private fun alNoor(): Pair<PartnerDetailsActivity, FragmentPartnerDetailsScreenBinding> {
        val partners = open({ it.crdOurPartner }, OurPartnerActivity::class.java)
        val grid = views(partners, FragmentOurPartnersBinding::bind).gridView
        waitUntil { grid.adapter != null }
        // The grid row is built directly with getView, without laying out the grid; the test
        // relies on the row's click handler being set when getView builds it.
        grid.adapter.getView(0, null, grid).findViewById<View>(R.id.ll_item).performClick()
        val screen = started(partners, PartnerDetailsActivity::class.java)
        val page = views(screen, FragmentPartnerDetailsScreenBinding::bind)
        // Both conditions are needed because later tests read the title and the project rows
        // straight away.
        waitUntil { page.tvTitle.text.isNotEmpty() && page.rvProjectList.adapter != null }
        return screen to page
    }

    @Test
    fun donationMethodsListTheOwnersAndOpenOne() {
        val screen = open({ it.crdDonationMethod }, DonationMethodActivity::class.java)
        val list = views(screen, FragmentDonationMethodBinding::bind).rvBottomList
        waitUntil { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        // row lays the list out at 1080 by 1920, so position 1, the second of the three owners,
        // has a view holder to tap.
        row(list, 1).findViewById<View>(R.id.imv_circle).performClick()
        val partner = views(started(screen, PartnerDetailsActivity::class.java), FragmentPartnerDetailsScreenBinding::bind)
        waitUntil { partner.tvTitle.text.isNotEmpty() }
        assertEquals("Helping Hands Committee", partner.tvTitle.text.toString())
    }

    @Test
    fun partnersAreShownByTypeFromTheDonateOverlay() {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // The overlay is reached through bottom-bar item 3 and its llDonate2 option, and the
        // screen this starts must be the partners grid.
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu3.performClick()
        BottomNavigationActivity.binding.llDonate2.performClick()
        val page = views(started(main, OurPartnerActivity::class.java), FragmentOurPartnersBinding::bind)
        waitUntil { page.gridView.adapter != null }
        assertEquals(3, page.gridView.adapter.count)
        // The chips are "All" and then each organisation type; the third is the committees.
        row(page.rvBottomOrganizationList, 2).performClick()
        // The filter is read back without waiting, through the adapter's partnerList, so the chip
        // tap must change the grid's data at once.
        val committees = page.gridView.adapter as GridAdapter
        assertEquals(listOf("Helping Hands Committee"), committees.partnerList.map { it.englishName })
    }

    @Test
    fun partnerProfileProjectsAndCategoryFilter() {
        val (_, page) = alNoor()
        assertEquals("Al-Noor Charity Society", page.tvTitle.text.toString())
        assertEquals(4, page.rvProjectList.adapter!!.itemCount)
        page.tvTab2.performClick()
        assertEquals(View.VISIBLE, page.llTab2.visibility)

        // Tapping the Water chip lists only the water projects of this partner.
        page.llfilter.performClick()
        // Rows are matched by title, not position, so the order of the filter chips does not
        // matter.
        val water = rows(page.llProjectFiltering.rvFilterProjectlist).first { text(it, R.id.tvFilterTitle) == "Water" }
        water.findViewById<View>(R.id.all_view).performClick()
        // Both parts are needed: the list must be visible again and shrunk from four projects to
        // the two water ones.
        waitUntil { page.rvProjectList.visibility == View.VISIBLE && page.rvProjectList.adapter!!.itemCount == 2 }
        assertEquals(listOf("Village well", "Water filters"), rows(page.rvProjectList).map { text(it, R.id.tvTitle2) })
    }

    @Test
    fun partnerNewsAndContactDetails() {
        val (screen, page) = alNoor()
        waitUntil { page.tvTab3.visibility == View.VISIBLE && page.tvMobileNumber.text.isNotEmpty() }
        page.tvTab3.performClick()
        waitUntil { page.rvNewsList.adapter?.itemCount == 2 }

        page.tvTab4.performClick()
        assertEquals("22220001", page.tvMobileNumber.text.toString())
        page.imvYoutube.performClick()
        // Unlike the More tab's contact screen, this partner has a YouTube link, so the tap starts
        // an intent.
        assertEquals("https://youtube.com/@alnoor.example", shadowOf(screen).nextStartedActivity.dataString)
        page.llCall.performClick()
        assertEquals("tel:22220001", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun messageToAPartnerIsCheckedThenSent() {
        val (_, page) = alNoor()
        // The checks run in the same order as on the general contact form: name, then email, then
        // message.
        page.tvSubmit.performClick()
        assertEquals(app.getString(R.string.NameValidation), toast())
        page.etName.setText("Sara")
        page.tvSubmit.performClick()
        assertEquals(app.getString(R.string.emailValidation), toast())
        page.etEmail.setText("sara@example.com")
        page.tvSubmit.performClick()
        assertEquals(app.getString(R.string.MeassageValidation), toast())
        page.etMessage.setText("Do you accept volunteers?")
        page.tvSubmit.performClick()
        waitUntil { toast() == app.getString(R.string.MeassageSentSuccess) }
    }

    @Test
    fun aProjectOfThePartnerIsDonatedTo() {
        val (screen, page) = alNoor()
        val row = rows(page.rvProjectList).first()
        // The amount typed into the row's own field reaches the payment screen as the string extra
        // DONATION_AMOUNT.
        row.findViewById<EditText>(R.id.etDonationAmnt).setText("10")
        row.findViewById<View>(R.id.tvDonate).performClick()
        val payment = shadowOf(screen).nextStartedActivity
        assertEquals(DonationActivity::class.java.name, payment.component!!.className)
        assertEquals("10", payment.getStringExtra("DONATION_AMOUNT"))
        // The project charity id arrives as a serializable Int, 1, the same number as Al-Noor's
        // owner.
        assertEquals(1, payment.getSerializableExtra("strProjectCharityId"))
    }
}
