/*
 * Collects a donation for an amount passed in through the launching intent. The user pays in one
 * of three modes picked by three tabs: email and mobile only, an existing donor's email and
 * password, or registering a new donor. onCreate reads the extras, builds the tabs and
 * payment-card list, and refreshes the stored profile when the login flag is set. Tapping donate
 * branches on strUserTypeId to a managePayment method that validates input and calls
 * DonationsViewModel; on success WebPaymentActivity opens with the returned payment URL, otherwise
 * an error shows and the donate button is re-enabled. The donor paths log in first so the token is
 * stored before navigating.
 */
package com.velratia.MainUI.Donation.Activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.View.GONE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.velratia.MainUI.Data.AddPhilanthrophistRequest
import com.velratia.MainUI.Data.EditprofileData
import com.velratia.MainUI.Data.LoginRequestModel
import com.velratia.MainUI.Data.LoginResponseModel
import com.velratia.MainUI.Data.NewDonorRequestModel
import com.velratia.MainUI.Data.NewDonorResponse
import com.velratia.MainUI.Data.OldDonorRequest
import com.velratia.MainUI.Data.PaymentWaysResponse
import com.velratia.MainUI.Donation.Adapter.PaymentCardsAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.DonationsViewModel
import com.velratia.databinding.ActivityDonationBinding
import com.velratia.webApi.GetCallBack

/**
 * Holds the form state for one donation attempt. Every network call goes through a
 * DonationsViewModel fetched from ViewModelProvider, and results come back through GetCallBack,
 * where isOk picks the success or error branch.
 */
class DonationActivity : AppCompatActivity() {

    lateinit var binding: ActivityDonationBinding
    private lateinit var mySharedPreferences: MySharedPreferences

    /**
     * Parsed once in onCreate from the DONATION_AMOUNT string extra. It is sent as the request
     * amount unless the donation comes from the cart.
     */
    var amount: Double = 0.toDouble()
    /**
     * Selected tab: 0, 1 or 2, written only by managePaymentMethods and read by managePayment. Any
     * other value makes a donate tap do nothing.
     */
    var strUserTypeId: Int? = 0
    var strProjectTypeID: Int = 0
    /**
     * String form of the strProjectID int extra, so a missing extra gives "0".
     */
    var strProjectID: String = ""
    var strProjectCharityId: String = ""
    /**
     * Compared with AppConstants.DonationFromCart by every request builder; a match sends project
     * id and amount as "0" and sets isFromCart.
     */
    var strDonationTypeID: String = ""
    /**
     * Read once in onCreate and sent only by callAddPhilanthrophistAPI. managePaymentTwo reads the
     * token from preferences again, so it sees one stored by a later login.
     */
    var token: String = ""

    companion object {
        /**
         * Kept in the companion object, so it outlives each activity instance and other classes
         * can reach it. An empty string counts as no method selected and stops every payment path
         * with a prompt.
         */
        var paymentTypeId: String? = ""
    }

    /**
     * Sends a fixed Adjust event token each time the activity is created.
     */
    fun addAdjustEvent() {
        Adjust.trackEvent(AdjustEvent("zbb4d8"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if getInstance returns null, so preferences must be available before
        // anything else runs.
        mySharedPreferences = MySharedPreferences.getInstance(this)!!
        token = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        addAdjustEvent()
        manageHeader()
        // Sets strUserTypeId to 0 and selects the first tab before any click can reach
        // managePayment.
        managePaymentMethods()
        // Required extra: a missing DONATION_AMOUNT throws a NullPointerException and non-numeric
        // text throws NumberFormatException. For example "25" becomes 25.0.
        amount = intent.getStringExtra("DONATION_AMOUNT")!!.toString().toDouble()
        // Int extras default to 0 when absent, so project ids become "0" rather than failing.
        strProjectID = intent.getIntExtra("strProjectID", 0).toString()
        strProjectCharityId = intent.getIntExtra("strProjectCharityId", 0).toString()
        // Required extra as well; the !! throws when strDonationTypeID is missing.
        strDonationTypeID = intent.getStringExtra("strDonationTypeID")!!.toString()
        strProjectTypeID = intent.getIntExtra("strProjectTypeID", 0)

        // The login flag decides which form fields apply. A logged-in user cannot register again,
        // so the new-donor tab is hidden, and managePaymentTwo uses the stored email and password,
        // so their input fields are hidden too.
        if (mySharedPreferences.getBoolean(MySharedPreferences.KEY_IS_LOGIN)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Runs asynchronously; the form stays usable while the profile loads and may be
                // prefilled later.
                getUserDetailsAPI()
            } else {
                CommonUtils.showSnack(
                    this,
                    this,
                    getString(R.string.noInternet),
                    binding.root
                )
                Log.e("", "No internet")
            }
            binding.tvPayment3.visibility = GONE
            binding.unameLayout.visibility = View.VISIBLE
            binding.et1Paymet2Layout.visibility = GONE
            binding.et2Paymet2Layout.visibility = GONE
        } else {
            // Guests see the new-donor tab; unameLayout, which shows the prefilled donor name,
            // stays hidden.
            binding.tvPayment3.visibility = View.VISIBLE
            binding.unameLayout.visibility = GONE
        }


        // Shows the amount using Double.toString plus the currency string, so 25 is shown as
        // "25.0" followed by that string.
        binding.donateAmt.text = "$amount ${getString(R.string.kd)}"
        binding.donateAmt1.text = "$amount ${getString(R.string.kd)}"
        binding.donateAmt2.text = "$amount ${getString(R.string.kd)}"

        // The network is checked on each tap, not only once at start.
        binding.tvDonate.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                managePayment()
            } else {
                CommonUtils.showToast(
                    this,
                    getString(R.string.noInternet)
                )
                Log.e("", "No internet")
            }
        }

        // Without network the card list is never built and paymentTypeId keeps its earlier value,
        // which is empty on the first launch in the process, so every payment path then shows the
        // select-payment prompt.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getPaymentWaysApi()
        } else {
            CommonUtils.showToast(
                this,
                getString(R.string.noInternet)
            )
            Log.e("", "No internet")
        }

    }

    /**
     * Fetches the profile with the stored token and email; the !! throws if either is not stored.
     * On success each non-empty field is copied into preferences, so the next login or donation
     * reads up-to-date values. Failure is only logged.
     */
    private fun getUserDetailsAPI() {
        val model = ViewModelProvider(this)[DonationsViewModel::class.java]
        model.getUserData(binding.root,
            this, this, mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN)!!,mySharedPreferences.getString(MySharedPreferences.KEY_EMAIL_ID)!!, object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        val data: EditprofileData = o as EditprofileData
                        if (data.resultData != null) {
                            // The elvis turns a null field into "", so checkNullOrEmptryString
                            // always gets a non-null string and null fields are skipped like empty
                            // ones.
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.phoneNumber ?: "")) {
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_MOBILE,
                                    "" + data.resultData!!.phoneNumber
                                )
                            }
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.firstName ?: "")) {
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_FIRST_NAME,
                                    "" + data.resultData!!.firstName
                                )
                                // Only the first name is put into the visible form; the other
                                // fields go to preferences only.
                                binding.etNameDonor.setText(
                                    data.resultData!!.firstName
                                )
                            }

                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.lastName ?: "")) {
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_LAST_NAME,
                                    "" + data.resultData!!.lastName
                                )
                            }
                            if (!AppConstants.checkNullOrEmptryString(data.resultData!!.email ?: "")) {
                                mySharedPreferences.putString(
                                    MySharedPreferences.KEY_EMAIL_ID,
                                    "" + data.resultData!!.email
                                )
                            }

                            // The user id is written whenever resultData is present, with no
                            // emptiness check, unlike the fields above.
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_USER_ID,
                                data.resultData!!.id.toString()
                            )
                        }

                    } else {
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                    }
                }
            })
    }


    /**
     * Sets empty EMAIL, MOBILE and paymentURL extras on this activity's own launching intent. Each
     * navigate method builds a fresh Intent for WebPaymentActivity, so these values are not what
     * that screen receives.
     */
    private fun managePayment() {
        intent.putExtra("EMAIL", "")
        intent.putExtra("MOBILE", "")
        intent.putExtra("paymentURL", "")

        // Maps the selected tab to its flow: 0 to email and mobile only, 1 to an existing donor, 2
        // to a new donor.
        when (strUserTypeId) {
            0 -> {
                managePaymentOne()
            }
            1 -> {
                managePaymentTwo()
            }
            2 -> {
                managePaymentThree()
            }
        }


    }

    /**
     * Checks only that a payment method is chosen. The email and mobile text is read again in
     * callAddPhilanthrophistAPI and sent without format checks.
     */
    private fun managePaymentOne() {

        val d_mobile = binding.et1Paymet1.text.toString()
        val d_email = binding.et2Paymet1.text.toString()

        if (paymentTypeId == "") {
            CommonUtils.showSnack(
                this,
                this,
                getString(R.string.Pleaseselectpaymentmethod),
                binding.root
            )
        } else {
            callAddPhilanthrophistAPI()
        }

    }

    /**
     * Submits the email-and-mobile donation. The donate button is disabled and dimmed to half
     * alpha so repeated taps cannot send duplicate requests; every failure branch re-enables it.
     */
    private fun callAddPhilanthrophistAPI() {
        val model = ViewModelProvider(this)[DonationsViewModel::class.java]
        binding.tvDonate.isClickable = false
        binding.tvDonate.alpha = 0.5f

        val request = AddPhilanthrophistRequest()
        request.email = binding.et2Paymet1.text.toString()
        request.mobileNumber = binding.et1Paymet1.text.toString()
        // Cart rule: with DonationFromCart both project id and amount are "0" and isFromCart is
        // true; otherwise, for example, project "12" and amount "25.0" are sent with isFromCart
        // false.
        val projectId = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else strProjectID
        request.projectId = projectId

        val projectAmount = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else amount.toString()
        request.amount = projectAmount

        request.paymentMethod = paymentTypeId
        request.isFromCart = strDonationTypeID == AppConstants.DonationFromCart

        // Language code for the server: "1" only when current_lang equals "Ar" exactly
        // (case-sensitive), else "0". The same mapping is repeated in every API method below.
        var LangId: String
        if (AppConstants.current_lang.equals("Ar")) {
            LangId = "1"
        } else {
            LangId = "0"
        }

        model.addPhilanthrophist(request, LangId,AppConstants.deviceId,token,object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                // On success a non-null, non-empty string is taken as the payment URL. Navigation
                // then returns early and leaves the button disabled, since navigateToPayment
                // finishes this activity.
                if (isOk) {
                    if (o != null) {
                        val paymentUrl = o as String
                        if (!AppConstants.checkNullOrEmptryString(paymentUrl)) {
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            navigateToPayment(request.email!!,request.mobileNumber!!,paymentUrl)
                            return
                        }
                    }
                    // Reached on success with a null or empty result: a generic message, and the
                    // button is usable again.
                    CommonUtils.showSnack(
                        this@DonationActivity,
                        this@DonationActivity,
                        "Error",
                        binding.root
                    )
                    binding.tvDonate.isClickable = true
                    binding.tvDonate.alpha = 1.0f
                } else {
                    // On failure o is expected to be a server message string, which
                    // printSubsInDelimiters turns into display text. If o is null or not a String,
                    // the cast throws and the catch shows the generic "Error".
                    try {
                        val res = o as String
                        val parts = AppConstants.printSubsInDelimiters(res)
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            parts,
                            binding.root
                        )
                    } catch (e: Exception) {
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            "Error",
                            binding.root
                        )
                    }
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                    binding.tvDonate.isClickable = true
                    binding.tvDonate.alpha = 1.0f
                }
            }

        })
    }

    /**
     * Used after registering a new donor. Unlike the other navigate methods it does not call
     * finish(), so back from the payment page returns to this form.
     */
    private fun navigateToNewDonorPayment(email: String, mobile: String, paymentUrl: String) {
        val intent = Intent(this@DonationActivity, WebPaymentActivity::class.java)
        intent.putExtra("EMAIL", email)
        intent.putExtra("MOBILE", mobile)
        intent.putExtra("paymentURL", paymentUrl)
        startActivity(intent)
    }


    /**
     * Finishing after startActivity removes this form from the back stack, so back from the
     * payment page does not return to a submitted form.
     */
    private fun navigateToPayment(email: String, mobile: String, paymentUrl: String) {

        val intent = Intent(this@DonationActivity, WebPaymentActivity::class.java)
        intent.putExtra("EMAIL", email)
        intent.putExtra("MOBILE", mobile)
        intent.putExtra("paymentURL", paymentUrl)
        startActivity(intent)
        finish()
    }


    /**
     * Existing-donor flow. A logged-in user's email and password come from preferences with ""
     * defaults; a guest's come from the tab-two fields. Neither source is checked for emptiness
     * here, so validation is left to the server.
     */
    private fun managePaymentTwo() {
        var strEmailID: String
        var strPassword: String
        if (mySharedPreferences.getBoolean(MySharedPreferences.KEY_IS_LOGIN)) {
            strEmailID = mySharedPreferences.getString(MySharedPreferences.KEY_EMAIL_ID,"").toString()
            strPassword = mySharedPreferences.getString(MySharedPreferences.KEY_PASSWORD,"").toString()
        }else
        {
            strEmailID = binding.et1Paymet2.text.toString()
            strPassword = binding.et2Paymet2.text.toString()
        }
        if (paymentTypeId == "") {
            CommonUtils.showSnack(
                this,
                this,
                getString(R.string.Pleaseselectpaymentmethod),
                binding.root
            )
        } else {
            val request = OldDonorRequest()
            request.email = strEmailID
            request.projectId = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else strProjectID
            request.password = strPassword
            request.amount = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else amount.toString()
            request.paymentMethod = paymentTypeId
            request.isFromCart = strDonationTypeID == AppConstants.DonationFromCart

            // getString is given "" as default, but the !! still throws if it returns null. A
            // token that checkNullOrEmptryString rejects is sent as "".
            val savedToken =
                mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN,"")
            if (!AppConstants.checkNullOrEmptryString(savedToken!!)){
                callOldDonorAPI(request,savedToken)
            } else {
                callOldDonorAPI(request,"")
            }
        }
    }

    /**
     * Asks the server for a payment URL for an existing donor. On success with a non-empty URL it
     * logs in with the same email and password (type 1), so the new token and credentials are
     * stored before callLoginAPi navigates with that URL.
     */
    private fun callOldDonorAPI(request: OldDonorRequest,savedToken:String) {
        val model = ViewModelProvider(this)[DonationsViewModel::class.java]
        binding.tvDonate.isClickable = false
        binding.tvDonate.alpha = 0.5f
        var LangId: String
        if (AppConstants.current_lang.equals("Ar")) {
            LangId = "1"
        } else {
            LangId = "0"
        }
        model.callOldDonor(request,savedToken, LangId,object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                if (isOk) {

                    if (o != null) {
                        val paymentUrl = o as String
                        if (!AppConstants.checkNullOrEmptryString(paymentUrl)) {
                            callLoginAPi(request.email,request.password,1,paymentUrl,"","")
                        }

                    }

                } else {
                    // Same failure handling as callAddPhilanthrophistAPI: the parsed server
                    // message, or "Error" if o is not a String.
                    try {
                        val res = o as String
                        val parts = AppConstants.printSubsInDelimiters(res)
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            parts,
                            binding.root
                        )
                    } catch (e: Exception) {
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            "Error",
                            binding.root
                        )
                    }
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                    binding.tvDonate.isClickable = true
                    binding.tvDonate.alpha = 1.0f
                }
            }

        })

    }

    /**
     * Logs in, stores the session, then navigates. type 0 opens the new-donor payment with
     * mobileNumber and newdonorresultData as URL; any other type opens the old-donor payment with
     * olddonorresponsemodel as URL. Callers pass null or "" for the arguments the other type
     * ignores.
     */
    private fun callLoginAPi(
        email: String?,
        password: String?,
        type: Int,
        olddonorresponsemodel: String?,
        mobileNumber: String,
        newdonorresultData: String
    ) {
        val model = ViewModelProvider(this)[DonationsViewModel::class.java]
        val model1 = LoginRequestModel()
        model1.email = email
        model1.password = password
        var LangId: String
        if (AppConstants.current_lang.equals("Ar")) {
            LangId = "1"
        } else {
            LangId = "0"
        }

        model.Login(binding.root,
            this, this, model1, LangId, object : GetCallBack {
                override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {
                    if (isOk) {
                        val responseModel = o as LoginResponseModel
                        // success is compared as a string with "true", case-sensitively, so "True"
                        // counts as failure.
                        if (responseModel.success.equals("true", ignoreCase = false)) {
                            // Stores token, expiration, the login flag, email and password.
                            // onCreate and managePaymentTwo read these on later launches, which is
                            // why a returning user sees the shortened form.
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_TOKEN,
                                responseModel.resultData!!.token.toString()
                            )
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_EXPIRATION,
                                responseModel.resultData!!.expiration
                            )
                            mySharedPreferences.putBoolean(MySharedPreferences.KEY_IS_LOGIN, true)
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_EMAIL_ID,
                                model1.email
                            )
                            mySharedPreferences.putString(
                                MySharedPreferences.KEY_PASSWORD,
                                model1.password
                            )
                            // Recomputes the device id after login; callAddPhilanthrophistAPI
                            // sends AppConstants.deviceId with its request.
                            AppConstants.deviceId =
                                AppConstants.getSerialNumber(this@DonationActivity, false)

                            if (type == 0) {
                                // email!! is safe for the current callers, which pass request
                                // fields set from text input.
                                navigateToNewDonorPayment(email!!, mobileNumber, newdonorresultData)
                            } else {
                                navigateToOldDonorPayment(
                                    email!!,
                                    olddonorresponsemodel!!
                                )

                            }
                        } else if (responseModel.errorLst != null && responseModel.errorLst!!.isNotEmpty()) {
                            if (responseModel.errorLst!![0].message != null) {
                                CommonUtils.showSnack(
                                    this@DonationActivity,
                                    this@DonationActivity,
                                    responseModel.errorLst!![0].message!!,
                                    binding.root
                                )
                            } else {
                                CommonUtils.showSnack(
                                    this@DonationActivity,
                                    this@DonationActivity,
                                    "Error",
                                    binding.root
                                )
                            }
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            binding.tvDonate.isClickable = true
                            binding.tvDonate.alpha = 1.0f
                        } else {
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            binding.tvDonate.isClickable = true
                            binding.tvDonate.alpha = 1.0f
                            CommonUtils.showSnack(
                                this@DonationActivity,
                                this@DonationActivity,
                                "Error",
                                binding.root
                            )
                        }
                    } else {
                        // Transport failure: o should be a message string; a failed cast falls
                        // back to "Error". Either way the button is re-enabled.
                        try {
                            val parts = AppConstants.printSubsInDelimiters(o as String)
                            CommonUtils.showSnack(
                                this@DonationActivity,
                                this@DonationActivity,
                                parts,
                                binding.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@DonationActivity,
                                this@DonationActivity,
                                "Error",
                                binding.root
                            )
                        }
                        binding.tvDonate.isClickable = true
                        binding.tvDonate.alpha = 1.0f
                    }
                }
            })

    }

    /**
     * Unlike navigateToNewDonorPayment, this sends no MOBILE extra and finishes this activity.
     */
    private fun navigateToOldDonorPayment(
        email: String,
        olddonorresultData: String
    ) {
        val intent = Intent(this@DonationActivity, WebPaymentActivity::class.java)
        intent.putExtra("EMAIL", email)
        intent.putExtra("paymentURL", olddonorresultData)
        startActivity(intent)
        finish()
    }

    /**
     * New-donor registration. Every check is evaluated at once; if all pass the request is sent.
     * Otherwise the else-if chain marks only the first failing field, in form order, so fixing one
     * error reveals the next. For example an empty last name with a bad email shows only the
     * last-name error.
     */
    private fun managePaymentThree() {

        val first_Name = binding.et1Paymet3.text.toString()
        val last_Name = binding.et10Paymet3.text.toString()
        val emailID = binding.et2Paymet3.text.toString()
        val mobile_Number = binding.et3Paymet3.text.toString()
        val password = binding.et4Paymet3.text.toString()
        val confirmPassword = binding.et5Paymet3.text.toString()

        if (!(first_Name.isEmpty() || last_Name.isEmpty() || emailID.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(
                emailID
            ).matches() || password.isEmpty() || confirmPassword.isEmpty() || password != confirmPassword || paymentTypeId.equals(
                ""
            ))
        ) {
            // Mobile is optional: an empty field is sent as "" and never blocks submission.
            var mobile_Number1 = ""
            if (!mobile_Number.isEmpty()) {
                mobile_Number1 = mobile_Number
            }

            val request = NewDonorRequestModel()
            request.email = emailID
            request.mobileNumber = mobile_Number1
            val projectId = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else strProjectID
            request.projectId = projectId

            request.firstName = first_Name
            request.lastName = last_Name
            request.password = password
            request.confirmPassword = confirmPassword
            // Same cart rule as the other flows: cart donations send amount "0" with isFromCart
            // true.
            val projectAmount = if (strDonationTypeID == AppConstants.DonationFromCart) "0" else amount.toString()
            request.amount = projectAmount
            request.paymentMethod = paymentTypeId
            request.isFromCart = strDonationTypeID == AppConstants.DonationFromCart

            callAddNewDonorAPI(request)
        } else if (first_Name.isEmpty()) {
            binding.et1Paymet3.error = getString(R.string.firstnameValidation)
        } else if (last_Name.isEmpty()) {
            binding.et10Paymet3.error = getString(R.string.lastNameValidation)
        } else if (emailID.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailID)
                .matches()
        ) {
            binding.et2Paymet3.error = getString(R.string.emailValidation)
        } else if (password.isEmpty()) {
            binding.et4Paymet3.error = getString(R.string.passwordValidation)
        } else if (confirmPassword.isEmpty()) {
            binding.et5Paymet3.error = getString(R.string.passwordValidation)
        } else if (password != confirmPassword) {
            // Compared after both passwords are known to be non-empty, so this error means only a
            // mismatch.
            binding.et5Paymet3.error = getString(R.string.Makesurepassword)
        } else if (paymentTypeId == "") {
            CommonUtils.showSnack(
                this,
                this,
                getString(R.string.Pleaseselectpaymentmethod),
                binding.root
            )
        }
    }

    /**
     * Registers the donor; resultData of the response is used as the payment URL. With a non-empty
     * URL it logs in as type 0, and the button is re-enabled as soon as the login call starts, not
     * after it returns. A null resultData makes the !! throw inside the callback.
     */
    private fun callAddNewDonorAPI(request: NewDonorRequestModel) {
        var olddonorresultData =""
        binding.tvDonate.isClickable = false
        binding.tvDonate.alpha = 0.5f
        val model = ViewModelProvider(this)[DonationsViewModel::class.java]
        var LangId: String
        var responseModel: NewDonorResponse? = null
        if (AppConstants.current_lang.equals("Ar")) {
            LangId = "1"
        } else {
            LangId = "0"
        }
        model.addNewDonor(request, LangId, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, o: Any?) {

                if (isOk) {
                    if (o != null) {
                        responseModel = o as NewDonorResponse

                        olddonorresultData=  responseModel!!.resultData!!

                        if (!AppConstants.checkNullOrEmptryString(olddonorresultData)) {
                            // Log in with the new account, then continue to the payment page
                            callLoginAPi(
                                request.email,
                                request.password,
                                0,
                                null,
                                request.mobileNumber!!,
                                olddonorresultData
                            )
                            binding.tvDonate.isClickable = true
                            binding.tvDonate.alpha = 1.0f
                        }
                    }

                } else {
                    // Failure handling matches the other flows: the parsed server message, or
                    // "Error" when o is not a String.
                    try {
                        val parts = AppConstants.printSubsInDelimiters(o as String)
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            parts,
                            binding.root
                        )
                    } catch (e: Exception) {
                        CommonUtils.showSnack(
                            this@DonationActivity,
                            this@DonationActivity,
                            "Error",
                            binding.root
                        )
                    }
                    Log.e("Error--->", "ErrorisOk=>" + isOk)
                    binding.tvDonate.isClickable = true
                    binding.tvDonate.alpha = 1.0f
                }
            }

        })
    }

    /**
     * Sets the initial tab state and the three tab listeners. Each listener tints its own tab with
     * colorPrimary and white text, tints the other two as unselected, shows only its own llPayment
     * layout, and sets strUserTypeId to 0, 1 or 2. Switching tabs does not clear what was typed in
     * the other forms.
     */
    private fun managePaymentMethods() {

        binding.tvPayment1.background.setTint(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.colorPrimary
            )
        )
        binding.tvPayment2.background.setTint(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.background_unselected
            )
        )
        binding.tvPayment3.background.setTint(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.background_unselected
            )
        )
        binding.tvPayment1.setTextColor(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.white
            )
        )
        binding.tvPayment2.setTextColor(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.text_unselected
            )
        )
        binding.tvPayment3.setTextColor(
            ContextCompat.getColor(
                this@DonationActivity,
                R.color.text_unselected
            )
        )
        // Starts on tab one, matching strUserTypeId 0 below, so a donate tap before any tab click
        // uses the email-and-mobile flow.
        binding.llPayment1.visibility = View.VISIBLE
        binding.llPayment2.visibility = GONE
        binding.llPayment3.visibility = GONE
        strUserTypeId = 0

        binding.tvPayment1.setOnClickListener(View.OnClickListener {
            binding.tvPayment1.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.colorPrimary
                )
            )
            binding.tvPayment2.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment3.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment1.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.white
                )
            )
            binding.tvPayment2.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.tvPayment3.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.llPayment1.visibility = View.VISIBLE
            binding.llPayment2.visibility = GONE
            binding.llPayment3.visibility = GONE

            strUserTypeId = 0
        })

        binding.tvPayment2.setOnClickListener(View.OnClickListener {
            binding.tvPayment2.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.colorPrimary
                )
            )
            binding.tvPayment1.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment3.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment2.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.white
                )
            )
            binding.tvPayment1.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.tvPayment3.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.llPayment2.visibility = View.VISIBLE
            binding.llPayment1.visibility = GONE
            binding.llPayment3.visibility = GONE

            strUserTypeId = 1
        })

        binding.tvPayment3.setOnClickListener(View.OnClickListener {
            binding.tvPayment3.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.colorPrimary
                )
            )
            binding.tvPayment2.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment1.background.setTint(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.background_unselected
                )
            )
            binding.tvPayment3.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.white
                )
            )
            binding.tvPayment2.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.tvPayment1.setTextColor(
                ContextCompat.getColor(
                    this@DonationActivity,
                    R.color.text_unselected
                )
            )
            binding.llPayment3.visibility = View.VISIBLE
            binding.llPayment2.visibility = GONE
            binding.llPayment1.visibility = GONE

            strUserTypeId = 2
        })
    }

    /**
     * Sets a white status bar in "LIGHT" mode, titles the header, makes back finish the activity,
     * and hides the profile and cart icons that other screens show.
     */
    private fun manageHeader() {

        AppConstants.setStausbarcolor(
            this@DonationActivity,
            ContextCompat.getColor(this@DonationActivity, android.R.color.white),
            "LIGHT"
        )
        binding.header.tvTitle.text = (getString(R.string.text_donation_title))

        binding.header.imvBack.setOnClickListener {
            finish()
        }

        binding.header.imvProfile.visibility = GONE
        binding.header.cartView.visibility = GONE
    }

    /**
     * Builds the two payment options locally; no request is made. The first entry is marked
     * checked and its id becomes paymentTypeId, so the prompt for a missing payment method cannot
     * appear once this has run.
     */
    private fun getPaymentWaysApi() {
        val mPaymentsList = ArrayList<PaymentWaysResponse.ResultBean>()
        val paymentDetails = PaymentWaysResponse.ResultBean()
        paymentDetails.paymentTypeId = 1
        paymentDetails.paymentTypeName = "Knet"
        paymentDetails.isChecked = true
        paymentDetails.paymentOptionImagePath = R.drawable.knet

        mPaymentsList.add(paymentDetails)

        val paymentDetails2 = PaymentWaysResponse.ResultBean()
        paymentDetails2.paymentTypeId = 3
        paymentDetails2.paymentTypeName = "Visa"
        paymentDetails2.isChecked = false
        paymentDetails2.paymentOptionImagePath = R.mipmap.visa_master

        mPaymentsList.add(paymentDetails2)

        // The Int id 1 becomes the string "1", the form sent as paymentMethod in every request.
        paymentTypeId = mPaymentsList[0].paymentTypeId.toString()
        // The adapter receives the RecyclerView as well as the list.
        val paymentCardsAdapter =
            PaymentCardsAdapter(this@DonationActivity, mPaymentsList, binding.rvCards)
        // A horizontal list, so the payment cards scroll sideways.
        binding.rvCards.layoutManager =
            LinearLayoutManager(
                this@DonationActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvCards.itemAnimator = DefaultItemAnimator()
        binding.rvCards.adapter = paymentCardsAdapter
    }

}
