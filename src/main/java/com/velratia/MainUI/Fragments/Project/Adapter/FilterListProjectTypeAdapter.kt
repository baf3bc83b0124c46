/*
 * Shows project-type filters as a RecyclerView of square image tiles, each with a logo loaded by
 * Glide and a name chosen by the current language. Tapping a tile toggles its isSelected flag. It
 * also updates static filter state on ProjectFragment and CampainingFragment: the selected id
 * string, the list of selected classification ids, and flags that tell both fragments to reload.
 * row_index is the one position drawn with the selected background. setOnCategoryTypeClickLitener
 * must be called before the first onCreateViewHolder, because mListener is lateinit and is passed
 * to every holder.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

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
import com.velratia.MainUI.Fragments.Project.ProjectFragment
import com.velratia.R
import com.velratia.Utils.AppConstants

class FilterListProjectTypeAdapter(
    val selectedIndex: Int,
    val filterType: Int,
    val context: Context?,
    var projects: List<ProjecttypesResponseModel.ResultBean>,
    var view: View
) : RecyclerView.Adapter<FilterListProjectTypeAdapter.ViewHolder>() {

    /**
     * Set only through setOnCategoryTypeClickLitener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OncategoryClickListener
    /**
     * Position drawn with the selected background, or -1 for none; it starts from selectedIndex.
     */
    var row_index: Int = -1
    fun setOnCategoryTypeClickLitener(listener: OncategoryClickListener) {
        mListener = listener
    }

    init {
        row_index = selectedIndex
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_project_image_filter_new, parent, false)
        return ViewHolder(view, mListener)
    }

    /**
     * One quarter of the device width in pixels minus 40, e.g. 1080 px wide gives 1080 / 4 - 40 =
     * 230. It reads the system display metrics, not the adapter's context.
     */
    fun getScreenWidth(): Double {
        return Resources.getSystem().displayMetrics.widthPixels.toDouble() / 4 - 40
    }

    /**
     * The view must already have layout params; fractional sizes are truncated by toInt.
     */
    private fun setDimensions(view: View, width: Double, height: Double) {
        val params = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }


    override fun getItemCount(): Int {
        return projects.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = projects[position]

        Log.e("onBindViewHolder projects", "" + row_index)

        val screenWidth = getScreenWidth()
        // Width is passed as both width and height, so every tile is square.
        setDimensions(holder.allView, screenWidth, screenWidth)
        if (position == 0) {
            val layoutparams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutparams.setMargins(0, 150, 0, 0)
        }


        Log.i("iamlgogo", "https://charity.example" + project.logo)


        // context must be non-null here; a failed logo load falls back to the placeholder image.
        Glide.with(context!!).load("https://charity.example" + project.logo)
            .error(
                Glide.with(context).load("https://charity.example/images/no-img.png")
            )
            .into(holder.projectImg)


        // Arabic UI shows only the Arabic name; otherwise prefer English and fall back to Arabic
        holder.tvFilterTitle.text = ""
        if (AppConstants.current_lang == "Ar") {
            if (!AppConstants.checkNullOrEmptryString("${project?.arabicName}")) {
                holder.tvFilterTitle.text = "${project?.arabicName}"
            }
        } else if (!AppConstants.checkNullOrEmptryString("${project?.englishName}")) {
            holder.tvFilterTitle.text = "${project?.englishName}"
        } else if (!AppConstants.checkNullOrEmptryString("${project?.arabicName}")) {
            holder.tvFilterTitle.text = "${project?.arabicName}"
        }


        // The position is stored on the view so the click handler reads the index it was bound
        // with.
        holder.allView.tag = position
        holder.allView.setOnClickListener { v ->
            val index: Int = v.tag as Int

            // row_index follows the tapped row when it is being selected and is cleared when it is
            // deselected. The full refresh repaints every row background.
            row_index = if (projects[index].isSelected == true) -1 else index
            // This refresh repaints backgrounds from the new row_index before the selection flags
            // below change.
            notifyDataSetChanged()

            if (projects[index].isSelected == true) {
                projects[index].isSelected = false
                ProjectFragment.selectedFilterIndex = ""
                // The selection list is only rebuilt when it is non-null and non-empty; otherwise
                // it is left as it is.
                if(ProjectFragment.selectedProjectClassification!=null && ProjectFragment.selectedProjectClassification!!.size>0) {
                    ProjectFragment.selectedProjectClassification = ArrayList<Int>()

                    // Rebuild the selection from the items that are still marked as selected
                    for (project in projects) {
                        if (project.isSelected == true) {
                            // isUnique skips ids already in the list, so an id appears at most
                            // once.
                            if (isUnique(project.id!!)) {
                                ProjectFragment.selectedProjectClassification!!.add(project.id!!)
                            }
                        }
                    }
                }

            }else{
                // The newly selected item's id becomes the single filter id, while the
                // classification list can hold several ids.
                ProjectFragment.selectedFilterIndex = "${projects[index].id}"
                projects[index].isSelected = true
                ProjectFragment.loadData = true
                CampainingFragment.loadDataCampaign = true
                ProjectFragment.filtervalueChanged = true
                CampainingFragment.campaignFilterValueChanged = true
                // The id is added before the listener runs, so the callback already sees it in the
                // list.
                if (isUnique(projects[index].id!!)) {
                    ProjectFragment.selectedProjectClassification!!.add(projects[index].id!!)
                }
                mListener.onClickCategory(index)
                // This adds the id again only if the listener removed it, and isUnique still
                // prevents a duplicate.
                if (!ProjectFragment.selectedProjectClassification!!.contains(
                        projects[index].id!!
                    )
                ) {
                    if (isUnique(projects[index].id!!)) {
                        ProjectFragment.selectedProjectClassification!!.add(projects[index].id!!)
                    }
                }
                // Posting the refresh to the view's queue runs it after this click handler
                // returns.
                view.post {
                    notifyDataSetChanged()

                }
            }




        }
        // Runs on every bind, so only the row_index position keeps the selected background.
        if (row_index == position) {
            holder.allView.setBackgroundResource(R.drawable.background_rounded_view_selected)
        } else {
            holder.allView.setBackgroundResource(R.drawable.background_rounded_view)
        }
    }

    private fun updateData(updatedProjects: List<ProjecttypesResponseModel.ResultBean>) {
        projects = emptyList()
        projects = updatedProjects
        view.post {
            notifyDataSetChanged()

        }
    }

    /**
     * Inner class so its click handler can read the adapter's projects list by adapterPosition.
     */
    inner class ViewHolder(itemView: View, listener: OncategoryClickListener) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var tvFilterTitle: TextView
        lateinit var allView: LinearLayout
        lateinit var projectImg: ImageView


        init {
            tvFilterTitle = itemView.findViewById(R.id.tvFilterTitle)
            allView = itemView.findViewById(R.id.all_view)
            projectImg = itemView.findViewById(R.id.project_img)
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

    interface OncategoryClickListener {
        fun onClickCategory(position: Int)
    }

    private fun isSelectedID(id: Int): Boolean {
        for (value in ProjectFragment.selectedProjectClassification!!) {
            if (value != null && value == id) {
                ProjectFragment.selectedProjectClassification!!.remove(value)
                return true
            }
        }
        return false
    }

    /**
     * Linear scan of the shared selection list: it returns false as soon as the id is found and
     * true otherwise. The list must be non-null.
     */
    private fun isUnique(id: Int): Boolean {
        for (value in ProjectFragment.selectedProjectClassification!!) {
            if (value != null && value == id) {
                return false
            }
        }
        return true
    }


}
