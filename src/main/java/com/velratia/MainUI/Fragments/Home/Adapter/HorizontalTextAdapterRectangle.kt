/*
 * Shows recurring donation frequencies as a horizontal row of selectable chips, one for each enum
 * entry. The label comes from the string resource id the entry holds, and the chip's colors depend
 * on whether its position equals selected_item. A tap reports the position to the registered
 * listener, then stores it as the selection and rebinds all rows so only that chip is highlighted.
 * The listener must be set before rows are created.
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
import com.velratia.Utils.enums.recurringdonationfrequencyIdEnum

class HorizontalTextAdapterRectangle(
    val context: Context?,
    val organizationList: List<recurringdonationfrequencyIdEnum>
) :
    RecyclerView.Adapter<HorizontalTextAdapterRectangle.ViewHolder>() {

    /**
     * onCreateViewHolder passes this to every ViewHolder, so it must be set through
     * setOnOrganizationTypeClickLitener before the list first lays out.
     */
    private lateinit var mListener: onOrganizationListItemClickListener

    fun setOnOrganizationTypeClickLitener(listener: onOrganizationListItemClickListener) {
        this.mListener = listener
    }

    var selected_item: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_recuring_option_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun getItemCount(): Int {
        return organizationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The label is resolved through the context's resources, so the shown text follows the
        // resource locale in both language branches. An invalid resource id makes getString throw.
        if (AppConstants.current_lang == "Ar") {
            var name =context!!.resources.getString(organizationList[position].recurringFrequencyDisplay)
            if (!AppConstants.checkNullOrEmptryString(name)) {
                holder.tvOrgtype.text =
                    name
            }

        } else {
            var name =context!!.resources.getString(organizationList[position].recurringFrequencyDisplay)
            if (!AppConstants.checkNullOrEmptryString(name)) {
                holder.tvOrgtype.text =
                    name

            } else if (!AppConstants.checkNullOrEmptryString(name)) {
                holder.tvOrgtype.text = name

            }
        }

        // Both branches set the tint and the text color, so a reused row drops the selection
        // colors of its earlier position.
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
            // The tap notifies the listener before selected_item changes. The listener therefore
            // still sees the old selection in the adapter, and the full rebind that follows moves
            // the highlight to the tapped chip.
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
