/*
 * Shows campaigns as tappable rows with a title, owner name, owner logo and first project image.
 * Rows come only from campaignList, which starts empty and grows through updateList; getItemCount
 * and onBindViewHolder both read that list. On binding, the row's texts are cleared, then filled
 * in by the current app language, with English mode falling back to Arabic names. Tapping a row
 * turns its project into JSON and opens the campaign details screen with it. Images load through
 * Glide, with a default image when no logo or project image exists.
 */
package com.velratia.MainUI.Fragments.Campaigning.Adapter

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

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Fragments.Campaigning.Activity.CampaininDetailsActivity
import com.velratia.R
import com.velratia.Utils.AppConstants

import de.hdodenhof.circleimageview.CircleImageView

class CampainingListAdapter(val context: Context?, val result: List<ProjectDetailsResponseModelModified.ResultBean.Campaigns>) :
    RecyclerView.Adapter<CampainingListAdapter.ViewHolder>() {
    /**
     * The list the adapter displays; updateList only ever appends to it, so it keeps every
     * campaign added since the adapter was built.
     */
    var campaignList: ArrayList<ProjectDetailsResponseModelModified.ResultBean.Campaigns>? = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_partner_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val campaigns: ProjectDetailsResponseModelModified.ResultBean.Campaigns = campaignList!!.get(position)

        holder.ll_partner.setOnClickListener {
        }

        // setting ProjectTitle
        holder.tvTitle.setText("")
        holder.tvDescription.setText("")
        // Both texts were cleared just above so a recycled row shows blank, not the previous
        // campaign's names, when no usable name exists. Arabic mode shows only Arabic names, with
        // no English fallback.
        if (AppConstants.current_lang.equals("Ar")){
            if(!AppConstants.checkNullOrEmptryString("" + campaigns.project!!.arabicName)){
                    holder.tvTitle.setText(""+campaigns.project!!.arabicName)
            }
            if(!AppConstants.checkNullOrEmptryString("" + campaigns.project!!.owner!!.arabicName)){
                holder.tvDescription.setText(""+campaigns.project!!.owner!!.arabicName)
            }

        }else{
            // English mode prefers the English name and falls back to the Arabic one, and the ?:
            // "" gives the check an empty string for a null name. For example, englishName null
            // and arabicName "X" sets the title to "X".
            if(!AppConstants.checkNullOrEmptryString(campaigns.project!!.englishName ?: "")){
                holder.tvTitle.setText(""+campaigns.project!!.englishName)
            }else if(!AppConstants.checkNullOrEmptryString(campaigns.project!!.arabicName ?: "")){
                holder.tvTitle.setText(""+campaigns.project!!.arabicName)
            }

            // The owner's name fills the second text line with the same English-then-Arabic
            // fallback.
            if(!AppConstants.checkNullOrEmptryString(campaigns.project!!.owner!!.englishName ?: "")){
                holder.tvDescription.setText(""+campaigns.project!!.owner!!.englishName)
            }else if(!AppConstants.checkNullOrEmptryString(campaigns.project!!.owner!!.arabicName ?: "")){
                holder.tvDescription.setText(""+campaigns.project!!.owner!!.arabicName)
            }
        }


        // This listener replaces the one set earlier in this bind. The project goes into the
        // "PROJECT" extra as a JSON string, so the details screen must read that key. The
        // context!! throws if the adapter was built with a null context.
        holder.ll_partner.setOnClickListener {
            val p = campaigns.project
            val gson = Gson()
            val json = gson.toJson(p)
            val intent = Intent(context, CampaininDetailsActivity::class.java)
            intent.putExtra("PROJECT", json)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context!!.startActivity(intent)
        }

        // setting LOGO
        if(campaigns.project!!.owner!!.logo != null){
            // The owner logo path is appended to a fixed host. The same drawable shows while
            // loading and on failure.
            Glide.with(context!!).load("https://charity-portal.example" +  campaigns.project!!.owner!!.logo).placeholder(R.drawable.no_imgage)
                .error(R.drawable.no_imgage).into(holder.imvIcon)
        }else{
            // Clearing cancels any load still pending on this recycled view, so it cannot later
            // overwrite the placeholder set next.
            Glide.with(context!!).clear(holder.imvIcon)
            holder.imvIcon.setImageResource(R.drawable.no_imgage)
        }
        // Only the first project image is used, and only when the list exists, is non-empty and
        // its first entry is non-null.
        if(campaigns.project!!.projectImages != null && campaigns.project!!.projectImages!!.size >0 && campaigns.project!!.projectImages!!.get(0) != null) {

            holder.imv_projects.visibility =View.VISIBLE
            holder.videoView.visibility =View.GONE
            holder.imv_play.visibility =View.GONE
            Glide.with(context!!).load("https://charity-portal.example" +  campaigns.project!!.projectImages!!.get(0).logo).placeholder(R.drawable.no_imgage)
                .error(R.drawable.no_imgage).into(holder.imv_projects)
        }else{
            holder.imv_projects.visibility =View.VISIBLE
            // The default image is loaded without a placeholder or error drawable.
            Glide.with(context!!).load("https://charity-portal.example/images/no-img.png").into(holder.imv_projects)
        }
    }

    override fun getItemCount(): Int {
        // Counting campaignList keeps the count in step with the list onBindViewHolder reads.
        return campaignList!!.size

    }

    /**
     * Appends rather than replaces, so passing the same campaigns twice shows them twice: 10 rows
     * plus 5 new ones gives 15. Each new id is logged first, then notifyDataSetChanged rebinds
     * every row.
     */
    fun updateList(newProjects:  List<ProjectDetailsResponseModelModified.ResultBean.Campaigns>) {
        Log.e("onBindViewHolder ADDED", "-------------------------------------------------------------------------------")
        var iterator = newProjects.iterator()
        while (iterator.hasNext()){
            Log.e("onBindViewHolder ID", ""+iterator.next().id)
        }
        Log.e("onBindViewHolder ADDED", "-------------------------------------------------------------------------------")
        campaignList!!.addAll(newProjects)
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once per inflated row, and the holder then reuses it on every later
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var imv_projects: ImageView = itemView.findViewById(R.id.imv_project)
        var imvIcon: CircleImageView = itemView.findViewById(R.id.imvIcon)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var ll_partner: LinearLayout = itemView.findViewById(R.id.ll_partner)
        var videoView: LinearLayout = itemView.findViewById(R.id.videoView)
        var imv_play: ImageView = itemView.findViewById(R.id.imv_play)

    }
}
