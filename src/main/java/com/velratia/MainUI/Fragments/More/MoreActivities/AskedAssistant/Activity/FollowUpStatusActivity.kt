/*
 * Shows a member's help-request follow-up status. On creation it fills the civil ID, file number
 * and name from shared preferences, then, if a network is available, asks the view model for the
 * case history for that civil ID and file number. When the reply's success is "true", the callback
 * shows the registration date. It then either fills a spinner with each history entry's help type
 * name, or hides the details and shows a one-button dialog. Picking a spinner item copies that
 * entry's charity fields into the text views.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.example.example.HelpTypeCaseHistory
import com.google.android.material.snackbar.Snackbar
import com.velratia.MainUI.Data.GetCaseHistoryData
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityFollowUpStatusBinding
import com.velratia.webApi.GetCallBack

class FollowUpStatusActivity : AppCompatActivity() {
    /**
     * Set in onCreate and read with !! by every method, so nothing here may run before onCreate
     * has inflated it.
     */
    var binding: ActivityFollowUpStatusBinding? = null
    private var mySharedPreferences: MySharedPreferences? = null
    private var viewModel: AskedAssistantViewModel? = null
    /**
     * These stay empty strings when the preference holds nothing, and getCaseHistory sends them to
     * the view model as they stand.
     */
    var civilId = ""
    var fileNo = ""
    var fullName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowUpStatusBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mySharedPreferences = MySharedPreferences.getInstance(this)
        viewModel = ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
         civilId = mySharedPreferences!!.getString(MySharedPreferences.KEY_CIVIL_ID, "").toString()
        fileNo = mySharedPreferences!!.getString(MySharedPreferences.KEY_FILE_NUMBER, "").toString()
        fullName = mySharedPreferences!!.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME ,"").toString()
        binding!!.etCivilNo.setText(civilId)
        binding!!.etileNo.setText(fileNo)
        binding!!.etName.setText(fullName)
        manageHeader()
        // Without a network no request is made: only a snackbar and a log entry, and the detail
        // views keep their layout defaults.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getCaseHistory()
        } else {
            val msg = this.getString(R.string.noInternet)
            CommonUtils.showSnack(this, this, msg, binding!!.root)
            Log.e("","No internet")
        }
        binding!!.tvBack.setOnClickListener {
            finish()
        }
    }

    private fun getCaseHistory() {
        // The progress view shown here is hidden again in both callback branches.
        binding!!.llProgress.visibility=View.VISIBLE
        viewModel!!.getCaseHistory(binding!!.root,this,this,civilId,fileNo,object :GetCallBack{
            override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                if (isOk) {
                    binding!!.llProgress.visibility=View.GONE
                    // The cast assumes a successful call passes a GetCaseHistoryData; any other
                    // object throws ClassCastException.
                    val getCaseHistoryData=`object` as GetCaseHistoryData
                    // Success is compared as the exact string "true", so a value such as "True"
                    // falls through to the error log.
                    if(getCaseHistoryData.success!! == "true"){
                        binding!!.etDateOfReg.setText(""+getCaseHistoryData.result!!.displayRegistrationDate!!)
                        // Details show only when firstTimeRegistration is exactly "0" and at least
                        // one entry exists; null, "1" or an empty list all take the dialog path.
                        if(getCaseHistoryData.result!!.firstTimeRegistration != null && getCaseHistoryData.result!!.firstTimeRegistration == "0" && getCaseHistoryData.result!!.helpTypeCaseHistory.size > 0){
                            binding!!.llHelpDetails.visibility=View.VISIBLE
                            setDataToview(getCaseHistoryData.result!!.helpTypeCaseHistory)
                        }else{
                            binding!!.llHelpDetails.visibility=View.GONE
                            showAlert()
                        }
                    }else{
                        Log.e("Error--->","ErrorisOk=>"+isOk)
                    }
                } else {
                    binding!!.llProgress.visibility=View.GONE
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                }
            }
        })
    }

    /**
     * Reuses the dlg_activate_account layout, hiding the pending-document text and the No button
     * so that only OK remains, which just dismisses the dialog.
     */
    fun showAlert(){
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dlg_activate_account, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        val tvYes = dialogView.findViewById<TextView>(R.id.tvYes)
        val tvNo = dialogView.findViewById<TextView>(R.id.tvNo)
        val tvMsg = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvPendingDoc = dialogView.findViewById<TextView>(R.id.tvPendingDoc)
        tvPendingDoc.visibility=View.GONE
        tvNo.visibility = View.GONE
        tvYes.text = getString(R.string.Ok)
        tvMsg.text = getString(R.string.Yourfilehasbeensaved)
        tvNo.visibility = View.GONE
        tvYes.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun setDataToview(helpTypeCaseHistory: ArrayList<HelpTypeCaseHistory>) {
        var listOffers: MutableList<String> = ArrayList()
        var listOfferIds: MutableList<String> = ArrayList()
        for (i in 0 until   helpTypeCaseHistory.size) {
            // The ""+ concatenation turns a null name into the text "null"; names are listed in
            // history order.
            listOfferIds.add(""+helpTypeCaseHistory[i].helpTypeName)
        }
        binding!!.spinnerHelpTypes.setItems(listOfferIds)
        // Shows the first entry at once. The caller only reaches this with at least one entry, so
        // get(0) has an element.
        findIndexFromSpinnerAndSetDataToViews(helpTypeCaseHistory,listOfferIds.get(0))
        binding!!.spinnerHelpTypes.setOnItemSelectedListener { view, position, id, item ->
            findIndexFromSpinnerAndSetDataToViews(helpTypeCaseHistory,item.toString())
            Snackbar.make(view, "Clicked " + item, Snackbar.LENGTH_LONG).show() }

    }

    private fun findIndexFromSpinnerAndSetDataToViews(
        helpTypeCaseHistory: ArrayList<HelpTypeCaseHistory>,
        item: String) {
        // Matching is by name, not position, so with duplicate help type names, choosing the
        // second still shows the first entry's charity data. An index of -1 leaves the fields
        // unchanged.
        val currentIndex=helpTypeCaseHistory.map { it.helpTypeName }.indexOf(item)
        if(currentIndex>-1){
            binding!!.etHelpTypeName.setText(""+helpTypeCaseHistory[currentIndex].helpTypeName)
            binding!!.etCharityName.setText(""+helpTypeCaseHistory[currentIndex].charityName)
            binding!!.etCharityComment.setText(""+helpTypeCaseHistory[currentIndex].charityComments)
            binding!!.etCharityComment.setText(""+helpTypeCaseHistory[currentIndex].charityComments)
        }
    }
    /**
     * Sets a white status bar with the "LIGHT" style, and leaves only the back button and the
     * title visible in the shared header. Both this back button and tvBack close the screen.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.visibility = View.VISIBLE
        binding!!.header.tvSkip.visibility = View.GONE
        binding!!.header.tvTitle.text = getString(R.string.FollowUpStatus)
        binding!!.header.imvBack.setOnClickListener { finish() }
    }

    /**
     * Adds nothing to the base behaviour. Data loads only in onCreate, so returning to the screen
     * does not refresh it.
     */
    override fun onResume() {
        super.onResume()
    }
}
