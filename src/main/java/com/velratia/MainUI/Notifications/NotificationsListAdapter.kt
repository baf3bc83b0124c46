/*
 * Binds each notification to a row_notifications_list row showing the formatted send date, the
 * title, the description, and an arrow that appears only for type "p". Tapping a type "p" row
 * builds a project object holding just the notification's projectId, serializes it to JSON, and
 * opens ProjectDetailsActivity with it. Taps on rows of any other type do nothing. The arrow's
 * rotation follows AppConstants.current_lang, and the item count is the size of the list passed
 * in.
 */
package com.velratia.MainUI.Notifications

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velratia.MainUI.Data.NotificationsModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils

class NotificationsListAdapter(

    val context: Context?,
    val notificationList: List<NotificationsModel.ResultBean2>

) :

    RecyclerView.Adapter<NotificationsListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_notifications_list, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val rowItem = notificationList[position]

        Log.e("onBindViewHolder projects", notificationList.size.toString() + "")

        // The "---" placeholder remains when sendDate is null or empty. It is set first because
        // ViewHolders are reused, and a recycled row would otherwise keep an earlier row's date.
        holder.notificationDate.text = "---"
        if ((rowItem.sendDate ?: "").length > 0){
            // Parses the date with a pattern that includes milliseconds and formats it as
            // day/month/year with 12-hour time and an AM/PM marker.
            holder.notificationDate.text= CommonUtils.getAbbreviatedFromUTC((rowItem.sendDate ?: ""),"yyyy-MM-dd'T'HH:mm:ss.SSS","dd/MM/yyyy hh:mm aa")
        }
        holder.notificationTitle.text=rowItem.title
        holder.notificationDescription.text=rowItem.description

        // Reset on every bind because rows are recycled. INVISIBLE rather than GONE keeps the
        // arrow's space in the row.
        holder.arrowIcon.visibility = View.INVISIBLE
        if ((rowItem.type?:"") == "p"){
            holder.arrowIcon.visibility = View.VISIBLE
        }
        // equals is case-sensitive, so only exactly "Ar" leaves the arrow at 0 degrees; every
        // other value turns it 180 degrees.
        if (AppConstants.current_lang.equals("Ar")){
            holder.arrowIcon.rotation= 0.0f
        }else{
            holder.arrowIcon.rotation= 180.0f
        }


        // The listener is replaced on each bind, so it always acts on the rowItem of the current
        // position.
        holder.ll_item.setOnClickListener {
            if ((rowItem.type ?: "") == "p") {
                val mProjectDet: ProjectDetailsResponseModelModified.ResultBean.Projects = ProjectDetailsResponseModelModified.ResultBean.Projects()
                // A missing projectId becomes 0, and that value is still sent.
                mProjectDet.projectId = rowItem.projectId?:0
                // Only projectId is set, so every other field keeps the default from the Projects
                // constructor.
                val strProjectDet: String = Gson().toJson(mProjectDet)
                val projectDetailActivity = Intent(context, ProjectDetailsActivity::class.java)
                projectDetailActivity.putExtra("PROJECT", strProjectDet)
                projectDetailActivity.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)
                projectDetailActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The activity passes itself as context, so context is non-null there; a null
                // context would throw at this point.
                context!!.startActivity(projectDetailActivity)
            }
        }

    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    /**
     * Each holder looks up its views once, at creation, so later binds reuse them instead of
     * searching again.
     */
    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        var notificationDate :TextView = itemView.findViewById(R.id.notificationDate)
        var notificationTitle :TextView =  itemView.findViewById(R.id.notificationTitle)
        var notificationDescription : TextView =  itemView.findViewById(R.id.notificationDescription)

        var ll_item : LinearLayout =  itemView.findViewById(R.id.ll_item)

        var arrowIcon : ImageView =  itemView.findViewById(R.id.arrowIcon)

    }
}
