/*
 * Runs the sign-in screen. It reads an email and password, checks them locally, then asks
 * LoginViewModel to log in and hands it a callback for the reply. A sign-in click goes through the
 * network check, then manageValidation, then callLogin, which disables the button and shows a
 * progress view until the callback runs. On success the callback saves the token, expiration,
 * login flag, credentials and user id to MySharedPreferences and replaces the task with
 * BottomNavigationActivity. On any failure it shows a snackbar and re-enables the button.
 */
package com.velratia.MainUI.Login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.LoginResponseModel
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.LoginViewModel
import com.velratia.databinding.ActivityLoginBinding
import com.velratia.webApi.GetCallBack

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel
    /**
     * Set in onCreate before manageClick runs, so the guest handler and the login callback can
     * write to it.
     */
    private lateinit var mySharedPreferences: MySharedPreferences;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mySharedPreferences= MySharedPreferences.Companion.getInstance(this)
        // A ViewModelProvider scoped to this activity returns the same LoginViewModel instance
        // across configuration changes.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppConstants.setStausbarcolor(this,ContextCompat.getColor(this, android.R.color.white),"LIGHT")
        // The shared header layout is reused here, with only the back button and the sign-in title
        // left visible.
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.imvBack.visibility = View.VISIBLE
        binding.header.tvSkip.visibility = View.GONE
        binding.header.recurringView.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.signin)

        // Listeners are attached only after the binding is inflated. Calling manageClick earlier
        // would touch an uninitialized lateinit binding.
        manageClick()

        // Only the exact extra "0" hides the guest option. A missing extra (null) or any other
        // value leaves it visible.
        if (intent.getStringExtra("ShowGuestInApp") == "0") {
            binding.tvLoginAsGuest.visibility = View.GONE
        }



        // Prefill test credentials when the base URL points at a test server
        if ("https://app.example".contains("test.e.")) {
            binding.etEmail.setText("tester@app.example")
            binding.etPassword.setText("PASSWORD_PLACEHOLDER")
        }
    }

    private fun manageClick() {
        binding.header.imvBack.setOnClickListener {
            this@LoginActivity.finish()
        }
        binding.tvSignIn.setOnClickListener {
            // With no connection, validation and the request are skipped, and only the no-internet
            // snackbar appears.
            if (NetworkUtils.isNetworkAvailable(this@LoginActivity))
                manageValidation()
            else CommonUtils.showSnack(this@LoginActivity,this@LoginActivity, getString(
                R.string.noInternet), binding.root)
        }
        binding.tvForgotPassword.setOnClickListener {
            val intent = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }
        binding.tvRegister.setOnClickListener {
            val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
            startActivity(intent)
        }
        binding.tvLoginAsGuest.setOnClickListener {
            // Guest entry stores "1" under KEY_LOGIN_SPIPPED and starts BottomNavigationActivity
            // without finishing, so this activity stays on the back stack.
            mySharedPreferences.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "1")
            val intent = Intent(this@LoginActivity, BottomNavigationActivity::class.java)
            startActivity(intent)
        }
    }

    private fun manageValidation() {
        var Email = binding.etEmail.text.toString().trim().lowercase()
        var Password = binding.etPassword.text.toString().trim()

        // The outer condition is true when any check fails. The inner branches then report only
        // one problem, and the email is checked first. For example, an empty email with a
        // 3-character password shows only the email message.
        if (TextUtils.isEmpty(Email)|| !Patterns.EMAIL_ADDRESS.matcher(Email).matches() || Password.length< 6 ) {
            if (TextUtils.isEmpty(Email)|| !Patterns.EMAIL_ADDRESS.matcher(Email).matches()) {
                CommonUtils.showSnack(
                    this@LoginActivity,
                    this@LoginActivity,
                    getString(R.string.emailValidation),
                    binding.root
                )
            }
            else if (Password.length< 6 ){
                // Reached only when the email is valid and the trimmed password is shorter than 6
                // characters, e.g. "abc12".
                CommonUtils.showSnack(this@LoginActivity,this@LoginActivity, getString(
                    R.string.passwordValidation), binding.root)
            }
        }else{
            callLogin(Email,Password)
        }

    }

    private fun callLogin(email: String, password: String) {
        // The button is made unclickable and dimmed so repeated taps cannot send overlapping
        // requests. Every failure branch of the callback restores it, while success leaves it
        // disabled because the task is replaced.
        binding.tvSignIn.isClickable = false
        binding.tvSignIn.alpha = 0.5f
        CommonUtils.hideKeyboard(this@LoginActivity)
        binding.llProgress.visibility = View.VISIBLE
        val request = LoginRequestModel()
        request.email = email;
        request.password = password;
        // The comparison is case-sensitive: only "Ar" gives "1", and any other value, including
        // "ar", gives "0".
        val isArabic=if(AppConstants.current_lang=="Ar"){
            "1"
        }else{
            "0"
        }
        loginViewModel.Login(binding.root, this@LoginActivity, this@LoginActivity, request, isArabic
        ) { isOk, RequestCode, data ->
            if (isOk) {
                // When isOk is true, the progress view is hidden before checking whether the
                // server reported success.
                binding.llProgress.visibility = View.GONE
                val result: LoginResponseModel = data as LoginResponseModel
                // success is compared with the string "true", so any other value, including null,
                // goes to the error branch.
                if (result.success.equals("true")) {
                    // The !! on resultData throws if a reply marked successful carries no
                    // resultData.
                    mySharedPreferences.putString(
                        MySharedPreferences.KEY_TOKEN,
                        result.resultData!!.token.toString()
                    );
                    mySharedPreferences.putString(
                        MySharedPreferences.KEY_EXPIRATION,
                        result.resultData!!.expiration
                    );
                    mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true);
                    mySharedPreferences.putString(MySharedPreferences.KEY_EMAIL_ID, request.email);
                    mySharedPreferences.putString(MySharedPreferences.KEY_PASSWORD, request.password);
                    mySharedPreferences.putString(
                        MySharedPreferences.USER_ID,
                        result.resultData!!.userId
                    );

                    val intent = Intent(this@LoginActivity, BottomNavigationActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the
                    // existing task, so Back from the main screen does not return to login.
                    // NO_ANIMATION and overridePendingTransition(0, 0) suppress the transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                } else {
                    // Only the first entry of errorLst is shown. A null or empty list, or a first
                    // entry without a message, falls back to the generic "Error" text.
                    if (result.errorLst != null && !result.errorLst!!.isEmpty()) {
                        if (result.errorLst!![0].message != null)
                            CommonUtils.showSnack(
                                this@LoginActivity,
                                this@LoginActivity,
                                result.errorLst!![0].message!!,
                                binding.root
                            )
                        else CommonUtils.showSnack(
                            this@LoginActivity,
                            this@LoginActivity,
                            "Error",
                            binding.root
                        )
                    } else CommonUtils.showSnack(
                        this@LoginActivity,
                        this@LoginActivity,
                        "Error",
                        binding.root
                    )
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    binding.tvSignIn.isClickable = true
                    binding.tvSignIn.alpha = 1f
                }
            } else {
                try {
                    // The cast throws when data is not a String, and the catch then shows the
                    // generic "Error" message instead.
                    val errorString = AppConstants.printSubsInDelimiters(data as String)
                    CommonUtils.showSnack(
                        this@LoginActivity,
                        this@LoginActivity,
                        errorString,
                        binding.root
                    )
                } catch (e: Exception) {
                    CommonUtils.showSnack(
                        this@LoginActivity,
                        this@LoginActivity,
                        "Error",
                        binding.root
                    )
                }
                // In this branch the progress view is hidden only after the snackbar is shown, and
                // then the button is re-enabled.
                binding.llProgress.visibility = View.GONE
                Log.e("Error--->", "ErrorisOk=>$isOk")
                binding.tvSignIn.isClickable = true
                binding.tvSignIn.alpha = 1f
            }
        }

    }

}
