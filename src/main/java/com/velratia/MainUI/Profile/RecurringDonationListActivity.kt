/*
 * Screen for the user's recurring donations. onCreate inflates the layout, gets the preferences
 * and ProfileScreenViewModel, and then requests the list only when a network is available;
 * otherwise it shows a no-internet snack. The status bar is styled after that request decision.
 */
package com.velratia.MainUI.Profile

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.Data.RecurringDonationListResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.databinding.RecurringDonationListLayoutBinding

class RecurringDonationListActivity : AppCompatActivity() {
    lateinit var binding: RecurringDonationListLayoutBinding
    private lateinit var mySharedPreferences: MySharedPreferences
    private lateinit var profileViewModel: ProfileScreenViewModel
    var recurringProjectList = ArrayList<RecurringDonationListResponse.ResultBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecurringDonationListLayoutBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        mySharedPreferences = MySharedPreferences.getInstance(this)

        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)

        // The list is requested once per onCreate, and this screen has no retry path if the
        // network is missing at that moment.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getRecurringDonationList()
        } else {
            CommonUtils.showSnack(this,this,getString(R.string.noInternet),binding.root)
            Log.e("","No internet")
        }
        manageHeader()
    }

    private fun manageHeader(){
        // The same white status bar with the "LIGHT" style is used as on the change-password
        // screen.
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
    }

    private fun getRecurringDonationList() {

    }
}
