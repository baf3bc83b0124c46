/*
 * Shows one news item passed in through the intent extra "NewsId": its image, title, description
 * and date, in the language picked by AppConstants.current_lang. onCreate sets up the header and
 * cart button, reads the item and then fills the views, so the item must be read before
 * setDataToViews runs. onStart refreshes the cart badge the same way as the news list, first from
 * the shared AppConstants.cartCount and then from the cart callback, which also updates that
 * shared count.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.News

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityNewsDetailsBinding
import com.velratia.webApi.GetCartCallBack

class NewsDetailsActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewsDetailsBinding
    lateinit var projectViewModel: ProjectViewModel

    private lateinit var mySharedPreferences: MySharedPreferences
    lateinit var news: NewsResponseModel.ResultBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)

        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT");

        mySharedPreferences = MySharedPreferences.getInstance(this)
        projectViewModel =
            ViewModelProvider(this).get(ProjectViewModel::class.java)

        binding.header.cartView.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CartActivity::class.java
                )
            )
        }

        manageHeaderView()

        // The extra holds the whole serialized ResultBean, not just an id, so no further request
        // is needed to show the item.
        news= intent.getSerializableExtra("NewsId") as NewsResponseModel.ResultBean
        Log.e("NewsId ==>", news.id.toString())

        setDataToViews()
    }

    override fun onStart() {
        super.onStart()
        binding.header.tvCartNumber.text = AppConstants.cartCount.toString()
        binding.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(binding.header.cartView)

        // A missing token is sent as an empty string. The callback writes the count back to
        // AppConstants before updating the badge.
        AppConstants.getCartUsingCallback(mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: "",projectViewModel,object : GetCartCallBack{
            override fun cartCount(cartCount:Int) {
                AppConstants.cartCount=cartCount
                binding.header.tvCartNumber.text = AppConstants.cartCount.toString()
                binding.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
            }
        })

    }

    private fun setDataToViews() {
        try {
            // The image path from news.logo is appended to a fixed base URL. The same drawable is
            // shown while loading and when loading fails.
            Glide.with(this).load("https://store.example"+news.logo)
                .placeholder(R.drawable.no_imgage)
                .error(R.drawable.no_imgage)
                .into(binding.imvNews)

            // The match is exact and case-sensitive. In Arabic mode there is no English fallback,
            // so an empty Arabic field leaves that view's text unchanged.
            if (AppConstants.current_lang.equals("Ar")){
                if (!AppConstants.checkNullOrEmptryString(news.arabicTitle.toString()))
                    binding.tvNewsTitle.text = ""+news.arabicTitle
                if (!AppConstants.checkNullOrEmptryString(news.arabicDescription.toString()))
                    binding.tvNewsDescription.text = ""+news.arabicDescription
            }else{
                // Fall back to the Arabic text when the English one is missing
                if (!AppConstants.checkNullOrEmptryString(news.englishTitle.toString()))
                    binding.tvNewsTitle.text = ""+news.englishTitle
                else
                    if (!AppConstants.checkNullOrEmptryString(news.arabicTitle.toString()))
                        binding.tvNewsTitle.text = ""+news.arabicTitle

                if (!AppConstants.checkNullOrEmptryString(news.englishDescription.toString()))
                    binding.tvNewsDescription.text = ""+news.englishDescription
                else
                    if (!AppConstants.checkNullOrEmptryString(news.arabicDescription.toString()))
                        binding.tvNewsDescription.text = ""+news.arabicDescription

            }
            // Only the text before the first 'T' is kept, so "abcTdef" shows "abc". If there is no
            // 'T', indexOf returns -1 and substring throws; the catch below then logs it and
            // leaves the date view unchanged.
            binding.tvNewsDate.text = ""+(news.date!!).substring(0, news.date!!.indexOf('T'))
        }
        catch (e:Exception){
            // Any exception skips the remaining steps, but views filled before the failure keep
            // their new text.
            e.printStackTrace()
            Log.e("ExceptionsetDataToViews===>", ""+e)
        }
    }


    /**
     * Back finishes only this details screen. Profile hands off to AppConstants.profileClick.
     */
    private fun manageHeaderView() {
        binding.header.tvTitle.text = getString(R.string.news)
        binding.header.imvBack.setOnClickListener {
            finish()
        }
        binding.header.imvProfile.setOnClickListener {
            AppConstants.profileClick(this)
        }
    }

}
