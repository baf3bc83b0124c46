/*
 * Shows a horizontal row of amount labels where at most one entry is highlighted as selected.
 * selected_item holds that index, and -1 means nothing is selected. Tapping a row first reports
 * its position to the listener, then stores it as selected and rebinds every row so only the new
 * one keeps the dark style. rowType 1 picks the green backgrounds and any other value picks the
 * yellow ones. The listener must be set before view holders are created.
 */
package com.velratia.MainUI.Recuring

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratia.R
import com.velratia.Utils.AppConstants

class HorizonalAmountAdapter(val context: Context?, val organizationList: List<String>, val rowType: Int) : RecyclerView.Adapter<HorizonalAmountAdapter.ViewHolder>() {

    /**
     * Lateinit: setOnOrganizationTypeClickLitener must be called before onCreateViewHolder passes
     * this field to a holder.
     */
    private lateinit var mListener: onOrganizationListItemClickListener
    var selected_item = -1

    fun setOnOrganizationTypeClickLitener(listener: onOrganizationListItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizonalAmountAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_recuring_amount_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun getItemCount(): Int {
        return organizationList.size
    }

    override fun onBindViewHolder(holder: HorizonalAmountAdapter.ViewHolder, position: Int) {

        // Both language branches assign the string the same way. Text is set only when
        // checkNullOrEmptryString rejects it as empty.
        if (AppConstants.current_lang == "Ar") {
            if (!AppConstants.checkNullOrEmptryString(organizationList[position])) {
                holder.tvOrgtype.text = organizationList[position]
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(organizationList[position])) {
                holder.tvOrgtype.text = organizationList[position]
            } else if (!AppConstants.checkNullOrEmptryString(organizationList[position])) {
                holder.tvOrgtype.text = organizationList[position]
            }
        }
        // The dark background marks the selected row. For rowType 1 its text is white, and for
        // other types it is colorPrimary. Unselected rows swap those text colours onto the light
        // backgrounds.
        if (position == selected_item) {
            if (rowType == 1) {
                holder.tvOrgtype.background = context!!.getDrawable(R.drawable.background_green_dark_round)
                holder.tvOrgtype.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            } else {
                holder.tvOrgtype.background = context!!.getDrawable(R.drawable.background_yellow_dark_round)
                holder.tvOrgtype.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            }
        } else {
            if (rowType == 1) {
                holder.tvOrgtype.background = context!!.getDrawable(R.drawable.background_green_light_round)
                holder.tvOrgtype.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            } else {
                holder.tvOrgtype.background = context!!.getDrawable(R.drawable.background_yellow_light_round)
                holder.tvOrgtype.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
    }

    interface onOrganizationListItemClickListener {
        fun onOrganizationItemCLick(position: Int)
    }


    inner class ViewHolder(itemView: View, listener: HorizonalAmountAdapter.onOrganizationListItemClickListener) : RecyclerView.ViewHolder(itemView) {
        var tvOrgtype: TextView = itemView.findViewById(R.id.tvOrgtype)

        init {
            itemView.setOnClickListener {
                // The listener runs before selected_item changes, so during the callback
                // selected_item still holds the previous choice.
                listener.onOrganizationItemCLick(adapterPosition)
                selected_item = adapterPosition
                // A full rebind is needed because the previously selected row must also drop its
                // dark style.
                notifyDataSetChanged()
            }
        }
    }
}
