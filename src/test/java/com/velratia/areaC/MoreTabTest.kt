package com.velratia

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.MainUI.Fragments.More.MoreActivities.KuwaitAlKhairActivity
import com.velratia.databinding.FragmentMoreBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The More tab and the screens its cards open, against the stub server. */
class MoreTabTest : AppTestBase() {

    /** Opens the More tab as the user does (bottom-bar item 5) and returns its binding. */
    private fun moreTab(): Pair<BottomNavigationActivity, FragmentMoreBinding> {
        // What a real install has and Robolectric lacks: a device id and a signed package.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu5.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment } }
        val fragment = main.supportFragmentManager.fragments.first { it is MoreFragment } as MoreFragment
        return main to FragmentMoreBinding.bind(fragment.requireView())
    }

    /** Taps a card and starts the screen it asks for, with the intent it gave. */
    private fun <T : Activity> open(main: Activity, card: View, type: Class<T>): T {
        card.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aboutPageComesFromTheServer() {
        val (main, more) = moreTab()
        val about = open(main, more.crdQuwaitAlKhair, KuwaitAlKhairActivity::class.java)
        val text = about.findViewById<TextView>(R.id.tvAbout)
        println("NET: " + com.velratia.Utils.NetworkUtils.isNetworkAvailable(about))
        org.robolectric.shadows.ShadowLog.stream = System.out
        waitUntil { text.text.isNotEmpty() }
        println("ABOUT: " + text.text)
    }
}
