/*
 * Lets the user change their password. Pressing update runs the field checks, and only when all of
 * them pass is a request sent through ProfileScreenViewModel with the stored user id and token.
 * While the request runs, the update button is dimmed and made unclickable and a progress layout
 * is shown. The callback hides the progress and then does one of two things: on success it shows
 * the server's message and closes the screen, and otherwise it restores the button and shows an
 * error.
 */
package com.velratia.MainUI.Profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velratia.MainUI.Data.ChangePasswordRequestModel
import com.velratia.MainUI.Data.ChangePasswordResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.ProfileScreenViewModel
import com.velratia.databinding.ActivityChangePasswordBinding
import com.velratia.webApi.GetCallBack

class ChangePasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityChangePasswordBinding
    lateinit var profileViewModel: ProfileScreenViewModel
    private lateinit var mySharedPreferences: MySharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = binding.root

        // Preferences must be ready before any click reaches callResetPasswordApi, which reads the
        // user id and token from them.
        mySharedPreferences = MySharedPreferences.getInstance(this)
        setContentView(view)

        manageHeader()

        binding.tvUpdate.setOnClickListener {
            manageValidation()
        }
    }

    /*Validations*/
    private fun manageValidation() {
        val oldPassword = binding.etOldPass.text.toString()
        val newPassword = binding.etNewPass.text.toString()
        val confirmPassword = binding.etConfirmPass.text.toString()

        // The checks run in order and only the first failing rule is reported. For example, with
        // old "abc", new "abcdef" and confirm "abcdeg", only the old-password message appears, and
        // the mismatch shows up after the old password is fixed.
        if (oldPassword.length >= 6 && newPassword.length >= 6 && confirmPassword.length >= 6 &&
            newPassword == confirmPassword) {
            callResetPasswordApi(oldPassword, newPassword, confirmPassword)

        } else if (oldPassword.length < 6) {
            CommonUtils.showSnack(this, this, getString(R.string.passwordValidation), binding.root)
            binding.etOldPass.error = getString(R.string.passwordValidation)
        }else if(newPassword.length < 6){
            CommonUtils.showSnack(this, this, getString(R.string.Passwordmustbe), binding.root)
            binding.etNewPass.error = getString(R.string.Passwordmustbe)
        }else if(confirmPassword.length < 6){
            CommonUtils.showSnack(this, this, getString(R.string.Passwordmustbe), binding.root)
            binding.etConfirmPass.error = getString(R.string.Passwordmustbe)
        }else if(newPassword != confirmPassword){
            CommonUtils.showSnack(this, this, getString(R.string.Makesurepassword), binding.root)
            binding.etNewPass.error = getString(R.string.Makesurepassword)
            binding.etConfirmPass.error = getString(R.string.Makesurepassword)
        }
    }

    /*CHANGE PASSWORD API*/
    private fun callResetPasswordApi(oldPassword: String, newPassword: String, confirmPassword: String) {
        val userId :String? = mySharedPreferences.getString(MySharedPreferences.KEY_USER_ID)
        Log.e("userId=>", userId + "")
        // The button is disabled before the request so repeated taps cannot send more requests
        // while one is pending. Every callback path that does not finish the activity turns it
        // back on.
        binding.tvUpdate.isClickable=false
        binding.tvUpdate.alpha = 0.5f

        CommonUtils.hideKeyboard(this)
        binding.llProgress.visibility = View.VISIBLE
        profileViewModel = ViewModelProvider(this).get(ProfileScreenViewModel::class.java)
        val token: String? = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN,"")
        val requestModel = ChangePasswordRequestModel().apply {
            this.oldPassword = oldPassword
            this.newPassword = newPassword
            this.confirmNewPassword=confirmPassword
            this.confirmNewPassword=confirmPassword
        }
        // The server language flag is "1" when the current language is "Ar" and "0" for any other
        // language.
        val lang: String = if (AppConstants.current_lang == "Ar") "1" else "0"

        profileViewModel.changePassword(binding.root,this,this,userId!!,requestModel, token!!,lang,object : GetCallBack{
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                binding.llProgress.visibility = View.GONE
                if (isOk) {
                    val responseModel: ChangePasswordResponse = result as ChangePasswordResponse
                    // Success is compared as the string "true", so any other value, null included,
                    // takes the error branch and re-enables the button.
                    if (responseModel.success=="true") {
                        CommonUtils.showToast(this@ChangePasswordActivity,"" + responseModel.resultData)
                        finish()
                    } else {
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding.tvUpdate.isClickable=true
                        binding.tvUpdate.alpha = 1f
                        CommonUtils.showToast(this@ChangePasswordActivity, "Error")
                    }
                }else{
                    // On failure the result is cast to String for the snack text. If the cast
                    // throws, for example when the result is null or another type, the catch shows
                    // a generic "Error" snack instead.
                    try {
                        CommonUtils.showSnack(
                            this@ChangePasswordActivity,
                            this@ChangePasswordActivity,
                            AppConstants.printSubsInDelimiters(result as String),
                            binding.root
                        )
                    }catch (e:Exception){
                        CommonUtils.showSnack(this@ChangePasswordActivity,this@ChangePasswordActivity,"Error",binding.root)
                    }
                    binding.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    binding.tvUpdate.isClickable=true
                    binding.tvUpdate.alpha = 1f
                }
            }
        })
    }

    /*method of manage header */
    private fun manageHeader(){
        // The status bar is set to white with the "LIGHT" style argument.
        AppConstants.setStausbarcolor(this,ContextCompat.getColor(this, android.R.color.white),"LIGHT")
        binding.apply {
            header.tvTitle.text=getString(R.string.changePassword)
            header.imvBack.setOnClickListener {
                finish()
            }
            // These header controls are hidden because this screen uses only the title and back
            // button.
            header.imvProfile.visibility= View.GONE
            header.cartView.visibility= View.GONE
            header.openRecurringTxt.visibility= View.GONE
            header.imvRec.visibility= View.GONE
        }
    }
}
