/*
 * Shows the profile menu, which opens the payments, password and edit-profile screens, logs the
 * user out, and can switch to a panel for stopping recurring donations. Each onResume fetches user
 * details through ProfileScreenViewModel, caches the returned fields in MySharedPreferences and
 * shows the stop-recurring card only when the server reports recurring donations. Tapping that
 * card loads the donation list into a RecyclerView. The stop button sends the ids held in the
 * companion's selectedRecProjectClassification, and a successful stop clears that selection,
 * reloads the details and returns to the menu. Every network result arrives through GetCallBack,
 * where isOK decides whether the object is read as a response type or as an error string.
 */
package com.velratia.MainUI.Profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.DeleteRecurringProjectRequest
import com.velratia.MainUI.Data.DeleteRecurringProjectResponse
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.RecurringDonationListResponse
import com.velratia.MainUI.Donation.Activity.PaymentListActivity
import com.velratia.MainUI.Profile.Adapter.FilterRecurringDonationListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.databinding.ActivityProfileBinding
import com.velratia.webApi.GetCallBack

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding
    lateinit var mySharedPreferences: MySharedPreferences
    private var profileActivity: ProfileActivity? = null
    private lateinit var profileViewModel: ProfileScreenViewModel
    /**
     * Holds the beans of the most recent list load and is handed to the adapter.
     * getRecurringDonationList clears it before each request, so repeated taps never show
     * duplicate entries.
     */
    var recurringProjectList = ArrayList<RecurringDonationListResponse.ResultBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences = MySharedPreferences.getInstance(this)

        // Runs after setContentView because it writes into the inflated header views.
        manageHeader()
        profileActivity = this
        // Must be set here because onResume calls getUserDetailsAPI, which uses this lateinit
        // property, and onCreate always runs before the first onResume.
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)


        /////set images according to the current language
        if (AppConstants.current_lang.equals("Ar") ) {
            // The comparison is case-sensitive, so only exactly "Ar" keeps the arrows unrotated.
            // Any other value, for example "En", turns all four arrows 180 degrees.
            binding.imvMypayments!!.rotation = 0f
            binding.imvChangePass!!.rotation = 0f
            binding.imvEditProfile!!.rotation = 0f
            binding.imvStopRecurring!!.rotation = 0f
        } else {
            binding.imvMypayments!!.rotation = 180f
            binding.imvChangePass!!.rotation = 180f
            binding.imvEditProfile!!.rotation = 180f
            binding.imvStopRecurring!!.rotation = 180f
        }
        // open my payment list
        binding.crdMyPayments.setOnClickListener {
            val i = Intent(this, PaymentListActivity::class.java)
            // Each menu card opens its screen with the no-animation flag, so the new screen
            // replaces this one without a transition.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(i)
        }
        // change Password
        binding.crdChangePassWord.setOnClickListener {
            val i = Intent(this, ChangePasswordActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(i)
        }
        // Edit profile
        binding.crdEditProfile.setOnClickListener {
            val i = Intent(this, EditProfileActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(i)
        }
        // The panel is not opened directly: it becomes visible only when the list request succeeds
        // with a non-null response.
        binding.crdStopRecurring.setOnClickListener {
            getRecurringDonationList()
        }


        binding.llStoprec.imvRecCancelFilter.setOnClickListener{
            // Hides the panel and shows the menu again without any network call.
            // recurringProjectList keeps its beans until the next load clears it.
            binding.llStoprecLayout.visibility = View.GONE
            binding.profileMenuLayout.visibility = View.VISIBLE
            Log.d("delproj","cancelclicked")
        }

        // stop the selected recurring projects
        binding.llStoprec.tvDelrecProject.setOnClickListener{

            // With nothing selected, a tap does nothing: no request is sent and no message is
            // shown.
            if(selectedRecProjectClassification.size > 0) {
                Log.d("delproj",selectedRecProjectClassification.toString())
                val requestinst = DeleteRecurringProjectRequest()
                requestinst.projectIds = ArrayList()
                if(selectedRecProjectClassification.isNotEmpty() && selectedRecProjectClassification.size>0)
                {
                    requestinst.projectIds =  selectedRecProjectClassification
                    // The request carries the companion selection list itself, which is then
                    // passed on to the removal call.
                    removeRecurringProjectAPIs(requestinst)
                }
            }

        }


        // Logout
        binding.tvLogout.setOnClickListener {
            // Clears the login flag, every stored identity and credential key, and the token, then
            // resets the cart count, so the next screen starts as a signed-out user.
            mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_LOGIN, false)
            mySharedPreferences.putString(MySharedPreferences.KEY_USER_ID, "")
            mySharedPreferences.putString(MySharedPreferences.USER_ID, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_EMAIL_ID, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_PASSWORD, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_MOBILE, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_FIRST_NAME, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_LAST_NAME, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_TOKEN, "")
            AppConstants.cartCount = 0


            val intent = Intent(this, BottomNavigationActivity::class.java)
            // CLEAR_TASK combined with NEW_TASK finishes every activity in the current task, so
            // Back cannot return to this profile screen after logout.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            startActivity(intent)
        }
    }
    /**
     * Shows the progress view, then calls the view model's getRecurringDonationList overload that
     * takes a DeleteRecurringProjectRequest, with the stored token and a language code. On failure
     * it shows the server's error text, or a plain "Error" if that text cannot be read.
     */
    private fun removeRecurringProjectAPIs(deleteRecurringProjectRequest:DeleteRecurringProjectRequest) {
        binding.llProgress.visibility = View.VISIBLE
        // The "" default keeps a missing token from being null; the !! throws only if getString
        // returns null anyway.
        val token: String = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN, "")!!
        // ViewModelProvider with the same owner returns the instance already created in onCreate,
        // so this reassignment keeps the same view model.
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        // The language code is "1" only when current_lang is exactly "Ar" and "0" otherwise, for
        // example "0" for "En".
        var currentlanauagetoSend = "0"
        if (AppConstants.current_lang.equals("Ar"))
        {
            currentlanauagetoSend = "1"
        }
        profileViewModel.getRecurringDonationList(
            token,
            currentlanauagetoSend,
            deleteRecurringProjectRequest,
            object : GetCallBack {
                override fun getCallBack(
                    isOK: Boolean,
                    requestCode: Int,
                    `object`: Any?
                ) {
                    if (isOK) {
                        // The progress view is hidden on every success. If the object is null,
                        // nothing else happens and the panel stays open.
                        binding.llProgress.visibility = View.GONE
                        if (`object` != null) {
                            val response = `object` as DeleteRecurringProjectResponse
                            val sucessmessage = resources.getString(R.string.Project_stopped_success)


                            CommonUtils.showSnack(
                                this@ProfileActivity,
                                this@ProfileActivity,
                                sucessmessage,
                                binding.root
                            )
                            // Reloading the details refreshes hasRecurringDonations, which hides
                            // the stop card once no recurring donations remain.
                            getUserDetailsAPI()
                            // Assigns a new empty list instead of clearing the old one, so the
                            // list already placed in the request is left as it was.
                            selectedRecProjectClassification = ArrayList()
                            binding.llStoprecLayout.visibility = View.GONE
                            binding.profileMenuLayout.visibility = View.VISIBLE


                        }
                    } else {
                        // If the error object is not a String, or is null, the cast throws and the
                        // catch shows the generic "Error" text instead.
                        try {
                            val errorData: String = `object` as String
                            val errorString: String =
                                AppConstants.printSubsInDelimiters(errorData)
                            CommonUtils.showSnack(
                                this@ProfileActivity,
                                this@ProfileActivity,
                                errorString,
                                binding.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@ProfileActivity,
                                this@ProfileActivity,
                                "Error",
                                binding.root
                            )
                        }
                        // The progress view is hidden after either snackbar, so it never stays on
                        // screen after a failure.
                        binding.llProgress.visibility = View.GONE
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the front, so coming back from the edit or
        // password screens reloads the stored profile fields.
        getUserDetailsAPI()
    }

    private fun getUserDetailsAPI() {
        val token: String? = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN)
        val emailId: String? = mySharedPreferences.getString(MySharedPreferences.KEY_EMAIL_ID)
        profileViewModel.getUserData(binding.root,
            this,
            this, token!!, emailId!!, object : GetCallBack {
                override fun getCallBack(
                    isOK: Boolean,
                    requestCode: Int,
                    `object`: Any?
                ) {
                    if (isOK) {
                        binding.llProgress!!.visibility = View.GONE
                        // A successful result is assumed to be EditprofileData, and the cast
                        // throws for any other type.
                        val response = `object` as EditprofileData
                        val loginData = response.resultData
                        if (loginData != null) {

                            // A null hasRecurringDonations is treated as false and hides the stop
                            // card.
                            setUpListData(loginData.hasRecurringDonations ?: false)

                            // Null or empty phoneNumber, firstName, lastName and email values
                            // leave the stored value unchanged.
                            if (loginData.phoneNumber != null && !AppConstants.checkNullOrEmptryString(loginData.phoneNumber!!)) mySharedPreferences.putString(
                                MySharedPreferences.KEY_MOBILE,
                                "" + loginData.phoneNumber
                            )
                            if (loginData.firstName != null && !AppConstants.checkNullOrEmptryString(loginData.firstName!!)) mySharedPreferences.putString(
                                MySharedPreferences.KEY_FIRST_NAME,
                                "" + loginData.firstName
                            )
                            if (loginData.lastName != null && !AppConstants.checkNullOrEmptryString(loginData.lastName!!)) mySharedPreferences.putString(
                                MySharedPreferences.KEY_LAST_NAME,
                                "" + loginData.lastName
                            )
                            if (loginData.email != null && !AppConstants.checkNullOrEmptryString(loginData.email!!)) mySharedPreferences.putString(
                                MySharedPreferences.KEY_EMAIL_ID,
                                "" + loginData.email
                            )
                            // The id is stored without any check. A null id becomes the string
                            // "null" through the "" + concatenation.
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_USER_ID,
                                "" + loginData.id
                            )

                        }
                    } else {
                        // Any failed details request ends the session and sends the user back to
                        // the bottom-navigation screen as signed out.
                        logoutSession()
                        binding.llProgress!!.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * true shows the stop-recurring card and false hides it, so the menu offers stopping only when
     * there is something to stop.
     */
    fun setUpListData(allData: Boolean) {
        if(!allData)
        {
            binding.crdStopRecurring.visibility = View.GONE
        }
        else {
            binding.crdStopRecurring.visibility = View.VISIBLE
        }
   }
    /**
     * Clears fewer keys than the logout button. KEY_EMAIL_ID, KEY_PASSWORD, USER_ID and
     * AppConstants.cartCount are left unchanged, and the task is restarted in the same way.
     */
    private fun logoutSession() {
        mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_LOGIN, false)
        mySharedPreferences.putString(MySharedPreferences.KEY_USER_ID, "")
        mySharedPreferences.putString(MySharedPreferences.KEY_MOBILE, "")
        mySharedPreferences.putString(MySharedPreferences.KEY_FIRST_NAME, "")
        mySharedPreferences.putString(MySharedPreferences.KEY_LAST_NAME, "")
        mySharedPreferences.putString(MySharedPreferences.KEY_TOKEN, "")
        val intent = Intent(this, BottomNavigationActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        startActivity(intent)
    }

    private fun manageHeader() {
        // Sets a white status bar with the "LIGHT" style through the shared helper. It then reuses
        // the common header, hiding its profile, cart and recurring icons, and makes back finish
        // this activity.
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )
        binding.header.tvTitle.text = getString(R.string.Profile)
        binding.header.imvBack.setOnClickListener { finish() }
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.recurringView.visibility = View.GONE
    }
    /**
     * Fetches the recurring donations for the stored token and language, then decides between
     * three panel states. A non-empty list shows the list and the stop button, while an empty or
     * null list shows the no-data text with the stop button hidden.
     */
    private fun  getRecurringDonationList()
    {
        binding.llProgress?.visibility = View.VISIBLE


        val token: String = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN, "")!!
        // Calls the overload without a request object, the one that fetches the list instead of
        // stopping projects.
        profileViewModel= ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        var currentlanauagetoSend = "0"
        if (AppConstants.current_lang.equals("Ar"))
        {
            currentlanauagetoSend = "1"
        }
        recurringProjectList?.clear()
        profileViewModel!!.getRecurringDonationList(
            token , currentlanauagetoSend ,
            object : GetCallBack {
                override fun getCallBack(
                    isOK: Boolean,
                    requestCode: Int,
                    `object`: Any?
                ) {
                    if (isOK) {
                        binding.llProgress.visibility = View.GONE
                        // A null object only hides the progress view. The panel is not opened and
                        // the menu stays visible.
                        if (`object` != null) {
                            val response = `object` as RecurringDonationListResponse

                            var resultData = response!!.resultData
                            if (resultData != null) {

                                if(response!!.resultData!!.size > 0)
                                {
                                    // The loop copies every bean into recurringProjectList, which
                                    // the adapter then displays.
                                    for(bean in response!!.resultData!!)
                                    {
                                        recurringProjectList.add(bean)
                                    }


                                   binding.llStoprecLayout.visibility = View.VISIBLE
                                   binding.profileMenuLayout.visibility = View.GONE
                                    // The adapter also gets the filter RecyclerView from
                                    // BottomNavigationActivity's companion binding, and the !!
                                    // throws if that binding is null when the list arrives.
                                    val mAdapter =
                                        FilterRecurringDonationListAdapter(
                                            0, this@ProfileActivity,
                                            recurringProjectList!!, BottomNavigationActivity.binding!!.llProjectFiltering.rvFilterProjectlist
                                        )
                                   binding.llStoprec.rvFilterReclist.setLayoutManager(LinearLayoutManager(this@ProfileActivity, LinearLayoutManager.VERTICAL, false))
                                   binding.llStoprec.rvFilterReclist.setItemAnimator(DefaultItemAnimator())
                                   binding.llStoprec.rvFilterReclist.setAdapter(mAdapter)
                                    mAdapter.setOnCategoryTypeClickLitener(object : FilterRecurringDonationListAdapter.OncategoryClickListener{
                                        override fun onClickCategory(index: Int) {

                                        }
                                    })

                                   binding.llStoprecLayout.visibility = View.VISIBLE
                                   binding.profileMenuLayout.visibility = View.GONE
                                   // Shows the list and the stop button and hides the no-data
                                   // text, the opposite of the empty case below.
                                   binding.llStoprec.tvNodata.visibility = View.GONE
                                   binding.llStoprec.lstRec.visibility = View.VISIBLE
                                   binding.llStoprec.tvDelrecProject.visibility = View.VISIBLE
                                }
                                else {
                                    // An empty result still opens the panel but shows only the
                                    // no-data text, so the stop button cannot be tapped with
                                    // nothing listed.
                                    binding.llStoprecLayout.visibility = View.VISIBLE
                                    binding.profileMenuLayout.visibility = View.GONE
                                    binding.llStoprec.tvNodata.visibility = View.VISIBLE
                                    binding.llStoprec.lstRec.visibility = View.GONE
                                    binding.llStoprec.tvDelrecProject.visibility = View.GONE
                                }
                            }
                            else {
                                // A null resultData is handled exactly like an empty list.
                                binding.llStoprecLayout.visibility = View.VISIBLE
                                binding.profileMenuLayout.visibility = View.GONE
                                binding.llStoprec.tvNodata.visibility = View.VISIBLE
                                binding.llStoprec.lstRec.visibility = View.GONE
                                binding.llStoprec.tvDelrecProject.visibility = View.GONE
                            }
                        }
                    } else {
                        // Failure is handled as in removeRecurringProjectAPIs: the server text is
                        // shown through printSubsInDelimiters, with a fallback to "Error" if the
                        // object cannot be read as a String.
                        try {
                            val errorData: String = `object` as String
                            val errorString: String =
                                AppConstants.printSubsInDelimiters(errorData)
                            CommonUtils.showSnack(
                                this@ProfileActivity,
                                this@ProfileActivity,
                                errorString,
                                binding.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@ProfileActivity,
                                this@ProfileActivity,
                                "Error",
                                binding.root
                            )
                        }
                        binding.llProgress.visibility = View.GONE
                    }
                }
            })
    }
    companion object {
        /**
         * The selection lives in the companion object, so it is shared by every instance and
         * outlives this activity. A successful stop clears it; closing the panel keeps it.
         */
        var selectedRecProjectClassification = ArrayList<Int>()
    }
}
