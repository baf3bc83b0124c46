/*
 * Forgot-password screen that checks for a network connection, validates the typed email, and then
 * requests a password reset through LoginViewModel.reset. While the request is pending, the button
 * is disabled and dimmed and a progress layout is shown. The callback receives a
 * ForgotPasswordRespond when isOk is true, and an error string otherwise. A response whose success
 * field is "true" shows its message and closes the screen. Every other outcome hides the progress
 * layout and makes the button usable again.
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
import com.velratia.MainUI.Data.ForgotPasswordRespond
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.LoginViewModel
import com.velratia.databinding.ActivityForgotPasswordBinding
import com.velratia.webApi.GetCallBack

class ForgotPasswordActivity : AppCompatActivity() {

    var binding: ActivityForgotPasswordBinding? = null
    var loginViewModel: LoginViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot())
        // The ViewModel is scoped to this activity.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        manageHeader()

        binding!!.tvForgot.setOnClickListener {
            // The connectivity check runs before validation, so an offline user sees only the
            // no-internet snackbar.
            if (NetworkUtils.isNetworkAvailable(this)){
                manageValidation()
            }else{
                CommonUtils.showSnack(
                    this,
                    this,
                    this.getString(R.string.noInternet),
                    binding!!.root
                )
            }
        }
    }

    private fun manageValidation() {
        var userName: String = binding!!.etEmail.getText().toString().trim().lowercase()
        // An empty value, or one not matching the standard email pattern, only shows a snackbar
        // and sends no request.
        if (TextUtils.isEmpty(userName) || !Patterns.EMAIL_ADDRESS.matcher(
                userName
            ).matches()
        ) {
            CommonUtils.showSnack(
                this,
                this,
                this.getString(R.string.emailValidation),
                binding!!.root
            )

        } else {
            callForgotPasswordAPI(userName)
        }
    }

    private fun callForgotPasswordAPI(email: String) {
        // Dimming the button and blocking clicks stop a second request from starting while one is
        // pending; both callback branches make it clickable again.
        binding!!.tvForgot.isClickable=false
        binding!!.tvForgot.alpha=0.5f

        CommonUtils.hideKeyboard(this)
        binding!!.llProgress.visibility = View.VISIBLE
        // Language flag sent to the API: "1" for Arabic, "0" otherwise
        val lang: String = if (AppConstants.current_lang.equals("Ar")) {
            "1"
        } else {
            "0"
        }
        // The root view and this activity, passed twice, go in alongside the email, the language
        // flag and the callback. requestCode is not read here.
        loginViewModel!!.reset(
            binding!!.root,
            this,
            this,
            email,
            lang,
            object : GetCallBack {
                override fun getCallBack(
                    isOk: Boolean,
                    requestCode: Int,
                    `object`: Any?
                ) {
                    if (isOk) {
                        val respond = `object` as ForgotPasswordRespond
                        binding!!.llProgress.visibility = View.GONE
                        // success is compared as a string. Any other value, null included, keeps
                        // the screen open and re-enables the button without showing a message.
                        if (respond.success.equals("true")) {
                            // Concatenating with "" turns a null message into the text "null".
                            CommonUtils.showToast(this@ForgotPasswordActivity, "" + respond.succcessMessage)
                            finish()
                        } else {
                            binding!!.tvForgot.isClickable=true
                            binding!!.tvForgot.alpha=1f
                        }
                    } else {
                        // On failure the payload is cast to String, and printSubsInDelimiters
                        // turns it into the snackbar text. If the cast or that call throws, a
                        // generic "Error" snackbar appears instead.
                        try {
                            val str: String = `object` as String
                            val line: String = AppConstants.printSubsInDelimiters(str)
                            CommonUtils.showSnack(
                                this@ForgotPasswordActivity,
                                this@ForgotPasswordActivity,
                                line,
                                binding!!.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@ForgotPasswordActivity,
                                this@ForgotPasswordActivity,
                                "Error",
                                binding!!.root
                            )

                        }
                        // The progress layout is hidden after either snackbar.
                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                        binding!!.tvForgot.isClickable=true
                        binding!!.tvForgot.alpha=0.5f
                        binding!!.tvForgot.alpha=1f
                    }
                }
            }
        )


    }

    private fun manageHeader() {

        // The status bar is set to white, with "LIGHT" passed as the style argument.
        AppConstants.setStausbarcolor(this,ContextCompat.getColor(this, android.R.color.white),"LIGHT")
        // In the shared header layout, only the back arrow and the title stay visible on this
        // screen.
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.setText(getString(R.string.Forgotyourpassword))
        // Back closes this screen without sending anything.
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
    }

}
