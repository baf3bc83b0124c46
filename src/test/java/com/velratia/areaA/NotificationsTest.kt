/*
 * Signs in, reaches NotificationsListActivity through the More tab's notifications card, and
 * checks the rows the stub server returns. The default time zone is set to Asia/Kuwait for the
 * test and put back in @After, because the date shown on a row depends on it. Rows are made by
 * creating and binding view holders directly, so their text and arrow can be read without
 * scrolling. The server's unread count is polled to confirm that opening the list marks every
 * notification read.
 */
package com.velratia

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Notifications.NotificationsListActivity
import com.velratia.databinding.FragmentMoreBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** The notification list, opened from the More tab. */
class NotificationsTest : AreaATestBase() {

    /**
     * Captured when the test instance is created, before the test changes the zone, so restoreZone
     * can put the JVM default back for later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun listComesFromTheServerIsMarkedReadAndAProjectRowOpensTheProject() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuwait"))
        signIn()
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu5.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment } }
        FragmentMoreBinding.bind(main.supportFragmentManager.fragments.first { it is MoreFragment }.requireView()).crdNotifications.performClick()
        val intent = started(main)
        assertEquals(NotificationsListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NotificationsListActivity::class.java, intent).setup().get()
        val list = screen.binding!!.rvNotification
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Opening the list must bring the server's unread count to 0; the count is read from
        // GetAllNotifications, not from the screen.
        waitUntil { server("GetAllNotifications?deviceId=").getAsJsonObject("resultData")["unReadCount"].asInt == 0 }

        val adapter = list.adapter!!
        fun row(position: Int): View = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
        val first = row(0)
        assertEquals("New project", first.findViewById<TextView>(R.id.notificationTitle).text.toString())
        assertEquals("Help us dig a well in Kenya.", first.findViewById<TextView>(R.id.notificationDescription).text.toString())
        // This date text depends on the zone set above; under another default zone the hour shown
        // would differ.
        assertEquals("12/06/2024 11:00 AM", first.findViewById<TextView>(R.id.notificationDate).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.arrowIcon).visibility)
        val general = row(2)
        // Row 2 has an INVISIBLE arrow, and tapping it starts nothing, which is checked by a null
        // next started activity.
        assertEquals(View.INVISIBLE, general.findViewById<View>(R.id.arrowIcon).visibility)
        general.findViewById<View>(R.id.ll_item).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        first.findViewById<View>(R.id.ll_item).performClick()
        val details = started(screen)
        assertEquals(ProjectDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(101, JsonParser.parseString(details.getStringExtra("PROJECT")).asJsonObject["projectId"].asInt)
    }
}
