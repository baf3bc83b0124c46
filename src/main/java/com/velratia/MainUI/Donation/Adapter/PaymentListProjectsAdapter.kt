/*
 * Renders the projects of a single donation transaction as rows of title and amount, placed inside
 * PaymentListAdapter rows. The title uses the English name only when the language is "Eng", and
 * the Arabic name otherwise. A missing amount shows as 0.0.
 */
package com.velratia.MainUI.Donation.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.DonationsHistoryRespopnse
import com.velratia.R
import com.velratia.Utils.AppConstants

class PaymentListProjectsAdapter(
    val context: Context?,
    val projects : List<DonationsHistoryRespopnse.ResultBean>) : RecyclerView.Adapter<PaymentListProjectsAdapter.ViewHolder>(){
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var projectPrice: TextView = itemView.findViewById(R.id.projectPrice)
        var projectTitle: TextView = itemView.findViewById(R.id.projectTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_payment_project_list, parent, false)
        return ViewHolder(view)
    }
    /**
     * This field is shared across binds and overwritten each time, so it only holds the title of
     * the most recently bound row.
     */
    var projectName : String = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = projects.get(position)
        Log.e("onBindViewHolder projects", "" + projects.size)
        // Arabic is the default. Under "Eng" a non-null English name replaces it, and a null one
        // keeps the Arabic. If both are null, the title is empty.
        projectName = bean.projectArabicName ?: ""
        if(AppConstants.current_lang  == "Eng")
        {
            projectName = bean.projectEnglishName ?: projectName
        }
        holder.projectTitle.setText(projectName)
        // A null amount prints as "0.0 " followed by the kd string. context is force-unwrapped, so
        // a null context throws here.
        holder.projectPrice.setText("${bean.donationAmount?:0.0} " +context!!.resources.getString(R.string.kd))
    }

    override fun getItemCount(): Int = projects.size

}
