/*
 * Checks the partners tab behind the fourth bottom menu item, where both the organisation-type
 * strip and the partner grid come from the server. partners() reads the grid by tapping each cell
 * and parsing the Partner JSON extra of the intent that tap starts, so the names compared are the
 * ones the details screen receives. Tapping a type narrows the grid, and a cell then opens
 * PartnerDetailsActivity with that partner's id.
 */
package com.velratia

import android.view.View
import android.widget.GridView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.databinding.FragmentPartnerBinding
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The partners tab (bottom item 4): organisation types and the partner grid from the server. */
class PartnersTabTest : AreaBTestBase() {

    /** The partners of the grid, as the details screen each cell opens names them. */
    private fun partners(main: BottomNavigationActivity, grid: GridView) = (0 until grid.adapter.count).map {
        // getView with a null convertView inflates a fresh cell for position it, and the cell's
        // click starts an intent from the activity.
        grid.adapter.getView(it, null, grid).findViewById<View>(R.id.ll_item).performClick()
        JSONObject(started(main).getStringExtra("Partner")!!).getString("englishName")
    }

    @Test
    fun typesFilterThePartnerGridAndAPartnerOpensItsDetails() {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu4.performClick()
        // The fragment appears only after the menu click, so the test waits until it has a view
        // before binding to it.
        waitUntil { main.supportFragmentManager.fragments.any { it is CampainingFragment && it.view != null } }
        val tab = FragmentPartnerBinding.bind(main.supportFragmentManager.fragments.first { it is CampainingFragment }.requireView())
        waitUntil { tab.rvBottomOrganizationList.adapter != null }
        assertEquals(listOf("All", "Charity societies", "Charity committees", "Foundations"), titles(tab.rvBottomOrganizationList, R.id.tvOrgtype))
        assertEquals(listOf("Al-Noor Charity Society", "Helping Hands Committee", "Green Wells Foundation"), partners(main, tab.gridView))

        // Choosing the committee type leaves a single cell in the grid.
        tap(tab.rvBottomOrganizationList, R.id.tvOrgtype, "Charity committees")
        assertEquals(listOf("Helping Hands Committee"), partners(main, tab.gridView))

        tab.gridView.adapter.getView(0, null, tab.gridView).findViewById<View>(R.id.ll_item).performClick()
        val details = started(main)
        assertEquals(PartnerDetailsActivity::class.java.name, details.component!!.className)
        // The one cell left after filtering is the committee, whose partner id is 2.
        assertEquals(2, JSONObject(details.getStringExtra("Partner")!!).getInt("id"))
    }
}
