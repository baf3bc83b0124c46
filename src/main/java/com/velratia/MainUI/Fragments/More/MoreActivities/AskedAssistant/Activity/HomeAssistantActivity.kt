/*
 * Shows an assistant's home screen for one seeker. It fills in the civil ID, file number and name
 * from shared preferences, then on each resume with network it reloads seeker and family details
 * through the view model. The five action buttons stay disabled and dimmed until that load
 * succeeds. The fetched result is kept in seekerResponse and handed as JSON to the edit-member and
 * add-family screens. Deactivation asks for confirmation and calls the view model; on success it
 * clears the stored session keys and closes. The header's logout icon clears the same keys and
 * opens the login screen.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.example.example.SeekerAndFamilyDetailsRespons
import com.google.gson.Gson
import com.velratia.MainUI.Data.SeekereDeactivationResponse
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityHomeAssistantBinding
import com.velratia.webApi.GetCallBack

class HomeAssistantActivity : AppCompatActivity() {
    /**
     * Starts as the result of a freshly constructed response, not fetched data. Only a successful
     * getDetails replaces it, so a button pressed before any successful load serializes this
     * default.
     */
    var seekerResponse: SeekerAndFamilyDetailsRespons.ResultBean? = SeekerAndFamilyDetailsRespons().result
    var binding: ActivityHomeAssistantBinding? = null
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * civilId and fileNo are read once in onCreate and are the identifiers sent to both view-model
     * calls; each is an empty string when nothing is stored.
     */
    var civilId = ""
    var fileNo = ""
    var fullName = ""
    private lateinit var viewModel: AskedAssistantViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeAssistantBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        viewModel = ViewModelProvider(this@HomeAssistantActivity).get(AskedAssistantViewModel::class.java)
        // Each key falls back to an empty string, so the three fields show blank rather than
        // failing when no session is stored.
        civilId = (mySharedPreferences.getString(MySharedPreferences.KEY_CIVIL_ID, "")).toString()
        fileNo = (mySharedPreferences.getString(MySharedPreferences.KEY_FILE_NUMBER, "")).toString()
        fullName = (mySharedPreferences.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME, "")).toString()
        binding!!.etCivilNo.setText(civilId)
        binding!!.etileNo.setText(fileNo)
        binding!!.etName.setText(fullName)
        // These run after binding and mySharedPreferences are assigned, because the header and
        // click listeners use both.
        manageHeader()
        manageClicks()
    }

    private fun manageClicks() {
        // Only this action and deactivation check connectivity first; the add-family, upload and
        // follow-up actions open their screens without a check.
        binding!!.tvEditMainMemeber.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The receiving screen gets seekerResponse as a JSON string under the key
                // SEEKERDATA and must parse it back into the same bean type.
                val str: String = Gson().toJson(seekerResponse)
                val intent = Intent(this, EditMemberActivity::class.java)
                intent.putExtra("SEEKERDATA", str)
                intent.putExtra("CIVILID", civilId)
                // Every screen launched from here uses FLAG_ACTIVITY_NO_ANIMATION, so transitions
                // stay consistent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            } else {
                CommonUtils.showSnack(
                    this@HomeAssistantActivity,
                    this@HomeAssistantActivity,
                    getString(R.string.noInternet),
                    binding!!.root
                )
                Log.e("", "No internet")
            }
        }

        binding!!.tvAddoreditfamilyMember.setOnClickListener {
            val str: String = Gson().toJson(seekerResponse)
            val intent = Intent(this, AddFamilyMemberActivity::class.java)
            intent.putExtra("SEEKERDATA", str)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.tvUpload.setOnClickListener {
            val intent = Intent(this, UploadDocumentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.tvFollowUpStatus.setOnClickListener {
            val intent = Intent(this, FollowUpStatusActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        binding!!.tvDeactivate.setOnClickListener {
            // Connectivity is checked before the confirmation dialog is shown, not when the user
            // confirms.
            if (NetworkUtils.isNetworkAvailable(this)) {
                showDeactivationAlert()
            } else {
                CommonUtils.showSnack(
                    this@HomeAssistantActivity,
                    this@HomeAssistantActivity,
                    getString(R.string.noInternet),
                    binding!!.root
                )
                Log.e("", "No internet")
            }
        }

    }

    /**
     * Reuses the dlg_activate_account layout, so it hides tvPendingDoc and overwrites the title
     * with the deactivation question.
     */
    private fun showDeactivationAlert() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val promptView = inflater.inflate(R.layout.dlg_activate_account, null)
        builder.setView(promptView)
        val alertDialog = builder.create()

        val tvYes = promptView.findViewById<TextView>(R.id.tvYes)
        val tvNo = promptView.findViewById<TextView>(R.id.tvNo)
        val tvMsg = promptView.findViewById<TextView>(R.id.tvTitle)
        val tvPendingDoc = promptView.findViewById<TextView>(R.id.tvPendingDoc)
        tvPendingDoc.visibility = View.GONE
        tvMsg.text = getString(R.string.Areyousurewant)
        tvYes.setOnClickListener {
            // The dialog is dismissed before the call starts, so only the progress overlay is
            // visible while the request runs.
            alertDialog.dismiss()
            callDeactivateApi()
        }
        tvNo.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Shows the progress overlay and sends civilId and fileNo. Every callback path hides the
     * overlay again. A failed call, or a response whose success is not exactly "true", only logs
     * and leaves the screen open; for example, "false" or "True" both count as failure.
     */
    private fun callDeactivateApi() {
        binding!!.llProgress.visibility = View.VISIBLE
        viewModel.deactivateSeeker(binding!!.root,this@HomeAssistantActivity,this@HomeAssistantActivity, civilId, fileNo, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, bean: Any?) {
                if (isOk) {
                    binding!!.llProgress.visibility = View.GONE
                    // Assumes the view model delivers a SeekereDeactivationResponse whenever isOk
                    // is true; success must be non-null.
                    val data = bean as SeekereDeactivationResponse
                    if (data.success!! == "true") {
                        // Clears the same five keys as the header logout, but then finishes back
                        // to the previous screen instead of opening the login screen.
                        mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN, false)
                        mySharedPreferences.putString(MySharedPreferences.KEY_CIVIL_ID, "")
                        mySharedPreferences.putString(MySharedPreferences.KEY_FILE_NUMBER, "")
                        mySharedPreferences.putString(MySharedPreferences.KEY_MEMBER_FULL_NAME, "")
                        mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants, false)
                        finish()
                    } else {
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding!!.llProgress.visibility = View.GONE
                    }
                } else {
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                }
            }
        })
    }

    /**
     * Disables and dims all five action buttons to 0.5 alpha while loading. Only the success
     * branch restores them. After a failed load they stay disabled until the next onResume fetch
     * succeeds.
     */
    private fun getDetails() {
        binding!!.llProgress.visibility = View.VISIBLE
        binding!!.tvEditMainMemeber.isEnabled = false
        binding!!.tvEditMainMemeber.alpha = .5f
        binding!!.tvAddoreditfamilyMember.isEnabled = false
        binding!!.tvAddoreditfamilyMember.alpha = .5f
        binding!!.tvUpload.isEnabled = false
        binding!!.tvUpload.alpha = .5f
        binding!!.tvFollowUpStatus.isEnabled = false
        binding!!.tvFollowUpStatus.alpha = .5f
        binding!!.tvDeactivate.isEnabled = false
        binding!!.tvDeactivate.alpha = .5f

        // Identifies the seeker by the civilId and fileNo read in onCreate; the callback decides
        // whether the buttons become usable.
        viewModel.getSeekerAndFamilyDetails(
            binding!!.root,
            this@HomeAssistantActivity,
            this@HomeAssistantActivity,
            civilId,
            fileNo,object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, bean: Any?) {
                    if (isOk) {
                        binding!!.llProgress.visibility = View.GONE
                        val data = bean as SeekerAndFamilyDetailsRespons
                        if (data.success!! == "true") {
                            // Stores the fresh result so that later edit and add-family launches
                            // serialize current data.
                            seekerResponse = data.result
                            binding!!.tvEditMainMemeber.isEnabled = true
                            binding!!.tvEditMainMemeber.alpha = 1f
                            binding!!.tvAddoreditfamilyMember.isEnabled = true
                            binding!!.tvAddoreditfamilyMember.alpha = 1f
                            binding!!.tvUpload.isEnabled = true
                            binding!!.tvUpload.alpha = 1f
                            binding!!.tvFollowUpStatus.isEnabled = true
                            binding!!.tvFollowUpStatus.alpha = 1f
                            binding!!.tvDeactivate.isEnabled = true
                            binding!!.tvDeactivate.alpha = 1f
                        } else {
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding!!.llProgress.visibility = View.GONE
                            // Both failure branches hide the overlay and show a generic "Error"
                            // toast, leaving the buttons disabled.
                            CommonUtils.showToast(this@HomeAssistantActivity, "Error")
                        }
                    } else {
                        binding!!.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        CommonUtils.showToast(this@HomeAssistantActivity, "Error")
                    }
                }
            })
    }

    /**
     * Runs after onCreate and again whenever the user returns from a launched screen, so edits
     * made there are reloaded. When offline no fetch happens and the buttons keep their previous
     * state, so seekerResponse may still hold the default or earlier data.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(this)){
            getDetails()
        }else{
            CommonUtils.showSnack(
                this@HomeAssistantActivity,
                this@HomeAssistantActivity,
                getString(R.string.noInternet),
                binding!!.root
            )
        }
    }

    /**
     * Sets a white status bar in "LIGHT" mode and configures the shared header. The profile slot
     * is reused as a logout button by swapping its drawable to ic_logout.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding!!.header.imvProfile.visibility = View.VISIBLE
        binding!!.header.cartView.visibility = View.VISIBLE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.text = getString(R.string.Askedassistant)
        binding!!.header.imvProfile.setImageDrawable(
            ContextCompat.getDrawable(
                this@HomeAssistantActivity,
                R.drawable.ic_logout
            )
        )
        // Back only closes this screen and leaves the stored session intact, unlike logout and
        // deactivation.
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }
        // The profile icon acts as logout: clear the assistant session and return to login
        binding!!.header.imvProfile.setOnClickListener {
            mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN, false)
            mySharedPreferences.putString(MySharedPreferences.KEY_CIVIL_ID, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_FILE_NUMBER, "")
            mySharedPreferences.putString(MySharedPreferences.KEY_MEMBER_FULL_NAME, "")
            mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants, false)
            // Login is started before finish, so this screen is removed and back from login does
            // not return here.
            val intent = Intent(this, AskedAssistantLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        }
    }
}
