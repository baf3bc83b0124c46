/*
 * Shows a single-choice list of recurring donation durations. Each row displays the string
 * resource of its enum entry. The row at selected_item gets the primary tint with white text, and
 * every other row gets a neutral tint. A click passes the position to the listener, stores it as
 * the new selection and rebinds every row so the highlight moves.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.enums.recurringdonationdurationIdEnum

class DurationRecuringAdapter(
        val context: Context?,
        val organizationList : List<recurringdonationdurationIdEnum>
) : RecyclerView.Adapter<DurationRecuringAdapter.ViewHolder>() {

    /**
     * Must be set through setOnOrganizationTypeClickLitener before the first onCreateViewHolder
     * call, because reading an unset lateinit throws.
     */
    private lateinit var mListener: onOrganizationListItemClickListener
    /**
     * Starts at 0, so the first duration shows as selected until the user clicks a row.
     */
    var selected_item:Int=0;

    inner class ViewHolder(itemView: View, listener: onOrganizationListItemClickListener) : RecyclerView.ViewHolder(itemView){
        var tvOrgtype : TextView = itemView.findViewById(R.id.tvOrgtype)

        init {
            itemView.setOnClickListener {
                // The listener runs before selected_item changes, so during the callback
                // selected_item still holds the previous selection.
                listener.onOrganizationItemCLick(adapterPosition)
                selected_item=adapterPosition
                // A full refresh repaints both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged()
            }
        }
    }

    fun setOnOrganizationTypeClickLitener(listener: onOrganizationListItemClickListener){
        mListener = listener
    }

    interface onOrganizationListItemClickListener{
        fun onOrganizationItemCLick(position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_recuring_option_item,parent,false)
        return ViewHolder(view,mListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches read the same string resource. Text is set only when the string is
        // non-empty, so a recycled row would keep its earlier text if the string were empty.
        if(AppConstants.current_lang == "Ar"){
            val needToTranslate=context!!.resources.getString(organizationList[position].recurringDurationDisplay)
            if(!AppConstants.checkNullOrEmptryString(needToTranslate)) {
                holder.tvOrgtype.text = needToTranslate
            }
        }else{
            val needToTranslate=context!!.resources.getString(organizationList[position].recurringDurationDisplay)
            if(!AppConstants.checkNullOrEmptryString(needToTranslate)) {
                holder.tvOrgtype.text=needToTranslate
            }else if(!AppConstants.checkNullOrEmptryString(needToTranslate)) {
                holder.tvOrgtype.text = needToTranslate
            }
        }




        // Both branches set the tint and the text colour, so a recycled row never keeps the
        // highlight from an earlier position.
        if(position==selected_item)
        {
            holder.tvOrgtype.background.setTint(ContextCompat.getColor(context!!,R.color.colorPrimary))
            holder.tvOrgtype.setTextColor(ContextCompat.getColor(context,R.color.white))
        }
        else
        {
            holder.tvOrgtype.background.setTint(ContextCompat.getColor(context!!,R.color.backgroundTint))
            holder.tvOrgtype.setTextColor(ContextCompat.getColor(context,R.color.headerTitle))
        }

    }

    override fun getItemCount(): Int {
        return organizationList.size
    }
}
