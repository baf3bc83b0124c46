/*
 * Exercises BottomNavigationActivity's bottom bar, donate overlay and back key, the HomeFragment
 * filled from the stub server, and the tab chosen from the dynamic-link fields in AppConstants.
 * Every test starts in English through the @Before method. The tab extension idles the main looper
 * before asking the fragment manager for R.id.container, so each click's fragment transaction has
 * run before the test checks which fragment is showing. Navigation out of the shell is read from
 * the started Intent, and when a test goes on, the next activity is built from that Intent.
 */
package com.velratia

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.Home.Adapter.ImageAdapter
import com.velratia.MainUI.Fragments.Home.HomeFragment
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.OurPartnerActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.FragmentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The main shell's tabs, overlay and back key, the home page, and the tab a shared link asks for. */
class MainScreenTest : AreaATestBase() {

    @Before
    fun english() {
        AppConstants.current_lang = "Eng"
    }

    private fun main(): BottomNavigationActivity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()

    private fun BottomNavigationActivity.tab(): Fragment? {
        // Idling first is what makes a check right after a click valid; otherwise the container
        // could still hold the previous tab.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    @Test
    fun bottomItemsOverlayAndBackKey() {
        val main = main()
        val bar = BottomNavigationActivity.binding.llBottomMenuBar
        assertTrue(main.tab() is HomeFragment)
        bar.llMenu2.performClick()
        assertTrue(main.tab() is ProjectFragment)
        bar.llMenu4.performClick()
        assertTrue(main.tab() is CampainingFragment)
        bar.llMenu5.performClick()
        assertTrue(main.tab() is MoreFragment)
        // Back from any tab other than Home returns to Home instead of leaving the app.
        main.onBackPressed()
        assertTrue(main.tab() is HomeFragment)

        val b = BottomNavigationActivity.binding
        // Item 3 opens no tab. It shows the donate overlay and hides the header; back and Cancel
        // close the overlay, and its two options open the partners screen or the Projects tab.
        bar.llMenu3.performClick()
        assertEquals(View.VISIBLE, b.llDonateView.visibility)
        assertEquals(View.GONE, b.header.llHeader.visibility)
        main.onBackPressed()
        assertEquals(View.GONE, b.llDonateView.visibility)
        assertTrue(main.tab() is HomeFragment)
        bar.llMenu3.performClick()
        b.llCancelDonate.performClick()
        assertEquals(View.GONE, b.llDonateView.visibility)
        assertEquals(View.VISIBLE, b.header.llHeader.visibility)
        bar.llMenu3.performClick()
        b.llDonate2.performClick()
        assertEquals(OurPartnerActivity::class.java.name, started(main).component!!.className)
        bar.llMenu3.performClick()
        b.llDonate1.performClick()
        assertTrue(main.tab() is ProjectFragment)
        bar.llMenu1.performClick()
        assertTrue(main.tab() is HomeFragment)
        // Back on Home, with no overlay open, finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsTheServerDataAndItsTapsOpenTabsAndProjects() {
        val main = main()
        val home = FragmentHomeBinding.bind(main.tab()!!.requireView())
        // The three lists are filled from separate server replies, so the test waits until every
        // adapter has rows.
        waitUntil { (home.vpgr.adapter?.count ?: 0) > 0 && (home.rvHorizontalProjects.adapter?.itemCount ?: 0) > 0 && (home.gridView.adapter?.count ?: 0) > 0 }
        // The expected amount is fetched straight from the stub server's Home/GetDonateAmount,
        // with the base URL from the api.base.url system property, so no figure is fixed in the
        // test.
        val amount = JsonParser.parseString(URL(System.getProperty("api.base.url") + "Home/GetDonateAmount").readText()).asJsonObject["data"].asString
        assertEquals(amount, (home.vpgr.adapter as ImageAdapter).donateAmount)
        assertEquals(2, home.vpgr.adapter!!.count)
        assertEquals(4, home.rvHorizontalProjects.adapter!!.itemCount)
        assertEquals(10, home.gridView.adapter.count)
        // getView with a null convertView inflates a fresh row for position 0, enough to read its
        // label and tap it without laying out the grid.
        val row = home.gridView.adapter.getView(0, null, home.gridView)
        assertEquals("Village well", row.findViewById<TextView>(R.id.project_lbl).text.toString())
        row.findViewById<View>(R.id.llItem).performClick()
        val details = started(main)
        assertEquals(ProjectDetailsActivity::class.java.name, details.component!!.className)
        // The project travels as JSON in the PROJECT extra; projectId 101 ties the Village well
        // row to its project.
        assertEquals(101, JsonParser.parseString(details.getStringExtra("PROJECT")).asJsonObject["projectId"].asInt)
        assertEquals("6", details.getStringExtra("strDonationTypeID"))

        val categories = home.rvHorizontalProjects.adapter!!
        // A view holder is created and bound by hand for position 2, so the row need not be on
        // screen; its click must switch to the Projects tab with that category's id "3" in
        // strProjectID.
        val health = categories.createViewHolder(home.rvHorizontalProjects, 0).also { categories.bindViewHolder(it, 2) }.itemView
        assertEquals("Health", health.findViewById<TextView>(R.id.tvTitle).text.toString())
        health.findViewById<View>(R.id.ll_item).performClick()
        val projects = main.tab()
        assertTrue(projects is ProjectFragment)
        assertEquals("3", projects!!.requireArguments().getString("strProjectID"))

        BottomNavigationActivity.binding.llBottomMenuBar.llMenu1.performClick()
        // The home page's More link opens the Campaign tab, not the More tab.
        FragmentHomeBinding.bind(main.tab()!!.requireView()).llMore.performClick()
        assertTrue(main.tab() is CampainingFragment)
    }

    @Test
    fun sharedLinkOpensTheTabItsScreenNameAsks() {
        // Taken alone, a saved language with KEY_LOGIN_SPIPPED "0" leads to the login screen; here
        // the dynamic-link fields make the splash go to the main screen instead.
        prefs.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, "Eng")
        prefs.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "0")
        AppConstants.dynamicLinkScreenName = "Project"
        AppConstants.dynamicLinkProjectId = "101"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advancing the main looper by 4000 ms lets the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        val next: Intent = started(splash)
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        val project = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).setup().get().tab()
        assertTrue(project is ProjectFragment)
        assertEquals("101", project!!.requireArguments().getString("DYNAMIC_LINK_PROJECT_ID"))
        // The screen name is cleared once used, so a later main screen is not sent to the project
        // again.
        assertEquals("", AppConstants.dynamicLinkScreenName)

        AppConstants.dynamicLinkScreenName = "Campaign"
        assertTrue(main().tab() is CampainingFragment)
        // The string "null" counts as no link and leaves Home as the first tab.
        AppConstants.dynamicLinkScreenName = "null"
        assertTrue(main().tab() is HomeFragment)
    }
}
