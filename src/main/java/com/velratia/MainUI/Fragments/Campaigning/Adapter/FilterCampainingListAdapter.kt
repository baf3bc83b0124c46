/*
 * Lists filter rows, one per project owner, each with a checkbox, and allows at most one selection
 * at a time. Selection lives in each item's isSelected flag and in
 * CampainingFragment.selectedFilterIndex, which holds the chosen projectId as a string or "" when
 * none is chosen. A checkbox click toggles its row. Selecting a row clears every other row, then
 * the whole list is redrawn on a posted callback.
 */
package com.velratia.MainUI.Fragments.Campaigning.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Fragments.Campaigning.CampainingFragment
import com.velratia.R
import com.velratia.Utils.AppConstants

/**
 * Items of result are changed in place, so whoever passed the list sees the selection too. The
 * view is used only to post the refresh.
 */
class FilterCampainingListAdapter(
    context: Context?,
    var result: List<ProjectDetailsResponseModelModified.ResultBean.Projects>,
    var view: View
) :
    RecyclerView.Adapter<FilterCampainingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_filter_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val projects =  result.get(position)
        Log.e("onBindViewHolder projects",""+result.size)

        // Only the first row shows the header, with a 150-pixel top margin. Other rows hide it but
        // keep their layout params.
        if(position == 0){
            holder.tvCatTitle.visibility =View.VISIBLE
            var param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 150, 0, 0)
             holder.tvCatTitle.layoutParams = param
        }else{
            holder.tvCatTitle.visibility =View.GONE
        }

        holder.tvFilterTitle.text = ""
        // The owner name appears in Arabic only in Arabic mode; otherwise the English name is
        // used, falling back to the Arabic one.
        if (AppConstants.current_lang.equals("Ar")) {
          if(!AppConstants.checkNullOrEmptryString("" + projects.ownerArabicName )){
                holder.tvFilterTitle.text = "" +  projects.ownerArabicName
            }
        }else{
            if(!AppConstants.checkNullOrEmptryString("" + projects.ownerEnglishName )){
                holder.tvFilterTitle.text = "" +  projects.ownerEnglishName
            }else if(!AppConstants.checkNullOrEmptryString("" + projects.ownerArabicName )){
                holder.tvFilterTitle.text = "" +  projects.ownerArabicName
            }
        }

        // The checkbox is set on every bind because a recycled holder keeps its old checked state.
        if (result.get(position).isSelected == true) {
            holder.cb_filter.isChecked =true
        } else {
            holder.cb_filter.isChecked =false
        }

        // The tag holds this bind's position, and the listener reads it back to find its item.
        holder.cb_filter.tag = position
        holder.cb_filter.setOnClickListener { view ->
            val index = view.tag as Int
            // Deselecting affects only this row, so it is unchecked directly with no refresh, and
            // the fragment's selection becomes "".
            if (result.get(index).isSelected == true) {
                result.get(index).isSelected = false
                holder.cb_filter.isChecked =false
                CampainingFragment.selectedFilterIndex = ""
            } else {
                // For example, with row 2 selected, clicking row 0 stores row 0's projectId, sets
                // row 0 to true and rows 1 and 2 to false. The refresh then unchecks row 2 on
                // screen.
                CampainingFragment.selectedFilterIndex = "" + result.get(index).projectId
                result.get(index).isSelected = true
                holder.cb_filter.isChecked =true
                // only one filter can be selected at a time
                for (i in result.indices) {
                    if (i != index) {
                        result.get(i).isSelected = false
                    }
                }
                // Posting runs the full refresh after the current click is handled rather than
                // inside it.
                this@FilterCampainingListAdapter.view.post {
                    notifyDataSetChanged()
                }

            }



        }

    }

    override fun getItemCount(): Int {
        return result.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cb_filter: CheckBox = itemView.findViewById(R.id.cb_filter)
        var tvFilterTitle: TextView = itemView.findViewById(R.id.tvFilterTitle)
        var tvCatTitle: TextView = itemView.findViewById(R.id.tvCatTitle)

    }


}
