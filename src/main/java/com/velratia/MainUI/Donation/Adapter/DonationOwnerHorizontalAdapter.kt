/*
 * Shows donation owners as a row of logos and opens the details screen for the logo that is
 * tapped. Each logo is loaded by Glide from the owner's logo path appended to a fixed host. If
 * that load fails, Glide falls back to a separate placeholder request. A tap serializes the bound
 * owner entry with Gson and starts PartnerDetailsActivity with it.
 */
package com.velratia.MainUI.Donation.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velratia.MainUI.Data.DonationMethodOwnerRespond
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.R

class DonationOwnerHorizontalAdapter(
    val  context: Context?,
    val organizationlist: List<DonationMethodOwnerRespond.ResultBean>
): RecyclerView.Adapter<DonationOwnerHorizontalAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.row_home_bottomeproject_list,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // context is force-unwrapped here and in the click handler, so an adapter built with a
        // null context throws on the first bind.
        Glide.with(context!!)
            .load("https://charity-portal.example" + organizationlist[position].logo)
            .error(
                Glide.with(context)
                    .load("https://charity-portal.example/images/no-img.png")
            )
            .into(holder.imv_circle)
        holder.imv_circle.setOnClickListener { view ->
            val partnerJson = Gson().toJson(organizationlist[position])
            val intent = Intent(context, PartnerDetailsActivity::class.java)
            intent.putExtra("Partner", partnerJson)
            // FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition when the details screen
            // opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context!!.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return organizationlist.size
    }

    public inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var imv_circle  : ImageView

        init {

            // The lookup runs once per inflated row, so rebinding a recycled holder does not
            // search the view tree again.
            imv_circle  = itemView.findViewById(R.id.imv_circle)

        }
    }

}
