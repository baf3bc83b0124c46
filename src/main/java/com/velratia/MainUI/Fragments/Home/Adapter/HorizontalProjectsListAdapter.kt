/*
 * Shows project types as a horizontal row of square tiles, each with a logo and a localized title.
 * Every bind sizes the tile from the screen width, loads the logo with a fallback image, and picks
 * the Arabic or English name by the current language. A tap posts a Pusher event on the default
 * EventBus carrying "EVENTBUS_REPLACE_PROJECT_FRAGMENT" and the project id as a string, so an
 * EventBus subscriber reacts to it.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Data.Pusher
import com.velratia.R
import com.velratia.Utils.AppConstants
import org.greenrobot.eventbus.EventBus

class HorizontalProjectsListAdapter(
    val context: Context?,
    val projects: List<ProjecttypesResponseModel.ResultBean>
) :
    RecyclerView.Adapter<HorizontalProjectsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_project_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = projects[position]

        Log.e("onBindViewHolder projects", "" + projects.size)

        // The tile is square because height equals width. For example, a 1080-pixel-wide screen
        // gives 1080 / 5.5 = 196.36, which setDimensions truncates to 196 by 196 pixels.
        var width = getScreenWidth()
        val height = width
        Log.i("iamtitle",holder.txt_title.height.toString())
        setDimensions(holder.circleView, width,height)

        Glide.with(context!!).load("https://charity.example" + bean.logo)
                .error(Glide.with(context).load("https://charity.example/images/no-img.png"))
                .into(holder.imv_circle)

            // The title is cleared first so a recycled tile never shows the previous project's
            // name when every name is empty.
            holder.txt_title.setText("")
            if (AppConstants.current_lang == "Ar") {
                if (!AppConstants.checkNullOrEmptryString(bean.arabicName.toString())) {
                    holder.txt_title.setText("" + bean.arabicName)
                }
            } else {
                if (!AppConstants.checkNullOrEmptryString(bean.englishName.toString())) {
                    holder.txt_title.setText("" + bean.englishName)
                } else if (!AppConstants.checkNullOrEmptryString(bean.arabicName.toString())) {
                    holder.txt_title.setText("" + bean.arabicName)
                }
            }

        // The click is broadcast on the EventBus and not sent through a listener, so any
        // registered subscriber can replace the project fragment using the id string.
        holder.ll_item.setOnClickListener {
            EventBus.getDefault().post(Pusher("EVENTBUS_REPLACE_PROJECT_FRAGMENT",bean.id.toString() ))
        }


    }

    // Item size: the screen width divided by 5.5
    fun getScreenWidth(): Double {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 5.5
    }
    /**
     * This writes the values back through layoutParams so the view requests a new layout. It needs
     * the view to have layout params already, which inflating with a parent provides.
     */
    private fun setDimensions(view: View, width: Double, height: Double) {
        val layoutParams = view.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }
    override fun getItemCount(): Int {
        return projects.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_title: TextView = itemView.findViewById(R.id.tvTitle)
        var imv_circle: ImageView = itemView.findViewById(R.id.imv_circle)
        var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
        var circleView: LinearLayout = itemView.findViewById(R.id.circleView)
    }


}
