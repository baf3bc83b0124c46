package com.velratia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.databinding.FragmentProjectsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ProjectsTest : AppTestBase() {

    @org.junit.Before
    fun deviceId() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
        org.robolectric.Shadows.shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(android.content.pm.Signature("00"))
    }

    private fun projectsTab(): Pair<BottomNavigationActivity, FragmentProjectsBinding> {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu2.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is ProjectFragment } }
        val fragment = main.supportFragmentManager.fragments.first { it is ProjectFragment }
        return main to FragmentProjectsBinding.bind(fragment.requireView())
    }

    @Test
    fun projectListPagesFromTheServer() {
        val (main, tab) = projectsTab()
        val list = tab.rvProjectList
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        println("COUNT " + list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        println("ROW " + row.findViewById<TextView>(R.id.tvTitle2).text)
    }
}
