/*
 * Lets the signed-in user view and edit their first name, last name and mobile number. On create
 * it fetches the current profile through ProfileScreenViewModel, using the token and email saved
 * in MySharedPreferences. It fills the form from the reply and caches the returned values back
 * into preferences. Tapping tvSignIn sends the edited fields with a language flag; a successful
 * reply overwrites the cached name and mobile and restarts BottomNavigationActivity as a fresh
 * task. A failed fetch is treated as an expired session, so preferences are wiped and the same
 * restart happens; every callback branch hides llProgress and restores the button.
 */
package com.velratia.MainUI.Profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.EditProfileRequestModel
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.UpdateProfileResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.databinding.ActivityEditProfileBinding
import com.velratia.webApi.GetCallBack

class EditProfileActivity : AppCompatActivity() {
    /**
     * Set once in onCreate; every other method dereferences it with !!, so none of them may run
     * before setContentView has happened.
     */
    var binding: ActivityEditProfileBinding? = null
    private var profileViewModel: ProfileScreenViewModel? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var uid: String = ""
    var email: String = ""
    var mobile: String = ""
    var firstName: String = ""
    var lastName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mySharedPreferences = MySharedPreferences.getInstance(this)
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)

        // Without a connection the fetch is skipped and only a snackbar is shown, but the click
        // listener and header below are still set up, so the form stays usable and empty.
        if (NetworkUtils.isNetworkAvailable(this@EditProfileActivity)) {
            getUserDetailsAPI()
        } else {
            CommonUtils.showSnack(
                this@EditProfileActivity,
                this@EditProfileActivity,
                getString(R.string.noInternet),
                binding!!.root
            )
            Log.e("", "No internet")
        }


        // The update reads whatever text is in the fields at tap time, so it sends the fetched
        // values unless the user has changed them.
        binding!!.tvSignIn.setOnClickListener {
            callUpdateProfile()
        }
        manageHeader()
    }

    /**
     * Both the token and the cached email are read with !!, so a missing key throws before any
     * request is made; the email is what identifies whose profile is fetched.
     */
    private fun getUserDetailsAPI() {
        profileViewModel!!.getUserData(
            binding!!.root,
            this@EditProfileActivity,
            this@EditProfileActivity,
            mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)!!,
            mySharedPreferences!!.getString(MySharedPreferences.KEY_EMAIL_ID)!!,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        // The cast assumes the view model hands back an EditprofileData whenever
                        // isOk is true; any other type would throw ClassCastException here.
                        var data = `object` as EditprofileData
                        binding!!.tvSignIn.isClickable = true
                        binding!!.tvSignIn.alpha = 1f


                        if (data.resultData != null) {
                            // Each field is cached and shown only when non-empty; the ?: "" turns
                            // a null into an empty string before the check. So a blank value from
                            // the server leaves both the earlier cached value and the field text
                            // unchanged.
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.phoneNumber ?: "")) {
                                mySharedPreferences!!.putString(
                                    MySharedPreferences.KEY_MOBILE,
                                    "" + data.resultData!!.phoneNumber
                                )
                                binding!!.etMobileNumber.setText(data.resultData!!.phoneNumber)
                            }
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.firstName ?: "")) {
                                mySharedPreferences!!.putString(
                                    MySharedPreferences.KEY_FIRST_NAME,
                                    "" + data.resultData!!.firstName
                                )
                                binding!!.etFirstName.setText(data.resultData!!.firstName)
                            }
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.lastName ?: "")) {
                                mySharedPreferences!!.putString(
                                    MySharedPreferences.KEY_LAST_NAME,
                                    "" + data.resultData!!.lastName
                                )
                                binding!!.etLastName.setText(data.resultData!!.lastName)
                            }
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.email ?: "")) {
                                mySharedPreferences!!.putString(
                                    MySharedPreferences.KEY_EMAIL_ID,
                                    "" + data.resultData!!.email
                                )
                                binding!!.etEmail.setText(data.resultData!!.email)
                                // Once filled, the email field is disabled and acts as display
                                // only; the update request below carries no email at all.
                                binding!!.etEmail.isEnabled = false
                            }
                            // The id is stored without a check, and string concatenation turns a
                            // null id into the text "null", for example "" + null gives "null".
                            mySharedPreferences!!.putString(
                                MySharedPreferences.KEY_USER_ID,
                                "" + data.resultData!!.id
                            )


                        }

                    } else {
                        // Every failed fetch, whatever its cause, ends in this message and a full
                        // logout.
                        CommonUtils.showSnack(
                            this@EditProfileActivity,
                            this@EditProfileActivity,
                            "Token expired".toString(),
                            binding!!.root
                        )
                        // logoutSession starts a new task, but this callback keeps running, so the
                        // lines after it still touch this activity's views.
                        logoutSession()
                        binding!!.llProgress.visibility = View.GONE
                        binding!!.tvSignIn.isClickable = true
                        binding!!.tvSignIn.alpha = 1f
                    }
                }

            }
        )
    }


    private fun callUpdateProfile() {
        binding!!.tvSignIn.isClickable = false
        binding!!.tvSignIn.alpha = 0.5f
        CommonUtils.hideKeyboard(this@EditProfileActivity)
        // ViewModelProvider returns the instance already created in onCreate for this activity, so
        // this reassignment keeps the same view model.
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        binding!!.llProgress.visibility = View.VISIBLE
        var updateProfileRequestModel =
            EditProfileRequestModel()
        updateProfileRequestModel.firstname = binding!!.etFirstName.text.toString()
        updateProfileRequestModel.lastname = binding!!.etLastName.text.toString()
        updateProfileRequestModel.mobile = binding!!.etMobileNumber.text.toString()
        var token: String = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)!!
        // "1" for Arabic, "0" otherwise
        var lang = if (AppConstants.current_lang.equals("Ar")) "1" else "0"

        profileViewModel!!.updateProfile(
            binding!!.root,
            this@EditProfileActivity,
            this@EditProfileActivity,
            token,
            updateProfileRequestModel,
            lang,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        val data = `object` as UpdateProfileResponse
                        // Only the exact text "true" counts as success; any other value, including
                        // a missing one, goes to the error branch with its snackbar.
                        if (data.success.equals("true")) {
                            binding!!.tvSignIn.isClickable = true
                            binding!!.tvSignIn.alpha = 1f
                            // The server's resultData is shown as is through toString, whatever
                            // its type.
                            CommonUtils.showToast(this@EditProfileActivity, data.resultData.toString())

                            // Storing value in shared preference
                            mySharedPreferences!!.putString(
                                MySharedPreferences.KEY_MOBILE,
                                "" + updateProfileRequestModel.mobile
                            )

                            mySharedPreferences!!.putString(
                                MySharedPreferences.KEY_FIRST_NAME,
                                "" + updateProfileRequestModel.firstname
                            )
                            mySharedPreferences!!.putString(
                                MySharedPreferences.KEY_LAST_NAME,
                                "" + updateProfileRequestModel.lastname
                            )


                            // Returns to the main screen on success instead of just finishing this
                            // one.
                            var intent = Intent(
                                this@EditProfileActivity,
                                BottomNavigationActivity::class.java
                            )
                            // CLEAR_TASK only takes effect together with NEW_TASK; with both, the
                            // back stack is cleared, so Back cannot return to this screen, and
                            // NO_ANIMATION skips the transition.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                            startActivity(intent)
                        } else {
                            // Only the first entry of errorLst is shown, and only when the list
                            // exists, is non-empty and that entry has a message; otherwise a
                            // generic text is used.
                            if (data.errorLst != null && data.errorLst!!.isNotEmpty() && data.errorLst!!.get(
                                    0
                                ).message != null
                            ) {
                                CommonUtils.showSnack(
                                    this@EditProfileActivity,
                                    this@EditProfileActivity,
                                    data.errorLst!!.get(0).message!!,
                                    binding!!.root
                                )
                            } else {
                                CommonUtils.showSnack(
                                    this@EditProfileActivity,
                                    this@EditProfileActivity,
                                    "Error".toString(),
                                    binding!!.root
                                )
                            }

                            // Unlike the other branches, llProgress was already hidden before the
                            // success check, so only the button is restored here.
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            binding!!.tvSignIn.isClickable = true
                            binding!!.tvSignIn.alpha = 1f
                        }
                    } else {

                        // On a transport-level failure the payload is expected to be a String; a
                        // null or non-String payload fails the cast and falls to the generic
                        // snackbar in the catch.
                        try {
                            val data = `object` as String
                            CommonUtils.showSnack(
                                this@EditProfileActivity,
                                this@EditProfileActivity,
                                AppConstants.printSubsInDelimiters(data),
                                binding!!.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@EditProfileActivity,
                                this@EditProfileActivity,
                                "Error",
                                binding!!.root
                            )
                        }

                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                        binding!!.tvSignIn.isClickable = true
                        binding!!.tvSignIn.alpha = 1f
                    }
                }

            }
        )
    }


    /**
     * Resets the login flag and blanks the cached id, mobile, names and token, then restarts
     * BottomNavigationActivity as a new cleared task. Anything reading these keys afterwards sees
     * empty strings rather than the old session.
     */
    private fun logoutSession() {
        mySharedPreferences!!.putBoolean(MySharedPreferences.KEY_IS_LOGIN, false)
        mySharedPreferences!!.putString(MySharedPreferences.KEY_USER_ID, "")
        mySharedPreferences!!.putString(MySharedPreferences.KEY_MOBILE, "")
        mySharedPreferences!!.putString(MySharedPreferences.KEY_FIRST_NAME, "")
        mySharedPreferences!!.putString(MySharedPreferences.KEY_LAST_NAME, "")
        mySharedPreferences!!.putString(MySharedPreferences.KEY_TOKEN, "")
        var intent =
            Intent(this, BottomNavigationActivity::class.java)
        // Same flag set as after a successful update, so after a logout Back cannot return to this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Styles the status bar white with the "LIGHT" mode argument and shows only the title and back
     * button in the shared header layout.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(
            this@EditProfileActivity,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )
        binding!!.header.tvTitle.setText(getString(R.string.Editprofile))
        binding!!.header.recurringView.visibility = View.GONE

        // Back simply finishes the activity, discarding any unsaved edits without a prompt.
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
        // The profile and cart icons of the shared header are hidden here, along with
        // recurringView above, so none of them can be tapped on this screen.
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
    }
}
