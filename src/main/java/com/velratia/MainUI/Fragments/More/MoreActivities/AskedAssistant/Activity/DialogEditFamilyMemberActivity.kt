/*
 * Edits an existing family member whose record arrives as JSON in the intent extra "resultData".
 * The form is prefilled with the name, civil number, birth date and two spinners. The two civil ID
 * images are downloaded into local files, so the form can be resubmitted without picking them
 * again. Tapping either image opens a picker whose result replaces that side's file and uri
 * string. Update validates the fields and builds a multipart request; callSubmit clears the form,
 * shows progress and passes the request to the view model. Every branch of the callback finishes
 * the activity, whatever the outcome.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.example.example.FamilyRegMaritalStatusList
import com.example.example.FamilyRegRelationshipList
import com.example.example.SeekerFamilyDetails
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import com.velratia.MainUI.Data.AddFamilyRequestData
import com.velratia.MainUI.Data.FamilyMemberData
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.DlgUpdateFamilyMemberDataBinding
import com.velratia.webApi.GetCallBack
import com.squareup.picasso.Picasso

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The fields hold form state shared by onCreate, the background download blocks, the two picker
 * launchers, the spinner listeners and manageValidation.
 */
class DialogEditFamilyMemberActivity : AppCompatActivity() {
    lateinit var binding: DlgUpdateFamilyMemberDataBinding
    /**
     * These are the local files that get uploaded. They are set by the download in onCreate or by
     * a picker result, and callSubmit sets both back to null.
     */
    var fileBackGround: File? = null
    var fileForGround: File? = null
    private var mySharedPreferences: MySharedPreferences? = null
    private lateinit var viewModel: AskedAssistantViewModel
    /**
     * Holds the typeMasterId of the chosen marital status, or 0 while the prompt entry is
     * selected. manageValidation refuses to submit while it is 0.
     */
    var spnSocialStatus: Int? = 0
    /**
     * Holds the typeMasterId of the chosen relationship, or 0 for the prompt entry. It may also be
     * null when the record has no relationship. Validation does not check it.
     */
    var relationShipStatus: Int? = 0
    /**
     * Holds the birth date as MM/dd/yyyy. It stays empty until onCreate converts the stored date
     * or the date picker sets it.
     */
    var birthDate: String? = ""
    /**
     * day, month and year are written only by the date picker callback, and month is stored
     * 1-based.
     */
    var day: Int? = 0
    var month: Int? = 0
    var year: Int? = 0
    /**
     * A non-empty value marks that side as having an image. After a download it holds a file path;
     * after picking it holds a content uri string. manageValidation checks only whether it is
     * empty.
     */
    var uriBackground: String = ""
    var uriForeground: String = ""
    var resultData:SeekerFamilyDetails?=SeekerFamilyDetails()
    /**
     * Both lists are replaced in onCreate by the shared lists from AppConstants. The spinners
     * translate between names and ids through them.
     */
    var spnMaritalStatusList: ArrayList<FamilyRegMaritalStatusList>? =ArrayList()
    var spnRelationshipStatusList: ArrayList<FamilyRegRelationshipList>? =ArrayList()
    var fileNo:String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every later step writes to its views.
        binding = DlgUpdateFamilyMemberDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passed to Picasso as the context inside the blocks posted to the main thread.
        val activity = this
        mySharedPreferences = MySharedPreferences.getInstance(this)
        viewModel = ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
        // The file number is read once from preferences with "" as the default, and it is sent
        // unchanged in the request.
        fileNo= mySharedPreferences!!.getString(MySharedPreferences.KEY_FILE_NUMBER, "").toString()

        val gson = Gson()
        // Every later step reads resultData with !!, so the activity depends on this extra being
        // valid JSON for the record.
        resultData=gson.fromJson(intent.getStringExtra("resultData").toString(),SeekerFamilyDetails::class.java)
        spnMaritalStatusList=AppConstants.spnMaritalStatusList
        spnRelationshipStatusList=AppConstants.spnRelationshipStatusList
        // The stored timestamp is converted to the picker's format. For example,
        // "1990-05-07T00:00:00" becomes "05/07/1990".
        if (resultData!!.familyMemberDateOfBirth!=null){
            if (!AppConstants.checkNullOrEmptryString(""+resultData!!.familyMemberDateOfBirth)){
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
                var date: Date = inputFormat.parse(resultData!!.familyMemberDateOfBirth)
                val outputText = outputFormat.format(date)
                birthDate=""+outputText
                binding.TvBirthDate.setText(""+birthDate)
            }
        }

        binding.etFamilyMemberName.setText("" + resultData!!.familyMemberName)
        binding.etFamilyMemberCivilNo.setText("" + resultData!!.familyMemberCivilId)
        // The marital status id is force-unwrapped, so a record without it throws here.
        spnSocialStatus = resultData!!.familyMemberMaritalStatus!!
        manageSpinnerSocialStatus(resultData!!.familyMemberMaritalStatus!!)

        // spnRelationshipStatus
        relationShipStatus = resultData!!.familyMemberRelationshipStatus
        // The relationship id can be null. findItemFromIdRelationShipStatus then gets the string
        // "null" and falls back to the prompt entry.
        manageSpinnerRelationShipStatus(resultData!!.familyMemberRelationshipStatus)

            // The back image is downloaded only when the record has a URL for it.
            if (!AppConstants.checkNullOrEmptryString(resultData!!.civilIdBackImageURL.toString()))
                try {
                    // Each image gets its own single-thread executor. The task shuts the executor
                    // down after its one download, so the thread does not linger.
                    val executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    var image: Bitmap? = null
                    executor.execute {

                        // This runs on the background thread, keeping the network download off the
                        // main thread.
                        image = CommonUtils.getBitmapFromURL(resultData!!.civilIdBackImageURL)
                        executor.shutdown()
                        // File saving and view updates are posted to the main looper because the
                        // views may only be touched there.
                        handler.post{
                            try {
                                // If the download produced no bitmap, image!! throws and the catch
                                // below logs it. fileBackGround and uriBackground then stay unset,
                                // so validation asks for the back image to be picked.
                                fileBackGround = CommonUtils.saveBitmapToFile(image!!, "cvb_" + Calendar.getInstance().timeInMillis)
                                uriBackground= fileBackGround!!.toString()
                                // Picasso fetches the URL again for display. It shows the
                                // no_imgage drawable if that load fails.
                                Picasso.with(activity)
                                    .load(resultData!!.civilIdBackImageURL).error(R.drawable.no_imgage).into(binding.imvBackground)
                            }catch (e1:Exception){
                                e1.printStackTrace()
                            }

                        }
                    }
                }catch (e:Exception){
                    // This catch covers only creating and submitting the task. An exception thrown
                    // inside the background block is not caught here.
                    e.printStackTrace()
                }

        // The front image follows the same steps as the back one, but it stores the absolute path
        // in uriForeground.
        if (!AppConstants.checkNullOrEmptryString(resultData!!.civilIdFrontImageURL.toString()))
            try {
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                var image: Bitmap? = null
                executor.execute {

                    image = CommonUtils.getBitmapFromURL(resultData!!.civilIdFrontImageURL)
                    executor.shutdown()
                    handler.post{
                        try {
                            fileForGround = CommonUtils.saveBitmapToFile(image!!, "cvf_" + Calendar.getInstance().timeInMillis)
                            uriForeground= fileForGround!!.absolutePath
                            Picasso.with(activity)
                                .load(resultData!!.civilIdFrontImageURL).error(R.drawable.no_imgage).into(binding.imvForGround)
                        }catch (e1:Exception){
                            e1.printStackTrace()
                        }

                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        //birth date
        binding.flDate.setOnClickListener {
            // Tapping the date frame opens a picker that overwrites birthDate.
            selectBirthDate()
        }
        // The picker offers camera or gallery, limits gallery files to png, jpg and jpeg, and caps
        // the result at 320x320. The resulting intent goes to the back-image launcher.
        binding.imvBackground.setOnClickListener {
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    launcherBackgroundImagePicker.launch(it)
                }
        }
        // The same picker setup is used for the front image, with its result routed to the
        // front-image launcher.
        binding.imvForGround.setOnClickListener {
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    launcherForgroundImagePicker.launch(it)
                }
        }

            // The button label is set to Update before its click handler is attached.
            binding.tvUpdate.text=getString(R.string.Update)
            binding.tvUpdate.setOnClickListener {
                manageValidation()
            }
            binding.tvCancel.setOnClickListener {
            }

    }

    /**
     * Submits only when all six checks pass. Otherwise it shows one snackbar for the first check
     * that fails, in this order: name, civil number, marital status, birth date, back image, front
     * image.
     */
    private fun manageValidation() {
        var name = binding.etFamilyMemberName.text.toString()
        var civill = binding.etFamilyMemberCivilNo.text.toString()
        // The two uri strings stand in for "an image is present"; the files themselves are read
        // with !! further down.
        if (name.isNotEmpty() && civill.isNotEmpty() && spnSocialStatus != 0 && birthDate!!.isNotEmpty() && uriBackground.isNotEmpty() && uriForeground.isNotEmpty()) {

            val requestData = AddFamilyRequestData()
            requestData.fileNumber = "" + fileNo
            requestData.familymemberName = "" + name
            requestData.familymemberCivilId = civill
            // Ids are sent as strings, so an unset status becomes "0".
            requestData.familymembermaritalStatus = "" + spnSocialStatus
            requestData.familymemberrelationshipStatus = "" + relationShipStatus
            requestData.familymemberDateOfBirth = birthDate!!
            val requestFileBackground =   RequestBody.create("multipart/form-data".toMediaTypeOrNull(),
                fileBackGround!!
            );
            val requestFileForground =   RequestBody.create("multipart/form-data".toMediaTypeOrNull(),
                fileForGround!!
            );
            requestData.civilidimages= ArrayList()
            requestData.civilidimages.toMutableList().add(requestFileBackground)
            requestData.civilidimages.toMutableList().add(requestFileForground)

            // The paths are listed back first, then front, and that order sets the order of the
            // upload parts.
            var imagesList = ArrayList<String>()
            imagesList.add("" + fileBackGround!!.absolutePath)
            imagesList.add("" + fileForGround!!.absolutePath)

            // One part is built per path. Each part is named "civilidimages" and carries its
            // file's own name, so the server receives two parts under that one field name.
            var parts1: Array<MultipartBody.Part?> = arrayOfNulls(imagesList.size)
            for ((indx, element) in imagesList.withIndex()) {
                val file = File(element)
                val reqFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file);
                parts1[indx] = MultipartBody.Part.createFormData("civilidimages", file.name, reqFile)
            }

            // The cast to a non-null array holds because the loop fills every slot.
            callSubmit(requestData, parts1 as Array<MultipartBody.Part>)
        } else {
            // The nested else chain reports only the first failing field, matching the order of
            // the combined check above.
            if (name.isEmpty()) {
                val msg = getString(R.string.NameValidation)
                CommonUtils.showSnack(this, this, msg, binding.root)
            } else {
                if (civill.isEmpty()) {
                    val msg = getString(R.string.civilValidation)
                    CommonUtils.showSnack(this, this, msg, binding.root)
                } else {
                    if (spnSocialStatus==0) {
                        val msg = getString(R.string.socialStatusValidation)
                        CommonUtils.showSnack(this, this, msg, binding.root)
                    } else {
                        if (birthDate!!.isEmpty()) {
                            val msg = getString(R.string.dateOfBirthValidation)
                            CommonUtils.showSnack(this, this, msg, binding.root)
                        } else {
                            if (uriBackground.isEmpty()) {
                                val msg = getString(R.string.backgroundValidation)
                                CommonUtils.showSnack(this, this, msg, binding.root)
                            } else {
                                if (uriForeground.isEmpty()) {
                                    val msg = getString(R.string.foregroundValidation)
                                    CommonUtils.showSnack(this, this, msg, binding.root)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the form state and image previews before the call, so a later edit needs the images
     * and the date chosen again.
     */
    private fun callSubmit(requestData: AddFamilyRequestData, files: Array<MultipartBody.Part>) {
        binding.etFamilyMemberName.setText("");binding.etFamilyMemberCivilNo.setText("")
        relationShipStatus =0; birthDate=""; uriBackground=""
        uriForeground=""; fileForGround = null;fileBackGround = null
        // The progress view is shown while the form and the update button are hidden, which
        // prevents a second submit while the call is running.
        binding.llProgress.visibility=View.VISIBLE
        binding.llAddFamilyData.visibility=View.GONE
        binding.tvUpdate.visibility=View.GONE

        binding.imvBackground.setImageResource(R.mipmap.image_place_holder_ic)
        binding.imvForGround.setImageResource(R.mipmap.image_place_holder_ic)

        // The view model performs the upload and reports back through GetCallBack with a success
        // flag and the parsed response.
        viewModel.updateFamilyMember(binding.root,this,this, requestData, files, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, andWhat: Int, obj: Any?) {
                // isOk only means a response arrived. The success field still decides whether the
                // update took effect.
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    val obj = obj as FamilyMemberData
                    // success is compared as the string "true", and obj.success!! throws if the
                    // response has no success field.
                    if (obj.success!! == "true"){
                        CommonUtils.showToast(this@DialogEditFamilyMemberActivity,""+getString(R.string.Data_updated_successfully))
                        // Sets the companion flag AddFamilyMemberActivity.isCallAPI before
                        // finishing.
                        AddFamilyMemberActivity.isCallAPI=true
                        finish()
                    }else {
                        // When the call succeeded but was rejected, this branch restores the
                        // button and shows "Error", yet still finishes.
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding.tvUpdate.visibility=View.VISIBLE
                        CommonUtils.showSnack(this@DialogEditFamilyMemberActivity,this@DialogEditFamilyMemberActivity, "Error", binding.root)
                        finish()
                    }
                } else {
                    // A failed call also hides the progress view, restores the button, shows
                    // "Error" and finishes.
                    binding.llProgress.visibility=View.GONE
                    binding.tvUpdate.visibility=View.VISIBLE
                    Log.e("Error--->", "ErrorisOk=>$isOk")
                    CommonUtils.showSnack(this@DialogEditFamilyMemberActivity,this@DialogEditFamilyMemberActivity, "Error", binding.root)
                    finish()
                }
            }
        })
    }

    /**
     * Opens a date picker that starts on today's date. Choosing a date stores it and shows it in
     * TvBirthDate.
     */
    fun selectBirthDate() {
        val c: Calendar = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val month = ("" + (monthOfYear + 1)).let {
                    // Only the month is zero-padded. Picking 7 March 2000 gives monthOfYear 2, the
                    // month "03", and birthDate "03/7/2000".
                    if (it.length == 1)
                        "0$it"
                    else it
                }
                birthDate = month + "/" + dayOfMonth + "/" + year

                binding.TvBirthDate.setText(birthDate)
                day = dayOfMonth
                // The lambda's own month and year shadow the fields, so this refers to the
                // activity to store them. The month is kept 1-based.
                this.month = monthOfYear+1
                this.year = year
            }, mYear, mMonth, mDay
        )
        datePickerDialog.show()
    }

    /**
     * Builds the marital status names and preselects the one whose id matches selectedId. The
     * listener then keeps spnSocialStatus in sync with the user's choice.
     */
    private fun manageSpinnerSocialStatus(selectedId: Int) {
        var maritalStatusNames = ArrayList<String>()
        // The prompt sits at index 0, so entry i of the list appears at spinner position i + 1.
        maritalStatusNames.add(getString(R.string.Socialstatus))
        // Arabic shows typeMasterName. Other languages show typeMasterNameEnglish, falling back to
        // typeMasterName when the English name is empty.
        if (AppConstants.current_lang == "Ar") {
            for (i in 0 until spnMaritalStatusList!!.size)
                maritalStatusNames.add("" + spnMaritalStatusList!![i].typeMasterName)
        } else {
            for (i in 0 until spnMaritalStatusList!!.size)
                if (!AppConstants.checkNullOrEmptryString(spnMaritalStatusList!![i].typeMasterNameEnglish.toString()))
                    maritalStatusNames.add("" + spnMaritalStatusList!![i].typeMasterNameEnglish)
                else
                    maritalStatusNames.add("" + spnMaritalStatusList!![i].typeMasterName)
        }
        // The chain runs id, then display name, then spinner position, and the position is passed
        // to selectedIndex.
        var selectedvalue = findItemFromIdMaritalStatusList(selectedId.toString())
        var indexOfSelectedFromSpn = AppConstants.findIndexFromStringSpinnerList(selectedvalue, maritalStatusNames)
        binding.spinnerSocialStatus.setItems(maritalStatusNames)
        binding.spinnerSocialStatus.selectedIndex = indexOfSelectedFromSpn
        binding.spinnerSocialStatus.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: MaterialSpinner?,
                p1: Int,
                p2: Long,
                item: Any?
            ) {
                // Choosing the prompt text sets the status back to 0. Any other name is mapped
                // back to its id.
                if ("" + item != getString(R.string.Socialstatus)) {
                    spnSocialStatus = findIndexFromMaritalStatusList(spnMaritalStatusList!!,item.toString())
                    Snackbar.make(
                        view!!, "Clicked " + item.toString(),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else
                    spnSocialStatus = 0
            }
        })

    }

    /**
     * Returns the display name, in the current language, of the first entry whose typeMasterId
     * string equals id.
     */
    private fun findItemFromIdMaritalStatusList(id:String):String{
        val selectedIndex = spnMaritalStatusList!!.indexOfFirst {
            it.typeMasterId.toString() == id
        }

        var selectedvalue =""
        if (AppConstants.current_lang=="Ar"){
            selectedvalue= "" + spnMaritalStatusList!![selectedIndex].typeMasterName
        }else{
            selectedvalue= "" + spnMaritalStatusList!![selectedIndex].typeMasterNameEnglish
        }

        return selectedvalue
    }

    /**
     * Returns the typeMasterId of the entry whose shown name equals item, not a list position.
     * English mode also matches typeMasterName to cover the fallback names.
     */
    private fun findIndexFromMaritalStatusList(spnMaritalStatusList: ArrayList<FamilyRegMaritalStatusList>,item:String):Int{
        var selectedIndx=-1
        if (AppConstants.current_lang=="Ar"){
            // The item must match a shown name, or indexOfFirst gives -1 and the
            // lookup throws.
            selectedIndx =spnMaritalStatusList.indexOfFirst {
                it.typeMasterName==item
            }
            return spnMaritalStatusList[selectedIndx].typeMasterId!!
        }else{
            selectedIndx =spnMaritalStatusList.indexOfFirst {
                it.typeMasterNameEnglish==item || it.typeMasterName==item
            }
            return spnMaritalStatusList[selectedIndx].typeMasterId!!
        }
    }

    /**
     * Does the same as the marital status spinner, but for relationships. selectedId may be null,
     * and the result is written to relationShipStatus.
     */
    private fun manageSpinnerRelationShipStatus(selectedId:Int?) {
        var relationshipNames = ArrayList<String>()
        relationshipNames.add(getString(R.string.RelationshipStatus))
       if (AppConstants.current_lang == "Ar") {
            for (i in 0 until spnRelationshipStatusList!!.size)
                relationshipNames.add("" + spnRelationshipStatusList!![i].typeMasterName)
        } else {
            for (i in 0 until spnRelationshipStatusList!!.size)
                if (!AppConstants.checkNullOrEmptryString(spnRelationshipStatusList!![i].typeMasterNameEnglish.toString()))
                    relationshipNames.add("" + spnRelationshipStatusList!![i].typeMasterNameEnglish)
                else
                    relationshipNames.add("" + spnRelationshipStatusList!![i].typeMasterName)
        }
        // A null or unknown id resolves to the prompt name, which preselects the prompt entry.
        var selectedvalue = findItemFromIdRelationShipStatus(selectedId.toString())
        var indexOfSelectedFromSpn = AppConstants.findIndexFromStringSpinnerList(selectedvalue, relationshipNames)
        binding.spinnerRelationShipStatus.setItems(relationshipNames)
        binding.spinnerRelationShipStatus.selectedIndex = indexOfSelectedFromSpn
        binding.spinnerRelationShipStatus.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<Any> {
            // p3 is the chosen display name and is compared with the prompt text, just like the
            // marital status listener.
            override fun onItemSelected(view: MaterialSpinner?, p1: Int, p2: Long, p3: Any?) {
                if ("" + p3 != getString(R.string.RelationshipStatus)) {
                    relationShipStatus = findIndexFromRelationShipStatusList(spnRelationshipStatusList!!,p3.toString())
                    Snackbar.make(view!!, "Clicked " + p3.toString(), Snackbar.LENGTH_LONG).show()
                } else
                    relationShipStatus = 0
            }
        })

    }

    private fun findItemFromIdRelationShipStatus(id:String):String{
        // The id comes from selectedId.toString(), so a null id becomes "null". An id that matches
        // no entry, such as "null" or "0", selects the prompt.
        val selectedIndex = spnRelationshipStatusList!!.indexOfFirst {
            it.typeMasterId.toString() == id
        }
        if (selectedIndex == -1) return getString(R.string.RelationshipStatus)

        // The name returned here has to equal the spinner text built in
        // manageSpinnerRelationShipStatus for findIndexFromStringSpinnerList to locate it.
        var selectedvalue =""
        if (AppConstants.current_lang=="Ar"){
            selectedvalue= "" + spnRelationshipStatusList!![selectedIndex].typeMasterName
        }else{
            selectedvalue= "" + spnRelationshipStatusList!![selectedIndex].typeMasterNameEnglish
        }
        return selectedvalue
    }

    /**
     * Returns the typeMasterId of the matching relationship entry, matching either name outside
     * Arabic mode.
     */
    private fun findIndexFromRelationShipStatusList(spnRelationshipStatusList: ArrayList<FamilyRegRelationshipList>,item:String):Int{
        var selectedIndx=-1
        if (AppConstants.current_lang == "Ar") {
            selectedIndx =spnRelationshipStatusList.indexOfFirst {
                it.typeMasterName==item
            }
            return spnRelationshipStatusList[selectedIndx].typeMasterId!!
        } else {
            selectedIndx =spnRelationshipStatusList.indexOfFirst {
                it.typeMasterNameEnglish==item || it.typeMasterName==item
            }
            return spnRelationshipStatusList[selectedIndx].typeMasterId!!
        }
    }

    /**
     * The launcher is registered in a property initializer, so registration runs while the
     * activity is being constructed, before it starts, as the Activity Result API requires.
     */
    val launcherBackgroundImagePicker: ActivityResultLauncher<android.content.Intent> =registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            var data=result.data?.data
            // The content uri string marks the back image as present for validation.
            uriBackground=""+data!!.toString()
            binding.imvBackground.setImageURI(data)
            // The picked content is copied into a local file with the prefix "cvb_", because the
            // upload reads a File.
            fileBackGround=AppConstants.fileFromContentUri(this, data, "cvb_")
            Log.e("uri--->", "" + data)
            Log.e("fileBackGround--->", "" + fileBackGround!!.name + " path" + fileBackGround!!.absolutePath)
        }
    }

    /**
     * Works like the back launcher, but for the front image with the file prefix "cvf_".
     */
    val launcherForgroundImagePicker: ActivityResultLauncher<android.content.Intent> =registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            var data=result.data?.data
            uriForeground=""+data!!.toString()
            Log.e("uri--->", "" + data)
            binding.imvForGround.setImageURI(data)
            // The copied file replaces any file downloaded in onCreate, and it is the one uploaded
            // on submit.
            fileForGround=AppConstants.fileFromContentUri(this, data, "cvf_")
            Log.e("uri--->", "" + data)
            Log.e("fileForGround--->", "" + fileForGround!!.name + " path" + fileForGround!!.absolutePath)

        }
    }

}
