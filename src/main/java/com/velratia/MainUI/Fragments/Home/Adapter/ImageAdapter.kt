/*
 * Pager adapter that turns each Slider entry into one page: it inflates row_image_slider, loads
 * the entry's logo path, appended to a fixed base address, into the image with Glide, and sets the
 * amount label to donateAmount plus the R.string.kd text. The init block fills the fields from the
 * constructor, so every page reads the list and amount given at construction.
 */
package com.velratia.MainUI.Fragments.Home.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.Slider
import com.velratia.R
import com.velratia.Utils.AppConstants

class ImageAdapter(context: Activity, sliderImages: List<Slider>, donateAmountSlider: String?, showtext: Boolean) : PagerAdapter() {
    var context: Activity
    var sliderImages: List<Slider> = ArrayList()
    var mLayoutInflater: LayoutInflater
    var donateAmount = ""
    var showtext = true
    override fun getCount(): Int {
        return sliderImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are the inflated row roots, so that layout's root must be a LinearLayout, or this
        // cast and the one in destroyItem throw.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.row_image_slider, container, false)
        val imageView = itemView.findViewById<View>(R.id.img_slider) as ImageView
        val amountTV = itemView.findViewById<View>(R.id.tv1) as TextView
        val donateTV = itemView.findViewById<View>(R.id.tv2) as TextView
        // Both labels stay hidden on every page; nothing below changes their visibility.
        amountTV.visibility = View.GONE
        donateTV.visibility = View.GONE
        // no_imgage is shown while the image loads and when the load fails.
        Glide.with(context).load("https://donations.example" + sliderImages[position].logo).placeholder(R.drawable.no_imgage).error(R.drawable.no_imgage).into(imageView)
        if (AppConstants.current_lang.equals("Ar")) {
            donateTV.text = donateAmount + context.getString(R.string.kd)
        } else {
            donateTV.text = donateAmount + context.getString(R.string.kd)
        }
        // The page is added to the container here and returned as its own key, which
        // isViewFromObject then matches by identity.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    init {
        this.context = context
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.sliderImages = sliderImages
        // A null donateAmountSlider throws here, so callers must pass an amount.
        donateAmount = donateAmountSlider!!
        this.showtext = showtext
    }
}
