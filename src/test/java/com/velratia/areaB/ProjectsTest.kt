/*
 * Exercises the Projects tab of BottomNavigationActivity and ProjectDetailsActivity against the
 * stub server: the paged list, the filter panel in the activity's header, project details, sharing
 * and the donate checks. Each test starts from projectsTab(), which gives the activity and the
 * tab's binding. row() finds a card by its title, and details() builds the details screen from a
 * started intent and waits for its title to load. The filter test also relies on the selection
 * held on ProjectFragment itself, which Clear all must leave empty.
 */
package com.velratia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.databinding.FragmentProjectsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Projects tab: the list from the server, its pages and its filter panel. */
class ProjectsTest : AreaBTestBase() {

    /**
     * These are the ten titles of the first server page; lists are compared as sets, so their
     * order is not checked.
     */
    private val firstPage = setOf("Village well", "Water filters", "School classroom", "Orphan sponsorship", "Orphan school bags",
        "Dialysis sessions", "Mobile clinic", "Quran school", "Solar water pump", "University scholarships")

    @Test
    fun listShowsServerPagesAndEmptyText() {
        val (main, tab) = projectsTab()
        assertEquals(firstPage, titles(tab.rvProjectList, R.id.tvTitle2).toSet())
        // a fling that reaches the end of the list loads the next page
        tab.rvProjectList.fling(0, 20000)
        // Each check idles the main looper for 100 ms so the scroll and load callbacks can run;
        // the second page adds two projects, giving 12 rows.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows(tab.rvProjectList).size == 12 }
        assertEquals(firstPage + "Eye surgeries" + "Orphanage kitchen", titles(tab.rvProjectList, R.id.tvTitle2).toSet())

        // a category without projects (as the home strip opens it) shows the empty text
        main.setProjectFragmenet("99")
        // Two seconds of looper time let the new fragment load before its views are bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val empty = FragmentProjectsBinding.bind(main.supportFragmentManager.findFragmentByTag("ProjectFragment")!!.requireView())
        waitUntil { empty.tvNodata.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.rvProjectList.visibility)
    }

    @Test
    fun filterByCategoryAndCountryThenClearAll() {
        val (_, tab) = projectsTab()
        val panel = BottomNavigationActivity.binding.llProjectFiltering
        BottomNavigationActivity.binding.header.imvFilterProject.performClick()
        assertEquals(View.VISIBLE, panel.llProjectFilterView.visibility)
        // the chip for Education (the second category) is tapped as soon as the panel shows
        val chips = rows(panel.rvFilterProjectlist)
        assertEquals("Education", chips[1].text(R.id.tvFilterTitle))
        chips[1].findViewById<View>(R.id.all_view).performClick()
        // Choosing a category reloads the chip list with fewer than its four entries, and the test
        // waits for that before applying.
        waitUntil { rows(panel.rvFilterProjectlist).size < 4 }
        panel.tvApplyFilterProject.performClick()
        // Applying narrows the list to the three Education projects, shows the header dot and
        // hides the panel.
        waitUntil { titles(tab.rvProjectList, R.id.tvTitle2).toSet() == setOf("School classroom", "Quran school", "University scholarships") }
        assertEquals(View.VISIBLE, BottomNavigationActivity.binding.header.llFilterProjectDot.visibility)
        assertEquals(View.GONE, panel.llProjectFilterView.visibility)

        // a country: Indonesia
        BottomNavigationActivity.binding.header.imvFilterProject.performClick()
        // Reopening the panel loads again: three countries for the chosen category, with the list
        // back at ten rows, before a country is picked.
        waitUntil { rows(panel.rvFilterCountriesAppendedlist).size == 3 && rows(tab.rvProjectList).size == 10 }
        rows(panel.rvFilterCountriesAppendedlist).first { it.text(R.id.tvFilterTitle) == "Indonesia" }.findViewById<View>(R.id.all_view).performClick()
        waitUntil { rows(panel.rvFilterCountriesAppendedlist).size == 1 }
        panel.tvApplyFilterProject.performClick()
        // The four expected titles are not all Education projects, so the result here does not
        // also keep the earlier category.
        waitUntil { titles(tab.rvProjectList, R.id.tvTitle2).toSet() == setOf("Water filters", "Quran school", "Solar water pump", "Eye surgeries") }

        // Clear all: every chip again and the first page, each project once
        BottomNavigationActivity.binding.header.imvFilterProject.performClick()
        // Reopening the panel brings the list back to ten rows before Clear all is tapped.
        waitUntil { rows(tab.rvProjectList).size == 10 }
        panel.tvClearAllProjectFilter.performClick()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); rows(panel.rvFilterProjectlist).size == 4 && rows(tab.rvProjectList).isNotEmpty() }
        // These are sorted lists rather than sets, so a project listed twice after Clear all would
        // fail the check.
        assertEquals(firstPage.sorted(), titles(tab.rvProjectList, R.id.tvTitle2).sorted())
        // Clear all must also empty the category selection held on ProjectFragment itself, which
        // outlives the panel.
        assertEquals(emptyList<Int>(), ProjectFragment.selectedProjectClassification)
    }

    /** The row of [name] in the Projects list. */
    private fun row(tab: FragmentProjectsBinding, name: String) = rows(tab.rvProjectList).first { it.text(R.id.tvTitle2) == name }

    private fun details(intent: Intent): ProjectDetailsActivity {
        val screen = Robolectric.buildActivity(ProjectDetailsActivity::class.java, intent).setup().get()
        // Details come from the server, so a non-empty title marks that they have loaded.
        waitUntil { screen.binding!!.tvTitle2.text.isNotEmpty() }
        return screen
    }

    @Test
    fun detailsComeFromTheServerByIdWithRecurringAsTheOwnerAllows() {
        val (main, tab) = projectsTab()
        row(tab, "Dialysis sessions").findViewById<View>(R.id.ll_project).performClick()
        val screen = details(started(main)).binding!!
        assertEquals("Helping Hands Committee", screen.tvTitle1.text.toString())
        assertEquals("Pay for dialysis sessions of patients in need.", screen.tvDescription.text.toString())
        // Amounts show as a decimal followed by the localised currency string.
        assertEquals("10000.0 " + app.getString(R.string.kd), screen.tvTargetAmount.text.toString())
        assertEquals("7480.0 " + app.getString(R.string.kd), screen.tvCRemainingAmount.text.toString())
        assertEquals(2, screen.vpgrImages.adapter!!.count)
        assertEquals(View.VISIBLE, screen.header.imvYoutubeIcon.visibility)
        // This project's owner takes recurring donations and the project has a video, so both
        // controls are visible.
        assertEquals(View.VISIBLE, screen.tvRecurring.visibility)

        // a notification names only the project id; this owner takes no recurring donations
        val notification = Intent(app, ProjectDetailsActivity::class.java).putExtra("PROJECT", "{\"projectId\":102}").putExtra("strDonationTypeID", "6")
        val other = details(notification).binding!!
        assertEquals("Water filters", other.tvTitle2.text.toString())
        // The notification intent carries only a JSON projectId, so everything shown here was
        // fetched by that id.
        assertEquals(1, other.vpgrImages.adapter!!.count)
        assertEquals(View.GONE, other.tvRecurring.visibility)
        assertEquals(View.GONE, other.header.imvYoutubeIcon.visibility)
    }

    @Test
    fun shareSendsTheProjectTextAndLink() {
        val (main, tab) = projectsTab()
        row(tab, "Dialysis sessions").findViewById<View>(R.id.imvShare).performClick()
        val chooser = started(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The card's share text is the shared app name, the owner, the title, a blank line and a
        // project link; the details screen below links through the owner's own domain instead.
        assertEquals(app.getString(R.string.app_name_share) + "\nHelping Hands Committee\nDialysis sessions\n\nhttps://charity.example/ProjectDetails?id=106",
            send.getStringExtra(Intent.EXTRA_TEXT))

        row(tab, "Dialysis sessions").findViewById<View>(R.id.ll_project).performClick()
        val screen = details(started(main))
        screen.binding!!.header.imvShare.performClick()
        val text = started(screen).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("Helping Hands Committee\nDialysis sessions\n\nhttps://helpinghands.example/ProjectDetails?id=106"))
    }

    @Test
    fun donateChecksTheAmountThenOpensPayment() {
        val (main, tab) = projectsTab()
        val card = row(tab, "Dialysis sessions")
        // An empty amount stops at the required-field toast, and 0.5 is then refused as an invalid
        // amount.
        card.findViewById<View>(R.id.tvDonate).performClick()
        assertEquals(app.getString(R.string.fieldRequired), toast())
        card.findViewById<EditText>(R.id.etDonationAmnt).setText("0.5")
        card.findViewById<View>(R.id.tvDonate).performClick()
        assertEquals(app.getString(R.string.invalidAmount), toast())
        val presets = card.findViewById<RecyclerView>(R.id.rv_DonationDuration)
        // Tapping the preset 10 fills the amount field, and that value passes both checks.
        tap(presets, R.id.tvOrgtype, "10")
        card.findViewById<View>(R.id.tvDonate).performClick()
        val pay = started(main)
        assertEquals(DonationActivity::class.java.name, pay.component!!.className)
        assertEquals("10", pay.getStringExtra("DONATION_AMOUNT"))
        // The project id travels as an Int extra, while the amount and donation type id travel as
        // Strings.
        assertEquals(106, pay.getIntExtra("strProjectID", 0))
        assertEquals("6", pay.getStringExtra("strDonationTypeID"))

        // the same checks on the details screen, which also names the project's category
        card.findViewById<View>(R.id.ll_project).performClick()
        val screen = details(started(main))
        // Clearing the field makes the empty check run first; "." then fails the number check, and
        // 25 passes.
        screen.binding!!.etDonationAmnt.setText("")
        screen.binding!!.tvDonate.performClick()
        assertEquals(app.getString(R.string.fieldRequired), toast())
        screen.binding!!.etDonationAmnt.setText(".")
        screen.binding!!.tvDonate.performClick()
        assertEquals(app.getString(R.string.invalidAmount), toast())
        screen.binding!!.etDonationAmnt.setText("25")
        screen.binding!!.tvDonate.performClick()
        val fromDetails = started(screen)
        assertEquals("25", fromDetails.getStringExtra("DONATION_AMOUNT"))
        assertEquals(106, fromDetails.getIntExtra("strProjectID", 0))
        // Only the details path adds the project's category id, which is 3 for this project.
        assertEquals(3, fromDetails.getIntExtra("strProjectTypeID", 0))
    }
}
