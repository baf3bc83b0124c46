/*
 * Shows a contact screen that loads contact details from ContactUSViewModel, fills the phone, fax,
 * address and email rows, keeps the social links and coordinates for later clicks, and places a
 * marker on an embedded map. onCreate starts the map loading asynchronously and, when a network is
 * available, requests the details. onStart refreshes the cart badge from a shared count. The map
 * only becomes usable once onMapReady stores it, so a marker appears only if the map was ready
 * before the details response arrived. The message form is checked in manageValidation and posted
 * by callContactUsApi, which disables the submit button until its callback enables it again.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.velratia.MainUI.Data.CommentRequestModel
import com.velratia.MainUI.Data.CommentResponseModel
import com.velratia.MainUI.Data.ContactUsDataResponseModel
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ContactUSViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentCallUsBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

/**
 * Registered with the map fragment through getMapAsync, so the map instance reaches this activity
 * through onMapReady.
 */
class CallUsActivity() : AppCompatActivity(),
    OnMapReadyCallback , GoogleMap.OnMarkerClickListener {
    private lateinit var binding: FragmentCallUsBinding
    /**
     * Created in onCreate and dereferenced with !! by both request methods, so those must only run
     * after onCreate.
     */
    var contactViewModel: ContactUSViewModel? = null
    /**
     * Null until onMapReady runs; every later use goes through !!, so a call before that throws.
     */
    private var mMap: GoogleMap? = null
    /**
     * Initialised first thing in onCreate, which comes before onStart reads the token from it.
     */
    private lateinit var mySharedPreferences: MySharedPreferences

    /**
     * Passed to AppConstants.getCartUsingCallback in onStart to fetch the cart count.
     */
    var projectViewModel: ProjectViewModel? = null

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to pick out the fine location result.
         */
        private const val MY_PERMISSION_FINE_LOCATION = 101
    }

    /**
     * Filled by string concatenation in the details callback, so a null field becomes the text
     * "null"; AppConstants.isValidUrl then decides whether a click opens it. Until the response
     * arrives each link is empty.
     */
    var FacebookLink = ""
    var InstagramLink = ""
    var TwitterLink = ""
    var youtubeLink = ""
    /**
     * Built by concatenation like the links, while emailAddress falls back to an empty string when
     * the field is null.
     */
    var phone = ""
    var emailAddress = ""

    /**
     * Raw coordinate text from the details response, empty when absent; used only to build the
     * address search link.
     */
    var mapLat = ""
    var mapLong = ""


    /**
     * Order matters: preferences are read before anything else, and the layout must be set before
     * the map fragment is looked up. The !! on the fragment throws if the layout has no R.id.map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = MySharedPreferences.getInstance(this)
        binding = FragmentCallUsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        contactViewModel = ViewModelProvider(this).get(ContactUSViewModel::class.java)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)

        binding.header.cartView.setOnClickListener {
            startActivity(Intent(this@CallUsActivity, CartActivity::class.java))
        }
        manageHeader()
        if (AppConstants.current_lang.equals("Ar")) {

        }
        // Without a network the details request is skipped, so the rows keep their layout defaults
        // and the stored links stay empty.
        if (NetworkUtils.isNetworkAvailable(this@CallUsActivity)) {
            callContactUsGetDataApi()
        } else {

            CommonUtils.showSnack(
                this@CallUsActivity, this@CallUsActivity,
                getString(R.string.noInternet), binding.root
            )
        }

        // Click handlers are wired whether or not the details loaded, so they may run with empty
        // links, phone or coordinates.
        manageClicks()

    }

    /**
     * Shows the cached count at once and then replaces it when the cart fetch answers. A count of
     * zero uses INVISIBLE, which keeps the badge's layout space.
     */
    override fun onStart() {
        super.onStart()

        binding.header.tvCartNumber.text = AppConstants.cartCount.toString()
        binding.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE
        AppConstants.showHideCart(binding.header.cartView)
        // A missing token becomes an empty string, which is still passed to the cart fetch.
        val getToken = mySharedPreferences.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        AppConstants.getCartUsingCallback(
            getToken,
            projectViewModel,
            object : GetCartCallBack {
                // Writes the shared AppConstants.cartCount, so other screens read the new number
                // on their next start.
                override fun cartCount(count: Int) {
                    AppConstants.cartCount =count
                    binding.header.tvCartNumber.text = count.toString()
                    binding.header.cartNumberView.visibility = if (count == 0) View.INVISIBLE else View.VISIBLE
                }

            })
    }

    /**
     * Each social icon opens its link with ACTION_VIEW only when isValidUrl accepts it; otherwise
     * a snackbar reports an invalid link.
     */
    private fun manageClicks() {
        binding.tvSubmit.setOnClickListener {
            manageValidation()


        }


        binding.imvFacebook.setOnClickListener {
            if (AppConstants.isValidUrl(FacebookLink)) {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse(FacebookLink)
                startActivity(sendIntent)
            } else {
                CommonUtils.showSnack(
                    this@CallUsActivity, this@CallUsActivity,
                    getString(R.string.InvalidURL), binding.root
                )
            }
        }
        binding.imvInstagram.setOnClickListener {
            if (AppConstants.isValidUrl(InstagramLink)) {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse(InstagramLink)
                startActivity(sendIntent)
            } else {
                CommonUtils.showSnack(
                    this@CallUsActivity, this@CallUsActivity,
                    getString(R.string.InvalidURL), binding.root
                )
            }
        }
        binding.imvTwitter.setOnClickListener {
            if (AppConstants.isValidUrl(TwitterLink)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(TwitterLink)
                startActivity(intent)
            } else {
                CommonUtils.showSnack(
                    this@CallUsActivity, this@CallUsActivity,
                    getString(R.string.InvalidURL), binding.root
                )
            }
        }
        binding.imvYoutube.setOnClickListener {
            if (AppConstants.isValidUrl(youtubeLink)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(youtubeLink)
                startActivity(intent)
            } else {
                CommonUtils.showSnack(
                    this@CallUsActivity, this@CallUsActivity,
                    getString(R.string.InvalidURL), binding.root
                )
            }
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The row is hidden when no phone arrived.
        binding.llCall.setOnClickListener {
            var intent = Intent(Intent.ACTION_DIAL);
            intent.data = Uri.parse("tel:" + phone);
            startActivity(intent);
        }
        binding.llEmail.setOnClickListener {
            // Sends an email through a chooser, addressed to the fetched address, with the app
            // name as subject and an empty body.
            val i = Intent(Intent.ACTION_SEND)
            i.type = "plain/text"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(emailAddress))
            i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            i.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(
                Intent.createChooser(
                    i,
                    resources.getString(R.string.app_name)
                )
            )
        }
        binding.llAddress.setOnClickListener {
            // Joins latitude and longitude with a comma into a maps search; when neither
            // coordinate arrived, the query part is just a comma.
            val gmmIntentUri = Uri.parse("https://maps.google.com/maps/search/" +  mapLat + "," + mapLong  )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        }
    }

    /**
     * When the grant succeeds, the permission is checked again before turning on the my-location
     * layer, which also requires mMap to be set. A refusal shows a toast and closes the screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MY_PERMISSION_FINE_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    mMap!!.isMyLocationEnabled = true
                }
            } else {
                //    Permission not granted
                Toast.makeText(
                    applicationContext,
                    "This app requires location permissions to be granted",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    /**
     * Sets a white status bar with the "LIGHT" style flag and the screen title; back finishes the
     * activity, and profile goes through the shared profile handler.
     */
    private fun manageHeader() {
        AppConstants.setStausbarcolor(
            this,
            ContextCompat.getColor(this, android.R.color.white), "LIGHT"

        )

        binding.header.tvTitle.text = getString(R.string.callus)
        binding.header.imvBack.setOnClickListener {
            finish()
        }
        binding.header.imvProfile.setOnClickListener {
            AppConstants.profileClick(this@CallUsActivity)
        }

    }

    /**
     * The form is sent only when all four checks pass. Otherwise exactly one toast names the first
     * failing field, in the order name, email, message. For example, the email "a@b" fails the
     * pattern because it needs a dot in the domain, so the email toast shows even if the message
     * is also empty. A name made only of spaces counts as filled.
     */
    private fun manageValidation() {
        val etName = binding.etName.text.toString()
        val etEmail = binding.etEmail.text.toString()
        val etMessage = binding.etMessage.text.toString()

        if (etName.isNotEmpty() && etEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                etEmail
            ).matches()
            && etMessage.isNotEmpty()
        ) {

            val commentRequestModel = CommentRequestModel()
            commentRequestModel.setName(etName)
            commentRequestModel.setEmail(etEmail)
            commentRequestModel.setMessage(etMessage)
            // The owner id is always sent as 0 from this screen.
            commentRequestModel.setOwnerId(0)

            if (NetworkUtils.isNetworkAvailable(this@CallUsActivity)) {
                callContactUsApi(commentRequestModel)

            } else {

                CommonUtils.showSnack(
                    this@CallUsActivity, this@CallUsActivity,
                    getString(R.string.noInternet), binding.root
                )
            }
        } else {
            if (etName.isEmpty()) {
                CommonUtils.showToast(this@CallUsActivity, getString(R.string.NameValidation))
            } else if (etEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(etEmail).matches()) {
                CommonUtils.showToast(this@CallUsActivity, getString(R.string.emailValidation))
            } else if (etMessage.isEmpty()) {
                CommonUtils.showToast(this@CallUsActivity, getString(R.string.MeassageValidation))
            }
        }
    }

    /**
     * Submit is made unclickable and dimmed to 0.5 before the request, so repeated taps do not
     * send again while it runs. The language flag is "1" for Arabic and "0" otherwise.
     */
    private fun callContactUsApi(requestModel: CommentRequestModel?) {

        binding.tvSubmit.isClickable = false
        binding.tvSubmit.setAlpha(0.5f)
        CommonUtils.hideKeyboard(this@CallUsActivity)
        binding.llProgress.visibility = View.VISIBLE
        var added_language = ""
        if (AppConstants.current_lang.equals("Ar")) {
            added_language = "1"
        } else {
            added_language = "0"
        }
        contactViewModel!!.contactUs(
            binding.root,
            this@CallUsActivity,
            this@CallUsActivity,
            requestModel,
            added_language,
            object : GetCallBack {
                // On isOk, clearData empties the fields and makes submit clickable again; the
                // success flag then decides between the sent toast and the "Error" toast. Both
                // branches restore full opacity.
                override fun getCallBack(isOk: Boolean, requestCode: Int, any: Any?) {
                    if (isOk) {
                        clearData()
                        binding.llProgress.visibility = View.GONE
                        // Assumes the payload of a successful call is a CommentResponseModel; the
                        // success flag is compared as the text "true".
                        val code = any as CommentResponseModel
                        if (code.success.equals("true")) {
                            CommonUtils.showToast(
                                this@CallUsActivity,
                                getString(R.string.MeassageSentSuccess)
                            )
                            clearData()
                            binding.tvSubmit.setAlpha(1f)

                        } else {
                            clearData()

                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            binding.tvSubmit.isClickable = true
                            binding.tvSubmit.setAlpha(1f)
                            CommonUtils.showToast(
                                this@CallUsActivity,
                                "Error"
                            )
                        }
                    } else {

                        try {
                            // An error payload that is not a String throws ClassCastException
                            // here, which falls through to the generic "Error" snackbar.
                            val error: String = any as String

                            CommonUtils.showSnack(
                                this@CallUsActivity,
                                this@CallUsActivity,
                                AppConstants.printSubsInDelimiters(error),
                                binding.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@CallUsActivity,
                                this@CallUsActivity,
                                "Error",
                                binding.root
                            )
                        }
                        // After a failure the typed fields are still cleared, and the progress
                        // view, clickability and opacity are all restored.
                        clearData()
                        binding.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                        binding.tvSubmit.isClickable = true
                        binding.tvSubmit.setAlpha(1f)
                    }
                }
            }
        )
    }

    /**
     * Clears the text and focus of the three fields and enables submit again. It does not touch
     * opacity, so callers reset the alpha themselves.
     */
    private fun clearData() {
        binding.etName.setText("")
        binding.etEmail.setText("")
        binding.etMessage.setText("")

        binding.tvSubmit.isClickable = true
        binding.etName.clearFocus()
        binding.etEmail.clearFocus()
        binding.etMessage.clearFocus()
    }

    /**
     * Shows progress, then fills the screen from the contact details when the callback answers.
     */
    private fun callContactUsGetDataApi() {

        CommonUtils.hideKeyboard(this@CallUsActivity)
        binding.llProgress.visibility = View.VISIBLE
        contactViewModel!!.getContactUs(
            binding.root,
            this@CallUsActivity,
            this@CallUsActivity,
            object : GetCallBack {
                // Each row is shown only when AppConstants.checkNullOrEmptryString rejects its
                // value. The !! on phone, fax and email means those fields must be non-null once
                // success is "true".
                override fun getCallBack(isOk: Boolean, requestCode: Int, any: Any?) {
                    if (isOk) {
                        binding.llProgress.visibility = View.GONE
                        val responseModel: ContactUsDataResponseModel =
                            any as ContactUsDataResponseModel
                        if (responseModel.success.equals("true")) {
                            if (!AppConstants.checkNullOrEmptryString(responseModel.resultData!!.phone!!)) {
                                binding.llCall.visibility = View.VISIBLE
                                binding.tvMobileNumber.text = ("" + responseModel.resultData!!.phone)
                            } else {
                                binding.llCall.visibility = View.GONE
                            }
                            if (!AppConstants.checkNullOrEmptryString(responseModel.resultData!!.fax!!)) {
                                binding.llLandLine.visibility = View.VISIBLE
                                binding.tvFax.text = ("" + responseModel.resultData!!.fax)
                            } else {
                                binding.llLandLine.visibility = View.GONE
                            }
                            // The address row shows when either the address for the current
                            // language or the email passes the check. The text prefers that
                            // language's address and falls back to the other one when it is null.
                            // For example, in English with englishAddress null and an email
                            // present, the row shows "" + arabicAddress.
                            if (AppConstants.current_lang.equals("Ar")) {
                                if (!AppConstants.checkNullOrEmptryString(responseModel.resultData!!.arabicAddress!!) || !AppConstants.checkNullOrEmptryString(
                                        responseModel.resultData!!.email!!
                                    )
                                ) {
                                    binding.llAddress.visibility = View.VISIBLE

                                    if (responseModel.resultData!!.arabicAddress != null) {
                                        binding.tvAddress.text =
                                            ("" + responseModel.resultData!!.arabicAddress)
                                    } else {
                                        binding.tvAddress.text =
                                            ("" + responseModel.resultData!!.englishAddress)
                                    }

                                } else {
                                    binding.llAddress.visibility = View.GONE
                                }

                            } else {
                                // In this branch a null englishAddress is tolerated through ?: "",
                                // unlike arabicAddress in the Arabic branch, which uses !!.
                                if (!AppConstants.checkNullOrEmptryString(responseModel.resultData!!.englishAddress ?: "") || !AppConstants.checkNullOrEmptryString(
                                        responseModel.resultData!!.email!!
                                    )
                                ) {
                                    binding.llAddress.visibility = View.VISIBLE

                                    if (responseModel.resultData!!.englishAddress != null) {
                                        binding.tvAddress.text =
                                            ("" + responseModel.resultData!!.englishAddress)
                                    } else {
                                        binding.tvAddress.text =
                                            ("" + responseModel.resultData!!.arabicAddress)
                                    }
                                } else {
                                    binding.llAddress.visibility = View.GONE
                                }
                            }
                            if (!AppConstants.checkNullOrEmptryString(responseModel.resultData!!.email!!)) {
                                binding.llEmail.visibility = View.VISIBLE
                                binding.tvEmail.text = ("" + responseModel.resultData!!.email)
                            } else {
                                binding.llEmail.visibility = View.GONE
                            }

                            // Stored for the click handlers in manageClicks; these assignments
                            // replace the empty defaults.
                            FacebookLink = "" + responseModel.resultData!!.faceBook
                            InstagramLink = "" + responseModel.resultData!!.instagram
                            TwitterLink = "" + responseModel.resultData!!.twitter
                            phone = "" + responseModel.resultData!!.phone
                            emailAddress = responseModel.resultData!!.email ?: ""
                            mapLat = responseModel.resultData!!.latitude ?: ""
                            mapLong = responseModel.resultData!!.longitude ?: ""

                            // The marker is placed only when both coordinates pass the helper
                            // check and neither equals "0" as text. Because the comparison is on
                            // text, a latitude of "0.0" still passes.
                            if(!AppConstants.checkNullOrEmptryString( responseModel.resultData!!.latitude.toString() ))
                            {
                                if(!responseModel.resultData!!.latitude.toString().equals("0"))
                                {
                                    if(!AppConstants.checkNullOrEmptryString( responseModel.resultData!!.longitude.toString() ))
                                    {
                                        if(!responseModel.resultData!!.longitude.toString().equals("0"))
                                        {
                                            setLatLongToMap(
                                                responseModel.resultData!!.latitude.toString(),
                                                responseModel.resultData!!.longitude.toString()
                                            )
                                            Log.e(
                                                "Latlong!!--->",
                                                "" + responseModel.resultData!!.latitude + "  " + responseModel.resultData!!.longitude
                                            )
                                        }
                                    }
                                }
                            }


                        } else {
                            // A response with success other than "true" gives an "Error" toast. A
                            // failed call (isOk false) only hides progress and logs, with no
                            // message to the user.
                            Log.e("Error--->", "ErrorisOk=>$isOk")
                            CommonUtils.showToast(
                                this@CallUsActivity,
                                "Error"
                            )
                        }
                    } else {
                        binding.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>$isOk")
                    }
                }
            }
        )
    }

   /**
    * Decodes marker_ic on every call and scales it to 100 by 100 pixels with filtering off, giving
    * the marker its fixed size.
    */
   fun generateSmallIcon(): Bitmap {
    val height = 100
    val width = 100
    val b = BitmapFactory.decodeResource(resources, R.mipmap.marker_ic)
    return Bitmap.createScaledBitmap(b, width, height, false)
}
    /**
     * Parses both strings with Double.valueOf. A parse failure, or mMap still null because the map
     * was not ready yet, is caught and printed, and the map stays at its default view. Zoom 12 is
     * wider than the default of 14.
     */
    private fun setLatLongToMap(lat: String, long: String) {
        try {
            mMap!!.uiSettings.isZoomControlsEnabled = false

            // Add a marker and move the camera
            val eg = LatLng(
                java.lang.Double.valueOf(lat),
                java.lang.Double.valueOf(long)
            )
            mMap!!.addMarker(
                MarkerOptions().position(eg)
                    .icon(BitmapDescriptorFactory.fromBitmap(generateSmallIcon()))
            )
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(eg, 12f)

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Stores the map for setLatLongToMap and turns off zoom and scroll gestures, so the user
     * cannot move the view. It centres on a fixed default position at zoom 14 until a marker
     * position replaces it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val  defaultPosition = LatLng(29.3822, 47.99001)
        googleMap.uiSettings.setZoomGesturesEnabled(false)
        googleMap.uiSettings.setScrollGesturesEnabled(false)
        mMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(defaultPosition, 14f)
        )
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        TODO("Not yet implemented")
    }


}
