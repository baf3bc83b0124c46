/*
 * Builds the recurring-donation screen, where the user picks an owner, a project, a frequency, a
 * duration and an amount, then submits a request whose result is opened as a payment page in
 * WebPaymentActivity. onCreate reads the preselected owner and project IDs from the intent and
 * sets default frequency and duration. If a network is present, manageData starts the owner and
 * notes requests and builds the three fixed option lists. The owner callback fills
 * spnOrganizationList and the owner spinner, and choosing an owner (or finding the preselected
 * one) calls fetchProjectList, which fills spnProjectList and the project spinner. spnOwner and
 * spnProject carry the chosen IDs, with 0 meaning none, and saveRecurringDonation checks them and
 * the amount field before calling the save API.
 */
package com.velratia.MainUI.Recuring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratia.MainUI.Data.OwnerProjectResponseModel
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond.ResultBean
import com.velratia.MainUI.Data.RecurringDonationNotesResponse
import com.velratia.MainUI.Data.RecurringDonationRequestModel
import com.velratia.MainUI.Data.RecurringDonationResponse
import com.velratia.MainUI.Donation.Activity.WebPaymentActivity
import com.velratia.MainUI.Fragments.Home.Adapter.DurationRecuringAdapter
import com.velratia.MainUI.Fragments.Home.Adapter.HorizontalTextAdapterRectangle
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity.AddFamilyMemberActivity
import com.velratia.MainUI.adapters.NotesAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.Utils.enums.recurringdonationdurationIdEnum
import com.velratia.Utils.enums.recurringdonationfrequencyIdEnum
import com.velratia.ViewModels.RecurringDonationViewModel
import com.velratia.databinding.RecuringDonationLayoutBinding
import com.velratia.webApi.GetCallBack

class RecuringDonationActivity : AppCompatActivity() {
    var binding: RecuringDonationLayoutBinding? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var recurringDonationViewModel: RecurringDonationViewModel? = null
    /**
     * Preselected owner ID from the intent; "0" is kept only until onCreate overwrites it, and it
     * is matched against owner IDs once the owner list has loaded.
     */
    var intialSelectedOwnerID = "0"
    var initialSelectedProjectID = "0"
    var amount: Int? = 0
    var spnOrganizationList: ArrayList<ResultBean> = ArrayList()
    var spnProjectList: ArrayList<OwnerProjectResponseModel.ResultBean> = ArrayList()
    /**
     * Holds the chosen owner's id, not its spinner position; 0 or null means nothing is chosen,
     * and saveRecurringDonation rejects any value of 0 or less.
     */
    var spnOwner: Int? = 0
    /**
     * Holds the chosen project's projectId; the same rule applies, with 0 meaning no project.
     */
    var spnProject: Int? = 0
    /**
     * These hold the enum name strings, which are sent unchanged as the frequency and duration IDs
     * of the request.
     */
    var itemDonationFreequency: String? = ""
    var itemDonationDuration: String? = ""
    var itemDonationAmount: Int? = 0
    /**
     * Labels shown in the project spinner; cleared and refilled each time an owner's projects
     * arrive.
     */
    var projectList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intialSelectedOwnerID = intent.getStringExtra("SelectedOwnerID").toString()
        initialSelectedProjectID = intent.getStringExtra("SelectedProjectID").toString()
        // These defaults are the first entries of the lists built in manageData, so a save with no
        // taps on those lists sends Daily and SixMonths.
        itemDonationFreequency = recurringdonationfrequencyIdEnum.Daily.recurringFrequencyName
        itemDonationDuration = recurringdonationdurationIdEnum.SixMonths.recurringDuratinoName

        AddFamilyMemberActivity.mySharedPreferences = MySharedPreferences.getInstance(this)
        recurringDonationViewModel = ViewModelProvider(this).get(RecurringDonationViewModel::class.java)

        binding = RecuringDonationLayoutBinding.inflate(layoutInflater)
        binding!!.header.tvTitle.setText(getString(R.string.recurring_donation))
        setContentView(binding!!.root)
        // Runs after setContentView because it needs binding; until an owner's projects arrive the
        // project spinner shows only the placeholder.
        setUpSpinnerProject()
        // Must be set before manageData, since callOrganizationAPI reads the token through it with
        // !!.
        mySharedPreferences = MySharedPreferences.getInstance(this)
        manageHeader()
        // Without a network, none of the lists, notes or the submit listener are set up here, so
        // tapping tvSignIn does nothing.
        if (NetworkUtils.isNetworkAvailable(this)) {
            manageData()
        } else {
            CommonUtils.showSnack(this,this, this.getString(R.string.noInternet), binding!!.root)
            Log.e("", "No internet")
        }
    }

    /**
     * Returns the localized string for a resource ID from this activity's resources.
     */
    fun getResourceString(id: Int): String {
        return this.resources.getString(id)
    }

    /**
     * Starts the owner and notes requests, whose results come back later through callbacks, then
     * builds the three local option lists at once and hides their shimmer placeholders, since that
     * data needs no network.
     */
    private fun manageData() {
        callOrganizationAPI()
        callRecurringDonationNotes()
        val listFreequency = listOf(
            recurringdonationfrequencyIdEnum.Daily,
            recurringdonationfrequencyIdEnum.Weekly,
            recurringdonationfrequencyIdEnum.EveryFriday,
            recurringdonationfrequencyIdEnum.Monthly
        )

        val adapterdonationfreq = HorizontalTextAdapterRectangle(this, listFreequency)
        adapterdonationfreq.setOnOrganizationTypeClickLitener(object : HorizontalTextAdapterRectangle.onOrganizationListItemClickListener {
            override fun onOrganizationItemCLick(position: Int) {
                // The clicked position indexes listFreequency directly, so the adapter must
                // receive this same list in this same order.
                itemDonationFreequency =  listFreequency[position].recurringFrequencyName
            }
        })
        binding!!.shimmerViewrec1.visibility = View.GONE
        binding!!.rvFreequencyDonation.visibility = View.VISIBLE

        binding!!.rvFreequencyDonation.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvFreequencyDonation.itemAnimator = DefaultItemAnimator()
        binding!!.rvFreequencyDonation.adapter = adapterdonationfreq


        val listDuration = listOf(
            recurringdonationdurationIdEnum.SixMonths,
            recurringdonationdurationIdEnum.Year,
            recurringdonationdurationIdEnum.TwoYear,
            recurringdonationdurationIdEnum.Continuous
        )
        val adapter = DurationRecuringAdapter(this, listDuration)
        adapter.setOnOrganizationTypeClickLitener(object : DurationRecuringAdapter.onOrganizationListItemClickListener {
            override fun onOrganizationItemCLick(position: Int) {
                // Same rule as the frequency list: position indexes listDuration.
                itemDonationDuration =  listDuration[position].recurringDuratinoName
            }
        })
        binding!!.shimmerViewPrec2.visibility = View.GONE
        binding!!.rvBottomOrganizationList2.visibility = View.VISIBLE
        binding!!.rvBottomOrganizationList2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvBottomOrganizationList2.itemAnimator = DefaultItemAnimator()
        binding!!.rvBottomOrganizationList2.adapter = adapter

        // A tapped amount is written into edAmount, so that field is the only source of the amount
        // at save time; the user may also type any other value.
        val amountList = listOf("5", "10", "20", "30")

        val adapterAmount = HorizonalAmountAdapter(this, amountList,1)
        adapterAmount.setOnOrganizationTypeClickLitener(object : HorizonalAmountAdapter.onOrganizationListItemClickListener {
            override fun onOrganizationItemCLick(position: Int) {
                binding!!.edAmount.setText(amountList[position])
            }
        })

        binding!!.shimmerViewPartner.visibility = View.GONE
        binding!!.rvDonationDuration.visibility = View.VISIBLE
        binding!!.rvDonationDuration.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvDonationDuration.itemAnimator = DefaultItemAnimator()
        binding!!.rvDonationDuration.adapter = adapterAmount


        // Network is checked again at tap time, because it may have dropped since onCreate.
        binding!!.tvSignIn.setOnClickListener { view: View ->
            if (NetworkUtils.isNetworkAvailable(this)) {
                saveRecurringDonation()
            } else {
                CommonUtils.showToast(this, this.getString(R.string.noInternet))
                Log.e("", "No internet")
            }
        }

    }

    /**
     * Vertical list of the notes returned by the server.
     */
    private fun setUpNotesList(data : List<RecurringDonationNotesResponse.ResultBean>){
        binding!!.rvNotes.layoutManager = LinearLayoutManager(this)
        val notesAdapter = NotesAdapter(data)
        binding!!.rvNotes.adapter = notesAdapter
    }

    /**
     * Shows the progress view and hides it on either outcome. A null or empty result leaves the
     * notes list unset. On failure the payload is expected to be an error string; if the cast
     * fails, a plain "Error" snack is shown instead, and tvSignIn is made clickable at full alpha.
     */
    private fun callRecurringDonationNotes() {
        binding!!.llProgress.visibility = View.VISIBLE
        recurringDonationViewModel!!.getRecNotesList(object : GetCallBack {
            override fun getCallBack(success: Boolean, callBack_id: Int, `object`: Any?) {
                if (success) {
                    binding!!.llProgress.visibility = View.GONE
                    if (`object` != null) {
                        val responseModel = `object` as RecurringDonationNotesResponse
                        if(responseModel.resultData != null) {
                            if (responseModel.resultData!!.isNotEmpty())
                                populatercNotes(responseModel.resultData!!)
                        }
                    }
                }else {
                    try {
                        val errorBody = `object` as String
                        CommonUtils.showSnack(this@RecuringDonationActivity, this@RecuringDonationActivity, AppConstants.printSubsInDelimiters(errorBody), binding!!.root)
                    } catch (ex: Exception) {
                        CommonUtils.showSnack(this@RecuringDonationActivity, this@RecuringDonationActivity, "Error", binding!!.root)
                    }
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>" + success)
                    binding!!.tvSignIn.isClickable = true
                    binding!!.tvSignIn.alpha = 1f
                }
            }
        })

    }

    private fun populatercNotes(resultData: List<RecurringDonationNotesResponse.ResultBean>) {
        setUpNotesList(resultData)
    }

    /**
     * Checks owner, then project, then amount; the first failed check shows a toast and returns
     * without sending anything. For amounts, "abc" parses to null and "0.5" parses to 0.5, so both
     * are rejected as below 1; "5" passes and the raw text "5" is sent, not the parsed float.
     */
    private fun saveRecurringDonation() {
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN, "")
        val request = RecurringDonationRequestModel()
        request.recurringDonationFrequencyId = itemDonationFreequency.toString()
        request.recurringDonationDurationId = itemDonationDuration.toString()
        val oldAmount = binding!!.edAmount.text.toString()
        if ((spnOwner ?: 0) <= 0) {
            CommonUtils.showToast(this@RecuringDonationActivity, (getString(R.string.validate_owner)))
            return
        } else {
            request.ownerId = spnOwner.toString()
        }

        if ((spnProject ?: 0) <= 0) {
            CommonUtils.showToast(this@RecuringDonationActivity, (getString(R.string.validate_proj)))
            return
        } else {
            request.projectId = spnProject.toString()
        }

        if (oldAmount.isEmpty()) {
            CommonUtils.showToast(this@RecuringDonationActivity, (getString(R.string.invalidAmount)))
            return
        } else {
            val amount = oldAmount.toFloatOrNull()
            // Parsing to Float lets decimals such as "2.5" pass, since only values under 1 are
            // refused.
            if (oldAmount.isEmpty() || amount == null || amount < 1) {
                CommonUtils.showToast(this@RecuringDonationActivity, (getString(R.string.invalidAmount)))
                return
            } else {
                request.amount = binding!!.edAmount.text.toString()
            }
        }
        callRecurringDonationAPI(request, token!!)
    }

    /**
     * Sends the validated request with the stored token. On success resultData is taken as the
     * payment URL and passed on; failures get the same snack, progress and button handling as the
     * notes call.
     */
    private fun callRecurringDonationAPI(request: RecurringDonationRequestModel, token: String) {
        binding!!.llProgress.visibility = View.VISIBLE
        recurringDonationViewModel!!.saveRecurringRequest(request, token, object : GetCallBack {
            override fun getCallBack(success: Boolean, callBack_id: Int, `object`: Any?) {
                if (success) {
                    binding!!.llProgress.visibility = View.GONE
                    if (`object` != null) {
                        val responseModel = `object` as RecurringDonationResponse
                        navigateToRecurringDonationPayment(responseModel.resultData!!)
                    }
                } else {
                    try {
                        val errorBody = `object` as String
                        CommonUtils.showSnack(this@RecuringDonationActivity, this@RecuringDonationActivity, AppConstants.printSubsInDelimiters(errorBody), binding!!.root)
                    } catch (ex: Exception) {
                        CommonUtils.showSnack(this@RecuringDonationActivity, this@RecuringDonationActivity, "Error", binding!!.root)
                    }
                    binding!!.llProgress.visibility = View.GONE
                    Log.e("Error--->", "ErrorisOk=>" + success)
                    binding!!.tvSignIn.isClickable = true
                    binding!!.tvSignIn.alpha = 1f
                }
            }
        })

    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so the payment page becomes its
     * root and Back cannot return to this form; finish also closes this activity.
     */
    private fun navigateToRecurringDonationPayment(responseModel: String) {
        val intent = Intent(this@RecuringDonationActivity, WebPaymentActivity::class.java)
        intent.putExtra("paymentURL", responseModel)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }

    /**
     * On success the owner list is replaced with a fresh copy and the owner spinner is rebuilt; on
     * failure only the progress view is hidden, with no message.
     */
    private fun callOrganizationAPI() {
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)
        binding!!.llProgress.visibility = View.VISIBLE
        recurringDonationViewModel!!.getAllPartnersWithoutEmptyList(token.toString(), object : GetCallBack {
            override fun getCallBack(success: Boolean, callBack_id: Int, `object`: Any?) {
                if (success) {
                    binding!!.llProgress.visibility = View.GONE
                    if (`object` != null) {
                        val responseModel = `object` as PartnerWithoutEmotyListRespond
                        spnOrganizationList = ArrayList()
                        for (bean in responseModel.resultData!!) {
                            spnOrganizationList.add(bean)
                        }
                        manageSpinnerOwner()
                    }
                }else binding!!.llProgress.visibility = View.GONE

            }
        })
    }

    /**
     * The id must be numeric text, since toInt throws NumberFormatException otherwise; returns the
     * first project with that projectId, or null.
     */
    fun searchForProjctID(id:String ): OwnerProjectResponseModel.ResultBean?{
        val searchID = id.toInt()
        Log.i("Fifi",searchID.toString())
        val targetObject = spnProjectList.firstOrNull{ it.projectId == searchID}
        if (targetObject != null){
            val index = spnProjectList.indexOf(targetObject )
            return targetObject
        }else return null
    }
    /**
     * Same lookup over owners by id; returns the first match or null.
     */
    fun searchForOwnerID(id:String ): ResultBean?{
        val searchId = id.toInt()
        val targetObject = spnOrganizationList.firstOrNull{ it.id == searchId}
        if (targetObject != null){
            val index = spnOrganizationList.indexOf(targetObject )
            return targetObject

        }else return null
    }
    /**
     * If the preselected owner is found, it is moved to index 0, stored in spnOwner and its
     * projects are fetched; otherwise the placeholder label goes first. Example: owners [A(3),
     * B(7)] with initial "7" become [B, A] with spnOwner 7; with initial "0" the labels are
     * [select owner, A, B].
     */
    private fun manageSpinnerOwner() {
        Log.i("iamresu",searchForOwnerID(intialSelectedOwnerID).toString())
        val target = searchForOwnerID(intialSelectedOwnerID)
        var listType1 = ArrayList<String>()
        if (target == null){listType1.add((getString(
            R.string.select_owner)))}else{
            val index = spnOrganizationList.indexOf(target)
            val removeItem = spnOrganizationList.removeAt(index)
            spnOrganizationList.add(0,target)
            spnOwner = target.id
            fetchProjectList(intialSelectedOwnerID.toInt())
        }



        // Arabic lists every owner's Arabic name, while English skips owners whose English name is
        // null or empty, so they cannot be picked in English.
        if (AppConstants.current_lang.equals("Ar")) {
            if (spnOrganizationList.size - 1 >= 0) {
                for (i in 0..spnOrganizationList.size - 1) {
                    listType1.add("" + spnOrganizationList.get(i).organizationArabicName)
                }
            }
        } else {
            if (spnOrganizationList.size - 1 >= 0) {
                for (i in 0..spnOrganizationList.size - 1) {
                    if (!AppConstants.checkNullOrEmptryString(spnOrganizationList.get(i).organizationEnglishName.toString())) {
                        listType1.add("" + spnOrganizationList.get(i).organizationEnglishName)
                    }
                }
            }
        }

        binding!!.spinnerOwnerType.setItems(listType1)

        // The listener gets only the label text, which is mapped back to an owner id by name;
        // picking a real owner reloads that owner's projects, and picking the placeholder clears
        // spnOwner.
        binding!!.spinnerOwnerType.setOnItemSelectedListener { _, _, _, item ->
            if (("" + item) != getString(R.string.select_owner)) {
                spnOwner = findIndexFromOwnerList(spnOrganizationList, "" + item)
                fetchProjectList(spnOwner ?: 0)
            } else {
                spnOwner = 0
            }
        }
    }
    /**
     * Loads the projects of the given owner id. On success spnProjectList is replaced and the
     * project spinner rebuilt; on failure only the progress view is hidden, so the previous
     * project list stays.
     */
    private fun fetchProjectList(ownerid: Int) {
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)

        binding!!.llProgress.visibility = View.VISIBLE
        recurringDonationViewModel!!.getAllOwnerProjects(token.toString(), ownerid, object : GetCallBack {
            override fun getCallBack(success: Boolean, callBack_id: Int, `object`: Any?) {
                if (success) {
                    binding!!.llProgress.visibility = View.GONE
                    if (`object` != null) {
                        val responseModel = `object` as OwnerProjectResponseModel
                        spnProjectList = ArrayList()
                        for (bean in responseModel.resultData!!) {
                            spnProjectList.add(bean)
                        }
                        manageSpinnerProject()
                    }
                }
                else binding!!.llProgress.visibility = View.GONE
            }
        })

    }
    /**
     * Shows only the placeholder label, so the project spinner has content before any owner is
     * chosen.
     */
    fun setUpSpinnerProject(){
        projectList = ArrayList<String>()
        projectList.add(0,getString(R.string.select_proj))
        binding!!.spinnerProject.setItems(projectList)
    }
    /**
     * initialSelectedProjectID is searched only in the loaded owner's projects, so it is
     * preselected only if it belongs to that owner. Example: projects [P(10), Q(12)] with initial
     * "12" become [Q, P] and spnProject is 12; with no match the labels are [select project, P,
     * Q].
     */
    private fun manageSpinnerProject() {
        // projectList is reused across owners, so it is emptied before the new labels go in.
        projectList.clear()

        val target = searchForProjctID(initialSelectedProjectID)
        // With no matching project, the placeholder leads the list and nothing is chosen.
        if (target == null){projectList.add(0,getString(R.string.select_proj)); spnProject = 0}else{
            val index = spnProjectList.indexOf(target)
            val removeItem = spnProjectList.removeAt(index)
            spnProjectList.add(0,target)
            spnProject = target.projectId
        }
        // In English, an empty English name falls back to the Arabic name, so every project gets
        // exactly one label in both languages.
        if (AppConstants.current_lang.equals("Ar")) {
            if (spnProjectList.size - 1 >= 0) {
                for (i in 0..spnProjectList.size - 1) {
                    projectList.add("" + spnProjectList.get(i).arabicName)
                }
            }
        } else {
            if (spnProjectList.size - 1 >= 0) {
                for (i in 0..spnProjectList.size - 1) {
                    if (!AppConstants.checkNullOrEmptryString(spnProjectList.get(i).englishName.toString())) {
                        projectList.add("" + spnProjectList.get(i).englishName)
                    } else {
                        projectList.add("" + spnProjectList.get(i).arabicName)
                    }
                }
            }
        }
        binding!!.spinnerProject.setItems(projectList)

        // Maps the chosen label back to a projectId; the placeholder resets spnProject to 0 so
        // saving is blocked until a real project is picked.
        binding!!.spinnerProject.setOnItemSelectedListener { _, _, _, item ->
            if (("" + item) != getString(R.string.select_proj)) {
                spnProject = findIndexFromProjectList(spnProjectList, "" + item)
            } else {
                spnProject = 0
            }
        }
    }
    /**
     * Returns the projectId, not a position, of the first project whose name in the current
     * language matches the label; in English the Arabic name is also matched, since such labels
     * may come from the fallback.
     */
    private fun findIndexFromProjectList(spnProjectList: ArrayList<OwnerProjectResponseModel.ResultBean>, item: String): Int{
        var pos = -1
        if (AppConstants.current_lang.equals("Ar")) {
            for (i in spnProjectList.indices) {
                if (spnProjectList[i].arabicName == item) {
                    pos = i
                    break
                }
            }
            return spnProjectList[pos].projectId!!
        } else {
            for (i in spnProjectList.indices) {
                // Projects without an English name are listed by their Arabic name
                if (spnProjectList[i].englishName == item || spnProjectList[i].arabicName == item) {
                    pos = i
                    break
                }
            }
            return spnProjectList[pos].projectId!!
        }

    }

    /**
     * Returns the id of the first owner whose name in the current language equals the label; with
     * duplicate names the earlier owner wins.
     */
    private fun findIndexFromOwnerList(spnGovernateList: ArrayList<ResultBean>, item: String): Int{
        var pos = -1
        if (AppConstants.current_lang.equals("Ar")) {
            for (i in spnGovernateList.indices) {
                if (spnGovernateList[i].organizationArabicName == item) {
                    pos = i
                    break
                }
            }
            return spnGovernateList[pos].id!!
        } else {
            for (i in spnGovernateList.indices) {
                if (spnGovernateList[i].organizationEnglishName == item) {
                    pos = i
                    break
                }
            }
            return spnGovernateList[pos].id!!
        }
    }
    /**
     * Sets a white status bar in the "LIGHT" style, hides the profile, cart and recurring icons,
     * and makes the back arrow finish this screen.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(this,
            ContextCompat.getColor(this, android.R.color.white), "LIGHT")

        binding!!.header.imvProfile.visibility = View.GONE
        binding!!.header.cartView.visibility = View.GONE
        binding!!.header.imvBack.setOnClickListener { v: View? -> finish() }
        binding!!.header.recurringView.visibility = View.GONE
    }
}
