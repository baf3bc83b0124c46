/*
 * Loads a payment page in a WebView from the paymentURL extra and sends an Adjust event each time
 * the screen is created. onCreate copies the project, charity, donation type, amount, user type
 * and project type extras into fields. It then loads the page with JavaScript enabled, sets up the
 * header, and installs a WebViewClient that hides the progress overlay once loading reports
 * completion. getUserDetails picks a donor path from strUserTypeId (0, 1 or 2). Path 2 shows the
 * payment URL in a toast and loads it again.
 */
package com.velratia.MainUI.Donation.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.ActivityWebPaymentBinding

class WebPaymentActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebPaymentBinding
    var strUserTypeId: Int? = 0
    var strProjectID: String = ""
    var strProjectCharityId: String = ""
    var amount: Int? = 0
    var strDonationTypeID: String = ""
    var paymentTypeId: String? = ""
    var strProjectTypeID : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebPaymentBinding.inflate(
            layoutInflater
        )
        val view: View = binding.getRoot()
        setContentView(view)
        Log.i("iamtyyyep", "web payment actvityyyyyy")
        // The event is sent before any extras are read, so it fires on every creation of this
        // activity, including when a rotation recreates it.
        addAdjustEvent();

        // A missing string extra gives null, and "" + turns it into the text "null", not "".
        strProjectID = "" + intent.getStringExtra("strProjectID")
        paymentTypeId = intent.getStringExtra("strPaymentTypeId")
        strDonationTypeID = "" + intent.getStringExtra("strDonationTypeID")
        strProjectCharityId = "" + intent.getStringExtra("strProjectCharityId")
        // getIntExtra falls back to 0 when an extra is missing, so an absent user type reads as 0
        // and selects the guest branch in getUserDetails.
        amount = intent.getIntExtra("DONATION_AMOUNT", 0)
        strUserTypeId = intent.getIntExtra("strUserTypeId", 0)
        strProjectTypeID = intent.getIntExtra("strProjectTypeID", 0)
        // The !! makes the activity throw at start when paymentURL is absent.
        val url = intent.getStringExtra("paymentURL")!!
        // manageWebViewSettings installs a plain WebViewClient, and the client set further down
        // replaces it, so page-finished events reach the progress-hiding handler.
        manageWebViewSettings(url)
        binding.header.tvTitle.text = resources.getString(R.string.app_name)
        binding.header.imvBack.visibility = View.VISIBLE
        binding.header.imvBack.setOnClickListener {
            Log.i("fifi", "ihave to finish your view")
            finish()
        }
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.webview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The overlay is hidden only when the WebView reports progress 100, so a finish
                // callback at lower progress leaves it showing.
                if (binding.webview.progress == 100) {
                    binding.llProgress.visibility = View.GONE
                }
            }
        })
    }

    fun addAdjustEvent(){
        val event = AdjustEvent("ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(event)
    }

    private fun getUserDetails() {
        // A null value, or any value other than 0, 1 or 2, matches no branch, and nothing happens.
        when (strUserTypeId) {
            0 -> { //GUEST
                callGuestDonorAPI(
                    intent.getStringExtra("EMAIL").toString(),
                    intent.getStringExtra("MOBILE").toString()
                )
            }
            1 -> { //EXISTING
                callExistingDonorAPI(
                    intent.getStringExtra("EMAIL").toString(),
                    intent.getStringExtra("PASSWORD").toString()
                )
            }
            2 -> { //NEW
                val strName = intent.getStringExtra("NAME").toString()
                val strEmail = intent.getStringExtra("EMAIL").toString()
                val strMobile = intent.getStringExtra("MOBILE").toString()
                val strPassword = intent.getStringExtra("PASSWORD").toString()
                val strConfirmPassword = intent.getStringExtra("CONFIRMPASSWORD").toString()
                val url = intent.getStringExtra("paymentURL")
                // url.toString() turns a missing URL into the text "null", which is then shown and
                // loaded as the address.
                callNewDonorAPI(url.toString())
            }
        }
    }

    private fun callGuestDonorAPI(
        email: String,
        mobile : String
    ) {
    }

    private fun callExistingDonorAPI(
        email: String,
        password: String
    ) {
        val mySharedPreferences: MySharedPreferences =
            MySharedPreferences.getInstance(this)!!
        val user_id = mySharedPreferences.getString(MySharedPreferences.KEY_USER_ID)
        // When checkNullOrEmptryString reports the stored user id as missing, the user type falls
        // back to 0, the guest value in getUserDetails. A null id reaches the check as the text
        // "null".
        if (AppConstants.checkNullOrEmptryString(user_id.toString())) {
            strUserTypeId=0
        }
    }

    private fun callNewDonorAPI(
       paymentURl : String,
    ) {
        CommonUtils.showToast(this, paymentURl)
        manageWebViewSettings(paymentURl)
    }

    private fun manageWebViewSettings(paymentURl: String) {
        binding.webview.loadUrl(paymentURl)
        Log.d("webpayurl",paymentURl)
        val webSetting: WebSettings = binding.webview.getSettings()
        // JavaScript is enabled for the payment page, and setting a plain WebViewClient keeps link
        // navigation inside this WebView instead of handing it to a browser.
        webSetting.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
    }
}
