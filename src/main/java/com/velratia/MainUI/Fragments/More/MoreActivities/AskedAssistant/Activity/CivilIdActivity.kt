/*
 * Collects a civil ID number on one screen, checks connectivity and length, and passes the entered
 * text to RegisterNewCaseActivity under the "CIVILID" extra. onCreate inflates the binding, gets
 * the shared preferences and the view model, and then sets up the header and the start button.
 * Both setup methods read the binding with !!, so the binding has to be set first. A tap on the
 * start button reaches manageValidation only when the network is available; otherwise a snackbar
 * is shown. After starting the next screen, the activity finishes itself, so going back does not
 * return here.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.velratia.MainUI.Data.ValidateCivilIdResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityCivilIdBinding

class CivilIdActivity : AppCompatActivity() {
    /**
     * Null until onCreate inflates it, and every later use goes through !!, so nothing may read it
     * before onCreate runs.
     */
    var binding: ActivityCivilIdBinding? = null
    private var mySharedPreferences: MySharedPreferences? = null
    private var viewModel: AskedAssistantViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCivilIdBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mySharedPreferences = MySharedPreferences.getInstance(this)
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
        manageHeader()
        manageClicks()
    }

    private fun manageClicks() {
        binding!!.tvStartNow.setOnClickListener {
            // Connectivity is checked on each tap rather than once at startup, so a connection
            // lost after the screen opened is still caught.
            if (NetworkUtils.isNetworkAvailable(this)) {
                manageValidation()
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding!!.root)
                Log.e("", "No internet")
            }
        }
    }

    private fun manageValidation() {
        // Civil ID must have at least 12 characters before moving on
        var strCivilNo: String?= binding!!.etCivilNo.text.toString()

        // Example: "12345" has 5 characters, so the civilValidation snackbar is shown and the
        // method returns. A 12-character entry takes the else branch and moves on.
        if (strCivilNo != null && strCivilNo.length < 12) {

            if (strCivilNo.length < 12) {
                CommonUtils.showSnack(this, this, getString(R.string.civilValidation), binding!!.root)
                return
            }
        } else {
            val intent = Intent(this, RegisterNewCaseActivity::class.java)
            intent.putExtra("CIVILID",strCivilNo)
            // The new screen opens without a transition animation, and finish() removes this
            // screen from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        }
    }

    private fun callValidate(civilNo: String) {
        binding!!.llProgress.visibility = View.VISIBLE
        viewModel!!.validateCivilId(binding!!.root, this, this, civilNo,
            { isOk, requestCode, response ->
                if (isOk) {
                    binding!!.llProgress.visibility = View.GONE

                    var mResponse = response as ValidateCivilIdResponse


                    if (mResponse.success!!.equals("true")) {
                        if (!mResponse.result!!.isValidCivilId || mResponse.result!!.isAlreadyExist == true) {
                            CommonUtils.showToast(this, "" + mResponse.result!!.errorMsg)

                        } else {
                            val intent =
                                Intent(this, RegisterNewCaseActivity::class.java)
                            intent.putExtra("CIVILID", civilNo)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        Log.e("Error--->", "ErrorisOk=>" + isOk)

                    }


                } else {
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                }
            })
    }

    /**
     * Manage header functionality
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white),"LIGHT")
        // The shared header layout is reduced to a back arrow and a title; the profile, cart and
        // skip views are hidden.
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.text = getString(R.string.Askedassistant)
        // The back arrow only closes this screen, the same as the system back action.
        binding!!.header.imvBack.setOnClickListener { finish() }

    }
}
