/*
 * Shows each partner's logo in a horizontal list, loading the image from the partner's logo path
 * with a fallback image if the load fails. Tapping a logo serializes that partner to JSON with
 * Gson and opens PartnerDetailsActivity with the JSON as its "Partner" extra. The adapter reads
 * only the list it was given and keeps no state of its own.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners.PartnerDetailsActivity
import com.velratia.R

class HorizontalBottomListAdapter(
    val context: Context?,
    val partnerList: List<PartnersResponseModel.ResultBean.OwnerDetails>
) :
    RecyclerView.Adapter<HorizontalBottomListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_bottomeproject_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The logo path is appended to a fixed base address. The nested error request loads a
        // placeholder image into the same view if the main load fails. A null context throws here.
        Glide.with(context!!)
            .load("https://charity.example" + partnerList[position].logo)
            .error(Glide.with(context).load("https://charity.example/images/no-img.png"))
            .into(holder.imv_circle)

        holder.imv_circle.setOnClickListener {
            // The whole partner object is serialized so the details screen can rebuild it from the
            // "Partner" extra without fetching it again. The object is captured at bind time.
            val json = Gson().toJson(partnerList[position])
            val intent = Intent(context, PartnerDetailsActivity::class.java)
            intent.putExtra("Partner", json)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)

        }
    }

    override fun getItemCount(): Int {
        return partnerList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_circle: ImageView = itemView.findViewById(R.id.imv_circle)
    }


}
