/*
 * Shows project types as square tiles with a logo and a name in the current language, and turns
 * taps into filter selections. The chosen ids are kept in static lists on ProjectFragment and
 * PartnerDetailsActivity, which this adapter changes directly, so those lists must be non-null
 * before a tap is handled. A tap sets row_index, which onBindViewHolder compares with each
 * position to pick the highlighted background. setOnCategoryTypeClickLitener has to be called
 * before the first view holder is created.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.R
import com.velratia.Utils.AppConstants

import java.util.ArrayList

class FilterListAdapter(
    val selectedIndex: Int,
    val filterType: Int,
    val context: Context?,
    var projects: MutableList<ProjecttypesResponseModel.ResultBean>,
    var view: View
) : RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {
    /**
     * Position of the highlighted tile; starts at selectedIndex and becomes the tapped position.
     */
    var row_index = selectedIndex

    /**
     * onCreateViewHolder reads this, so creating a holder before setOnCategoryTypeClickLitener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OncategoryClickListener

    interface OncategoryClickListener {
        fun onClickCategory(position: Int)
    }

    fun setOnCategoryTypeClickLitener(listener: OncategoryClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_project_image_filter_new, parent, false)
        return ViewHolder(view, mListener)
    }

    /**
     * Removes the first entry equal to id and returns true; returning right after the removal ends
     * the loop, so the list is not iterated again once it has changed.
     */
    private fun isSelectedID(id: Int): Boolean {
        for (num in ProjectFragment.selectedProjectClassification!!) {
            if (num != null && num == id) {
                ProjectFragment.selectedProjectClassification!!.remove(num)
                return true
            }
        }
        return false
    }

    /**
     * True when id is absent from ProjectFragment's list, found by a linear scan that skips null
     * entries.
     */
    private fun isUnique(id: Int): Boolean {
        for (num in ProjectFragment.selectedProjectClassification!!) {
            if (num != null && num == id) {
                return false
            }
        }
        return true
    }

    // A quarter of the screen width, minus spacing
    fun getScreenWidth(): Double {
        // Measured from the whole system display, not the parent: a 1080 px wide screen gives 1080
        // / 4 - 40 = 230 px, used for both sides.
        return Resources.getSystem().displayMetrics.widthPixels.toDouble() / 4 - 40
    }

    /**
     * Truncates the sizes to whole pixels and assigns the params back so the view is laid out
     * again with them.
     */
    private fun setDimensions(view: View, width: Double, height: Double) {
        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request: ProjecttypesResponseModel.ResultBean = projects[position]
        Log.e("onBindViewHolder projects", "" + projects.size)
        setDimensions(holder.allView, getScreenWidth(), getScreenWidth())
        if (position == 0)
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).setMargins(0, 150, 0, 0)
        Log.i("iamlgogo", "https://charity-portal.example" + request.logo)
        // Appends the logo path to the site address; if that load fails, Glide shows the no-image
        // placeholder. context must be non-null here.
        Glide.with(context!!).load("https://charity-portal.example${request.logo}")
            .error(Glide.with(context).load("https://charity-portal.example/images/no-img.png"))
                .into(holder.projectImg)
        // Cleared first because holders are reused, so a row without a name does not keep the
        // previous row's title.
        holder.tvFilterTitle.text = ""
        // Arabic shows only arabicName; other languages prefer englishName and fall back to
        // arabicName.
        if (AppConstants.current_lang == "Ar") {
            if (!AppConstants.checkNullOrEmptryString(request.arabicName.toString())) {
                holder.tvFilterTitle.text = "" + request.arabicName
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(request.englishName.toString())) {
                holder.tvFilterTitle.text = "" + request.englishName
            }else if(!AppConstants.checkNullOrEmptryString(request.arabicName.toString())){
                holder.tvFilterTitle.text = "" + request.arabicName
            }
        }
        // The tag holds the position so the shared click handler knows which item was tapped.
        holder.allView.tag = position
        holder.allView.setOnClickListener { view ->
            val tag = view.tag as Int
            row_index = tag
            notifyDataSetChanged()
            // Tapping a selected item deselects it. When PartnerDetailsActivity holds ids, that
            // list is rebuilt from the items still marked selected, with uniqueness checked
            // against ProjectFragment's list.
            if (projects[tag].isSelected == true) {
                projects[tag].isSelected = false
                PartnerDetailsActivity.selectedFilterIndex = ""
                if (PartnerDetailsActivity.selectedProjectClassification != null && PartnerDetailsActivity.selectedProjectClassification!!.size > 0) {
                    PartnerDetailsActivity.selectedProjectClassification = ArrayList<Int>()
                    for (projecttypesList in projects) {
                        if (projecttypesList.isSelected == true) {
                            if (isUnique(projecttypesList.id!!)) {
                                PartnerDetailsActivity.selectedProjectClassification!!.add(
                                    projecttypesList.id!!
                                )
                            }
                        }
                    }
                }
            } else {
                // For an unselected item the listener is told first, then its id is added to
                // ProjectFragment's list if absent; isSelected is left as it is.
                mListener.onClickCategory(tag)

                if (!ProjectFragment.selectedProjectClassification!!.contains(projects[tag].id!!) && isUnique(
                        projects[tag].id!!)) {
                        ProjectFragment.selectedProjectClassification!!.add(projects[tag].id!!)
                }
                // Posted to the view so the refresh runs after the current click handling.
                this@FilterListAdapter.view.post {
                    notifyDataSetChanged()
                }
            }
        }

        // Every row is rebound, so only the row at row_index gets the selected background.
        if (row_index == position) {
            holder.allView.setBackgroundResource(R.drawable.background_rounded_view_selected)
        } else {
            holder.allView.setBackgroundResource(R.drawable.background_rounded_view)
        }
    }

    private fun updateData(updatedProjects: MutableList<ProjecttypesResponseModel.ResultBean>) {
        val oldProjects = emptyList<ProjecttypesResponseModel.ResultBean>()
        projects = updatedProjects
        view.post {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return projects.size
    }

    inner class ViewHolder(itemView: View, listener: OncategoryClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var tvFilterTitle: TextView = itemView.findViewById(R.id.tvFilterTitle)
        var allView: LinearLayout = itemView.findViewById(R.id.all_view)
        var projectImg: ImageView = itemView.findViewById(R.id.project_img)

        init {
            // Marks both the project and campaign screens for reload and filter change, appends
            // the id without a duplicate check and reports the holder's position.
            allView.setOnClickListener {
                ProjectFragment.loadData = true
                CampainingFragment.loadDataCampaign = true
                ProjectFragment.filtervalueChanged = true
                CampainingFragment.campaignFilterValueChanged = true
                ProjectFragment.selectedProjectClassification!!.add(projects[adapterPosition].id!!)
                listener.onClickCategory(adapterPosition)
            }
        }
    }
}
