/*
 * Runs a screen where a member picks a document type and an image, uploads the image, and sees and
 * deletes documents already uploaded. onCreate fills the form from shared preferences and, when
 * online, loads the document types. That callback fills the spinner and only then requests the
 * uploaded-document list, because each list adapter is built from the type list. Picking an image
 * stores both a URI string and a File copy, and the upload builds a multipart part from that file
 * and rebuilds the list from the response. The companion object holds the binding, view model,
 * context, type list and file number, so deleteDocumentById can run through the class name;
 * onCreate must have set these before it is called.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.snackbar.Snackbar
import com.velratia.MainUI.Data.GetDocumentTypesData
import com.velratia.MainUI.Data.UploadDocResponseData
import com.velratia.MainUI.Data.UploadDocumentRequestData
import com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Adapter.DocumentListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityUploadDocumentNewBinding
import com.velratia.webApi.GetCallBack
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadDocumentActivity : AppCompatActivity() {
    /**
     * File copy of the picked image, made by the result launcher. manageValidation reads it with
     * !! whenever uriBackground is non-empty, so the two are set together and cleared together by
     * tvClear.
     */
    var fileBackGround: File? = null
    var civilId : String = ""
    var fullName : String = ""
    var regDate : String = ""
    /**
     * Zero means no type is chosen and blocks the upload in manageValidation; otherwise it holds
     * the typeMasterId of the selected entry.
     */
    var spnDocTypeId : Int? = 0
    /**
     * Used only as a flag: an empty string means no image has been picked.
     */
    var uriBackground : String = ""
    var mySharedPreferences: MySharedPreferences? = null
    /**
     * The binding and the companion fields are assigned first because every later step and
     * callback reads them through !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUploadDocumentNewBinding.inflate(layoutInflater)
        val view =  binding!!.root
        setContentView(view)

        activity=this@UploadDocumentActivity
        context=this@UploadDocumentActivity

        mySharedPreferences=MySharedPreferences.getInstance(this@UploadDocumentActivity)

        viewModel=ViewModelProvider(this@UploadDocumentActivity).get(AskedAssistantViewModel::class.java)
        civilId = mySharedPreferences!!.getString(MySharedPreferences.KEY_CIVIL_ID, "").toString()
        fileNo = mySharedPreferences!!.getString(MySharedPreferences.KEY_FILE_NUMBER, "").toString()
        fullName = mySharedPreferences!!.getString(MySharedPreferences.KEY_MEMBER_FULL_NAME, "").toString()
        regDate = mySharedPreferences!!.getString(MySharedPreferences.KEY_REG_DATE, "").toString()


        binding!!.etCivilNo.setText(civilId)
        binding!!.etileNo.setText(fileNo)
        binding!!.etName.setText(fullName)

        // Offline, neither request is made, so the spinner and the document list stay empty; the
        // header and the click handlers are still set up.
        if (NetworkUtils.isNetworkAvailable(context = this@UploadDocumentActivity)){
            getSpinnerData()
        }else{
            CommonUtils.showSnack(this@UploadDocumentActivity, context = context!!, getString(R.string.noInternet), binding!!.root)
            Log.e("","No internet")
        }

        manageHeader()

        manageClicks()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the progress overlay and asks the view model for the document types; both callback
     * branches hide the overlay again.
     */
    fun getSpinnerData(){
        binding!!.llProgress.visibility=View.VISIBLE
        viewModel!!.SeekerDocumentList(binding!!.root, this@UploadDocumentActivity, this@UploadDocumentActivity, object : GetCallBack{
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk){
                    binding!!.llProgress.visibility=View.GONE
                    val getDocumentTypesData = o as GetDocumentTypesData
                    // Success is the string "true"; any other value is only logged and leaves the
                    // spinner unfilled.
                    if (getDocumentTypesData.success!! == "true"){
                        spnDoumentList= ArrayList<GetDocumentTypesData.ResultBean>()
                        spnDoumentList = getDocumentTypesData.result!!
                        // The spinner is filled before the list is requested, since the list
                        // adapter receives spnDoumentList.
                        manageSpinner()
                        getDocumentList()
                    }
                    else{
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                    }
                }else {
                    binding!!.llProgress.visibility=View.GONE
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                }
            }

        })
    }

    /**
     * Loads the documents already uploaded under fileNo and shows them in a vertical list with the
     * default animator.
     */
    private fun getDocumentList(){
        binding!!.llProgress.visibility=View.VISIBLE
        viewModel!!.getUploadedDocumentList(binding!!.root, this@UploadDocumentActivity, this@UploadDocumentActivity,
                fileNo = fileNo, object : GetCallBack{
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk){
                    binding!!.llProgress.visibility=View.GONE
                    val getUploadedDocumentListObject = o as UploadDocResponseData
                    if (getUploadedDocumentListObject.success!! == "true"){

                        val documentListAdapter = DocumentListAdapter(
                                this@UploadDocumentActivity, this@UploadDocumentActivity,
                                getUploadedDocumentListObject.result!!.seekerAdditionalDocList, spnDoumentList)

                        binding!!.rvDocList.layoutManager = LinearLayoutManager(this@UploadDocumentActivity, LinearLayoutManager.VERTICAL, false)
                        binding!!.rvDocList.itemAnimator = DefaultItemAnimator()
                        binding!!.rvDocList.adapter = documentListAdapter
                        // The registration date comes from the response, is shown in the form and
                        // is stored back under KEY_REG_DATE for later reads.
                        binding!!.etDateOfReg.setText(""+getUploadedDocumentListObject.result!!.registrationDate!!)

                        mySharedPreferences!!.putString(MySharedPreferences.KEY_REG_DATE, ""+getUploadedDocumentListObject.result!!.registrationDate!!)

                    }
                    else{
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                    }
                }else {
                    binding!!.llProgress.visibility=View.GONE
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                }
            }

        })
    }

    /**
     * Builds the spinner labels with the DocumentType prompt at position 0, so the label at
     * position k > 0 belongs to spnDoumentList[k-1]. In Arabic every label is typeMasterName.
     * Otherwise the label is the English name unless AppConstants.checkNullOrEmptryString flags
     * it, and then it falls back to typeMasterName.
     */
    private fun manageSpinner(){

        var array : MutableList<Any> = ArrayList()

        val list = ArrayList<String>()
        list.add(getString(R.string.DocumentType)) // List الان يحتوي على العنصر الأول
        if (AppConstants.current_lang=="Ar"){
            for (i in spnDoumentList.indices){
                list.add("" + spnDoumentList[i].typeMasterName)
            }
        }else{
            for (i in spnDoumentList.indices){
                if (!AppConstants.checkNullOrEmptryString(spnDoumentList[i].typeMasterNameEnglish.toString())){
                    list.add("" + spnDoumentList[i].typeMasterNameEnglish)
                }else{
                    list.add("" + spnDoumentList[i].typeMasterName)
                }
            }
        }

        binding!!.spinnerDocTypes.setItems(list)
        // A selection is mapped back by its label text, not its position; choosing the prompt
        // resets the id to 0. If two types share a label, the first one in the list wins.
        binding!!.spinnerDocTypes.setOnItemSelectedListener { view, position, id, item ->
            if (item.toString() != getString(R.string.DocumentType)) {
                spnDocTypeId = findIndexFromDocumentTypeList(spnDoumentList, item.toString())
                Snackbar.make(view, "Clicked $item", Snackbar.LENGTH_LONG).show()
            } else {
                spnDocTypeId = 0
            }
        }

    }

    /**
     * Searches linearly for the first entry whose name equals the label and returns that entry's
     * typeMasterId, not its position.
     */
    private fun findIndexFromDocumentTypeList(docList: List<GetDocumentTypesData.ResultBean>, item: String): Int {
        var index = -1

        // The matching rule follows the same language test as manageSpinner, so every label the
        // spinner shows can be found again.
        if (AppConstants.current_lang=="Ar"){
            for (i in docList.indices) {
                if (docList[i].typeMasterName == item) {
                    index = i
                    break
                }
            }

        }else{
            for (i in docList.indices) {
                // Entries without an English name are listed under their default name
                if (docList[i].typeMasterNameEnglish == item || docList[i].typeMasterName == item) {
                    index = i
                    break
                }
            }
        }

        return docList[index].typeMasterId
    }

    /**
     * Wires the buttons: tvAddDocument opens the add panel, tvClear drops the picked image,
     * tvUploadAndSave validates and uploads, and tapping the image opens the picker.
     */
    private fun manageClicks(){

        binding!!.tvAddDocument.setOnClickListener {
            binding!!.llAddDocView.visibility=View.VISIBLE
        }

        // Shows the placeholder again and clears both the URI flag and the file, so validation
        // asks for a new image.
        binding!!.tvClear.setOnClickListener {
            binding!!.imvBackground.setImageResource(R.mipmap.image_place_holder_ic)

            uriBackground=""
            fileBackGround = null
        }

        binding!!.tvUploadAndSave.setOnClickListener {
            manageValidation()
        }

        // Offers camera or gallery, limits gallery picks to PNG and JPEG types and scales the
        // result to at most 320x320. The picker intent is launched through
        // launcherBackgroundImagePicker, which handles the result.
        binding!!.imvBackground.setOnClickListener {
            this?.let {
                ImagePicker.with(it)
                    .maxResultSize(320, 320, true)
                    .galleryMimeTypes(
                        arrayOf(
                            "image/png",
                            "image/jpg",
                            "image/jpeg"
                        )
                    )
                    .provider(ImageProvider.BOTH)
                    .createIntentFromDialog { launcherBackgroundImagePicker.launch(it) }
            }
        }

    }

    /**
     * The type is checked before the image, so when both are missing only the document-type
     * message appears. For example, spnDocTypeId = 0 with uriBackground = "" shows
     * DocTypeValidation.
     */
    private fun manageValidation(){

        if ((spnDocTypeId==0)||(uriBackground.length==0)){
            if (spnDocTypeId==0){
                CommonUtils.showSnack(this@UploadDocumentActivity, context = this@UploadDocumentActivity, getString(R.string.DocTypeValidation), binding!!.root)
            } else if (uriBackground.length==0){
                CommonUtils.showSnack(this@UploadDocumentActivity, context = this@UploadDocumentActivity, getString(R.string.imageValidation), binding!!.root)
            }
        }else{

            val uploadDocumentRequestData= UploadDocumentRequestData()
            uploadDocumentRequestData.fileNumber = fileNo
            // The type id is sent as text; an id of 12 is sent as "12".
            uploadDocumentRequestData.docType = spnDocTypeId.toString()/// Doc type id

            // Wraps the picked file in a request body typed multipart/form-data, then in a form
            // part that carries the file's name.
            val imageBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileBackGround!!)
            imageBody.let {
                MultipartBody.Part.createFormData("", fileBackGround!!.name , it)
            }.let {
                uploadDoument(uploadDocumentRequestData, it)
            }
        }
    }

    /**
     * Hides the add panel and dims and disables tvAddDocument until the callback arrives; both
     * callback branches enable it again.
     */
    private fun uploadDoument(uploadDocumentRequestData: UploadDocumentRequestData, imageBody : MultipartBody.Part){

        binding!!.llProgress.visibility=View.VISIBLE

        binding!!.llAddDocView.visibility=View.GONE
        binding!!.tvAddDocument.alpha= 0.5F
        binding!!.tvAddDocument.isEnabled=false

        // The type id and URI flag are reset before the request returns, so the form starts blank
        // whether or not the upload succeeds. fileBackGround keeps the old file, but it is only
        // read again after a new pick replaces it.
        uriBackground=""
        spnDocTypeId = 0
        // Rebuilds the spinner items from spnDoumentList so the prompt shows again.
        manageSpinner()
        binding!!.imvBackground.setImageResource(R.mipmap.image_place_holder_ic)
        viewModel!!.uploadDocumnet(binding!!.root, this@UploadDocumentActivity, this@UploadDocumentActivity,
                uploadDocumentRequestData, imageBody, object : GetCallBack{
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk){
                        binding!!.llProgress.visibility=View.GONE

                        binding!!.tvAddDocument.alpha= 1.0F
                        binding!!.tvAddDocument.isEnabled=true

                        val uploadDocResponseData = o as UploadDocResponseData
                        
                        // A successful response carries the member's full updated document list,
                        // which replaces the adapter rather than being appended to it.
                        if (uploadDocResponseData.success!! == "true"){
                            Log.e("DocListSize", ""+uploadDocResponseData.result!!.seekerAdditionalDocList!!.size)

                            CommonUtils.showToast(this@UploadDocumentActivity, getString(R.string.Data_inserted_successfully))
                            val documentListAdapter = DocumentListAdapter(context!!, activity!!,
                                                       uploadDocResponseData.result!!.seekerAdditionalDocList,
                                                       spnDoumentList)

                            binding!!.rvDocList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                            binding!!.rvDocList.itemAnimator = DefaultItemAnimator()
                            binding!!.rvDocList.adapter = documentListAdapter

                        }else{
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            CommonUtils.showToast(this@UploadDocumentActivity, "Error")
                        }

                    }else {
                        binding!!.llProgress.visibility=View.GONE

                        binding!!.tvAddDocument.alpha= 1.0F
                        binding!!.tvAddDocument.isEnabled=true

                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                    }
                }

            })
    }

    /**
     * Sets a white status bar in the "LIGHT" style, shows only the back button and the title in
     * the shared header, and lets back close the screen.
     */
    private fun manageHeader(){

        AppConstants.setStausbarcolor(this@UploadDocumentActivity, ContextCompat.getColor(this@UploadDocumentActivity, android.R.color.white), "LIGHT")

        binding!!.header.imvProfile.setVisibility(View.GONE)
        binding!!.header.cartView.setVisibility(View.GONE)
        binding!!.header.imvBack.setVisibility(View.VISIBLE)
        binding!!.header.tvSkip.setVisibility(View.GONE)

        binding!!.header.tvTitle.setText(getString(R.string.UploadDocuments))
        binding!!.header.imvBack.setOnClickListener {
            finish()
        }

    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    internal val launcherBackgroundImagePicker: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is handled; a cancelled pick leaves the earlier image, URI and file
            // as they were.
            val uri: Uri = result.data?.data!!

            uriBackground = uri.toString()


            binding!!.imvBackground.setImageURI(uri)

            // Copies the picked content into a File through AppConstants.fileFromContentUri with
            // the "cvb_" argument; manageValidation uploads this file.
            fileBackGround = AppConstants.fileFromContentUri(this@UploadDocumentActivity, uri,"cvb_")

            Log.e("uri--->",""+uri)
            Log.e("fileBackGround--->",fileBackGround!!.name+ " path"+ fileBackGround!!.absolutePath)

        }
    }


    /**
     * Shared, class-wide state that the latest onCreate overwrites. deleteDocumentById reads it,
     * so these values must be set before that call.
     */
    companion object{

        var activity: AppCompatActivity? = null
        var context: Context? = null
        var binding: ActivityUploadDocumentNewBinding? = null

        var viewModel : AskedAssistantViewModel? = null

        /**
         * Starts empty and is replaced by the types from getSpinnerData; both the spinner and
         * every DocumentListAdapter read it.
         */
        var spnDoumentList: List<GetDocumentTypesData.ResultBean> =
            ArrayList<GetDocumentTypesData.ResultBean>()

        /**
         * Read from preferences in onCreate and sent with the list, upload and delete requests.
         */
        var fileNo = ""

        /**
         * Deletes a document by its id under fileNo, with the id sent as text. While the request
         * runs it shows the progress overlay and disables tvAddDocument. On success it rebuilds
         * the list from the remaining documents in the response; on any outcome it enables the
         * button again.
         */
        fun deleteDocumentById(id: Int){

            binding!!.llProgress.visibility = View.VISIBLE
            binding!!.tvAddDocument.alpha = 0.5F
            binding!!.tvAddDocument.isEnabled = false
            viewModel!!.deleteDocument(
                binding!!.root,
                context = context!!,
                activity!!,
                fileNo, id.toString(), object : GetCallBack{
                    override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                        if (isOk) {
                            binding!!.llProgress.visibility = View.GONE

                            binding!!.tvAddDocument.alpha = 1.0F
                            binding!!.tvAddDocument.isEnabled = true

                            val uploadDocResponseData = o as UploadDocResponseData

                            if (uploadDocResponseData.success!! == "true") {
                                Log.e("DocListSize", "" + uploadDocResponseData.result!!.seekerAdditionalDocList!!.size)

                                CommonUtils.showToast(context!!, activity!!.getString(R.string.Data_deleted_successfully))
                                val documentListAdapter = DocumentListAdapter(context!!, activity!!,
                                    uploadDocResponseData.result!!.seekerAdditionalDocList,
                                    spnDoumentList)

                                binding!!.rvDocList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                                binding!!.rvDocList.itemAnimator = DefaultItemAnimator()
                                binding!!.rvDocList.adapter = documentListAdapter

                            } else {
                                Log.e("Error--->", "ErrorisOk=>" + isOk)
                                CommonUtils.showToast(context!!, "Error")
                            }

                        } else {
                            binding!!.llProgress.visibility = View.GONE

                            binding!!.tvAddDocument.alpha = 1.0F
                            binding!!.tvAddDocument.isEnabled = true

                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                        }
                    }

                })
        }

    }
}
