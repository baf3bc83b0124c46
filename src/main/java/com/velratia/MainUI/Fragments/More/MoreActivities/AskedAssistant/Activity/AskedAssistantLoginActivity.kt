/*
 * Runs the assistant login screen. It shows a web page in a WebView above a native form that takes
 * a civil number and a file number. The entry button validates the form and calls assistantLogin
 * on the view model. A GetCallBack result then either offers account activation or saves the
 * session to MySharedPreferences and moves on. Activation calls activateAccount and, on success,
 * repeats the same login. A separate link requests the forgotten file number and shows the reply
 * as a toast. Each method reads views through binding, so all of them depend on onCreate having
 * inflated it first.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.Data.ActivateSeekerResponseData
import com.velratia.MainUI.Data.AssistantLoginResponse
import com.velratia.MainUI.Data.ForgotFileNumberResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.FragmentAskedAssistantBinding
import com.velratia.webApi.GetCallBack

class AskedAssistantLoginActivity : AppCompatActivity() {
    /**
     * Nullable, but only onCreate assigns it and nothing shown clears it. Every access uses !!, so
     * calling any method before onCreate inflates it would throw.
     */
    var binding: FragmentAskedAssistantBinding? = null
    private lateinit var mySharedPreferences: MySharedPreferences
    private lateinit var viewModel: AskedAssistantViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAskedAssistantBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        // ViewModelProvider scoped to this activity returns the same AskedAssistantViewModel
        // instance across configuration changes.
        viewModel = ViewModelProvider(this).get<AskedAssistantViewModel>(AskedAssistantViewModel::class.java)
        manageHeader()
        manageClicks()
        // This installs a plain WebViewClient as its last step. The client set just below replaces
        // it, so only the later client hides the page spinner.
        manageWebViewSettings(
            "https://dealer-portal.example/AidWebsite/CentralAid/Login"
        )
        // A WebView keeps a single client, so this one is in effect. It must stay after
        // manageWebViewSettings, or the plain client would replace it and llProgressWeb would
        // never hide.
        binding!!.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The spinner is hidden only when a finish event reports progress 100. A finish
                // event at lower progress leaves the spinner until a later event reaches 100.
                if (binding!!.webView.progress == 100) {
                    binding!!.llProgressWeb.visibility = View.GONE
                }
            }
        })
    }

    private fun manageWebViewSettings(fullUrl: String) {
        binding!!.webView.loadUrl(fullUrl)
        Log.d("webpayurl", fullUrl)
        val webSettings = binding!!.webView.settings
        webSettings.javaScriptEnabled = true
        // A default WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        binding!!.webView.setWebViewClient(WebViewClient())
    }

    private fun manageClicks() {
        // Opens CivilIdActivity with no transition. This activity stays on the back stack
        // underneath it.
        binding!!.tvRegisterNewCase.setOnClickListener {
            val intent = Intent(this, CivilIdActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
        binding!!.tvForgotFileNumbe.setOnClickListener {
            // Connectivity is checked before any request. When offline, only a snackbar appears
            // and forgotFileNumber is not called.
            if (NetworkUtils.isNetworkAvailable(this)) {
                forgotFileNumber()
            } else {
                CommonUtils.showSnack(
                    this,
                    this,
                    getString(R.string.noInternet),
                    binding!!.root
                )
                Log.e("", "No internet")
            }
        }
        // A tap only runs validation. The network request starts from manageValidation when both
        // fields pass.
        binding!!.tvEntry.setOnClickListener { manageValidation() }
    }

    /**
     * The civil number needs at least 12 characters and the file number at least one. The text is
     * not trimmed, so spaces count toward the length. For example, 11 characters with file "A7"
     * shows civilValidation. Then 12 characters with an empty file shows fileValidation. The civil
     * number is checked first, so each tap shows at most one message.
     */
    private fun manageValidation() {
        val strCivilNo = binding!!.etCivilNo.text.toString()
        val strFileNo = binding!!.etFileNo.text.toString()
        if (strCivilNo.length < 12 || strFileNo.length == 0) {
            if (strCivilNo.length < 12) {
                CommonUtils.showSnack(
                    this,
                    this,
                    getString(R.string.civilValidation),
                    binding!!.root
                )
            } else if (strFileNo.length == 0) {
                CommonUtils.showSnack(
                    this,
                    this,
                    getString(R.string.fileValidation),
                    binding!!.root
                )
            }
        } else {
            callLogin(strCivilNo, strFileNo)
        }
    }

    /**
     * Shows llProgress and sends both values through assistantLogin. The callback picks among the
     * activation dialog, a next screen, or a log entry.
     */
    private fun callLogin(civilNo: String, fileNo: String) {
        binding!!.llProgress.visibility = View.VISIBLE
        viewModel.assistantLogin(binding!!.root, this, this, civilNo, fileNo,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        // The progress overlay is hidden on both outcomes, before the response is
                        // read.
                        binding!!.llProgress.visibility = View.GONE
                        // When isOk is true, o is cast straight to AssistantLoginResponse. success
                        // is compared as the text "true". Any other text only reaches the log
                        // branch.
                        val data = o as AssistantLoginResponse
                        if (data.success!! == "true") {
                            // A mainMemberStatus of 0 opens the activation dialog and writes
                            // nothing to preferences. Any other value is treated as a completed
                            // login.
                            if (data.result!!
                                    .mainMemberStatus == 0
                            ) {
                                showAlertDialogForActivation(civilNo, fileNo)
                            } else {
                                // The login flag, civil ID, file number, member name and
                                // hasDependants are written only on this path, before the next
                                // activity starts.
                                mySharedPreferences.putBoolean(
                                    MySharedPreferences.KEY_IS_ASSISTANT_LOGIN,
                                    true
                                )
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_CIVIL_ID,
                                    civilNo
                                )
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_FILE_NUMBER,
                                    fileNo
                                )
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_MEMBER_FULL_NAME,
                                    data.result!!
                                        .mainMemberFullName
                                )
                                mySharedPreferences.putBoolean(
                                    MySharedPreferences.KEY_HasDependants,
                                    data.result!!.hasDependants
                                )
                                // Without dependants the user goes to AddFamilyMemberActivity, and
                                // with dependants to HomeAssistantActivity. finish removes this
                                // screen, so Back from either does not return to the form.
                                if (!data.result!!.hasDependants) {
                                    val intent =
                                        Intent(
                                            this@AskedAssistantLoginActivity,
                                            AddFamilyMemberActivity::class.java
                                        )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    startActivity(intent)
                                    finish()
                                } else {
                                    val intent =
                                        Intent(
                                            this@AskedAssistantLoginActivity,
                                            HomeAssistantActivity::class.java
                                        )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else {
                            // The overlay is already hidden here. A reply whose success is not
                            // "true" gives the user no message, only a log line.
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                        }
                    } else {
                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                    }
                }
            })
    }

    /**
     * Sets a white status bar with the "LIGHT" style. The header keeps only the back arrow and the
     * title, and the arrow simply finishes this activity.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(
            this, ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.text = getString(R.string.Askedassistant)
        binding!!.header.imvBack.setOnClickListener { finish() }
    }

    /**
     * Sends no form values, only the root view and this activity as context. The result is
     * prefixed with an empty string, so a null result shows as the text "null".
     */
    fun forgotFileNumber() {
        binding!!.llProgress.visibility = View.VISIBLE
        viewModel.forgotFileNumber(
            binding!!.root, this, this,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        val data = o as ForgotFileNumberResponse
                        if (data.success!! == "true") {
                            CommonUtils.showToast(
                                this@AskedAssistantLoginActivity,
                                "" + data.result
                            )
                        } else {
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                        }
                    } else {
                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                    }
                }
            })
    }

    /**
     * Uses the dlg_activate_account layout with its own tvYes and tvNo views instead of builder
     * buttons. Yes dismisses the dialog, then starts activation with the same civil and file
     * numbers. No only dismisses it and leaves the form untouched.
     */
    fun showAlertDialogForActivation(civilNo: String, fileNo: String) {
        val dialogBuilder =
            AlertDialog.Builder(
                this@AskedAssistantLoginActivity
            )
        val dialogView =
            layoutInflater.inflate(R.layout.dlg_activate_account, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val tvYes =
            dialogView.findViewById<TextView>(R.id.tvYes)
        val tvNo =
            dialogView.findViewById<TextView>(R.id.tvNo)
        tvYes.setOnClickListener {
            alertDialog.dismiss()
            callActivationAPI(civilNo, fileNo)
        }
        tvNo.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    /**
     * The inputs and the entry button stay disabled while activation runs, so a second login or
     * activation cannot start. They are re-enabled on the failure paths, and on success before
     * the login is repeated.
     */
    private fun callActivationAPI(civilNo: String, fileNo: String) {
        binding!!.llProgress.visibility = View.VISIBLE
        binding!!.etCivilNo.isEnabled = false
        binding!!.etFileNo.isEnabled = false
        binding!!.tvEntry.isEnabled = false

        // Activation receives only the file number. civilNo is kept solely so the login can be
        // repeated afterwards.
        viewModel.activateAccount(
            binding!!.root, this, this, fileNo,
            object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        val data =
                            o as ActivateSeekerResponseData
                        if (data.success!! == "true") {
                            CommonUtils.showToast(
                                this@AskedAssistantLoginActivity,
                                "" + data.result
                            )

                            // Re-enabled before callLogin, which shows llProgress again for the
                            // repeated request. If the server still returns mainMemberStatus 0,
                            // the activation dialog appears once more.
                            binding!!.etCivilNo.isEnabled = true
                            binding!!.etFileNo.isEnabled = true
                            binding!!.tvEntry.isEnabled = true
                            // call login API
                            callLogin(civilNo, fileNo
                            )

                        } else {
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            // When isOk is true but success is not "true", the user sees a generic
                            // "Error" toast. The isOk false branch below only logs.
                            CommonUtils.showToast(
                                this@AskedAssistantLoginActivity,
                                "Error"
                            )
                            binding!!.etCivilNo.isEnabled = true
                            binding!!.etFileNo.isEnabled = true
                            binding!!.tvEntry.isEnabled = true
                        }
                    } else {
                        // A failed call hides the overlay and unlocks the form, but shows no
                        // message to the user.
                        binding!!.llProgress.visibility = View.GONE
                        binding!!.etCivilNo.isEnabled = true
                        binding!!.etFileNo.isEnabled = true
                        binding!!.tvEntry.isEnabled = true
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                    }
                }
            })
    }
}
