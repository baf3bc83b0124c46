/*
 * Shows a checklist of recurring-donation projects for filtering and keeps
 * ProfileActivity.selectedRecProjectClassification in step with the ticked rows. Each row's
 * CheckBox click flips the item's isSelected flag. On a tick, it adds the projectId to the shared
 * list. On an untick, it rebuilds that list from the items still selected. The click listener must
 * be set before any view holder is created, and the shared list must be non-null before the first
 * tick.
 */
package com.velratia.MainUI.Profile.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.RecurringDonationListResponse
import com.velratia.MainUI.Profile.ProfileActivity
import com.velratia.R
import com.velratia.Utils.AppConstants

class FilterRecurringDonationListAdapter(val filterType: Int, val context: Context?, var projects: MutableList<RecurringDonationListResponse.ResultBean>, var view: View) : RecyclerView.Adapter<FilterRecurringDonationListAdapter.ViewHolder>() {
    /**
     * Lateinit, so setOnCategoryTypeClickLitener has to run before onCreateViewHolder reads this
     * field, or the read throws.
     */
    private lateinit var mListener: OncategoryClickListener

    fun setOnCategoryTypeClickLitener(listener: OncategoryClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRecurringDonationListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_rec_filter_list_item, parent, false)
        return ViewHolder(view, mListener)
    }

    /**
     * projectName and ownerName are force-unwrapped, so each bean must carry both. The project
     * name goes into tvFilterOwner and the owner name into tvFilterProject.
     */
    override fun onBindViewHolder(holder: FilterRecurringDonationListAdapter.ViewHolder, position: Int) {
        val bean = projects[position]
        if (!AppConstants.checkNullOrEmptryString(bean.projectName!!))
            holder.tvFilterOwner.text = "" + bean.projectName!!
        if (!AppConstants.checkNullOrEmptryString(bean.ownerName!!))
            holder.tvFilterProject.text = "" + bean.ownerName!!
        // Setting isChecked here also fires the holder's checked-change listener, so the text
        // colours follow the stored selection on every rebind.
        if (projects[position].isSelected == true)
            holder.cb_filter.isChecked = true
        else
            holder.cb_filter.isChecked = false
        // The tag stores the bound position so the click handler reads the row the view currently
        // shows.
        holder.cb_filter.tag = position
        holder.cb_filter.setOnClickListener {
            val pos = it.tag as Int
            if (projects[pos].isSelected == true) {
                projects[pos].isSelected = false
                holder.cb_filter.isChecked = false
                // The shared list is rebuilt only when it exists and is non-empty. For example,
                // with projects 5 and 7 ticked the list is [5, 7]. Unticking 7 rebuilds it as [5].
                if (ProfileActivity.selectedRecProjectClassification != null) {
                    if (ProfileActivity.selectedRecProjectClassification!!.size > 0) {
                        // Rebuild the selection from the items that are still checked
                        ProfileActivity.selectedRecProjectClassification = java.util.ArrayList()
                        for (classificationBean in projects) {
                            if (classificationBean.isSelected == true) {
                                if (isUnique(classificationBean.projectId!!)) {
                                    ProfileActivity.selectedRecProjectClassification!!.add(classificationBean.projectId!!)
                                }
                            }
                        }
                    }
                }
            } else {
                projects[pos].isSelected = true
                holder.cb_filter.isChecked = true
                // The shared list is force-unwrapped here, so it must already exist when the first
                // row is ticked.
                if (!ProfileActivity.selectedRecProjectClassification!!.contains(projects[pos].projectId!!)) {
                    if (isUnique(projects[pos].projectId!!)) {
                        ProfileActivity.selectedRecProjectClassification!!.add(projects[pos].projectId!!)
                    }
                }
                // The refresh is posted to the view's queue, so it runs after this click callback
                // returns rather than during it.
                view.post(Runnable { notifyDataSetChanged() })
            }

        }
    }

    override fun getItemCount(): Int {
        return projects.size
    }


    interface OncategoryClickListener {
        fun onClickCategory(position: Int)
    }

    inner class ViewHolder(itemView: View, listener: FilterRecurringDonationListAdapter.OncategoryClickListener) : RecyclerView.ViewHolder(itemView) {
        var cb_filter: CheckBox = itemView.findViewById(R.id.cb_filter)
        var tvFilterOwner: TextView = itemView.findViewById(R.id.tvFilterOwner)
        var tvFilterProject: TextView = itemView.findViewById(R.id.tvFilterProject)

        init {
            // Recolours both labels whenever the box state changes, whether from a user tap or
            // from onBindViewHolder.
            cb_filter.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    tvFilterOwner.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                    tvFilterProject.setTextColor(context!!.resources.getColor(R.color.colorPrimary))
                } else {
                    tvFilterOwner.setTextColor(context!!.resources.getColor(R.color.fltr_txt_color))
                    tvFilterProject.setTextColor(context!!.resources.getColor(R.color.fltr_txt_color))
                }
            }
        }
    }

    /**
     * Scans the shared selection linearly and returns false as soon as id is found. An empty list
     * yields true.
     */
    private fun isUnique(id: Int): Boolean {
        var isUnique = true
        for (k in ProfileActivity.selectedRecProjectClassification!!) {
            if (k == id) {
                isUnique = false
                break
            }
        }
        return isUnique
    }
}
