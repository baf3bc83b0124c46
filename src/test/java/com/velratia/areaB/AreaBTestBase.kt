package com.velratia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.Utils.AppConstants
import com.velratia.databinding.FragmentProjectsBinding
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Area B: the app state of a fresh process and the Projects tab; helpers for lists. */
abstract class AreaBTestBase : AppTestBase() {

    @Before
    fun deviceLikeAPhone() {
        // the language LanguageActivity leaves set for an English user
        AppConstants.current_lang = "Eng"
        // as in a fresh app process: ProjectFragment's companion holds no rows yet
        ProjectFragment.allProjectList = ArrayList()
        ProjectFragment.addedPages = ArrayList()
    }

    /** The main screen on the Projects tab (bottom item 2), once its first page is shown. */
    protected fun projectsTab(): Pair<BottomNavigationActivity, FragmentProjectsBinding> {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu2.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is ProjectFragment && it.view != null } }
        val tab = FragmentProjectsBinding.bind(main.supportFragmentManager.fragments.first { it is ProjectFragment }.requireView())
        waitUntil { rows(tab.rvProjectList).isNotEmpty() }
        return main to tab
    }

    /** The row at [position] of [list], scrolled into view (a horizontal list shows one row at this size). */
    protected fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        rows(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row of [list] whose [id] shows [text]. */
    protected fun tap(list: RecyclerView, id: Int, text: String) =
        (0 until list.adapter!!.itemCount).asSequence().map { row(list, it) }.first { it.text(id) == text }.performClick()

    protected fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun titles(list: RecyclerView, id: Int): List<String> = rows(list).takeIf { it.size == list.adapter!!.itemCount }
        ?.map { it.text(id) } ?: (0 until list.adapter!!.itemCount).map { row(list, it).text(id) }

    /** The next screen [activity] started. */
    protected fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
}
