/*
 * Shows countries as square tiles in a RecyclerView and turns taps into changes to the shared
 * filter state held on ProjectFragment. Each bind sizes the tile, picks a label by the current
 * language and paints the highlight from row_index. A tap flips the item's isSelected and updates
 * ProjectFragment.selectedCountries and selectedFilterIndex; a selection also raises the reload
 * flags on ProjectFragment and CampainingFragment and reports the position to the listener.
 * setOnCountryTypeClickLitener must be called before the first view holder is created, because
 * onCreateViewHolder reads the lateinit listener.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.R
import com.velratia.Utils.AppConstants

import java.util.ArrayList

class FilterListCountryAdapter(
    val selectedIndex: Int,
    val context: Context?,
    countries: List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>,
    view: View
) :
    RecyclerView.Adapter<FilterListCountryAdapter.ViewHolder>() {

    /**
     * Items are changed in place, since a tap writes isSelected straight onto them.
     */
    var countries: List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>
    var view: View
    private lateinit var mListener: OnCountryClickListener
    /**
     * Position of the highlighted tile, or -1 when none is; it starts at the index passed in and
     * is compared with each position during binding.
     */
    var row_index = selectedIndex
    fun setOnCountryTypeClickLitener(listener: OnCountryClickListener) {
        mListener = listener
    }

    interface OnCountryClickListener {
        fun onClickCountry(position: Int)
    }

    inner class ViewHolder(itemView: View, listener: OnCountryClickListener) :
        RecyclerView.ViewHolder(itemView) {

        var tvFilterTitle: TextView = itemView.findViewById(R.id.tvFilterTitle)
        var allView: LinearLayout = itemView.findViewById(R.id.all_view)
    }

    // True when the id is not yet among the selected countries.
    private fun isUnique(id: Int): Boolean {
        // ProjectFragment.selectedCountries must be non-null here because it is dereferenced with
        // !!; each check is one linear pass over the selected ids.
        for (selectedId in ProjectFragment.selectedCountries!!) {
            if (selectedId != null && selectedId == id) return false
        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_project_filter_new, parent, false)
        return ViewHolder(listItem, mListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val filterCategoryResult: RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2 = countries[position]
        Log.i("hiiiiiiii", "" + countries.size)

        // Width and height get the same value, so the tile is square.
        val screenWidth = getScreenWidth()
        setDimensions(holder.allView, screenWidth, screenWidth)
        if (position == 0) {
            val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 150, 0, 0)
        }
        holder.tvFilterTitle.text = ""
        // The Arabic locale shows only the Arabic name; other locales prefer the English name and
        // fall back to the Arabic one, and a row with neither keeps the empty text set above.
        if (AppConstants.current_lang.equals("Ar")) {
            if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.arabicName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.arabicName
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.englishName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.englishName
            } else if (!AppConstants.checkNullOrEmptryString(filterCategoryResult.arabicName.toString())) {
                holder.tvFilterTitle.text = "" + filterCategoryResult.arabicName
            }
        }
        val isChecked = countries[position].isSelected
        if (isChecked==true) {
        }


        // on click
        holder.allView.tag = position
        // The tag holds the position from the latest bind, and the handler reads it back to find
        // the tapped item.
        holder.allView.setOnClickListener { v ->
            val pos = v.tag as Int
            // Rebinding every row moves the highlighted background to the tapped tile, or clears
            // it when the tile is being deselected.
            row_index = if (countries[pos].isSelected == true) -1 else pos
            notifyDataSetChanged()

            // Deselect path: the item is cleared, the single-filter index is emptied, and the list
            // is rebuilt from the items still marked selected. For example, with ids [3, 7]
            // selected and 7 tapped, the list becomes [3]. The rebuild is skipped when the list is
            // null or empty.
            if (countries[pos].isSelected == true) {
                countries[pos].isSelected = false
                ProjectFragment.selectedFilterIndex = ""
                if (ProjectFragment.selectedCountries != null && ProjectFragment.selectedCountries!!.size > 0) {
                    ProjectFragment.selectedCountries = ArrayList()
                    for (cityList in countries) {
                        if (cityList.isSelected == true) {
                            if (isUnique(cityList.id!!)!!) ProjectFragment.selectedCountries!!.add(
                                cityList.id!!
                            )
                        }
                    }
                }
            } else {
                // Select path: the id becomes the current single filter, and the flags tell both
                // fragments to fetch again.
                ProjectFragment.selectedFilterIndex = countries[pos].id.toString()
                countries[pos].isSelected = true

                ProjectFragment.loadData = true
                CampainingFragment.loadDataCampaign = true
                ProjectFragment.filtervalueChanged = true
                CampainingFragment.campaignFilterValueChanged = true
                if (isUnique(countries[pos].id!!)) ProjectFragment.selectedCountries!!.add(countries[pos].id!!)
                mListener.onClickCountry(pos)

                if (!ProjectFragment.selectedCountries!!.contains(countries[pos].id!!)) if (isUnique(countries[pos].id!!)!!) ProjectFragment.selectedCountries!!.add(
                    countries[pos].id!!
                )

                // Posting defers a second full rebind until the current click handling has
                // finished.
                view.post { notifyDataSetChanged() }
            }
        }
        // A one-item list always draws its tile highlighted, whatever row_index holds.
        if (countries.size==1) {
            holder.allView.setBackgroundResource(R.drawable.background_rounded_view_selected)
        } else {
            if (row_index == position) {
                holder.allView.setBackgroundResource(R.drawable.background_rounded_view_selected)
            } else {
                holder.allView.setBackgroundResource(R.drawable.background_rounded_view)
            }
        }
    }

    fun getScreenWidth(): Double {
        // A quarter of the whole display width in pixels minus 40. For example, 1080 / 4 - 40 =
        // 230.0.
        return Resources.getSystem().displayMetrics.widthPixels.toDouble() / 4 - 40
    }

    private fun setDimensions(view: View, width: Double, height: Double) {
        val params = view.layoutParams
        // The double is truncated to whole pixels, so 230.75 becomes 230.
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    init {
        this.countries = countries
        this.view = view
    }
}
