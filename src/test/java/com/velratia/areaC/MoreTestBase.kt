package com.velratia

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Fragments.More.MoreFragment
import com.velratia.databinding.FragmentMoreBinding
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What area C's tests share: ways to reach and use the screens of the More tab. */
abstract class MoreTestBase : AppTestBase() {

    /** Opens the More tab as the user does (bottom-bar item 5) and returns its binding. */
    protected fun moreTab(): Pair<BottomNavigationActivity, FragmentMoreBinding> {
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        BottomNavigationActivity.binding.llBottomMenuBar.llMenu5.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment } }
        val fragment = main.supportFragmentManager.fragments.first { it is MoreFragment } as MoreFragment
        return main to FragmentMoreBinding.bind(fragment.requireView())
    }

    /** Taps a card of the More tab and starts the screen it asks for, with the intent it gave. */
    protected fun <T : Activity> open(card: (FragmentMoreBinding) -> View, type: Class<T>): T {
        val (main, more) = moreTab()
        card(more).performClick()
        return started(main, type)
    }

    /** Starts the screen [from] asked for last, which must be a [type]. */
    protected fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The view binding of [activity]'s content, made with its binding class's bind. */
    protected fun <B> views(activity: Activity, bind: (View) -> B): B =
        bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** Row [position] of a list, scrolled into view. */
    protected fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Chooses [label] in a spinner as a tap in its drop-down does (the drop-down leaves out the shown item). */
    protected fun choose(spinner: MaterialSpinner, label: String) {
        val index = spinner.getItems<Any>().map { "" + it }.indexOf(label)
        spinner.listView.performItemClick(null, if (index > spinner.selectedIndex) index - 1 else index, 0)
    }

    /** Taps [image] and answers the picker it opens with a PNG from the gallery. */
    protected fun pickImage(activity: Activity, image: View) {
        image.performClick()
        val picked = Uri.parse("content://media.test/images/" + System.nanoTime())
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { javaClass.getResourceAsStream("/stubserver/images/civil-front.png") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** Taps [field] and sets the date picker it opens to [year]-[month]-[day]. */
    protected fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view [id] of the dialog shown last. */
    protected fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The text of the TextView [id] in [row]. */
    protected fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()
}
