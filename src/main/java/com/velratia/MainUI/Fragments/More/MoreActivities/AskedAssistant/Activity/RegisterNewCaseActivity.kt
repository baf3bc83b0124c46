/*
 * Collects a new assistance-case registration and uploads it with two civil ID card photos. On
 * creation it checks connectivity; if online, it starts six independent ViewModel lookups. Each
 * callback replaces one list field and rebuilds one spinner, and choosing a governorate starts a
 * seventh lookup for its regions. Spinner listeners turn the chosen label back into a server id
 * stored in the spn* fields, the date picker fills birthDate with day, month and year, and the two
 * image launchers fill the uri and File fields. Tapping tvSignIn runs manageSignIn, which
 * validates those fields in a fixed order and passes a HelpRegisterRequestData plus image parts to
 * manageSubmit; on success, manageSubmit writes login state to shared preferences and finishes.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.example.example.RegBlockList
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.velratia.MainUI.Data.HelpRegisterRequestData
import com.velratia.MainUI.Data.HelpRegistrationResponse
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.AskedAssistantViewModel
import com.velratia.databinding.ActivityRegisterNewCaseBinding
import com.velratia.webApi.GetCallBack
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Form state lives in mutable fields written by listeners, pickers and network callbacks, and read
 * together only when manageSignIn runs after the user taps tvSignIn.
 */
class RegisterNewCaseActivity : AppCompatActivity() {
    lateinit var binding: ActivityRegisterNewCaseBinding
    private lateinit var viewModel: AskedAssistantViewModel
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Local copy of the picked front image, made by AppConstants.fileFromContentUri in
     * launcherForgroundImagePicker; it stays null until that launcher gets RESULT_OK, and
     * manageSignIn reads it with !! once uriForeground is non-empty.
     */
    var fileForGround: File? = null
    /**
     * Local copy of the picked back image, set alongside uriBackground in
     * launcherBackgroundImagePicker and turned into both the cvb request body and one of the
     * multipart image parts at submit time.
     */
    var fileBackGround: File? = null
    /**
     * Mirrors the acknowledgement checkbox; while it is false, manageSignIn stops at the
     * image/acknowledgement group and sends nothing.
     */
    var isCheckBoxChecked = false
    /**
     * Starts true, matching the yes image that manageIsWorkToggle shows first. When true, the
     * employer fields are required and isEmployed is sent as 1; otherwise they are skipped and
     * salary is sent as 0.
     */
    var isWork: Boolean? = true
    var spnHelpType: Int? = 0
    /**
     * Server id of the chosen nationality; 0 means nothing chosen, both initially and after the
     * placeholder label is picked, and the identity check rejects 0.
     */
    var spnNationality: Int? = 0
    /**
     * Built by the date picker as day/month/year with a one-based month, for example 5/3/1990 for
     * 5 March 1990; it stays empty until a date is picked, and the empty value is what validation
     * reports as a missing birth date.
     */
    var birthDate: String? = ""
    /**
     * Day, one-based month and year from the date picker, sent separately as dayValue, monthValue
     * and yearValue; they are written in the same callback as birthDate, so once birthDate passes
     * validation these hold the picked date rather than their 0 defaults.
     */
    var day: Int? = 0
    var month: Int? = 0
    var year: Int? = 0
    /**
     * Server id of the chosen marital status; 0 stands for no choice, both initially and when the
     * placeholder label is reselected.
     */
    var spnSocialStatus: Int? = 0
    /**
     * Employment type id; here the unset marker is -1 rather than 0, and manageSignIn tests
     * employType_Id against -1 when the applicant is working.
     */
    var spnPrivateSector: Int? = -1
    /**
     * Label of the chosen occupation, used only for the non-empty check on the employment group;
     * the value sent to the server is occupationId.
     */
    var spnOccupation: String? = ""
    /**
     * Id found for the chosen occupation label, sent as text in the request; reselecting the
     * placeholder does not reset it, but it clears spnOccupation, which by itself fails the
     * employment check.
     */
    var occupationId: Int? = 0
    /**
     * Server id of the chosen governorate; each new choice also resets spnRegion to 0 and reloads
     * the region list for this id.
     */
    var spnGovernorate: Int? = 0
    /**
     * Server id of the chosen region within the current governorate; 0 means none chosen and fails
     * the location check.
     */
    var spnRegion: Int? = 0
    var spnBLock: String? = ""
    /**
     * String form of the picked back image URI; a non-empty value is what manageSignIn treats as
     * proof that a back image was chosen.
     */
    var uriBackground: String = ""
    /**
     * String form of the picked front image URI, set in the same launcher callback that creates
     * fileForGround.
     */
    var uriForeground: String = ""
    /**
     * Help types picked so far, in selection order and without repeats; the help spinner appends
     * to it, setClickable(false) is called on that spinner once it holds three, and only element 0
     * reaches the request as helpType1.
     */
    var selectedHelpList: ArrayList<ResisterHelpSpinnerItem>? = ArrayList<ResisterHelpSpinnerItem>()
    /**
     * Civil ID taken from the CIVILID intent extra; it fills etCivilNo, is sent as civilId and is
     * saved to preferences after a successful registration.
     */
    var civilNo: String = ""
    /**
     * Lists filled by the lookup callbacks. Each spinner's labels are built from one of them in
     * the same order, and the find* helpers search the same list to turn a label back into an id.
     */
    var spnHelpTypeList = ArrayList<ResisterHelpSpinnerItem>()
    var spnMaritalStatusList = ArrayList<ResisterHelpSpinnerItem>()
    var spnEmploymentTypeList = ArrayList<ResisterHelpSpinnerItem>()
    var spnOccupationTypeList = ArrayList<ResisterHelpSpinnerItem>()

    /**
     * These lists hold ResisterHelpSpinnerItem2 items, whose names are arabicName/englishName
     * instead of nameArabic/nameEnglish, so they go through their own label builders and lookup
     * helpers.
     */
    var spnNationalityList = ArrayList<ResisterHelpSpinnerItem2>()
    var spnGovernateList = ArrayList<ResisterHelpSpinnerItem2>()
    var spnRegionList = ArrayList<ResisterHelpSpinnerItem2>()
    var spnBlockList = ArrayList<RegBlockList>()
    /**
     * The ViewModel and binding must exist before getSpinnerData runs, because each fetch shows
     * llProgress on the binding and its callback later writes into binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
        binding = ActivityRegisterNewCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
       // manageSubmit uses this instance to persist the assistant login state after a successful
       // registration.
       mySharedPreferences= MySharedPreferences.getInstance(this)

        // When offline, no lookup runs and no spinner listener is installed, so spnNationality
        // stays 0 and any submission stops at the nationality message.
        if (NetworkUtils.isNetworkAvailable(this)){
            getSpinnerData()
        }else{
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
            Log.e("", "No internet")
        }

        // A missing extra becomes the four-character text "null" through toString(), which is
        // non-empty and so passes the civilNo.isNotEmpty() check.
        civilNo = intent.getStringExtra("CIVILID").toString()
        binding.etCivilNo.setText("" + civilNo)
        binding.etCivilNo.alpha = 0.5f


        // Header, toggle and click wiring do not need the lookup data, so they run whether or not
        // the network was available.
        manageHeader()
        manageIsWorkToggle()
        manageClicks()
    }

    /**
     * Starts six lookups one after another without waiting for any of them. They all toggle the
     * same llProgress view, so whichever callback runs first hides it while others may still be
     * pending. Regions are not fetched here because they need a chosen governorate id.
     */
    fun getSpinnerData() {
        fetchRequestHelpData()
        fetchWorkSide()
        fetchNationality()
        fetchSocialStatus()
        fetchEmploymentlist()
        fetchGovernmentlist()
    }

    /**
     * Called from the governorate listener with the governorate's server id. On success it
     * replaces spnRegionList wholesale and rebuilds the region spinner, so regions of an earlier
     * governorate are dropped; on failure the previous list and spinner are left as they were.
     */
    private fun fetchRegionList(governmentid:Int) {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getRegionList(governmentid, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        // The callback delivers Any?, so the region list type is asserted by cast;
                        // a different result type for this request would throw ClassCastException
                        // here.
                        val response = (result as ArrayList<ResisterHelpSpinnerItem2>)
                        spnRegionList = ArrayList<ResisterHelpSpinnerItem2>()
                        spnRegionList = response
                        // Rebuilding the spinner also installs a new selection listener that reads
                        // the freshly assigned spnRegionList.
                        manageSpinnerRegion()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Runs once at start; the spinner it builds carries the listener that triggers fetchRegionList
     * for each chosen governorate.
     */
    private fun fetchGovernmentlist() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getGovernmentList(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        // Same cast pattern as the other lookups: the result is taken as a list of
                        // ResisterHelpSpinnerItem2 when non-null.
                        val response = (result as ArrayList<ResisterHelpSpinnerItem2>)
                        spnGovernateList = ArrayList<ResisterHelpSpinnerItem2>()
                        spnGovernateList = response
                        manageSpinnerGovernorate()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Its result fills spnOccupationTypeList and drives the Occupation spinner; the
     * employment-type spinner is fed by fetchWorkSide instead.
     */
    private fun fetchEmploymentlist() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getEmploymentList(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        // A null result with isOk true hides progress and leaves the previous list
                        // and spinner unchanged.
                        val response = (result as ArrayList<ResisterHelpSpinnerItem>)
                        spnOccupationTypeList = ArrayList<ResisterHelpSpinnerItem>()
                        spnOccupationTypeList = response
                        manageSpinnerOccupation()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Its result becomes the marital status list behind the social status spinner, whose choice is
     * sent as maritalStatus.
     */
    private fun fetchSocialStatus() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getSocialStatus(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        val response = (result as ArrayList<ResisterHelpSpinnerItem>)
                        spnMaritalStatusList = ArrayList<ResisterHelpSpinnerItem>()
                        spnMaritalStatusList = response
                        manageSpinnerSocialStatus()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Its result becomes the nationality list; the spinner built from it is the only place that
     * sets spnNationality.
     */
    private fun fetchNationality() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getNationality(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        val response = (result as ArrayList<ResisterHelpSpinnerItem2>)
                        spnNationalityList = ArrayList<ResisterHelpSpinnerItem2>()
                        spnNationalityList = response
                        manageSpinnnerNationality()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Feeds spnEmploymentTypeList and the private sector spinner, whose chosen id is sent as
     * employmentTypeId.
     */
    private fun fetchWorkSide() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getWorkside(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                        val response = (result as ArrayList<ResisterHelpSpinnerItem>)

                        spnEmploymentTypeList = ArrayList<ResisterHelpSpinnerItem>()
                        spnEmploymentTypeList = response
                        manageSpinnerPrivateSector()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }

    /**
     * Feeds the help type spinner; picks from it accumulate in selectedHelpList instead of
     * replacing one stored value.
     */
    private fun fetchRequestHelpData() {
        binding.llProgress.visibility=View.VISIBLE
        viewModel.getRequestHelpList(object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                if (isOk) {
                    binding.llProgress.visibility=View.GONE
                    if (result != null) {
                       val response = (result as ArrayList<ResisterHelpSpinnerItem>)
                        spnHelpTypeList = ArrayList<ResisterHelpSpinnerItem>()
                        spnHelpTypeList = response
                        manageSpinnerHelpType()
                    }

                } else {
                    binding.llProgress.visibility=View.GONE
                }
            }

        })
    }







    /**
     * Wires the acknowledgement checkbox, the submit view, both image pickers and the date field.
     * These handlers only update fields or open pickers; nothing is sent to the server until
     * tvSignIn is tapped.
     */
    private fun manageClicks() {
        binding.cb.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheckBoxChecked = isChecked
        }

        binding.tvSignIn.setOnClickListener {
            manageSignIn()
        }

        binding.imvBackground.setOnClickListener {
            // The result is capped at 320 by 320, the gallery is limited to PNG and JPEG, and a
            // dialog offers both camera and gallery. The built intent goes through the
            // pre-registered launcher, so the picked image returns to
            // launcherBackgroundImagePicker.
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(  // Exclude gif images
                    mimeTypes = arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg"
                    )
                )
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    launcherBackgroundImagePicker.launch(it)
                }


        }


        // Same picker settings as the back image, but the result returns through
        // launcherForgroundImagePicker and fills the front-image fields.
        binding.imvForGround.setOnClickListener {
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(  // Exclude gif images
                    mimeTypes = arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg"
                    )
                )
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    launcherForgroundImagePicker.launch(it)
                }


        }

        binding.flDate.setOnClickListener {
            selectBirthDate()
        }
    }

    /**
     * Opens at today's date each time, not at a date picked earlier.
     */
    private fun selectBirthDate() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                birthDate = "$dayOfMonth/${monthOfYear + 1}/$year"
                binding.TvBirthDate.text = birthDate
                // DatePickerDialog reports months counting from 0, so picking March gives
                // monthOfYear 2, which is stored as 3 here and in birthDate.
                this.day = dayOfMonth
                this.month = monthOfYear + 1
                // The lambda's year parameter shadows the local year read from the calendar, so
                // this stores the picked year, not the current one.
                this.year = year

            },
            year,
            month,
            day
        )
        datePickerDialog.show()

    }

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires for registerForActivityResult.
     */
    val launcherBackgroundImagePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled or failed pick leaves the previous preview, URI and file untouched.
        if (it.resultCode == RESULT_OK) {
            val uri = it.data?.data!!
            // Use the uri to load the image
            uriBackground = uri.toString()
            binding.imvBackground.setImageURI(uri)
            // Copies the content URI into a file named with the CivilBackImage_ prefix, because
            // the upload code below builds request bodies from a File and from an absolute path.
            fileBackGround = AppConstants.fileFromContentUri(this, uri, "CivilBackImage_")
            Log.e("uri--->", "" + uri);
            Log.e("fileBackGround--->", "" + fileBackGround!!.name + " path" + fileBackGround!!.absolutePath)
        }
    }
    /**
     * Front-image counterpart of the back launcher; it fills uriForeground, the preview and
     * fileForGround.
     */
    val launcherForgroundImagePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val uri = it.data?.data!!
            // A non-empty uriForeground is what satisfies the front-image check in manageSignIn.
            uriForeground = uri.toString()
            Log.e("uri--->", "" + uri);
            binding.imvForGround.setImageURI(uri)
            // Use the uri to load the image
            fileForGround = AppConstants.fileFromContentUri(this, uri, "CivilFrontImage_")
            Log.e("uri--->", "" + uri);
            Log.e("fileForGround--->", "" + fileForGround!!.name + " path" + fileForGround!!.absolutePath)


        }
    }


    fun getMonthByNumber(monthnum: Int): String {
        val calendar = Calendar.getInstance()
        val month_date = SimpleDateFormat("MMMM")
        calendar[Calendar.MONTH] = monthnum - 1
        return month_date.format(calendar.time)
    }

    /**
     * Reads every input once, then checks groups in a fixed order: identity, then birth date and
     * location, then address, then images and acknowledgement, then help types, then employment if
     * working. The first failing group shows a snack for its first failing field and nothing is
     * sent. The nested else chains test the same conditions again only to pick that message.
     */
    private fun manageSignIn() {
        var registerRequestData = HelpRegisterRequestData()

        var firstName = binding.etFirstName.text.toString()

        var familyName = binding.etFamilyName.text.toString()

        spnBLock = binding.etFamilyName.text.toString()

        var middleName = binding.etMiddleName.text.toString()

        var fullENGName = binding.etFullNameEng.text.toString()

        var nationality = spnNationality

        var mobileNumber = binding.etMobileNumber.text.toString()

        var maritalStatus = spnSocialStatus

        var dateOfBirth = birthDate

        var isWorking = isWork

        // Defaults for a non-working applicant. The -1 and empty strings would fail the employment
        // check, but that check only runs when isWorking is true.
        var employType = ""
        var employType_Id = -1
        var employTypeName = ""
        var salary = "0"
        // isWork is a nullable Boolean; comparing with true treats null the same as not working.
        if (isWorking == true) {

            // spnPrivateSector starts at -1 and spnOccupation at an empty string, and no code in
            // this class assigns either of them null, so these !! reads hold.
            employType_Id = spnPrivateSector!!
            employTypeName = binding.etEmployerName.text.toString()
            employType = spnOccupation!!
            salary = binding.etMonthlySalary.text.toString()

        }


        var governate = spnGovernorate
        var city = spnRegion
        var block = binding.edBlock.text.toString()
        var street = binding.etStreet.text.toString()
        var avenue = binding.etAvenue.text.toString()
        var houseNumber = binding.ethouseNumber.text.toString()
        var rent = binding.ethouseRent.text.toString()


        // Ids pass here when null or non-zero; 0 is the value both the initial state and the
        // placeholder labels leave, so 0 is what counts as unselected.
        if (civilNo.isNotEmpty() &&
            firstName.isNotEmpty() &&
            (nationality == null || nationality != 0) &&
            mobileNumber.isNotEmpty() &&
            (maritalStatus == null || maritalStatus != 0)) {
            // birthDate starts empty and is only ever assigned a formatted date string, so this !!
            // does not fail; it is only tested for emptiness.
            if (dateOfBirth!!.isNotEmpty() &&
                (governate == null || governate != 0) &&
                (city == null || city != 0)) {
               if (block.isNotEmpty() &&
                   street.isNotEmpty() &&
                   houseNumber.isNotEmpty() &&
                   rent.isNotEmpty() && rent!=".") {
                   // Checks the URI strings rather than the File fields; each launcher sets its
                   // URI and file in the same callback.
                   if (isCheckBoxChecked && uriBackground.isNotEmpty() && uriForeground.isNotEmpty()) {
                       // At least one help type must have been added through the help spinner
                       // before anything is sent.
                       if (selectedHelpList!!.size != 0) {
                           // Both branches build the same request; they differ in the employment
                           // fields, isEmployed and salary.
                           if (isWorking == true) {
                               if (employType_Id != -1 && employTypeName.isNotEmpty() && employType.isNotEmpty() && salary.isNotEmpty() && salary != ".") {

                                   registerRequestData.firstName = firstName
                                   registerRequestData.familyName = familyName
                                   registerRequestData.middleName = middleName
                                   registerRequestData.fullNameEnglish = fullENGName
                                   registerRequestData.nationalityID = nationality!!
                                   registerRequestData.civilId = civilNo
                                   registerRequestData.governate = governate!!
                                   registerRequestData.city = city!!
                                   registerRequestData.block = block
                                   registerRequestData.street = street
                                   if (avenue.isEmpty()) {

                                       registerRequestData.building =""
                                   } else {
                                       registerRequestData.building = avenue
                                   }
                                   // The house number field is sent under the paciCode key.
                                   registerRequestData.paciCode = houseNumber
                                   registerRequestData.rent = rent.toDouble()
                                   registerRequestData.dateOfBirth = birthDate.toString()
                                   // Only the first selected help type reaches the request, as
                                   // helpType1; any second or third selection is not sent.
                                   if (selectedHelpList != null && selectedHelpList!!.size > 0) {
                                       registerRequestData.helpType1 = selectedHelpList!![0].id!!
                                   } else {
                                       registerRequestData.helpType1 = 0
                                       registerRequestData.helpType1RquestOrder = 0
                                   }
                                   registerRequestData.maritalStatus = maritalStatus!!
                                   // These come from the same date-picker callback that set
                                   // birthDate, which passed validation above.
                                   registerRequestData.dayValue = day!!
                                   registerRequestData.monthValue = month!!
                                   registerRequestData.yearValue = year!!
                                   // 1 marks the applicant as employed; the non-working branch
                                   // sends 0.
                                   registerRequestData.isEmployed = 1
                                   registerRequestData.employerName = employTypeName
                                   // The id looked up from the occupation label is sent as text,
                                   // not the label held in spnOccupation.
                                   registerRequestData.occupation = occupationId.toString()
                                   registerRequestData.salary = salary.toDouble()
                                   registerRequestData.employmentTypeId = employType_Id.toString()
                                   registerRequestData.contactNumber = mobileNumber
                                   // The language is fixed to "En" here, whatever
                                   // AppConstants.current_lang holds.
                                   registerRequestData.language = "En"

                                   // The back image also travels inside the request object as cvb,
                                   // typed as generic multipart/form-data, alongside the separate
                                   // image parts built below.
                                   val backgroundRequestFile = RequestBody.create(
                                       "multipart/form-data".toMediaTypeOrNull(),
                                       fileBackGround!!
                                   )
                                   registerRequestData.cvb = backgroundRequestFile
                                   val foregroundRequestFile = RequestBody.create(
                                       "multipart/form-data".toMediaTypeOrNull(),
                                       fileForGround!!
                                   )
                                   MultipartBody.Part.createFormData(
                                       "cvf",
                                       fileForGround!!.name,
                                       foregroundRequestFile
                                   )
                                   // cvf carries the front image file in the same way that cvb
                                   // carries the back one.
                                   registerRequestData.cvf = foregroundRequestFile

                                   // The part built from fileForGround under the key
                                   // CivilFrontImage goes into manageSubmit's first image slot,
                                   // and the part built from fileBackGround under CivilBackImage
                                   // goes into the second.
                                   val imagePartBackGround =
                                       prepareImagePart(fileForGround!!.absolutePath, "CivilFrontImage")
                                   val imagePartForGround =
                                       prepareImagePart(fileBackGround!!.absolutePath, "CivilBackImage")


                                   // Validation has passed at this point; the connectivity check
                                   // and the upload itself happen in manageSubmit.
                                   manageSubmit(registerRequestData, imagePartBackGround, imagePartForGround)
                               } else {
                                   // Reports only the first missing employment field, in the order
                                   // the combined check tests them: type, employer name,
                                   // occupation, salary.
                                   if (employType_Id == -1) {
                                       CommonUtils.showSnack(
                                           this,
                                           this,
                                           getString(R.string.privateSectorValidation),
                                           binding.root
                                       )
                                   } else {
                                       if (employTypeName.isEmpty()) {
                                           CommonUtils.showSnack(
                                               this,
                                               this,
                                               getString(R.string.employerNameValidation),
                                               binding.root
                                           )
                                       } else {
                                           if (employType.isEmpty()) {
                                               CommonUtils.showSnack(
                                                   this,
                                                   this,
                                                   getString(R.string.houseoccupationValidation),
                                                   binding.root
                                               )
                                           } else {
                                               if (salary.isEmpty() || salary == ".") {
                                                   CommonUtils.showSnack(
                                                       this,
                                                       this,
                                                       getString(R.string.MonthlySalarytValidation),
                                                       binding.root
                                                   )
                                               }
                                           }
                                       }
                                   }
                               }
                           }else{
                               // Non-working branch: employer name, occupation and employment type
                               // are left unset on the request, and salary is sent as zero.
                               registerRequestData.firstName = firstName
                               registerRequestData.familyName = familyName
                               registerRequestData.middleName = middleName
                               registerRequestData.fullNameEnglish = fullENGName
                               registerRequestData.nationalityID = nationality!!
                               registerRequestData.civilId = civilNo
                               registerRequestData.governate = governate!!
                               registerRequestData.city = city!!
                               registerRequestData.block = block
                               registerRequestData.street = street
                               if (avenue.isEmpty()) {
                                   registerRequestData.building = ""
                               } else {
                                   registerRequestData.building = avenue
                               }
                               registerRequestData.paciCode = houseNumber
                               registerRequestData.rent = rent.toDouble()
                               registerRequestData.dateOfBirth = birthDate.toString()
                               // selectedHelpList was checked non-empty above, so index 0 exists.
                               registerRequestData.helpType1 = selectedHelpList!![0].id!!
                               registerRequestData.maritalStatus = maritalStatus!!
                               registerRequestData.dayValue = day!!
                               registerRequestData.monthValue = month!!
                               registerRequestData.yearValue = year!!
                               registerRequestData.isEmployed = 0
                               // The text "0.000" parses to 0.0.
                               registerRequestData.salary = "0.000".toDouble()

                               val backgroundRequestFile = RequestBody.create(
                                   "multipart/form-data".toMediaTypeOrNull(),
                                   fileBackGround!!
                               )
                               registerRequestData.cvb = backgroundRequestFile
                               val foregroundRequestFile = RequestBody.create(
                                   "multipart/form-data".toMediaTypeOrNull(),
                                   fileForGround!!
                               )
                               MultipartBody.Part.createFormData(
                                   "cvf",
                                   fileForGround!!.name,
                                   foregroundRequestFile
                               )
                               registerRequestData.cvf = foregroundRequestFile

                               val imagePartBackGround =
                                   prepareImagePart(fileForGround!!.absolutePath, "CivilFrontImage")
                               val imagePartForGround =
                                   prepareImagePart(fileBackGround!!.absolutePath, "CivilBackImage")
                               registerRequestData.contactNumber = mobileNumber
                               registerRequestData.language = "En"
                               manageSubmit(registerRequestData, imagePartBackGround, imagePartForGround)
                           }


                       } else {
                           // Reached when the help spinner has not added any item to
                           // selectedHelpList.
                           CommonUtils.showSnack(this, this, getString(R.string.helpValidation), binding.root)
                       }


                   } else {
                       // Messages come in the order back image, front image, acknowledgement, so a
                       // user missing all three sees the back-image message first.
                       if (uriBackground.isEmpty()) {
                           CommonUtils.showSnack(
                               this,
                               this,
                               getString(R.string.backgroundValidation),
                               binding.root
                           )
                       } else {
                           if (uriForeground.isEmpty()) {
                               CommonUtils.showSnack(
                                   this,
                                   this,
                                   getString(R.string.foregroundValidation),
                                   binding.root
                               )
                           } else {
                               if (!isCheckBoxChecked) {
                                   CommonUtils.showSnack(
                                       this,
                                       this,
                                       getString(R.string.AcknoledgeValidation),
                                       binding.root
                                   )
                               }
                           }
                       }
                   }
               } else {
                   // First-failure reporting for the address group, in the order block, street,
                   // house number, rent.
                   if (block.isEmpty()) {
                       CommonUtils.showSnack(this, this, getString(R.string.pieceValidation), binding.root)
                   } else {
                       if (street.isEmpty()) {
                           CommonUtils.showSnack(this, this, getString(R.string.streetValidation), binding.root)
                       } else {
                           if (houseNumber.isEmpty()) {
                               CommonUtils.showSnack(
                                   this,
                                   this,
                                   getString(R.string.houseNumberValidation),
                                   binding.root
                               )
                           } else {
                               if (rent.isEmpty() || rent==".") {
                                   CommonUtils.showSnack(
                                       this,
                                       this,
                                       getString(R.string.houseRentValidation),
                                       binding.root
                                   )
                               }
                           }
                       }
                   }
               }
            } else {
                // Reports birth date, then governorate, then region, matching the order of the
                // combined check.
                if (dateOfBirth!!.isEmpty()) {
                    CommonUtils.showSnack(this, this, getString(R.string.dateOfBirthValidation), binding.root)
                } else {
                    if ((governate == null || governate == 0)) {
                        CommonUtils.showSnack(this, this, getString(R.string.governoRateValidation), binding.root)
                    } else {
                        if ((city == null || city == 0)) {
                            CommonUtils.showSnack(this, this, getString(R.string.regionValidation), binding.root)
                        }
                    }
                }
            }
        } else {
            // Identity group reported in order: civil number, first name, nationality, mobile
            // number, marital status.
            if (civilNo.isEmpty()) {
                CommonUtils.showSnack(this, this, getString(R.string.civilValidation), binding.root)
            } else {
                if (firstName.isEmpty()) {
                    CommonUtils.showSnack(this, this, getString(R.string.FirstNameValidation), binding.root)
                } else {
                    if ((nationality == null || nationality == 0)) {
                        CommonUtils.showSnack(this, this, getString(R.string.nationalityValidation), binding.root)
                    } else {
                        if (mobileNumber.isEmpty()) {
                            CommonUtils.showSnack(
                                this,
                                this,
                                getString(R.string.mobileNumberValidation),
                                binding.root
                            )
                        } else {
                            if ((maritalStatus == null || maritalStatus == 0)) {
                                CommonUtils.showSnack(
                                    this,
                                    this,
                                    getString(R.string.socialStatusValidation),
                                    binding.root
                                )
                            }
                        }
                    }
                }
            }

        }


    }

    /**
     * Sends the prepared request through viewModel.register. The submit view is disabled and
     * dimmed while the call runs so a second tap cannot send it again, and each failure path
     * re-enables it so the user can retry.
     */
    private fun manageSubmit(
        registerRequestData: HelpRegisterRequestData,
        imagePartBackGround: MultipartBody
            .Part,
        imagePartForGround: MultipartBody
            .Part
    ) {

        // Connectivity is checked again at submit time because it may have changed since onCreate.
        if (NetworkUtils.isNetworkAvailable(this)){
            binding.tvSignIn.setEnabled(false)
            binding.tvSignIn.alpha = 0.5f
            binding.llProgress.visibility = View.VISIBLE
            viewModel.register(
                binding.root,
                this,
                this,
                registerRequestData,
                imagePartBackGround,
                imagePartForGround,
                object : GetCallBack {
                    override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                        if (isOk) {
                            binding.llProgress.visibility = View.GONE
                            // An isOk result is cast to HelpRegistrationResponse, and the server's
                            // success flag is compared as the string "true".
                            val response = (result as HelpRegistrationResponse)

                            var success = response.success
                            if (success!! == "true") {


                                // On success, the user is stored as logged in as an assistant
                                // applicant, with this civil id, the English full name and no
                                // dependants, before the screen closes.
                                mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_ASSISTANT_LOGIN,true)
                                mySharedPreferences.putString(MySharedPreferences.KEY_CIVIL_ID,civilNo)
                                mySharedPreferences.putString(MySharedPreferences.KEY_MEMBER_FULL_NAME,registerRequestData.fullNameEnglish)
                                mySharedPreferences.putBoolean(MySharedPreferences.KEY_HasDependants,false)


                                CommonUtils.showToast(this@RegisterNewCaseActivity, getString(R.string.registerSuccess))

                                // Closes this screen after the toast; the progress view has
                                // already been hidden.
                                finish()

                            } else {
                                // A reply whose success is not "true" is handled like a failed
                                // call: submit is re-enabled and a generic error is shown.
                                Log.e("Error--->", "ErrorisOk=>" + isOk)
                                binding.tvSignIn.alpha = 1f
                                binding.tvSignIn.isEnabled = true
                                CommonUtils.showSnack(
                                    this@RegisterNewCaseActivity,
                                    this@RegisterNewCaseActivity,
                                    "Error",
                                    binding.root
                                )
                            }


                        } else {
                            // Call failure: hides progress, restores the submit view and shows a
                            // generic error snack.
                            binding.llProgress.visibility = View.GONE
                            binding.tvSignIn.alpha = 1f
                            binding.tvSignIn.isEnabled = true
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            CommonUtils.showSnack(
                                this@RegisterNewCaseActivity,
                                this@RegisterNewCaseActivity,
                                "Error",
                                binding.root
                            )
                        }
                    }

                })
        }
        else  {
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
            Log.e("", "No internet")
        }

    }

    /**
     * Wraps a file as a multipart form field named by key, carrying the file's own name. The MIME
     * type comes from the content resolver through this app's FileProvider authority
     * packageName.provider, so the file must sit under a path that provider exposes, otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    private fun prepareImagePart(absoluteFilePath: String, key: String): MultipartBody.Part {
        val file = File(absoluteFilePath)
        val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
        val mimeType = contentResolver.getType(uri) // Get MIME type of the file


        val requestFile = RequestBody.create(mimeType!!.toMediaTypeOrNull(), file)
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(key, file.name, requestFile)
    }

    private fun manageSpinners() {
        manageSpinnerSocialStatus()
        manageSpinnerOccupation()
        manageSpinnerGovernorate()
        manageSpinnerRegion()
        manageSpinnerBlock()
    }

    /**
     * Puts a localized placeholder first, then one label per item in list order, so label position
     * 1 corresponds to list index 0. In English mode an item without an English name shows its
     * Arabic name, and findIndex applies the same fallback when matching back.
     */
    private fun manageSpinnerHelpType() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Thetypeofhelpneeded))

        // Arabic mode uses nameArabic for every item, with no fallback to English.
        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnHelpTypeList.size - 1) {
                list.add("" + spnHelpTypeList[i].nameArabic)
            }
        } else {
            for (i in 0..spnHelpTypeList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnHelpTypeList[i].nameEnglish.toString())) {
                    list.add("" + spnHelpTypeList[i].nameEnglish)
                } else {
                    list.add("" + spnHelpTypeList[i].nameArabic)
                }
            }
        }


        binding.spinnerHelpType.setItems(list)
        // Maps a chosen label to an item and appends it, skipping the placeholder and any label
        // already in selectedHelpList. Example: choosing A, then B, then A again leaves [A, B]; a
        // third new label brings the size to 3, and the spinner is then set not clickable.
        binding.spinnerHelpType.setOnItemSelectedListener { view, position, id, item ->
            Log.e("item=>", "" + item)
            val index = findIndex(selectedHelpList!!, "" + item)
            Log.e("index=>", "" + index)
            if ("" + item != getString(R.string.Thetypeofhelpneeded) && index == -1) {
                // This index shadows the outer one and searches the full help list instead of the
                // current selection.
                val index = findIndex(spnHelpTypeList, "" + item)
                if (index > -1) {
                    selectedHelpList!!.add(spnHelpTypeList[index])
                }
                if (selectedHelpList!!.size == 3) {
                    binding.spinnerHelpType.setClickable(false)
                }

            }
        }
    }


    /**
     * Same label building as the help spinner, but over arabicName and englishName. A choice
     * stores the item's server id, not its position, and the placeholder resets the value to 0.
     */
    private fun manageSpinnnerNationality() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Nationality))
        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnNationalityList.size - 1) {
                list.add("" + spnNationalityList[i].arabicName)
            }
        } else {
            for (i in 0..spnNationalityList.size - 1) {

                if (!AppConstants.checkNullOrEmptryString(spnNationalityList[i].englishName.toString())) {
                    list.add("" + spnNationalityList[i].englishName)
                } else {
                    list.add("" + spnNationalityList[i].arabicName)
                }
            }
        }
        binding.spinnerNationality.setItems(list)
        binding.spinnerNationality.setOnItemSelectedListener { view, position, id, item ->
            if (("" + item) != getString(R.string.Nationality)) {
                spnNationality = findIndexFromNationality(spnNationalityList, item.toString())
            } else {
                spnNationality = 0
            }
        }
    }

    /**
     * Turns a displayed label back into the item's id by scanning for the first name match, using
     * the same language choice and Arabic fallback as the label builder; if two items share a
     * label, the first one wins.
     */
    private fun findIndexFromNationality(
        spnHelpTypeList: ArrayList<ResisterHelpSpinnerItem2>,
        item: String
    ): Int {
        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnHelpTypeList.withIndex()) {
                if (x.arabicName.equals(item)) {
                    index = i
                    break
                }
            }
            return spnHelpTypeList[index].id!!
        } else {
            for ((i, x) in spnHelpTypeList.withIndex()) {
                if (x.englishName.equals(item) || (AppConstants.checkNullOrEmptryString(x.englishName.toString()) && x.arabicName.equals(item))) {
                    index = i

                    break
                }
            }
            return spnHelpTypeList[index].id!!

        }
    }
    /**
     * Builds the marital status labels; a choice stores the matching id in spnSocialStatus, and
     * the placeholder resets it to 0.
     */
    private fun manageSpinnerSocialStatus() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Socialstatus))
        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnMaritalStatusList.size - 1) {
                list.add("" + spnMaritalStatusList[i].nameArabic)
            }
        } else {
            for (i in 0..spnMaritalStatusList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnMaritalStatusList[i].nameEnglish.toString())) {
                    list.add("" + spnMaritalStatusList[i].nameEnglish)
                } else {
                    list.add("" + spnMaritalStatusList[i].nameArabic)
                }
            }
        }
        binding.spinnerSocialStatus.setItems(list)
        binding.spinnerSocialStatus.setOnItemSelectedListener { view, position, id, item ->
            if (("" + item) != getString(R.string.Socialstatus)) {
                spnSocialStatus = findIndexFromMaritalStatusList(spnMaritalStatusList, item.toString())
            } else {
                spnSocialStatus = 0
            }
        }
    }

    /**
     * Same label-to-id lookup as findIndexFromNationality, but over nameArabic and nameEnglish.
     */
    private fun findIndexFromMaritalStatusList(
        spnMaritalStatusList: ArrayList<ResisterHelpSpinnerItem>,
        item: String
    ): Int {
        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnMaritalStatusList.withIndex()) {
                if (x.nameArabic.equals(item)) {
                    index = i
                    break
                }
            }
            return spnMaritalStatusList[index].id!!
        } else {
            for ((i, x) in spnMaritalStatusList.withIndex()) {
                if (x.nameEnglish.equals(item) || (AppConstants.checkNullOrEmptryString(x.nameEnglish.toString()) && x.nameArabic.equals(item))) {
                    index = i

                    break
                }
            }
            return spnMaritalStatusList[index].id!!

        }
    }


    /**
     * Builds the employment-type labels; the placeholder resets spnPrivateSector to -1, which is
     * this field's unset marker, instead of 0.
     */
    private fun manageSpinnerPrivateSector() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Employmenttype))
        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnEmploymentTypeList.size - 1) {
                list.add("" + spnEmploymentTypeList[i].nameArabic)
            }
        } else {
            for (i in 0..spnEmploymentTypeList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnEmploymentTypeList[i].nameEnglish.toString())) {
                    list.add("" + spnEmploymentTypeList[i].nameEnglish)
                } else {
                    list.add("" + spnEmploymentTypeList[i].nameArabic)
                }
            }
        }

        binding.spinnerPrivateSector.setItems(list)
        binding.spinnerPrivateSector.setOnItemSelectedListener { view, position, id, item ->
            if (("" + item) != getString(R.string.Employmenttype)) {
                spnPrivateSector = findIndexFromPrivateSectorList(spnEmploymentTypeList, "" + item)
            } else {
                spnPrivateSector = -1
            }
        }
    }

    /**
     * Label-to-id lookup for employment types; the declared return type is nullable, but the value
     * comes from an id read with !!.
     */
    private fun findIndexFromPrivateSectorList(
        spnEmploymentTypeList: ArrayList<ResisterHelpSpinnerItem>,
        item: String
    ): Int? {
        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnEmploymentTypeList.withIndex()) {
                if (x.nameArabic.equals(item)) {
                    index = i
                    break
                }
            }
            return spnEmploymentTypeList[index].id!!
        } else {
            for ((i, x) in spnEmploymentTypeList.withIndex()) {
                if (x.nameEnglish.equals(item) || (AppConstants.checkNullOrEmptryString(x.nameEnglish.toString()) && x.nameArabic.equals(item))) {
                    index = i

                    break
                }
            }
            return spnEmploymentTypeList[index].id!!

        }
    }

    /**
     * Stores both the label and its id; reselecting the placeholder clears only the label, which
     * is enough to fail the employment check.
     */
    private fun manageSpinnerOccupation() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Occupation))

        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnOccupationTypeList.size - 1) {
                list.add("" + spnOccupationTypeList[i].nameArabic)
            }
        } else {
            for (i in 0..spnOccupationTypeList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnOccupationTypeList[i].nameEnglish.toString())) {
                    list.add("" + spnOccupationTypeList[i].nameEnglish)
                } else {
                    list.add("" + spnOccupationTypeList[i].nameArabic)
                }
            }
        }

        binding.spinnerOccupation.setItems(list)
        binding.spinnerOccupation.setOnItemSelectedListener { view, position, id, item ->

            if (("" + item) != getString(R.string.Occupation)) {
                spnOccupation = "" + item
                occupationId = findIdFromOccupationList("" + item)
            } else {
                spnOccupation = ""
            }
        }
    }

    /**
     * Reads spnOccupationTypeList directly instead of taking it as a parameter, and matches on
     * nameArabic or nameEnglish depending on AppConstants.current_lang.
     */
    private fun findIdFromOccupationList(item: String): Int {

        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnOccupationTypeList.withIndex()) {
                if (x.nameArabic.toString().equals(item)) {
                    index = i
                    break
                }
            }
            return spnOccupationTypeList[index].id!!
        } else {
            for ((i, x) in spnOccupationTypeList.withIndex()) {
                if (x.nameEnglish.toString().equals(item)) {
                    index = i

                    break
                }
            }
            return spnOccupationTypeList[index].id!!

        }
    }

    /**
     * Builds the governorate labels with the same language rules as the other spinners.
     */
    private fun manageSpinnerGovernorate() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Governorate))
        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnGovernateList.size - 1) {
                list.add("" + spnGovernateList[i].arabicName)
            }
        } else {
            for (i in 0..spnGovernateList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnGovernateList[i].englishName.toString())){
                    list.add("" + spnGovernateList[i].englishName)
                }else{
                    list.add("" + spnGovernateList[i].arabicName)
                }
            }
        }

        binding.spinnerGovernorate.setItems(list)
        binding.spinnerGovernorate.setOnItemSelectedListener { view, position, id, item ->
            if (("" + item) != getString(R.string.Governorate)) {
                // A new governorate clears the region choice and fetches regions for its id, so a
                // region from another governorate is not sent. Reselecting the placeholder sets
                // spnGovernorate to 0, which fails validation by itself.
                spnGovernorate = findIndexFromGovernoList(spnGovernateList, "" + item)
                spnRegion = 0
                fetchRegionList(spnGovernorate!!)
            } else {
                spnGovernorate = 0
            }
        }
    }


    /**
     * Label-to-id lookup for governorates; the returned id is what fetchRegionList sends.
     */
    private fun findIndexFromGovernoList(
        spnGovernoList: ArrayList<ResisterHelpSpinnerItem2>,
        item: String
    ): Int {

        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnGovernoList.withIndex()) {
                if (x.arabicName.equals(item)) {
                    index = i
                    break
                }
            }
            return spnGovernoList[index].id!!
        } else {
            for ((i, x) in spnGovernoList.withIndex()) {
                if (x.englishName.equals(item) || (AppConstants.checkNullOrEmptryString(x.englishName.toString()) && x.arabicName.equals(item))) {
                    index = i

                    break
                }
            }
            return spnGovernoList[index].id!!

        }
    }

    /**
     * Rebuilt after each successful region fetch, so its labels always come from the most recently
     * loaded governorate.
     */
    private fun manageSpinnerRegion() {
        var list = ArrayList<String>()
        list.add(getString(R.string.Region))

        if (AppConstants.current_lang == "Ar") {
            for (i in 0..spnRegionList.size - 1) {
                list.add("" + spnRegionList[i].arabicName)
            }
        } else {
            for (i in 0..spnRegionList.size - 1) {
                if (!AppConstants.checkNullOrEmptryString(spnRegionList[i].englishName.toString())) {
                    list.add("" + spnRegionList[i].englishName)
                } else {
                    list.add("" + spnRegionList[i].arabicName)
                }
            }
        }

        binding.spinnerRegion.setItems(list)
        binding.spinnerRegion.setOnItemSelectedListener { view, position, id, item ->
            if (("" + item) != getString(R.string.Region)) {
                spnRegion = findIndexFromRegionList(spnRegionList, item.toString())
            } else {
                spnRegion = 0
            }
        }
    }

    /**
     * Label-to-id lookup over the current region list, with the same language and fallback rules
     * as the label builder.
     */
    private fun findIndexFromRegionList(
        spnCityList: ArrayList<ResisterHelpSpinnerItem2>,
        item: String
    ): Int? {
        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnCityList.withIndex()) {
                if (x.arabicName.equals(item)) {
                    index = i
                    break
                }
            }
            return spnCityList[index].id!!
        } else {
            for ((i, x) in spnCityList.withIndex()) {
                if (x.englishName.equals(item) || (AppConstants.checkNullOrEmptryString(x.englishName.toString()) && x.arabicName.equals(item))) {
                    index = i

                    break
                }
            }
            return spnCityList[index].id!!
        }

    }

    private fun manageSpinnerBlock() {
    }



    /**
     * Unlike the id lookups, returns the list position, or -1 when no item matches; the help
     * spinner uses -1 both to let a label not yet selected through and to ignore a label missing
     * from the full list.
     */
    private fun findIndex(
        spnHelpTypeList: ArrayList<ResisterHelpSpinnerItem>,
        item: String,
    ): Int {

        var index: Int = -1
        if (AppConstants.current_lang == "Ar") {
            for ((i, x) in spnHelpTypeList.withIndex()) {
                if (x.nameArabic.equals(item)) {
                    index = i
                    break
                }
            }
            return index
        } else {
            for ((i, x) in spnHelpTypeList.withIndex()) {
                if (x.nameEnglish.equals(item) || (AppConstants.checkNullOrEmptryString(x.nameEnglish.toString()) && x.nameArabic.equals(item))) {
                    index = i

                    break
                }
            }
            return index
        }
    }

    /**
     * A single image view acts as the toggle, its drawable showing isWork in the current language.
     * Hiding llWork when not working matches manageSignIn skipping the employment fields. Text
     * typed into llWork stays while hidden and is read again if the toggle returns to yes.
     */
    private fun manageIsWorkToggle() {
        if (AppConstants.current_lang == "Ar") {
            // The first image shows yes, matching isWork's default of true.
            binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_arebic_yes_ic))
        } else {
            binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_eng_yes))
        }

        binding.imvIswork.setOnClickListener {
            if (isWork == true) {
                isWork = false
                binding.llWork.visibility = View.GONE

                if (AppConstants.current_lang == "Ar") {
                    binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_arebic_no_modified))
                } else {
                    binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_eng_no))
                }
            } else {
                isWork = true
                binding.llWork.visibility = View.VISIBLE

                if (AppConstants.current_lang == "Ar") {
                    binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_arebic_yes_ic))
                } else {
                    binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.toggle_eng_yes))
                }
            }
        }
    }

    /**
     * Uses the shared header layout: only the back arrow and title are shown, and back simply
     * finishes the activity without keeping any entered data.
     */
    private fun manageHeader() {
        // Sets a white status bar and passes "LIGHT" as the mode argument to the app's helper.
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            "LIGHT"
        )
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.imvBack.visibility = View.VISIBLE
        binding.header.tvSkip.visibility = View.GONE

        binding.header.tvTitle.text = getString(R.string.Askedassistant)

        binding.header.imvBack.setOnClickListener {
            finish()
        }


    }

    /**
     * Shows a dialog that the user cannot cancel, with the civil number filled in and the file
     * number field hidden; its OK view opens EditMemberActivity without animation and closes this
     * screen.
     */
    fun showAlertDialog(civilNo: String, fileNumber: String) {
        val alertDialog = AlertDialog.Builder(this)
        val dlgView = layoutInflater.inflate(R.layout.dlg_save_file_number, null)
        alertDialog.setView(dlgView)
        val alertDialog2 = alertDialog.create()
        val tvOk = dlgView.findViewById<TextView>(R.id.tvOk)
        val etCivilNo = dlgView.findViewById<EditText>(R.id.etCivilNo)
        val etFileNo = dlgView.findViewById<EditText>(R.id.etFileNo)
        etCivilNo.setText(civilNo)
        etFileNo.setVisibility(View.GONE)
        tvOk.setOnClickListener { view: View? ->
            val intent = Intent(this, EditMemberActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        }
        alertDialog2.setCancelable(false)
        alertDialog2.show()
    }


}
