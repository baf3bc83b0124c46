/*
 * Loads one case member from the launching intent into the shared new-case layout, turns that
 * layout into an edit form and saves it back. onCreate parses the member, fills the fields and the
 * chosen spn* ids, wires the clicks and then fetches the lookup lists. The spinners can show the
 * stored choices only after that fetch returns, because fillSpinner picks each row from the ids
 * that fillForm set. Saving validates the form, builds an UpdateMainMemberRequestData from the
 * fields and ids, adds any civil-ID images picked in this session as multipart parts, and closes
 * the screen on success.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.AskedAssistant.Activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.example.example.SeekerAddress
import com.example.example.SeekerAndFamilyDetailsRespons
import com.example.example.SeekerRegistrationData
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import com.squareup.picasso.Picasso
import com.velratia.MainUI.Data.UpdateMainMemberRequestData
import com.velratia.MainUI.Data.UpdateMainMemberResponse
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
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Edits the main member of an aid case in the new-case form. The member's current data arrives as
 * JSON under "SEEKERDATA", the choice lists come from the seeker registration lookups, and the
 * changes are saved through updateMainMember. New civil-ID images are sent only when picked.
 */
class EditMemberActivity : AppCompatActivity() {
    /**
     * Inflated from the new-case layout; fillForm adapts it for editing, and manageHeader sets its
     * header.
     */
    lateinit var binding: ActivityRegisterNewCaseBinding
    private lateinit var viewModel: AskedAssistantViewModel
    private lateinit var mySharedPreferences: MySharedPreferences
    /**
     * Starts as an empty ResultBean, so fillForm and manageSave can read it even when the
     * SEEKERDATA extra is missing or parses to null.
     */
    var seekerData = SeekerAndFamilyDetailsRespons.ResultBean()
    /**
     * Shown dimmed in the form and sent unchanged as civilId; it is never read back from the text
     * field.
     */
    var civilNo = ""
    /**
     * Decides whether the employment fields are shown and required. It starts from IsEmployed and
     * flips on each tap of the toggle.
     */
    var isWork = false
    /**
     * Birth date parts, with the month counted 1 to 12. Year 0 means no date has been chosen:
     * manageSave rejects that, and the date picker then opens on today instead.
     */
    var day = 0
    var month = 0
    var year = 0
    /**
     * Set only when an image is picked in this session. While it is null, manageSave adds no
     * back-image part.
     */
    var fileBackGround: File? = null
    /**
     * The front-image counterpart of fileBackGround, with the same rule: it is uploaded only if it
     * was picked here.
     */
    var fileForGround: File? = null

    /** Chosen ids; 0 means the prompt row, i.e. nothing chosen. */
    var spnNationality = 0
    var spnSocialStatus = 0
    var spnHelpType = 0
    var spnGovernorate = 0
    var spnRegion = 0
    var spnPrivateSector = 0
    var spnOccupation = 0

    /**
     * Order matters. seekerData and civilNo must be set before fillForm reads them, and fillForm
     * must set the spn* ids before the lookup reply builds the spinners from them. With no network
     * the fields stay filled but the spinners get no items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AskedAssistantViewModel::class.java)
        binding = ActivityRegisterNewCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        // Gson returns null for a null JSON string, so the ?.let keeps the empty default when the
        // extra is absent.
        Gson().fromJson(intent.getStringExtra("SEEKERDATA"), SeekerAndFamilyDetailsRespons.ResultBean::class.java)
            ?.let { seekerData = it }
        // The CIVILID extra wins over the stored civil id; with neither, the civil number is an
        // empty string.
        civilNo = intent.getStringExtra("CIVILID") ?: seekerData.mainMemberCivilId.orEmpty()

        manageHeader()
        fillForm()
        manageClicks()
        if (NetworkUtils.isNetworkAvailable(this)) {
            getLookups()
        } else {
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
        }
    }

    /**
     * Copies the member into the form. A null text value becomes an empty field and a null id
     * becomes 0, which manageSave then treats as missing.
     */
    private fun fillForm() {
        // A missing address is replaced by an empty SeekerAddress, so every address read below can
        // run without null checks.
        val address = seekerData.seekerAddress ?: SeekerAddress()
        binding.etCivilNo.setText(civilNo)
        binding.etCivilNo.alpha = 0.5f
        binding.etFirstName.setText(seekerData.firstName.orEmpty())
        binding.etMiddleName.setText(seekerData.middleName.orEmpty())
        binding.etFamilyName.setText(seekerData.familyName.orEmpty())
        binding.etFullNameEng.setText(seekerData.fullNameEnglish.orEmpty())
        binding.etMobileNumber.setText(seekerData.contactNumber.orEmpty())
        binding.edBlock.setText(address.block.orEmpty())
        binding.etStreet.setText(address.street.orEmpty())
        binding.etAvenue.setText(address.bldg.orEmpty())
        binding.ethouseNumber.setText(address.paciCode.orEmpty())
        // With a null rent, ?.toString() gives null and orEmpty turns it into an empty field
        // rather than the text "null".
        binding.ethouseRent.setText(address.MonthlyRent?.toString().orEmpty())
        binding.etEmployerName.setText(seekerData.employerName.orEmpty())
        binding.etMonthlySalary.setText(seekerData.monthlySalary.orEmpty())
        binding.etSummury.setText(seekerData.Summary.orEmpty())
        // Edit mode shows the summary, hides the checkbox and renames the submit button to Update.
        binding.layoutSummary.visibility = View.VISIBLE
        binding.cb.visibility = View.GONE
        binding.tvSignIn.text = getString(R.string.Update)

        // These ids are later matched against the lookup lists to pick each spinner's row; 0
        // selects the prompt row.
        spnNationality = seekerData.nationalityID ?: 0
        spnSocialStatus = seekerData.maritalStatus ?: 0
        spnHelpType = seekerData.hdHelp1 ?: 0
        spnGovernorate = address.governate ?: 0
        spnRegion = address.city ?: 0
        spnPrivateSector = seekerData.employmentTypeId ?: 0
        // The occupation arrives as text. Anything that is not a whole number becomes 0, so the
        // occupation counts as not chosen.
        spnOccupation = seekerData.occupation?.toIntOrNull() ?: 0
        // Only the value 1 counts as employed; null or any other number hides the work fields.
        isWork = seekerData.IsEmployed == 1
        showWork()

        // The server sends the birth date as "yyyy-MM-dd'T'HH:mm:ss".
        if (!seekerData.DateOfBirth.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            // For example, "1985-03-07T00:00:00" becomes day 7, month 3 and year 1985. Calendar
            // months start at 0, hence the + 1.
            calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(seekerData.DateOfBirth!!)!!
            setBirthDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }
        // Images already on record are only displayed. They are not put into fileBackGround or
        // fileForGround, so saving without a new pick uploads no image.
        val docs = seekerData.mainSeekerDocs
        if (!docs?.BackCopyImageURL.isNullOrEmpty()) {
            // If the load fails, the no_imgage drawable is shown in its place.
            Picasso.with(this).load(docs!!.BackCopyImageURL).error(R.drawable.no_imgage).into(binding.imvBackground)
        }
        if (!docs?.FrontCopyImageURL.isNullOrEmpty()) {
            Picasso.with(this).load(docs!!.FrontCopyImageURL).error(R.drawable.no_imgage).into(binding.imvForGround)
        }
    }

    /**
     * The only place the date parts change, which keeps the stored values and the shown text in
     * step. The month must already be 1-based, so (1990, 12, 5) shows as 5/12/1990.
     */
    private fun setBirthDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        binding.TvBirthDate.text = "$day/$month/$year"
    }

    /**
     * Shows or hides the work section and picks the toggle image for the current state: the Arabic
     * image set when current_lang is "Ar", the English set otherwise.
     */
    private fun showWork() {
        binding.llWork.visibility = if (isWork) View.VISIBLE else View.GONE
        val toggle = if (AppConstants.current_lang == "Ar") {
            if (isWork) R.mipmap.toggle_arebic_yes_ic else R.mipmap.toggle_arebic_no_modified
        } else {
            if (isWork) R.mipmap.toggle_eng_yes else R.mipmap.toggle_eng_no
        }
        binding.imvIswork.setImageDrawable(ContextCompat.getDrawable(this, toggle))
    }

    private fun manageClicks() {
        binding.imvIswork.setOnClickListener {
            isWork = !isWork
            showWork()
        }
        binding.flDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The dialog expects a 0-based month, so a stored month goes back in as month - 1. The
            // callback adds 1 again: picking March gives monthOfYear 2 and stores 3.
            DatePickerDialog(
                this,
                { _, year, monthOfYear, dayOfMonth -> setBirthDate(year, monthOfYear + 1, dayOfMonth) },
                if (year != 0) year else calendar.get(Calendar.YEAR),
                if (year != 0) month - 1 else calendar.get(Calendar.MONTH),
                if (year != 0) day else calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.imvBackground.setOnClickListener {
            // Lets the user choose the camera or the gallery. The image is capped at 320 by 320,
            // and the gallery offers only PNG and JPEG files.
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog(EditMemberBackgroundPickerCallback(this))
        }
        binding.imvForGround.setOnClickListener {
            ImagePicker.with(this)
                .maxResultSize(320, 320, true)
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog(EditMemberForegroundPickerCallback(this))
        }
        binding.tvSignIn.setOnClickListener {
            manageSave()
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts. A cancelled
     * pick changes nothing.
     */
    val launcherBackgroundImagePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // On success the image is previewed at once and turned into a File, with the
            // CivilBackImage_ prefix, for manageSave to upload.
            val uri = it.data?.data!!
            binding.imvBackground.setImageURI(uri)
            fileBackGround = AppConstants.fileFromContentUri(this, uri, "CivilBackImage_")
        }
    }
    val launcherForgroundImagePicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // Same as the back image, but the file gets the CivilFrontImage_ prefix and later goes
            // out as CivilFrontImage.
            val uri = it.data?.data!!
            binding.imvForGround.setImageURI(uri)
            fileForGround = AppConstants.fileFromContentUri(this, uri, "CivilFrontImage_")
        }
    }

    /**
     * One registration-lookup request supplies all seven spinners. The progress layer stays
     * visible until that request answers.
     */
    private fun getLookups() {
        binding.llProgress.visibility = View.VISIBLE
        viewModel.seekerRegistrationDataList(binding.root, this, this, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                binding.llProgress.visibility = View.GONE
                // A reply of another type, or a null reply, becomes null here instead of throwing.
                val response = result as? SeekerRegistrationData
                val lists = response?.result
                // The reply counts as good only when isOk is set, success is the text "true" and
                // the result lists exist. Anything else shows a generic Error snack and leaves
                // every spinner without items.
                if (isOk && response?.success == "true" && lists != null) {
                    // Each list is reduced to (id, Arabic name, English name) triples. The
                    // trailing lambda writes the user's later choice back into the matching spn*
                    // field.
                    fillSpinner(binding.spinnerNationality, R.string.Nationality,
                        lists.RegNationalityList.map { Triple(it.NationalityId, it.NationalityName, it.NationalityNameEnglish) },
                        spnNationality) { spnNationality = it }
                    fillSpinner(binding.spinnerSocialStatus, R.string.Socialstatus,
                        lists.RegMaritalStatusList.map { Triple(it.TypeMasterId, it.TypeMasterName, it.TypeMasterNameEnglish) },
                        spnSocialStatus) { spnSocialStatus = it }
                    fillSpinner(binding.spinnerHelpType, R.string.Thetypeofhelpneeded,
                        lists.RegHelpTypeList.map { Triple(it.TypeMasterId, it.TypeMasterName, it.TypeMasterNameEnglish) },
                        spnHelpType) { spnHelpType = it }
                    fillSpinner(binding.spinnerGovernorate, R.string.Governorate,
                        lists.RegGovernateList.map { Triple(it.GovernateId, it.GovernateName, it.GovernateNameEnglish) },
                        spnGovernorate) { spnGovernorate = it }
                    fillSpinner(binding.spinnerRegion, R.string.Region,
                        lists.RegCityList.map { Triple(it.CityId, it.CityName, it.CityNameEnglish) },
                        spnRegion) { spnRegion = it }
                    fillSpinner(binding.spinnerPrivateSector, R.string.Employmenttype,
                        lists.RegEmploymentTypeList.map { Triple(it.TypeMasterId, it.TypeMasterName, it.TypeMasterNameEnglish) },
                        spnPrivateSector) { spnPrivateSector = it }
                    fillSpinner(binding.spinnerOccupation, R.string.Occupation,
                        lists.RegOccupationTypeList.map { Triple(it.TypeMasterId, it.TypeMasterName, it.TypeMasterNameEnglish) },
                        spnOccupation) { spnOccupation = it }
                } else {
                    CommonUtils.showSnack(this@EditMemberActivity, this@EditMemberActivity, "Error", binding.root)
                }
            }
        })
    }

    /**
     * Fills a spinner with a prompt row and then each item's (id, Arabic name, English name) as
     * named in the current language, an empty English name falling back to the Arabic one. The row
     * of selectedId is shown, and a choice reports its id, or 0 for the prompt row.
     */
    private fun fillSpinner(
        spinner: MaterialSpinner,
        prompt: Int,
        items: List<Triple<Int?, String?, String?>>,
        selectedId: Int,
        onSelected: (Int) -> Unit
    ) {
        val names = ArrayList<String>()
        names.add(getString(prompt))
        for (item in items) {
            names.add("" + if (AppConstants.current_lang == "Ar" || item.third.isNullOrEmpty()) item.second else item.third)
        }
        spinner.setItems(names)
        // indexOfFirst gives -1 when no item has selectedId, so the + 1 lands on the prompt row. A
        // match at item 2 selects row 3, because row 0 is the prompt.
        spinner.selectedIndex = items.indexOfFirst { it.first == selectedId } + 1
        // Row positions run one ahead of the items, so position 3 maps to items[2]. An item with a
        // null id reports 0, the same as no choice.
        spinner.setOnItemSelectedListener { _, position, _, _ ->
            onSelected(if (position == 0) 0 else items[position - 1].first ?: 0)
        }
    }

    /** The order of a help type as the server holds it, or 0 when it is not one of the seeker's. */
    private fun requestOrder(helpType: Int): Int {
        // If a help type appears more than once, the first match's order is used.
        return seekerData.SeekerHelpTypeDetails.firstOrNull { it.HelpTypeIdValue == helpType }?.HelpTypeRequestOrder ?: 0
    }

    /** Checks the form in the order of the new-case form and reports only the first failure. */
    private fun manageSave() {
        val firstName = binding.etFirstName.text.toString()
        val mobileNumber = binding.etMobileNumber.text.toString()
        val block = binding.edBlock.text.toString()
        val street = binding.etStreet.text.toString()
        val houseNumber = binding.ethouseNumber.text.toString()
        // Rent and salary must parse as numbers. An empty field or text such as "12a" becomes null
        // and fails its check below.
        val rent = binding.ethouseRent.text.toString().toDoubleOrNull()
        val employerName = binding.etEmployerName.text.toString()
        val salary = binding.etMonthlySalary.text.toString().toDoubleOrNull()
        // The first true branch wins: with an empty first name and no nationality, only the
        // first-name message appears. The four work checks apply only while isWork is true, and 0
        // means every check passed.
        val message = when {
            firstName.isEmpty() -> R.string.FirstNameValidation
            spnNationality == 0 -> R.string.nationalityValidation
            mobileNumber.isEmpty() -> R.string.mobileNumberValidation
            spnSocialStatus == 0 -> R.string.socialStatusValidation
            year == 0 -> R.string.dateOfBirthValidation
            spnGovernorate == 0 -> R.string.governoRateValidation
            spnRegion == 0 -> R.string.regionValidation
            block.isEmpty() -> R.string.pieceValidation
            street.isEmpty() -> R.string.streetValidation
            houseNumber.isEmpty() -> R.string.houseNumberValidation
            rent == null -> R.string.houseRentValidation
            spnHelpType == 0 -> R.string.helpValidation
            isWork && spnPrivateSector == 0 -> R.string.privateSectorValidation
            isWork && employerName.isEmpty() -> R.string.employerNameValidation
            isWork && spnOccupation == 0 -> R.string.houseoccupationValidation
            isWork && salary == null -> R.string.MonthlySalarytValidation
            else -> 0
        }
        if (message != 0) {
            CommonUtils.showSnack(this, this, getString(message), binding.root)
            return
        }

        // Built only after validation, so rent!! cannot meet null. salary!! is reached only inside
        // if (isWork), where salary was checked as well.
        val data = UpdateMainMemberRequestData()
        data.firstName = firstName
        data.middleName = binding.etMiddleName.text.toString()
        data.familyName = binding.etFamilyName.text.toString()
        data.fullNameEnglish = binding.etFullNameEng.text.toString()
        data.nationalityID = spnNationality
        // Taken from civilNo, not from the dimmed field, so anything typed into that field is not
        // sent.
        data.civilId = civilNo
        data.contactNumber = mobileNumber
        data.maritalStatus = spnSocialStatus
        // The month here is the 1-based value stored by setBirthDate.
        data.dayValue = day
        data.monthValue = month
        data.yearValue = year
        data.governate = spnGovernorate
        data.city = spnRegion
        data.block = block
        data.street = street
        data.bldg = binding.etAvenue.text.toString()
        data.paciCode = houseNumber
        data.rent = rent!!
        // The spinner changes the first help type; the other two stay as the server holds them.
        data.helpType1 = spnHelpType
        // requestOrder gives 0 when the newly chosen help type is not among the member's existing
        // help types.
        data.helpType1RquestOrder = requestOrder(spnHelpType)
        // A null second or third help type is sent as 0, and its order is then looked up for 0 as
        // well.
        data.helpType2 = seekerData.hdHelp2 ?: 0
        data.helpType2RquestOrder = requestOrder(data.helpType2)
        data.helpType3 = seekerData.hdHelp3 ?: 0
        data.helpType3RquestOrder = requestOrder(data.helpType3)
        // When the member is not working, none of the employment fields are set, so they keep the
        // defaults of UpdateMainMemberRequestData.
        if (isWork) {
            data.isEmployed = 1
            // The employment type goes out as text, unlike the other ids.
            data.employmentTypeId = spnPrivateSector.toString()
            data.employerName = employerName
            data.occupationId = spnOccupation
            data.salary = salary!!
        }
        data.summary = binding.etSummury.text.toString()
        // The member's own file number wins. Only when it is null is the stored KEY_FILE_NUMBER
        // used, or "" if that was never saved.
        data.fileNumber = seekerData.fileNumber?.toString()
            ?: mySharedPreferences.getString(MySharedPreferences.KEY_FILE_NUMBER, "").toString()

        // The front image is added before the back one. Only images picked in this session become
        // parts, so the array may be empty.
        val files = ArrayList<MultipartBody.Part>()
        fileForGround?.let { files.add(imagePart("CivilFrontImage", it)) }
        fileBackGround?.let { files.add(imagePart("CivilBackImage", it)) }
        if (NetworkUtils.isNetworkAvailable(this)) {
            submit(data, files.toTypedArray())
        } else {
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
        }
    }

    /**
     * Wraps the file as a form-data part under key, using the file's own name as the filename and
     * multipart/form-data as the body type.
     */
    private fun imagePart(key: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
    }

    /**
     * Sends the update and handles the reply. It counts as a success only when isOk is set and
     * success equals "true"; then a toast is shown and the screen closes.
     */
    private fun submit(data: UpdateMainMemberRequestData, files: Array<MultipartBody.Part>) {
        // Disabling and dimming the button while the request runs stops a second tap from sending
        // it again. The failure branch re-enables it so the user can retry.
        binding.tvSignIn.isEnabled = false
        binding.tvSignIn.alpha = 0.5f
        binding.llProgress.visibility = View.VISIBLE
        viewModel.updateMainMember(binding.root, this, this, data, files, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, result: Any?) {
                binding.llProgress.visibility = View.GONE
                if (isOk && (result as? UpdateMainMemberResponse)?.success == "true") {
                    CommonUtils.showToast(this@EditMemberActivity, getString(R.string.Data_updated_successfully))
                    finish()
                } else {
                    binding.tvSignIn.isEnabled = true
                    binding.tvSignIn.alpha = 1f
                    CommonUtils.showSnack(this@EditMemberActivity, this@EditMemberActivity, "Error", binding.root)
                }
            }
        })
    }

    /**
     * Sets a white status bar with the LIGHT style, hides the header's profile, cart and skip
     * items, and makes the back arrow close the screen without saving.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")
        binding.header.imvProfile.visibility = View.GONE
        binding.header.cartView.visibility = View.GONE
        binding.header.imvBack.visibility = View.VISIBLE
        binding.header.tvSkip.visibility = View.GONE
        binding.header.tvTitle.text = getString(R.string.Askedassistant)
        binding.header.imvBack.setOnClickListener {
            finish()
        }
    }
}
