/*
 * Lists donation-history transactions, one row per TotalDonationBean. Each row shows the date, the
 * owner name for the current language, the total with a currency label and a receipt link. Each
 * row also holds a nested vertical RecyclerView of that transaction's projects, driven by
 * PaymentListProjectsAdapter. A fresh child adapter and layout manager are attached on every bind,
 * so a recycled row always shows the projects of the bean it is rebound to.
 */
package com.velratia.MainUI.Donation.Adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratia.MainUI.Data.DonationsHistoryRespopnse
import com.velratia.R
import com.velratia.Utils.AppConstants

class PaymentListAdapter(
    val context: Context?,
    val projects : List<DonationsHistoryRespopnse.TotalDonationBean>) : RecyclerView.Adapter<PaymentListAdapter.ViewHolder>(){
    /**
     * All views are looked up once when the holder is created and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvDescription1: TextView = itemView.findViewById(R.id.tvDescription1)
        var tvDescription2: TextView = itemView.findViewById(R.id.tvDescription2)
        var tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        var receiptLL: LinearLayout = itemView.findViewById(R.id.receiptLL)
        var projectRV: RecyclerView = itemView.findViewById(R.id.projectRV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_payment_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = projects.get(position)
        Log.e("onBindViewHolder projects", "" + projects.size)
        holder.tvDate.text = bean.transactionDate
        // The Arabic UI shows only the Arabic owner name. Other languages prefer the English name
        // and fall back to Arabic. If both names fail the check, the text is left empty.
        holder.tvDescription1.text = ""
        if (AppConstants.current_lang == "Ar") {
            // In Kotlin, toString() on a null name yields the text "null", so the check receives
            // that string rather than null.
            if (!AppConstants.checkNullOrEmptryString(bean.ownerArabicName.toString())) {
                holder.tvDescription1.text = "" + bean.ownerArabicName
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(bean.ownerEnglishName.toString())) {
                holder.tvDescription1.text = "" + bean.ownerEnglishName
            } else if (!AppConstants.checkNullOrEmptryString(bean.ownerArabicName.toString())) {
                holder.tvDescription1.text = "" + bean.ownerArabicName
            }
        }
        // A null total is shown as 0.0; for example, 25.5 becomes "25.5 " followed by the kd
        // string.
        holder.tvAmount.text = "" + (bean.totalDonationAmount ?: 0.0) + " " + context!!.getString(R.string.kd)
        holder.receiptLL.setOnClickListener {
            // A null id produces a link ending in /0. ACTION_VIEW hands the receipt page to
            // whichever app handles the URI.
            val url = "https://charity-portal.example/Frontend/Donations/Thanks/" + (bean.id ?: 0)
            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        // A null project list becomes an empty one, so a transaction without projects shows an
        // empty nested list.
        val adapter  = PaymentListProjectsAdapter(context, bean.donationProjects ?: emptyList())
        holder.projectRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.projectRV.itemAnimator = DefaultItemAnimator()
        holder.projectRV.adapter = adapter
    }

    override fun getItemCount(): Int = projects.size

}
