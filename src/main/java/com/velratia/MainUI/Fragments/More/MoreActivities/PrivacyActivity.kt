/*
 * Shows privacy text fetched from the server, under a header with a back button, a profile
 * shortcut and a cart badge. onCreate inflates the binding and sets up the header. It starts the
 * fetch only when a network is available and otherwise shows a snackbar. The response comes back
 * through a callback to manageData, which picks the title and content by the current language.
 * onStart first paints the badge from the cached AppConstants.cartCount, then asks the server for
 * a fresh count.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.velratia.MainUI.Data.AboutResponse
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentPrivacyBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class PrivacyActivity : AppCompatActivity(){
    var profileViewModel: ProfileScreenViewModel? = null
    var projectViewModel: ProjectViewModel? = null
    /**
     * Set in onCreate before manageHeader and getPrivacy run; every later access uses !!, so
     * nothing may touch it before inflate.
     */
    private var binding: FragmentPrivacyBinding?=null

    private var mySharedPreferences: MySharedPreferences?=null

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        binding = FragmentPrivacyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        manageHeader()
        if (NetworkUtils.isNetworkAvailable(this)) {
            getPrivacy()
        } else {
            CommonUtils.showSnack(this, this@PrivacyActivity, getString(R.string.noInternet), binding!!.root)
            Log.e("", "No internet")
        }

        // Created after the fetch starts and first read in onStart, which the lifecycle calls only
        // after onCreate returns.
        projectViewModel = ViewModelProvider(this).get(
            ProjectViewModel::class.java
        )

        binding!!.header.cartView.setOnClickListener {
            val intent = Intent(this@PrivacyActivity, CartActivity::class.java)
            startActivity(intent)
        }

    }

    override fun onStart() {
        super.onStart()

        // Shows the cached count at once, so the badge is not blank while the request is pending.
        // A count of 0 hides the number but keeps its space (INVISIBLE).
        binding!!.header.tvCartNumber.text = AppConstants.cartCount.toString()

        binding!!.header.cartNumberView.visibility = if (AppConstants.cartCount == 0){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }

        AppConstants.showHideCart(binding!!.header.cartView)

        // A missing token is sent as an empty string. The callback stores the new count in
        // AppConstants.cartCount, so the next onStart starts from it.
        AppConstants.getCartUsingCallback(mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: "", projectViewModel, object : GetCartCallBack {
            override fun cartCount(count: Int) {
                AppConstants.cartCount = count
                binding!!.header.tvCartNumber.text = count.toString()
                binding!!.header.cartNumberView.visibility = if (count == 0){
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }
            }
        })
    }

    private fun getPrivacy() {
        // Hidden again on both callback branches, success or failure.
        binding!!.llProgress.setVisibility(View.VISIBLE)
         profileViewModel= ViewModelProvider(this).get(
            ProfileScreenViewModel::class.java)
        profileViewModel!!.getStaticData("2",binding!!.root,this@PrivacyActivity,this@PrivacyActivity,object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk){
                    binding!!.llProgress.visibility = View.GONE
                    // Assumes a successful callback carries an AboutResponse; any other type makes
                    // the cast throw.
                    val responce: AboutResponse = o as AboutResponse

                    // Only the exact text "true" counts as success, and any other value shows the
                    // no-data message; a null success throws.
                    if (responce.success!!.equals("true")){

                        manageData(responce.resultData)
                    }else{
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding!!.tvPrivacy.text = getString(R.string.Nodatafound)
                    }

                }else{
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    binding!!.tvPrivacy.text = getString(R.string.Nodatafound)

                }
            }


        })
    }

    // Shows the title and content in the current language, falling back to Arabic
    private fun manageData(resultData: AboutResponse.ResultBean?) {

        // The string template turns a null name into the text "null" before the check, and
        // resultData itself must not be null here.
        if (AppConstants.current_lang.equals("Ar")){
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.arabicName}")){
                binding!!.header.tvTitle.text = resultData.arabicName
            }
        }else{
            if(!AppConstants.checkNullOrEmptryString("${resultData!!.englishName}")){
                binding!!.header.tvTitle.text = resultData.englishName
            }else if(!AppConstants.checkNullOrEmptryString("${resultData.arabicName}")){
                binding!!.header.tvTitle.text = resultData.arabicName
            }
        }

        // Content is chosen by the same name checks as the title. For example, an English response
        // with an empty englishName and a set arabicName shows arabicContent. If no check passes,
        // tvPrivacy keeps its previous text.
        if (AppConstants.current_lang.equals("Ar")){
            if(!AppConstants.checkNullOrEmptryString("${resultData.arabicName}")){
                binding!!.tvPrivacy.text = resultData.arabicContent
            }
        }else{
            if(!AppConstants.checkNullOrEmptryString("${resultData.englishName}")){
                binding!!.tvPrivacy.text = resultData.englishContent
            }else if(!AppConstants.checkNullOrEmptryString("${resultData.arabicName}")){
                binding!!.tvPrivacy.text = resultData.arabicContent
            }
        }

    }

    private fun manageHeader() {

        // The title set below may later be replaced by manageData when a name is present.
        AppConstants.setStausbarcolor(this@PrivacyActivity, ContextCompat.getColor(this@PrivacyActivity, android.R.color.white), "LIGHT")

        binding!!.header.tvTitle.text = getString(R.string.privacyandsecurity)
        binding!!.header.imvBack.setOnClickListener { finish() }

        binding!!.header.imvProfile.setOnClickListener {
            AppConstants.profileClick(this@PrivacyActivity)
        }
    }

}
