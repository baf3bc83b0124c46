/*
 * Feeds a ViewPager with one slide per image path in sliderImages. Each slide is inflated from the
 * slider row layout, loaded into its ImageView by Glide against a fixed host, and added to the
 * container. instantiateItem returns the inflated view as the page key. isViewFromObject and
 * destroyItem cast that key to LinearLayout, so the layout's root must be a LinearLayout.
 */
package com.velratia.MainUI.Fragments.Project.Adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.velratia.R
import com.velratia.Utils.AppConstants

class ProjectDetailsImageAdapter(
    var context: Activity,
    var sliderImages: ArrayList<String>
) :
    PagerAdapter() {
    var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return sliderImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the view itself, so identity comparison is enough.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflating the slider item layout
        val itemView: View = mLayoutInflater.inflate(R.layout.row_image_slider_project_details, container, false)

        // referencing the image view from the slider item layout
        val imageView = itemView.findViewById<View>(R.id.img_slider_pd) as ImageView

        // setting the image in the imageView
        if(!AppConstants.checkNullOrEmptryString(sliderImages[position])){
            Glide.with(context).load("https://charity.example" + sliderImages[position])
                .error(
                    Glide.with(context).load("https://charity.example/images/no-img.png")
                )
                .into(imageView)
            Log.d("IMAGEPATH","https://charity.example"+sliderImages.get(position))

        }else{
            Glide.with(context).load("https://charity.example/images/no-img.png").into(imageView)
            Log.d("IMAGEPATH","https://charity.example"+sliderImages.get(position))

        }

        // Adding the View
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem added for this page.
        container.removeView(`object` as LinearLayout)
    }



}
