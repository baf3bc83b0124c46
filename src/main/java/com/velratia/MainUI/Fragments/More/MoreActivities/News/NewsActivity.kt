/*
 * Shows a list of news items fetched through NewsViewModel, with a shimmer placeholder while
 * loading and a no-data message when the call fails or returns no items. onCreate wires the header
 * (title, back, profile, cart) and starts the fetch only when a network is available; otherwise it
 * shows a snackbar. onStart refreshes the cart badge first from the shared AppConstants.cartCount
 * and then from a cart callback that writes the new count back into that shared value. onResume
 * closes the screen when AppConstants.isNewsDetailsActivityReplacingFragment is true, clearing the
 * flag first.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.News

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.MainUI.Fragments.More.MoreActivities.News.Adapter.NewsListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.NewsViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityNewsBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class NewsActivity : AppCompatActivity() {


    /**
     * Assigned in onCreate before any view is touched; every later method reaches the layout
     * through it.
     */
    lateinit var binding: ActivityNewsBinding
    lateinit var newsViewModel: NewsViewModel
    lateinit var projectViewModel: ProjectViewModel

    private lateinit var mySharedPreferences: MySharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)

        // Used in onStart to read the login token for the cart request.
        mySharedPreferences = MySharedPreferences.getInstance(this)
        newsViewModel =
            ViewModelProvider(this).get(NewsViewModel::class.java)
        projectViewModel =
            ViewModelProvider(this).get(ProjectViewModel::class.java)

        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT");

        // Tapping the cart icon opens CartActivity on top of this screen.
        binding.header.cartView.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CartActivity::class.java
                )
            )
        }

        manageHeaderView()

        // With no network the shimmer is never started and the list stays empty, so only the
        // snackbar tells the user why.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getNewsListApi()
        } else {
            CommonUtils.showSnack(
                this,
                this,
                getString(R.string.noInternet),
                binding.root
            )
            Log.e("", "No internet")
        }
    }

    override fun onStart() {
        super.onStart()
        // The cached count is shown at once so the badge is filled while the cart request is still
        // running.
        binding.header.tvCartNumber.text = AppConstants.cartCount.toString()
        // A count of 0 uses INVISIBLE rather than GONE, so the header layout keeps its space.
        binding.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(binding.header.cartView)

        // A missing token is passed as an empty string. The callback also stores the count in
        // AppConstants, so the next screen's onStart starts from the fresh value.
        AppConstants.getCartUsingCallback(mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: "",projectViewModel,object : GetCartCallBack{
            override fun cartCount(cartCount:Int) {
                AppConstants.cartCount=cartCount
                binding.header.tvCartNumber.text = AppConstants.cartCount.toString()
                binding.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
            }
        })

    }

    /**GET NEWS LIST API*/
    private fun getNewsListApi() {
        // The shimmer stays visible until the callback arrives, and both result branches hide and
        // stop it.
        binding.shimmerViewNews.visibility = View.VISIBLE
        binding.shimmerViewNews.startShimmerAnimation()

        newsViewModel.getNews(object : GetCallBack{
            override fun getCallBack(
                isTrue: Boolean,
                callBackCode: Int,
                response: Any?
            ) {
                if (isTrue){
                    binding.shimmerViewNews.visibility = View.GONE
                    binding.shimmerViewNews.stopShimmerAnimation()

                    var newsResponseModel = response as NewsResponseModel?
                    if (response!=null){
                        // A response with an empty resultData shows the no-data text instead of
                        // the list.
                        if (newsResponseModel!!.resultData!!.isNotEmpty()){
                            binding.tvNodata.visibility = View.GONE
                            binding.rvNewslist.visibility = View.VISIBLE

                            // A new adapter and layout manager are set on each successful
                            // response, giving a vertical list in normal order.
                            val latestNewsAdapter = NewsListAdapter(this@NewsActivity, response!!.resultData!!)
                            binding.rvNewslist.layoutManager = LinearLayoutManager(this@NewsActivity, LinearLayoutManager.VERTICAL, false)
                            binding.rvNewslist.itemAnimator = DefaultItemAnimator()
                            binding.rvNewslist.adapter = latestNewsAdapter
                        }else{
                            binding.tvNodata.visibility = View.VISIBLE
                        }
                    }

                }else{
                    // On failure the list is left as it was and only the no-data text is shown.
                    binding.shimmerViewNews.visibility = View.GONE
                    binding.shimmerViewNews.stopShimmerAnimation()
                    binding.tvNodata.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Back finishes this activity. Profile hands off to AppConstants.profileClick with this
     * activity as context.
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

    override fun onResume() {
        super.onResume()
        if (AppConstants.isNewsDetailsActivityReplacingFragment){
            // The flag is cleared before finishing, so only this one resume closes the screen and
            // later resumes do not.
            AppConstants.isNewsDetailsActivityReplacingFragment = false
            finish()
        }
    }

}
