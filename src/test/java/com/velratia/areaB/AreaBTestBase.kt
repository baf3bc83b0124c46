package com.velratia

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.FragmentProjectsBinding
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Area B: an online device with an id and a signed package, as a phone has; helpers for lists, toasts and snackbars. */
abstract class AreaBTestBase : AppTestBase() {

    protected val prefs get() = MySharedPreferences.getInstance(app)

    @Before
    fun deviceLikeAPhone() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        // the language LanguageActivity leaves set for an English user
        AppConstants.current_lang = "Eng"
        // as in a fresh app process: ProjectFragment's companion holds no rows yet
        ProjectFragment.allProjectList = ArrayList()
        ProjectFragment.addedPages = ArrayList()
    }

    /** The preferences a sign-in of the seed donor leaves behind. */
    protected fun signIn() {
        prefs.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true)
        prefs.putString(MySharedPreferences.KEY_EMAIL_ID, "donor@example.com")
        prefs.putString(MySharedPreferences.KEY_PASSWORD, "Donor@123")
        prefs.putString(MySharedPreferences.KEY_TOKEN, "Bearer seed-donor-token")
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

    /** The rows a list shows, after laying it out large enough for all of them. */
    protected fun rows(list: RecyclerView): List<View> {
        val size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 20000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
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

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The text of the snackbar shown in [activity], or null. */
    protected fun snack(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(activity.window.decorView).lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.text?.toString()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
