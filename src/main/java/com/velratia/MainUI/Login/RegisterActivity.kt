/*
 * Runs a registration screen. It reads six form fields and checks them locally. If they pass, it
 * builds a registration request and passes it to the view model's Registration call. The callback
 * then either closes the screen with a toast or shows an error snack. The Sign In button is the
 * only trigger and works only when the network is available. While a request is pending, the
 * button is dimmed and unclickable, and each failure path restores it. All methods dereference the
 * binding with !!, so it must be inflated in onCreate before anything else runs.
 */
package com.velratia.MainUI.Login

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.Data.RegistrationResponseModel
import com.velratia.MainUI.Data.RegistrationequestModel
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.LoginViewModel
import com.velratia.databinding.ActivityRegisterBinding
import com.velratia.webApi.GetCallBack
import java.util.Locale

class RegisterActivity : AppCompatActivity() {
    /**
     * Null until onCreate inflates it; every use below forces it with !!.
     */
    var binding: ActivityRegisterBinding? = null
    var loginViewModel: LoginViewModel? = null
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
         // The view model is scoped to this activity, so it survives configuration changes of this
         // screen.
         loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
         setContentView(binding!!.root)
        manageHeader()
         binding!!.header.imvBack.setOnClickListener(View.OnClickListener {
             finish()
         })
         binding!!.tvSignIn.setOnClickListener {
             // Without a network, nothing is validated or sent; only the no-internet snack
             // appears.
             if (NetworkUtils.isNetworkAvailable(this)) {
                 manageValidation()
             } else {
                 CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding!!.root)
             }
         }
    }
    private fun manageValidation() {
        // Lowercasing with Locale.ROOT keeps the result independent of the device language.
        val email = binding!!.etEmail.text.toString().trim().lowercase(Locale.ROOT)
        val password=binding!!.etPassword.text.toString().trim()
        val firstname=binding!!.etFirstName.text.toString().trim()
        val lastname=binding!!.etLastName.text.toString().trim()
        val mobilenumber=binding!!.etMobileNumber.text.toString().trim()
        val confirmpassword=binding!!.etConfirmpassword.text.toString().trim()
        // Every rule must hold to send the request: a well-formed email, both passwords at least 6
        // characters and equal, non-empty names, and a mobile number of at least 8 characters. For
        // example, a password of "12345" fails here.
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()&&password.length>=6&&confirmpassword.length>=6&&confirmpassword==password&&firstname.isNotEmpty()&&lastname.isNotEmpty()&&mobilenumber.isNotEmpty()&&mobilenumber.length >=8) {
            var requestModel=RegistrationequestModel()
                requestModel.email=email
                requestModel.password=password
                requestModel.firstname=firstname
                requestModel.lastname=lastname
                requestModel.phoneNumber=mobilenumber
                requestModel.confirmpassword=confirmpassword
                // The active flag is sent as the string "1".
                requestModel.active=1.toString()
            callRegisterAPI(requestModel)
        }else{
            // Only one message is shown, for the first failing rule in this order: email,
            // passwords, first name, last name, mobile. A malformed email plus an empty first name
            // reports only the email.
            if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                if(confirmpassword.length>=6&& password.length>=6&&confirmpassword==password){
                     if(firstname.isEmpty()){
                         CommonUtils.showSnack(this, this,getString(R.string.firstnameValidation),binding!!.root)
                     }else if(lastname.isEmpty()){
                         CommonUtils.showSnack(this, this,getString(R.string.lastNameValidation),binding!!.root)
                     }else if(mobilenumber.isEmpty()||mobilenumber.length<8){
                         CommonUtils.showSnack(this, this,getString(R.string.mobileNumberValidation),binding!!.root)
                     }
                }else{
                    // Length is tested before equality, so "abc" and "abd" get the length message,
                    // not the mismatch message.
                    if(password.length<6||confirmpassword.length<6){
                        CommonUtils.showSnack(this, this,getString(R.string.Passwordmustbe),binding!!.root)
                    } else if (confirmpassword != password) {
                        CommonUtils.showSnack(this, this, getString(R.string.Makesurepassword), binding!!.root)
                    }
                }
             } else {
                CommonUtils.showSnack(this, this,getString(R.string.emailValidation),binding!!.root)
            }
        }


    }
    private fun callRegisterAPI(data: RegistrationequestModel) {
        // Disabling and dimming the button blocks repeat submissions while the call is pending.
        // Failure paths re-enable it; the success path does not, because it finishes the activity.
        binding!!.tvSignIn.isClickable = false
        binding!!.tvSignIn.alpha = 0.5f
        CommonUtils.hideKeyboard(this)
        binding!!.llProgress.visibility = View.VISIBLE
        // Arabic is sent as "1", any other language as "0"
        var lang=if (AppConstants.current_lang=="Ar")1.toString() else 0.toString()
         loginViewModel!!.Registration(binding!!.root,this,this,data,lang,object : GetCallBack{
            override fun getCallBack(isOk: Boolean, requestCode: Int, response: Any?) {
                if (isOk) {
                    binding!!.llProgress.visibility = View.GONE
                    // In the isOk branch, the response must be a RegistrationResponseModel; any
                    // other type throws here.
                    var registerResponseModel=response as RegistrationResponseModel
                    // Only the exact string "true" counts as success; any other value falls
                    // through to the error handling.
                    if (registerResponseModel.success.equals("true")) {
                        CommonUtils.showToast(this@RegisterActivity,getString(R.string.registerSuccess))
                        finish()
                     } else {
                        val errorLst = registerResponseModel.errorLst
                        if(errorLst!=null&&errorLst.size>0){
                            // Only the first entry of the error list is shown. If its message is
                            // null, the generic "Error" text is used instead.
                            val firstCodeList = errorLst[0].message
                            if(firstCodeList!=null){
                                CommonUtils.showSnack(this@RegisterActivity,this@RegisterActivity,firstCodeList,binding!!.root)
                            }else{
                                CommonUtils.showSnack(this@RegisterActivity,this@RegisterActivity,"Error",binding!!.root)
                            }
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding!!.tvSignIn.isClickable = true
                            binding!!.tvSignIn.alpha = 1.0f
                        }else{
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding!!.tvSignIn.isClickable = true
                            binding!!.tvSignIn.alpha = 1.0f
                            CommonUtils.showSnack(this@RegisterActivity,this@RegisterActivity,"Error",binding!!.root)
                        }
                    }
                } else {
                    // On failure, the response is treated as a String. If it is null, or the cast
                    // or formatting throws, the catch shows the generic "Error" snack.
                    try {
                        val string = response as String?
                        CommonUtils.showSnack(this@RegisterActivity,this@RegisterActivity,AppConstants.printSubsInDelimiters(string!!),binding!!.root)
                    } catch (e: Exception) {
                        CommonUtils.showSnack(this@RegisterActivity,this@RegisterActivity,"Error",binding!!.root)
                    }
                    // The progress view is hidden on this path whichever snack was shown.
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    binding!!.tvSignIn.isClickable = true
                    binding!!.tvSignIn.alpha = 1.0f
                }
            }
        })
    }
    private fun manageHeader() {
        // Sets a white status bar with the "LIGHT" style. The header then keeps only the back
        // button and the title visible.
        AppConstants.setStausbarcolor(this,
            ContextCompat.getColor(this,android.R.color.white),"LIGHT")
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.text = getString(R.string.Registeranewuser)
    }
 }
