/*
 * Shows one static content page, fetched through ProfileScreenViewModel with request key "1" when
 * the network is available. The response fills a header image, a title and body text, in Arabic or
 * English according to AppConstants.current_lang. A shared header offers back, profile and cart
 * buttons. Each time the activity starts, the cart badge is first drawn from the cached
 * AppConstants.cartCount and then refreshed by a cart request whose callback writes the new count
 * back. The binding is created in onCreate before anything else uses it, and every method
 * dereferences it with !!.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velratia.MainUI.Data.AboutResponse
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityKuwaitAlKhairBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class KuwaitAlKhairActivity : AppCompatActivity() {

    /**
     * Set in onCreate; the click listeners, callbacks and onStart all assume it is non-null.
     */
    var binding : ActivityKuwaitAlKhairBinding? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var projectViewModel: ProjectViewModel? = null
    var txt:String?=null
    var TextFileURL : String=""
    var profileViewModel: ProfileScreenViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityKuwaitAlKhairBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        AppConstants. setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white) ,"LIGHT")
        mySharedPreferences = MySharedPreferences.getInstance(this)

        // Without a network the page gets no content: only a snackbar is shown and the progress
        // view is never made visible.
        if (NetworkUtils.isNetworkAvailable(this)){
            getAboutUs()
        }else{
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding!!.root)
            Log.e("","No internet")
        }
        // Created here because onStart, which always runs after onCreate, passes it to the cart
        // request.
        projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]
        binding!!.header.cartView.setOnClickListener{
            val intent = Intent(this, CartActivity::class.java)
            startActivity(intent)
        }
        binding!!.header.imvBack.setOnClickListener{
            finish()
        }
        binding!!.header.imvProfile.setOnClickListener{
            AppConstants.profileClick(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The cached count is shown at once so the badge is not blank while the cart request is
        // running.
        binding!!.header.tvCartNumber.text= AppConstants.cartCount.toString()
        ///if cart item count is 0 hide the count view
        binding!!.header.cartNumberView.visibility = if (AppConstants.cartCount == 0)View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(binding!!.header.cartView)
        ///fetch the current cart count and update the count view
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: ""

        // The callback stores the fresh count in AppConstants.cartCount as well as the badge, so
        // later screens start from the same value.
        AppConstants.getCartUsingCallback(token, projectViewModel, object : GetCartCallBack {
            override fun cartCount(count: Int) {
                AppConstants.cartCount = count
                binding!!.header.tvCartNumber.text = count.toString()
                binding!!.header.cartNumberView.visibility= if (count == 0) View.INVISIBLE else View.VISIBLE
            }
        })

    }
    private fun manageHeaderView(resultData: AboutResponse.ResultBean?){
        Glide.with(this).load("https://charity-site.example${resultData!!.image}").
        error(Glide.with(this).load("https://charity-site.example/images/no-img.png")).
        into(binding!!.imvKA)
        // Title choice: Arabic name when current_lang is "Ar"; otherwise the English name, falling
        // back to the Arabic name. For example, with a non-Arabic language, an empty englishName
        // and a set arabicName, the title shows arabicName. If every check fails, the title keeps
        // its layout text.
        if (AppConstants.current_lang == "Ar"){
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.arabicName}"))
            { binding!!.header.tvTitle.text= resultData!!.arabicName }
        }else{
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.englishName}"))
            {binding!!.header.tvTitle.text = resultData!!.englishName }
            else{
                if(!AppConstants.checkNullOrEmptryString("${resultData!!.arabicName}"))
                { binding!!.header.tvTitle.text= resultData!!.arabicName }
            }
        }
        // Body text is picked by the same name checks as the title, so a record that passes the
        // English name check shows englishContent.
        if (AppConstants.current_lang == "Ar"){
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.arabicName}"))
            { binding!!.tvAbout.text= resultData!!.arabicContent }
        }else{
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.englishName}"))
            {binding!!.tvAbout.text = resultData!!.englishContent }
            else{
                if(!AppConstants.checkNullOrEmptryString("${resultData!!.arabicName}"))
                { binding!!.tvAbout.text= resultData!!.arabicContent }
            }
        }
    }
    fun getAboutUs(){
        // Shown until the callback arrives; both result branches hide it again.
        binding!!.llProgress.visibility= View.VISIBLE
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        // The request key selects which static record is returned, and the callback receives the
        // parsed response as an untyped object.
        profileViewModel!!.getStaticData("1",binding!!.root,this@KuwaitAlKhairActivity,this@KuwaitAlKhairActivity,object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if(isOk){
                    binding!!.llProgress.visibility= View.GONE
                    // A successful callback is expected to carry an AboutResponse. Only a success
                    // value equal to the string "true" fills the page; any other value shows the
                    // no-data text.
                    val responseUsers: AboutResponse = o as AboutResponse
                    if (responseUsers.success!! == "true")
                    {
                        manageHeaderView(responseUsers.resultData)
                    }else{
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding!!.tvAbout.text= getString(R.string.Nodatafound)
                    }
                }
                else{
                    binding!!.llProgress.visibility= View.GONE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    binding!!.tvAbout.text= getString(R.string.Nodatafound)
                }

            }
        })
    }

    /**
     * Reads the whole text at TextFileURL into txt. On any exception, txt holds the exception's
     * string form instead.
     */
    private fun getTextFromUrl() {
        try {
            val url = URL(TextFileURL)
            val reader = BufferedReader(InputStreamReader(url.openStream()))
            txt = reader.use { it.readText() }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            txt = "" + e
        }
    }
}
