/*
 * Shows organization types as a horizontal row of selectable chips and tracks one selected
 * position. Binding picks a display name by the current language and colors the chip by whether
 * its position equals selected_item. A tap in a ViewHolder first reports the position to the
 * registered listener, then stores it as the selection and rebinds every row, so exactly one chip
 * shows the primary color. The listener must be registered before any row is created.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.R
import com.velratia.Utils.AppConstants

class HorizontalBottomOrganizationTypeListAdapter(
    val context: Context?,
    val organizationList: List<PartnersResponseModel.ResultBean>
) :
    RecyclerView.Adapter<HorizontalBottomOrganizationTypeListAdapter.ViewHolder>() {

    /**
     * This is read in onCreateViewHolder, so setOnOrganizationTypeClickLitener must be called
     * before the RecyclerView creates rows, or the uninitialized lateinit access throws.
     */
    private lateinit var mListener: onOrganizationListItemClickListener

    fun setOnOrganizationTypeClickLitener(listener: onOrganizationListItemClickListener) {
        this.mListener = listener
    }

    /**
     * It starts at 0, so the first organization type is highlighted before any tap. It is compared
     * against the bound position on every bind.
     */
    var selected_item: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_organization_list_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun getItemCount(): Int {
        return organizationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // In Arabic mode only the Arabic name is used. Otherwise English is tried first and Arabic
        // is the fallback. The Arabic name fields read here must be non-null, or the !! throws. If every
        // name checked is empty, the text is left empty.
        holder.tvOrgtype.text = ""
        if (AppConstants.current_lang == "Ar") {
            if (!AppConstants.checkNullOrEmptryString(organizationList[position].organizationTypeArabicName!!)) {
                holder.tvOrgtype.text =
                    organizationList[position].organizationTypeArabicName
            }

        } else {
            if (!AppConstants.checkNullOrEmptryString(organizationList[position].organizationTypeEnglishName ?: "")) {
                holder.tvOrgtype.text =
                    organizationList[position].organizationTypeEnglishName

            } else if (!AppConstants.checkNullOrEmptryString(organizationList[position].organizationTypeArabicName!!)) {
                holder.tvOrgtype.text = organizationList[position].organizationTypeArabicName

            }
        }

        // Both branches set the tint and the text color, so a recycled row never keeps the colors
        // of the row it showed before.
        if (position == selected_item) {
            holder.tvOrgtype.background.setTint(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorPrimary
                )
            )
            holder.tvOrgtype.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tvOrgtype.background.setTint(
                ContextCompat.getColor(
                    context!!,
                    R.color.backgroundTint
                )
            )
            holder.tvOrgtype.setTextColor(ContextCompat.getColor(context, R.color.headerTitle))
        }
    }

    inner class ViewHolder(itemView: View, listener: onOrganizationListItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var tvOrgtype: TextView = itemView.findViewById(R.id.tvOrgtype)

        init {
            // adapterPosition is read at tap time, not captured at bind time, so it stays correct
            // after rows move. notifyDataSetChanged rebinds every row so the old selection loses
            // its highlight. If the tap lands while the position is unknown, -1 is stored and no
            // chip is highlighted.
            itemView.setOnClickListener {
                listener.onOrganizationItemCLick(adapterPosition)
                selected_item = adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    interface onOrganizationListItemClickListener {
        fun onOrganizationItemCLick(position: Int)
    }
}
