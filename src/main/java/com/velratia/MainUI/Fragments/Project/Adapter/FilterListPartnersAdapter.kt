/*
 * Lists partner organizations with a checkbox and a count each, and keeps
 * ProjectFragment.selectedOwners and selectedFilterIndex in step with the ticked boxes. Two
 * handlers share that state. The checked-change listener, set once per view holder, adds a newly
 * ticked id, raises the reload flags on both fragments and notifies the listener. The click
 * listener, set on each bind, flips the item's isSelected and rebuilds or extends selectedOwners.
 * setOnOrganizationTypeClickLitener must be called before any view holder is created, because
 * onCreateViewHolder reads the lateinit listener.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond.ResultBean
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.R
import com.velratia.Utils.AppConstants

import java.util.ArrayList

class FilterListPartnersAdapter(
    val context: Context?,
    partners: List<ResultBean>,
    view: View
) :
    RecyclerView.Adapter<FilterListPartnersAdapter.ViewHolder>() {

    /**
     * Items are changed in place, since taps write isSelected onto them.
     */
    var partners: List<ResultBean>
    var view: View
    private lateinit var mListener: OnorganizationClickListener
    fun setOnOrganizationTypeClickLitener(listener: OnorganizationClickListener) {
        mListener = listener
    }

    interface OnorganizationClickListener {
        fun onClickCategory(position: Int)
    }

    inner class ViewHolder(itemView: View, listener: OnorganizationClickListener) :
        RecyclerView.ViewHolder(itemView) {

        var cb_filter: CheckBox
        var tvFilterTitle: TextView
        var tvFilterCount: TextView
        var tvCatTitle: TextView

        init {
            cb_filter = itemView.findViewById(R.id.cb_filter)
            tvFilterTitle = itemView.findViewById(R.id.tvFilterTitle)
            tvFilterCount = itemView.findViewById(R.id.tvFilterCount)
            tvCatTitle = itemView.findViewById(R.id.tvCatTitle)

            // A tap toggles the box before its click listener runs, so this handler sees the new
            // state first; setting isChecked during binding can also fire it. Only a checked id
            // not yet in selectedOwners is added and reported, so unchecking does nothing here.
            cb_filter.setOnCheckedChangeListener { button, isChecked ->
                if (isUnique(
                        partners[adapterPosition].id!!
                    )
                ) {
                    if (isChecked) {
                        ProjectFragment.loadData = true
                        CampainingFragment.loadDataCampaign = true
                        ProjectFragment.filtervalueChanged = true
                        CampainingFragment.campaignFilterValueChanged = true
                        ProjectFragment.selectedOwners!!.add(partners[adapterPosition].id!!)
                        listener.onClickCategory(adapterPosition)
                    }
                }
            }
        }
    }

    // True when the id is not yet among the selected owners.
    private fun isUnique(id: Int): Boolean {
        // ProjectFragment.selectedOwners must be non-null because it is dereferenced with !!; each
        // check is one linear pass over it.
        for (selectedId in ProjectFragment.selectedOwners!!) {
            if (selectedId != null && selectedId == id) return false
        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_filter_list, parent, false)
        return ViewHolder(listItem, mListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val filterCategoryResult: ResultBean = partners[position]
        Log.e("onBindViewHolder partners", "" + partners.size)
        // Only the first row shows the heading, and every other row hides it so that a recycled
        // first row does not keep it visible.
        if (position == 0) {
            holder.tvCatTitle.visibility = View.VISIBLE
            holder.tvCatTitle.text = context!!.getString(R.string.organizations)
            val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 150, 0, 0)
        } else {
            holder.tvCatTitle.visibility = View.GONE
        }
        // The count follows the name in parentheses, so a count of 12 gives " (12)".
        holder.tvFilterCount.text = " (" + filterCategoryResult.count + ")"
        holder.tvFilterTitle.text = ""
        // Arabic shows only the Arabic name; other locales prefer English with an Arabic fallback,
        // and a row with neither stays empty.
        if (AppConstants.current_lang.equals("Ar")) {
            if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.organizationArabicName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.organizationArabicName
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.organizationEnglishName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.organizationEnglishName
            } else if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.organizationArabicName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.organizationArabicName
            }
        }
        val isChecked = partners[position].isSelected
        // The box mirrors isSelected, with null treated as unchecked.
        if (isChecked==true) {
            holder.cb_filter.isChecked = true
        } else {
            holder.cb_filter.isChecked = false
        }

        // on click
        holder.cb_filter.tag = position
        // This handler runs after the checked-change handler on the same tap, and the tag gives
        // the position from the latest bind.
        holder.cb_filter.setOnClickListener { v ->
            val pos = v.tag as Int
            // On untick, selectedOwners is rebuilt from the items still marked selected. For
            // example, with ids [4, 9] and 9 unticked, it becomes [4]. Nothing is rebuilt when the
            // list is null or empty.
            if (partners[pos].isSelected == true) {
                partners[pos].isSelected = false
                holder.cb_filter.isChecked = false
                ProjectFragment.selectedFilterIndex = ""
                if (ProjectFragment.selectedOwners != null && ProjectFragment.selectedOwners!!.size > 0) {
                    ProjectFragment.selectedOwners = ArrayList()
                    for (cityList in partners) {
                        if (cityList.isSelected == true) {
                            if (isUnique(cityList.id!!)!!) ProjectFragment.selectedOwners!!.add(
                                cityList.id!!
                            )
                        }
                    }
                }
            } else {
                // On a tick, the checked-change handler has normally already added the id, so the
                // guarded add only fills it in when it is missing. This path sets no reload flags
                // and calls no listener.
                ProjectFragment.selectedFilterIndex = partners[pos].id.toString()
                partners[pos].isSelected = true
                holder.cb_filter.isChecked = true
                if (!ProjectFragment.selectedOwners!!.contains(partners[pos].id!!)) if (isUnique(
                        partners[pos].id!!
                    )!!
                ) ProjectFragment.selectedOwners!!.add(
                    partners[pos].id!!
                )

                // Posting defers the full rebind until this click has been handled.
                view.post { notifyDataSetChanged() }
            }
        }
    }

    override fun getItemCount(): Int {
        return partners.size
    }

    init {
        this.partners = partners
        this.view = view
    }
}
