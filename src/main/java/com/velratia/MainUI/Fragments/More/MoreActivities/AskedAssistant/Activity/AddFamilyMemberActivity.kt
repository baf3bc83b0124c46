/*
 * Lets the user view, add and delete the family members of one seeker. onCreate reads the seeker's
 * civil ID, file number and name from MySharedPreferences and the seeker record from the
 * SEEKERDATA extra. The first onResume with a network then loads the marital and relationship
 * lookup lists, which feed both spinners and the member list adapter. Adding a member runs form
 * validation, then a civil ID check, then a multipart upload of two picked images, then a reload
 * of the member list. Binding, view model, lookup lists and seeker data sit in the companion
 * object, so deleteFamilyMemberByCivilId works only after onCreate has set them.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.example.FamilyRegMaritalStatusList
import com.example.example.FamilyRegRelationshipList
import com.example.example.SeekerAndFamilyDetailsRespons
import com.example.example.SeekerFamilyDataList
import com.example.example.SeekerFamilyDetails
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.velratia.MainUI.Data.AddFamilyRequestData
import com.velratia.MainUI.Data.FamilyMemberData
import com.velratia.MainUI.Data.ValidateCivilIdResponse
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Adapter.FamilyMemberListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityAddFamilyMemberBinding
import com.velratia.webApi.GetCallBack

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddFamilyMemberActivity : AppCompatActivity() {

    /**
     * Shared static state. onCreate assigns binding, mySharedPreferences, viewModel, activity and
     * context, so calling deleteFamilyMemberByCivilId before that throws
     * UninitializedPropertyAccessException. A newer instance overwrites these values for every
     * caller.
     */
    companion object{
        var civilId: String="";
        var fileNo: String="";
        /**
         * Replaced in onCreate and again by each successful getDetails. The delete flow edits its
         * seekerFamilyDetails list in place.
         */
        var seekerResponse: SeekerAndFamilyDetailsRespons.ResultBean? = SeekerAndFamilyDetailsRespons().result
        lateinit var binding: ActivityAddFamilyMemberBinding
        lateinit var mySharedPreferences: MySharedPreferences;
        lateinit var viewModel: AskedAssistantViewModel;
        var spnMaritalStatusList= ArrayList<FamilyRegMaritalStatusList>()
        var spnRelationshipStatusList= ArrayList<FamilyRegRelationshipList>()
        /**
         * Set to true in onCreate and cleared by the first onResume that has a network. The lookup
         * lists are therefore fetched once per creation, and the fetch is retried on a later
         * resume while offline.
         */
        var isCallAPI: Boolean?=false;
        lateinit var activity: AddFamilyMemberActivity;
        lateinit var context: Context;
        /**
         * Deletes a member on the server and then updates the local list without a reload. The
         * form stays hidden afterwards, and the add button is re-enabled only once the callback
         * runs.
         */
        fun deleteFamilyMemberByCivilId(familyMemberCivilId: String?){
            binding.llProgress.visibility=View.VISIBLE;
            binding.llAddFamilyData.visibility=View.GONE;
            binding.tvAddfamilyMember.alpha=0.5f
            binding.tvAddfamilyMember.isEnabled=false
            // The !! throws on a null civil ID before any request is sent.
            viewModel.deleteFamilyMember(binding.root,activity,activity,familyMemberCivilId!!,GetCallBack { isOk, requestCode, `object` ->
                if (isOk) {
                    binding.llProgress.visibility=View.GONE;
                    binding.tvAddfamilyMember.alpha=1.0f
                    binding.tvAddfamilyMember.isEnabled=true
                    val resp = `object` as FamilyMemberData
                    if (resp.success!! =="true") {
                        // With exactly one member, that entry is removed by position and the
                        // has-dependants flag is cleared. The civil ID is not matched in this
                        // case.
                        if (seekerResponse!!.seekerFamilyDetails.size==1){
                            mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants,false)
                            seekerResponse!!.seekerFamilyDetails.removeAt(0)
                        }else{
                            // With several members, the entry is located by comparing
                            // familyMemberCivilId with the deleted ID.
                            val indexF=findIndexFromCivilId(familyMemberCivilId,seekerResponse!!.seekerFamilyDetails);
                            seekerResponse!!.seekerFamilyDetails.removeAt(indexF)
                        }
                        // A new adapter and layout manager are built over the same, now shorter,
                        // list instead of notifying the old adapter.
                        var familyMemberListAdapter= FamilyMemberListAdapter(context,activity as AppCompatActivity,seekerResponse!!.seekerFamilyDetails,
                            spnMaritalStatusList,
                            spnRelationshipStatusList);
                        binding.rvFamilyMember.layoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                        binding.rvFamilyMember.itemAnimator= DefaultItemAnimator();
                        binding.rvFamilyMember.adapter=familyMemberListAdapter;
                    } else {
                        Log.e("Error--->", "ErrorisOk=>" + isOk);
                        CommonUtils.showSnack(activity,context,"Error",binding.root)
                    }
                }else{
                    binding.llProgress.visibility=View.GONE;
                    binding.tvAddfamilyMember.alpha=1.0f
                    binding.tvAddfamilyMember.isEnabled=true
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                    CommonUtils.showSnack(activity,context,"Error",binding.root)
                }
            })
        }

        /**
         * Returns the position of the first member whose civil ID equals item, or -1 when none
         * matches. The !! throws on a null list.
         */
        private fun findIndexFromCivilId(item: String?,list:ArrayList<SeekerFamilyDetails>?): Int {
            return list!!.indexOfFirst { it.familyMemberCivilId ==item }
        }
    }
    /**
     * Filled from preferences in onCreate. manageValidation sends its own local name, not this
     * field.
     */
    var fullName: String="";
    /**
     * Holds the chosen typeMasterId, not a spinner position. Zero means nothing is chosen, and
     * manageValidation rejects that.
     */
    var spnSocialStatus: Int?=0;
    var relationShipStatus: Int?=0;
    var fileBackGround: File?=null;
    var fileForGround: File?=null;
    /**
     * Set by selectBirthDate as month/day/year. An empty value blocks submission.
     */
    var birthDate: String?="";
    var day: Int?=0;
    var month: Int?=0;
    var year: Int?=0;
    var uriBackground: String="";
    var uriForeground: String="";
    /**
     * The launchers are created as properties because registerForActivityResult must run before
     * the activity reaches STARTED.
     */
    val launcherBackgroundImagePicker=registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The !! throws if an OK result carries no data URI.
            val uri = result.data?.data!!
            uriBackground=uri.toString();
            binding.imvBackground.setImageURI(uri);
            // The URI string is what validation checks, while the File built here with prefix cvb_
            // is what is uploaded.
            fileBackGround=AppConstants.fileFromContentUri(this, uri!!,"cvb_")
            Log.e("uri--->",""+uri)
            Log.e("fileBackGround--->",""+fileBackGround!!.name+" path"+fileBackGround!!.absolutePath)
        }
    }
    val launcherForgroundImagePicker=registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data!!
            uriForeground=uri.toString();
            Log.e("uri--->",""+uri)
            binding.imvForGround.setImageURI(uri);
            // Same as the background picker, with prefix cvf_. This File becomes the second upload
            // part.
            fileForGround=AppConstants.fileFromContentUri(this, uri!!,"cvf_")
            Log.e("uri--->",""+uri)
            Log.e("fileForGround--->",""+fileForGround!!.name+" path"+fileForGround!!.absolutePath)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAddFamilyMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences=MySharedPreferences.getInstance(this);
        viewModel=ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
        // Prefilled fields show the seeker's details, and the same values go into the companion
        // fields used by getDetails.
        binding.etCivilNo.setText(""+mySharedPreferences.getString(MySharedPreferences.KEY_CIVIL_ID,""));
        binding.etileNo.setText(""+mySharedPreferences.getString(MySharedPreferences.KEY_FILE_NUMBER,""));
        binding.etName.setText(""+mySharedPreferences.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME,""));
        civilId=""+mySharedPreferences.getString(MySharedPreferences.KEY_CIVIL_ID,"")
        fileNo=""+mySharedPreferences.getString(MySharedPreferences.KEY_FILE_NUMBER,"")
        fullName=""+mySharedPreferences.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME,"")
        // When the extra is missing, the concatenation yields the text "null", which Gson parses
        // to a null result.
        seekerResponse= Gson().fromJson(
            ""+intent.getStringExtra("SEEKERDATA"),SeekerAndFamilyDetailsRespons.ResultBean::class.java)
        activity=this;
        context=this;
        isCallAPI=true;
        binding.rvFamilyMember.setNestedScrollingEnabled(false)
        manageHeader();
        manageClicks();
    }
    /**
     * Skips the lookup fetch while offline and shows a snackbar instead, so the fetch waits for a
     * later resume.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (isCallAPI == true){
                isCallAPI=false;
                getSpinnerData();
            }
        } else {
            CommonUtils.showSnack(this,this,getString(R.string.noInternet),binding.root)
            Log.e("","No internet")
        }
    }
    private fun manageSpinner(){
        manageSpinnerSocialStatus();
        manageSpinnerRelationShipStatus();
    }
    /**
     * Builds the spinner labels as a prompt followed by one name per marital entry. Labels follow
     * the list order, so label k maps to list entry k-1.
     */
    private  fun manageSpinnerSocialStatus(){
        val spnSocialStatusListName= arrayListOf<String>()
        spnSocialStatusListName.add(getString(R.string.Socialstatus));
        // In Arabic mode every entry shows typeMasterName. Other languages show
        // typeMasterNameEnglish unless checkNullOrEmptryString flags it, and then fall back to
        // typeMasterName.
        if (AppConstants.current_lang == "Ar") {
            for (j in 0..spnMaritalStatusList.size - 1) {
                spnSocialStatusListName.add("" + spnMaritalStatusList[j].typeMasterName);
            }
        } else {
            for (j in 0..spnMaritalStatusList.size - 1) {
                // The template turns a null English name into the text "null" before the check
                // runs.
                if (!AppConstants.checkNullOrEmptryString("${ spnMaritalStatusList[j].typeMasterNameEnglish}")){
                    spnSocialStatusListName.add("" + spnMaritalStatusList[j].typeMasterNameEnglish);
                }else{
                    spnSocialStatusListName.add("" + spnMaritalStatusList[j].typeMasterName);
                }
            }
        }
        binding.spinnerSocialStatus.setItems(spnSocialStatusListName)
        // A selection is mapped back to an ID by its label text, not by its position. Duplicate
        // labels therefore resolve to the first matching entry.
        binding.spinnerSocialStatus.setOnItemSelectedListener { view, position, id, item ->
            if (item.toString() != getString(R.string.Socialstatus)) {
                // Example: a list of two entries with IDs 3 and 5 gives the labels [prompt, A, B].
                // Picking B looks up that label and stores 5.
                spnSocialStatus=findIndexFromMaritalStatusList(spnMaritalStatusList, item.toString())
                Snackbar.make(view, "Clicked $item", Snackbar.LENGTH_LONG).show()
            }else{
                // Choosing the prompt resets the field to 0, the "not chosen" value.
                spnSocialStatus=0;
            }
        }
    }
    /**
     * Despite its name, this returns the typeMasterId of the first entry whose name matches the
     * item. Arabic mode matches typeMasterName and other languages match the shown name, which is
     * typeMasterNameEnglish or, when that is empty, typeMasterName. It
     * throws when the name is absent, because indexOfFirst gives -1.
     */
    private fun findIndexFromMaritalStatusList(list: ArrayList<FamilyRegMaritalStatusList>, item: String): Int {
        return if (AppConstants.current_lang == "Ar") {
            list[list.indexOfFirst { it.typeMasterName ==item }].typeMasterId!!
        } else
            list[list.indexOfFirst { it.typeMasterNameEnglish == item || (AppConstants.checkNullOrEmptryString("${it.typeMasterNameEnglish}") && it.typeMasterName == item) }].typeMasterId!!
    }
    /**
     * Mirrors manageSpinnerSocialStatus for relationship entries. This selection is never checked
     * by manageValidation, so 0 can be submitted.
     */
    private  fun manageSpinnerRelationShipStatus(){
        val spnRelationshipStatusListName= arrayListOf<String>()
        spnRelationshipStatusListName.add(getString(R.string.RelationshipStatus));
        if (AppConstants.current_lang == "Ar") {
            for (j in 0..spnRelationshipStatusList.size - 1) {
                spnRelationshipStatusListName.add("" + spnRelationshipStatusList[j].typeMasterName);
            }
        } else {
            for (j in 0..spnRelationshipStatusList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString("${spnRelationshipStatusList[j].typeMasterNameEnglish}")){
                    spnRelationshipStatusListName.add("" + spnRelationshipStatusList[j].typeMasterNameEnglish);
                }else{
                    spnRelationshipStatusListName.add("" + spnRelationshipStatusList[j].typeMasterName);
                }
            }
        }
        binding.spinnerRelationShipStatus.setItems(spnRelationshipStatusListName)
        binding.spinnerRelationShipStatus.setOnItemSelectedListener { view, position, id, item ->
            if (item.toString() != getString(R.string.RelationshipStatus)) {
                relationShipStatus= findIndexFromRelationShipStatusList(spnRelationshipStatusList, item.toString())
                Snackbar.make(view, "Clicked $item", Snackbar.LENGTH_LONG).show()
            }else{
                relationShipStatus=0;
            }
        }
    }
    /**
     * Relationship counterpart of the marital lookup, with the same label matching per language. A
     * label that matches no entry gives index -1, and the list access throws.
     */
    private fun findIndexFromRelationShipStatusList(list: ArrayList<FamilyRegRelationshipList>, item: String): Int {
        return if (AppConstants.current_lang == "Ar") {
            list[list.indexOfFirst { it.typeMasterName ==item }].typeMasterId!!
        } else
            list[list.indexOfFirst { it.typeMasterNameEnglish == item || (AppConstants.checkNullOrEmptryString("${it.typeMasterNameEnglish}") && it.typeMasterName == item) }].typeMasterId!!
    }
    /**
     * Wires the two image pickers, the date field, the submit button and the button that reveals
     * the add form.
     */
    private fun manageClicks(){
        binding.imvBackground.setOnClickListener(View.OnClickListener {
            // The picker offers camera and gallery from a dialog, limits gallery files to PNG and
            // JPEG, and caps the result at 320 by 320. The picker intent goes through the launcher
            // so the result reaches the handler above.
            ImagePicker.with(this).maxResultSize(320,320,true)
                .galleryMimeTypes(arrayOf("image/png","image/jpg","image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog { launcherBackgroundImagePicker.launch(it) }
        })
        binding.imvForGround.setOnClickListener(View.OnClickListener {
            ImagePicker.with(this).maxResultSize(320,320,true)
                .galleryMimeTypes(arrayOf("image/png","image/jpg","image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog { launcherForgroundImagePicker.launch(it) }
        })
        binding.flDate.setOnClickListener(View.OnClickListener { selectBirthDate() })
        binding.tvUploadAndSave.setOnClickListener(View.OnClickListener {
            manageValidation();
        })
        // Only shows the form. The delete and submit flows hide it again.
        binding.tvAddfamilyMember.setOnClickListener(View.OnClickListener {
            binding.llAddFamilyData.visibility=View.VISIBLE;
        })
    }

    /**
     * Checks run in a fixed order (name, civil ID, social status, birth date, background,
     * foreground), and only the first missing item is reported. When every check passes, the
     * request and two file parts are built and handed to callValidate.
     */
    private fun manageValidation() {
        // These locals shadow the fullName property, so the name typed for the new member is what
        // gets sent.
        var fullName: String="";
        var civilID: String="";
        fullName=binding.etFamilyMemberName.text.toString();
        civilID=binding.etFamilyMemberCivilNo.text.toString();
       if (fullName.isEmpty()  || civilID.isEmpty()) {
           if (fullName.isEmpty()){
               CommonUtils.showSnack(this,this,getString(R.string.NameValidation),binding.root)
           }else{
               if (civilID.isEmpty()){
                   CommonUtils.showSnack(this,this,getString(R.string.civilValidation),binding.root)
               }
           }
        } else {
            // An ID of 0 means no social status was picked, whether the prompt was chosen or
            // nothing was selected.
            if (spnSocialStatus!=0) {
                if (birthDate!!.isEmpty() || uriBackground.isEmpty()
                    || uriForeground.isEmpty()
                ) {
                    if (birthDate!!.isEmpty()) {
                        CommonUtils.showSnack(this, this, getString(R.string.dateOfBirthValidation), binding.root)
                    } else {
                        if (uriBackground.isEmpty()){
                            CommonUtils.showSnack(this, this, getString(R.string.backgroundValidation), binding.root)
                        }else{
                            if (uriForeground.isEmpty()) {
                                CommonUtils.showSnack(
                                    this,
                                    this,
                                    getString(R.string.foregroundValidation),
                                    binding.root
                                )
                            }
                        }
                    }

                } else {
                    val addPeresonalInfoReq=AddFamilyRequestData();
                    addPeresonalInfoReq.fileNumber=fileNo;
                    addPeresonalInfoReq.familymemberName=fullName;
                    addPeresonalInfoReq.familymemberCivilId=civilID;
                    // IDs are sent as their decimal text, for example 5 becomes "5".
                    addPeresonalInfoReq.familymembermaritalStatus= "$spnSocialStatus"
                    addPeresonalInfoReq.familymemberrelationshipStatus="$relationShipStatus";
                    addPeresonalInfoReq.familymemberDateOfBirth=birthDate!!;
                    val body_property_background = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileBackGround!!)
                    val body_property_foreGround = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileForGround!!)
                    addPeresonalInfoReq.civilidimages= arrayListOf();
                    // adds to a copy, so civilidimages itself stays empty
                    addPeresonalInfoReq.civilidimages.toMutableList().add(body_property_background);
                    addPeresonalInfoReq.civilidimages.toMutableList().add(body_property_foreGround);
                    // The part list is built from the two absolute paths, background first and
                    // foreground second, so every array slot is filled.
                    val filesTobeSent= arrayListOf<String>();
                    filesTobeSent.add(fileBackGround!!.absolutePath);
                    filesTobeSent.add(fileForGround!!.absolutePath);
                    val partsAll = arrayOfNulls<MultipartBody.Part>(filesTobeSent.size)
                    for (i in 0..filesTobeSent.size-1) {
                        var file = File(filesTobeSent[i])
                        var requestBody= RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file);
                        // Both parts use the form field name civilidimages, and the server tells
                        // them apart only by order and file name.
                        partsAll[i]= MultipartBody.Part.createFormData("civilidimages", file.name, requestBody);
                    }
                    callValidate(addPeresonalInfoReq,partsAll);
                }
            }else{
                CommonUtils.showSnack(this,this,getString(R.string.socialStatusValidation),binding.root)
            }
        }
    }

    /**
     * Hides the form, shows progress and disables the add button before asking the server about
     * the civil ID. Every branch except a successful check re-enables the button.
     */
    private fun callValidate(addPeresonalInfoReq: AddFamilyRequestData,files: Array<MultipartBody.Part?>) {
        binding.llProgress.visibility=View.VISIBLE;
        binding.llAddFamilyData.visibility=View.GONE;
        binding.tvAddfamilyMember.alpha=0.5f
        binding.tvAddfamilyMember.isEnabled=false
        viewModel.validateCivilId(binding.root,
            this,
            this,
            addPeresonalInfoReq.familymemberCivilId,
            GetCallBack { isOk, requestCode, `object` ->
                if (isOk) {
                    binding.llProgress.visibility=View.GONE;
                    val resp = `object` as ValidateCivilIdResponse
                    if (resp.success!! =="true") {
                        // Submission goes ahead only when the result reports both isValidCivilId
                        // and isAlreadyExist as true. Otherwise the server's errorMsg is shown as
                        // a toast, and a null isAlreadyExist throws.
                        if (resp.result!!.isValidCivilId && resp.result!!.isAlreadyExist!!) {
                            callSubmit(addPeresonalInfoReq,files);
                        } else {
                            CommonUtils.showToast(this,""+resp.result!!.errorMsg)
                            binding.tvAddfamilyMember.alpha=1.0f
                            binding.tvAddfamilyMember.isEnabled=true
                        }
                    }else {
                        Log.e("Error--->","ErrorisOk=>"+isOk)
                        binding.tvAddfamilyMember.alpha=1.0f
                        binding.tvAddfamilyMember.isEnabled=true
                    }
                }else{
                    binding.llProgress.visibility=View.GONE;
                    binding.tvAddfamilyMember.alpha=1.0f
                    binding.tvAddfamilyMember.isEnabled=true
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                }
            })
    }

    /**
     * Clears the form state before the upload is sent, so a failed upload leaves an empty form.
     * The parts were built earlier, so nulling the File fields here does not affect them.
     */
    private fun callSubmit(addPeresonalInfoReq: AddFamilyRequestData,files: Array<MultipartBody.Part?>) {
        binding.etFamilyMemberName.setText("")
        binding.etFamilyMemberCivilNo.setText("")
        // The relationship spinner and its ID are reset, while the social status selection and
        // spnSocialStatus keep their last values.
        binding.spinnerRelationShipStatus.selectedIndex=0
        relationShipStatus=0
        birthDate="";
        uriBackground="";
        uriForeground="";
        fileBackGround= null;
        fileForGround= null;
        binding.llProgress.visibility=View.VISIBLE;
        binding.llAddFamilyData.visibility=View.GONE;
        binding.tvAddfamilyMember.alpha=0.5f
        binding.tvAddfamilyMember.isEnabled=false
        binding.imvBackground.setImageResource( R.mipmap.image_place_holder_ic);
        binding.imvForGround.setImageResource( R.mipmap.image_place_holder_ic);
        // requireNoNulls turns the parts array into a non-null array and throws if any slot is
        // null. Every slot was filled in manageValidation.
        viewModel.addFamilyMember(binding.root,
            this,
            this,
            addPeresonalInfoReq,files.requireNoNulls(),
            GetCallBack { isOk, requestCode, `object` ->
                if (isOk) {
                    binding.llProgress.visibility=View.GONE;
                    binding.tvAddfamilyMember.alpha=1.0f
                    binding.tvAddfamilyMember.isEnabled=true
                    val resp = `object` as FamilyMemberData
                    if (resp.success!! =="true") {
                        // On success the dependants flag is set to true, and getDetails reloads
                        // the list from the server.
                        mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants,true)
                        CommonUtils.showToast(this,getString(R.string.Data_inserted_successfully))
                        getDetails();
                    } else {
                        Log.e("Error--->","ErrorisOk=>"+isOk)
                        CommonUtils.showSnack(this,this,"Error",binding.root)
                    }
                }else{
                    binding.llProgress.visibility=View.GONE;
                    binding.tvAddfamilyMember.alpha=1.0f
                    binding.tvAddfamilyMember.isEnabled=true
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                    CommonUtils.showSnack(this,this,"Error",binding.root)
                }
            })
    }


    /**
     * Sets a white status bar and the header title, and swaps the profile icon for a logout icon.
     */
    private fun manageHeader(){
        AppConstants.setStausbarcolor(this,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT");//change status bar color
        binding.header.imvProfile.visibility= View.VISIBLE;
        binding.header.cartView.visibility= View.VISIBLE;
        binding.header.imvBack.visibility= View.VISIBLE;
        binding.header.tvSkip.visibility= View.GONE;
        binding.header.tvTitle.setText(getString(R.string.familyMemberData));
        binding.header.imvBack.setOnClickListener(View.OnClickListener { finish() })
        binding.header.imvProfile.setImageDrawable(ContextCompat.getDrawable(this,
            R.drawable.ic_logout));
        binding.header.imvBack.setOnClickListener(View.OnClickListener { finish() })
        // Logging out clears the assistant login flag, the seeker's civil ID, file number, name
        // and the dependants flag. It then opens AskedAssistantLoginActivity and finishes this
        // screen.
        binding.header.imvProfile.setOnClickListener(View.OnClickListener {
            mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN,false);
            mySharedPreferences.putString(MySharedPreferences.KEY_CIVIL_ID,"");
            mySharedPreferences.putString(MySharedPreferences.KEY_FILE_NUMBER,"");
            mySharedPreferences.putString(MySharedPreferences.KEY_MEMBER_FULL_NAME,"");
            mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants,false)
            val intent = Intent(this, AskedAssistantLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish();
        })

    }

    /**
     * Opens a date picker set to today's date. The chosen date is stored both as text and as
     * separate day, month and year fields.
     */
    private fun selectBirthDate() {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        DatePickerDialog(this, { datePicker: DatePicker?, year1: Int, month1: Int, dayOfMonth: Int ->
            var monthWithZero=""
            // DatePicker months are zero-based, so one is added. Only the month is zero-padded: 5
            // March 2001 gives month1 2 and the text "03/5/2001".
            val m=month1 + 1;
            monthWithZero="$m"
            if (monthWithZero.length==1){
                monthWithZero="0$m";
            }
            birthDate = "$monthWithZero/$dayOfMonth/$year1"
            binding.TvBirthDate.text=birthDate;
            this.day=dayOfMonth;
            this.month = month1 + 1
            this.year = year1
        }, year, month, day).show()
    }

    /**
     * Fetches the marital and relationship lookup lists and stores them in the companion. On
     * success it starts getDetails and builds the spinners.
     */
    fun getSpinnerData() {
        binding.llProgress.visibility=View.VISIBLE;
        viewModel.SeekerFamilyDataListList(binding.root, this, this,
            GetCallBack { isOk, requestCode, `object` ->
                if (isOk) {
                    binding.llProgress.visibility=View.GONE;
                    val resp = `object` as SeekerFamilyDataList
                    if (resp.success!! =="true") {
                        // The companion lists are replaced by the lists from the response, and
                        // later adapters are constructed with these list objects.
                        spnMaritalStatusList= ArrayList<FamilyRegMaritalStatusList>()
                        spnMaritalStatusList=resp.result!!.familyRegMaritalStatusList
                        spnRelationshipStatusList= ArrayList<FamilyRegRelationshipList>()
                        spnRelationshipStatusList=resp.result!!.familyRegRelationshipList
                        // getDetails returns before its request completes, so the spinners are
                        // built first. The adapter then receives lists that are already filled.
                        getDetails();
                        manageSpinner();
                    } else {
                        Log.e("Error--->","ErrorisOk=>"+isOk)
                    }
                }else{
                    binding.llProgress.visibility=View.GONE;
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                }
            })
    }

    /**
     * Reloads the seeker and family record for the stored civil ID and file number. On success it
     * replaces seekerResponse and attaches a new adapter. Failures are only logged.
     */
    private fun getDetails(){
        binding.llProgress.visibility= View.VISIBLE;
        viewModel.getSeekerAndFamilyDetails(binding.root, context, activity, civilId, fileNo,
            GetCallBack { isOk, requestCode, `object` ->
                if (isOk) {
                    binding.llProgress.visibility= View.GONE;
                    val resp = `object` as SeekerAndFamilyDetailsRespons
                    if (resp.success!! =="true") {
                        seekerResponse=resp.result;
                        // The activity and context come from the companion, so they belong to
                        // whichever instance ran onCreate last.
                        var familyMemberListAdapter= FamilyMemberListAdapter(context,activity as AppCompatActivity,seekerResponse!!.seekerFamilyDetails,spnMaritalStatusList,spnRelationshipStatusList);
                        binding.rvFamilyMember.layoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                        binding.rvFamilyMember.itemAnimator= DefaultItemAnimator();
                        binding.rvFamilyMember.adapter=familyMemberListAdapter;
                    } else {
                        Log.e("Error--->","ErrorisOk=>"+isOk)
                    }
                }else{
                    binding.llProgress.visibility=View.GONE;
                    Log.e("Error--->","ErrorisOk=>"+isOk)
                }
            })
    }
}
