/*
 * Grid adapter for home-screen projects. getView reuses the recycled row when one is given, looks
 * up its child views and hides the circle, title and subtitle. It then shows the project name in
 * the current language and loads the project image with Glide. Tapping a cell serialises the
 * project to JSON and opens ProjectDetailsActivity with it and a donation type ID. getItem returns
 * null and getItemId returns 0, so items are identified only by their position.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified.ResultBean.Projects
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.R
import com.velratia.Utils.AppConstants

class GridAdapterCategoryAdapter(
        private val context: BottomNavigationActivity?,
        val projects: List<Projects>
) : BaseAdapter() {
    /**
     * Created on the first getView call and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * These fields hold the views of whichever row is being bound. They are reassigned at the
     * start of every getView, so they are valid only during that call.
     */
    private lateinit var imv_main: ImageView
    private lateinit var videoView: LinearLayout
    private lateinit var imv_circle: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var llItem: LinearLayout
    private lateinit var cvMain: CardView
    private lateinit var projectNameLbl: TextView
    override fun getCount(): Int {

        return projects.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (layoutInflater == null) {
            layoutInflater =
                    context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        // A new row is inflated only when the grid supplies no recycled view.
        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.row_home_grid_list, null)
        }

        imv_main = convertView!!.findViewById(R.id.imv_main)
        videoView = convertView.findViewById(R.id.videoView)
        imv_circle = convertView.findViewById(R.id.imv_circle)
        tvTitle = convertView.findViewById(R.id.tvTitle)
        tvSubtitle = convertView.findViewById(R.id.tvSubtitle)
        llItem = convertView.findViewById(R.id.llItem)
        cvMain = convertView.findViewById(R.id.cvMain)
        projectNameLbl=convertView.findViewById(R.id.project_lbl)

        val project = projects[position]


        // Hidden on every bind, so a recycled row never shows these views.
        imv_circle.setVisibility(View.GONE)
        tvSubtitle.setVisibility(View.GONE)
        tvTitle.setVisibility(View.GONE)


        // "Ar" shows the Arabic name; any other language value shows the English name.
        if(AppConstants.current_lang == "Ar")
        {
            projectNameLbl.text=project.arabicName
        }
        else{
            projectNameLbl.text=project.englishName
        }
        // A null image path loads a fixed fallback image from the same host, with no placeholder
        // or crop.
        if (project.image != null) {

                Glide.with(context!!)
                    .load(
                        "https://donations.example${project.image}"
                    )

                        .placeholder(R.drawable.no_imgage)
                    .error(R.drawable.no_imgage)
                    .centerCrop()
                .into(imv_main!!)
        } else {
            Glide.with(context!!)
                .load(
                "https://donations.example/images/no-img.png"
            ).into(imv_main!!)
        }

        // The click handler captures this position's project, so each reused row gets a fresh
        // handler pointing at its current item.
        llItem!!.setOnClickListener {
            val projectDetailsResponseAdapter = Projects()
            // The project is sent as a JSON string extra under "PROJECT", so
            // ProjectDetailsActivity must parse it back.
            val data = Gson().toJson(project)
            Log.d("projectdet",project.projectId.toString())

            val detailsIntent = Intent(context, ProjectDetailsActivity::class.java)
            detailsIntent.putExtra("PROJECT", data)
            detailsIntent.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)
            // Opens the details screen without a transition animation.
            detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context!!.startActivity(detailsIntent)
        }


        return convertView
    }
}
