/*
 * Shows a terms-of-use screen. onCreate inflates the layout and sets up the header, then, when a
 * network is available, asks ProfileScreenViewModel for static data with key "3". The callback
 * hides the progress view and either fills the title and text through manageData or shows a
 * no-data message. onStart shows the cart badge from AppConstants.cartCount, then updates it from
 * a cart callback that writes the new count back. onStart reads the preferences stored on
 * AddFamilyMemberActivity in onCreate, so onCreate must run first.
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
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AddFamilyMemberActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentTermsBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

class TermsOfUseActivity : AppCompatActivity() {
    var binding: FragmentTermsBinding? = null
    var profileViewModel: ProfileScreenViewModel? = null
    var projectViewModel: ProjectViewModel? = null
    var strProjectTypeID: Int = 0
    var strUserTypeId: Int? = 0
    var amount: Int? = 0
    var strProjectID: String = ""
    var strProjectCharityId: String = ""
    var strDonationTypeID: String = ""
    var paymentTypeId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onStart reads this field with !!, so it must be assigned before onStart runs.
        AddFamilyMemberActivity.mySharedPreferences =
            MySharedPreferences.getInstance(this)
        binding = FragmentTermsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        manageHeader()
        // Without a network getTerms is skipped, so the progress view is never turned on and
        // tvTerms keeps its layout text.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getTerms()
        } else {
            CommonUtils.showSnack(this,
                this,
                getString(R.string.noInternet),
                binding!!.root)
            Log.e("", "No internet")
        }
        // Created after the request starts but before onStart, which passes it to the cart lookup.
        projectViewModel = ViewModelProvider(this).get(
            ProjectViewModel::class.java)
        binding!!.header.cartView.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
    }

    override fun onStart() {
        super.onStart()
        // Shows the cached count first so the badge has a value while the cart request runs. A
        // count of 0 makes the view INVISIBLE, so it keeps its space.
        binding!!.header.tvCartNumber.text = AppConstants.cartCount.toString()
        binding!!.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(binding!!.header.cartView)
        // A missing token is sent as an empty string rather than skipping the call.
        AppConstants.getCartUsingCallback(AddFamilyMemberActivity.mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)?:"",
            projectViewModel,
            object : GetCartCallBack {
                override fun cartCount(count: Int) {
                    // Stored globally so the next onStart starts from this count.
                    AppConstants.cartCount = count
                    binding!!.header.tvCartNumber.text = count.toString()
                    binding!!.header.cartNumberView.visibility =
                        if (count == 0) View.INVISIBLE else View.VISIBLE
                }
            })
    }

    private fun getTerms() {
        binding!!.llProgress.visibility = View.VISIBLE
        // The view model is created here, so it stays null when there is no network.
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        profileViewModel!!.getStaticData(
            "3",
            binding!!.root,
            this,
            this,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, obj: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        // The cast assumes a successful call always delivers an AboutResponse.
                        // success is compared as the string "true", and !! throws if it is null.
                        val aboutResponse: AboutResponse = obj as AboutResponse
                        if (aboutResponse.success!! == "true") {
                            manageData(aboutResponse.resultData)
                        } else {
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding!!.tvTerms.text = getString(R.string.Nodatafound)
                        }
                    } else {
                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding!!.tvTerms.text = getString(R.string.Nodatafound)
                    }
                }
            })
    }

    /**
     * For "Ar" only Arabic fields are used. Otherwise English is used, with Arabic as the
     * fallback. The name fields decide which content is shown: an English name with empty English
     * content still shows the empty English content. resultData!! throws on a null result.
     */
    private fun manageData(resultData: AboutResponse.ResultBean?) {
        if (AppConstants.current_lang == "Ar"){
            if (!AppConstants.checkNullOrEmptryString(resultData!!.arabicName.toString())) {
                binding!!.header.tvTitle.text = resultData.arabicName
            }
        }else{
            if (!AppConstants.checkNullOrEmptryString(resultData!!.englishName.toString())) {
                binding!!.header.tvTitle.text = resultData.englishName
            } else if (!AppConstants.checkNullOrEmptryString(resultData.arabicName.toString())) {
                binding!!.header.tvTitle.text = resultData.arabicName
            }
        }
        if (AppConstants.current_lang == "Ar"){
            if (!AppConstants.checkNullOrEmptryString(resultData.arabicName.toString())) {
                // If the Arabic name is blank, tvTerms keeps whatever it already shows.
                binding!!.tvTerms.text = resultData.arabicContent
            }
        }else{
            if (!AppConstants.checkNullOrEmptryString(resultData.englishName.toString())) {
                binding!!.tvTerms.text = resultData.englishContent
            } else if (!AppConstants.checkNullOrEmptryString(resultData.arabicName.toString())) {
                binding!!.tvTerms.text = resultData.arabicContent
            }
        }
    }

    /**
     * Sets a white status bar in "LIGHT" mode, shows the profile and cart icons, and hides the
     * recurring view.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )

        binding!!.header.imvProfile.visibility = View.VISIBLE
        binding!!.header.cartView.visibility = View.VISIBLE
        binding!!.header.recurringView.visibility = View.GONE


        // Back only finishes this activity and returns to the previous screen.
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
    }
}
