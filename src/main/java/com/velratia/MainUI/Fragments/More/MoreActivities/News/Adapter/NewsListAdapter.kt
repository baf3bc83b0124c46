/*
 * Binds a list of news result beans to rows of a RecyclerView, showing a title, a date and a logo
 * image for each. onCreateViewHolder inflates the row layout, and the inner ViewHolder looks up
 * its views once per row. onBindViewHolder then fills those views from the item at the given
 * position. It also sets a click listener that opens NewsDetailsActivity with the whole bean as a
 * Serializable extra. The title language follows the shared AppConstants.current_lang value as it
 * stands at bind time, and context must be non-null whenever a row is bound or clicked.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.News.Adapter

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
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Fragments.More.MoreActivities.News.NewsDetailsActivity
import com.velratia.R
import com.velratia.Utils.AppConstants

import java.io.Serializable

class NewsListAdapter(
    val context: Context?,
    val NewsList: List<NewsResponseModel.ResultBean>
) :
    RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_news_list, parent, false)

        return ViewHolder(v)
    }

    /**
     * Holds the row's image, title and date views plus the clickable container, so binding does no
     * repeated view lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvNews: ImageView = itemView.findViewById(R.id.imvNews) as ImageView
        var ll_item: LinearLayout
        var tvNewsTitle: TextView
        var tvNewsDate: TextView


        init {
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle) as TextView
            tvNewsDate = itemView.findViewById(R.id.tvNewsDate) as TextView
            ll_item = itemView.findViewById(R.id.ll_item) as LinearLayout

        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val headerHolder = holder
        val newsBean = NewsList[position]
        Log.e("onBindViewHolder projects", "" + NewsList.size)

        headerHolder.ll_item.setOnClickListener {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra("NewsId", newsBean as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context!!.startActivity(intent)

        }


        // Holders are recycled, so both fields are cleared first; without this a row whose item
        // has no title or date would keep the previous item's text.
        headerHolder.tvNewsTitle.text = ""
        headerHolder.tvNewsDate.text = ""
        // In "Ar" mode only arabicTitle is shown; in any other mode englishTitle is preferred and
        // arabicTitle is the fallback.
        if (AppConstants.current_lang.equals("Ar")) {
            if (!AppConstants.checkNullOrEmptryString(newsBean.arabicTitle.toString())) {
                headerHolder.tvNewsTitle.text = "" + newsBean.arabicTitle
            }
        } else {
            if (!AppConstants.checkNullOrEmptryString(newsBean.englishTitle.toString())) {
                headerHolder.tvNewsTitle.text = "" + newsBean.englishTitle
            } else if (!AppConstants.checkNullOrEmptryString(newsBean.arabicTitle.toString())) {
                headerHolder.tvNewsTitle.text = "" + newsBean.arabicTitle
            }
        }

        // substringBefore('T') keeps the text before the first 'T', so "abcTdef" shows "abc"; a
        // value with no 'T' is shown whole.
        if (!AppConstants.checkNullOrEmptryString(newsBean.date.toString())) {
            // Shows only the date part of the timestamp
            headerHolder.tvNewsDate.text = "" + newsBean.date!!.substringBefore('T')
        }

        // The logo path is appended to a fixed base address, and the same drawable is shown while
        // loading and on failure.
        Glide.with(context!!)
            .load("https://news-portal.example" + newsBean.logo)
            .placeholder(R.drawable.no_imgage)
            .error(R.drawable.no_imgage)
            .into(headerHolder.imvNews)

    }

    override fun getItemCount(): Int {
        return NewsList.size
    }

}
