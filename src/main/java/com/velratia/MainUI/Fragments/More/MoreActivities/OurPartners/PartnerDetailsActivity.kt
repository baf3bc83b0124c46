/*
 * Shows the detail screen for one partner. The partner arrives as JSON in the launching intent,
 * and its id starts requests through view models for the details, projects, news and contact data,
 * which fill four tabs. Link, coordinate and id fields are filled by the response callbacks and
 * read later by click handlers, so the handlers only act on data that has already arrived. The
 * companion lists selectedOwners and selectedProjectClassification supply the owner and category
 * ids for every project request, and category clicks in the filter grid send them to
 * callFilterApi, which replaces the project list. The map comes up asynchronously and is moved to
 * the partner's coordinates only after both the map and the contact response are ready.
 */
package com.velratia.MainUI.Fragments.More.MoreActivities.OurPartners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.example.CharitySocialMediaList
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.velratia.MainUI.Data.ChairtyDetails
import com.velratia.MainUI.Data.CharityContactDetailsResponseModel
import com.velratia.MainUI.Data.CommentRequestModel
import com.velratia.MainUI.Data.CommentResponseModel
import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.NewsResponseModel
import com.velratia.MainUI.Data.PartnersResponseModel
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Fragments.More.MoreActivities.News.Adapter.NewsListAdapter
import com.velratia.MainUI.Fragments.Project.Adapter.FilterListAdapter
import com.velratia.MainUI.Fragments.Project.Adapter.ProjectsListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ContactUSViewModel
import com.velratia.ViewModels.PartnersViewModel
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentPartnerDetailsScreenBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate delivers the map to
 * onMapReady.
 */
class PartnerDetailsActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Inflated once in onCreate before anything else runs; every view in this class is reached
     * through it.
     */
    private lateinit var binding: FragmentPartnerDetailsScreenBinding
    /**
     * Assigned only in onMapReady. Any access before the map is ready throws, so code that uses it
     * here either runs after the map is ready or sits inside a try block.
     */
    private lateinit var mMap: GoogleMap
    private var mySharedPreferences: MySharedPreferences? = null
    /**
     * Numeric partner id taken from the intent JSON. The Apply handler uses it to reload the
     * partner when no category is chosen.
     */
    var selectedPartnerID: Int = 0
    /**
     * Read once from shared preferences in onCreate and sent with every project and cart request.
     * A null stored value becomes the text "null" through toString().
     */
    var token: String = ""
    /**
     * Category rows shown in the filter grid. Each project response rebuilds it with every
     * isSelected reset to false, and category clicks index into it by grid position.
     */
    var filterList: ArrayList<ProjecttypesResponseModel.ResultBean> = arrayListOf()
    /**
     * Set to true when Apply runs with a category chosen, and set to false when it runs without
     * one. The filter button reads it to decide whether to restore the full project list before
     * opening the panel.
     */
    var isFilterProject = false
    /**
     * Last unfiltered project list stored by setUpProjectList. callFilterApi never changes it, so
     * the filter button and updateFilterList always see the partner's full list.
     */
    var allProjectList:List<ProjectDetailsResponseModelModified.ResultBean.Projects>? = arrayListOf()
    var newSelectionArr:ArrayList<ProjectDetailsResponseModelModified.ResultBean.Projects> = arrayListOf()
    /**
     * Set in setUpProjectList. It must exist before addToCartNow's callback reports a count of 1,
     * because that callback reloads this adapter.
     */
    private lateinit var DataListAdapterProjects: ProjectsListAdapter

    /**
     * Order matters here. The view models and companion lists must be set up before the first
     * network call, and the click handlers are registered before any data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPartnerDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppConstants.setStausbarcolor(this, ContextCompat.getColor(this, android.R.color.white), "LIGHT")

        // The cast requires the layout to contain a SupportMapFragment with the id map.
        // getMapAsync calls back later, so mMap is not yet set when the requests below start.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        mySharedPreferences = MySharedPreferences.getInstance(this)
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN).toString()

        manageAppBar()
        manageTabSelection()

        // Companion lists outlive this activity. Resetting them right after manageFilters stops
        // filter ids from an earlier partner screen from reaching the first request.
        manageFilters()
        selectedProjectClassification = arrayListOf()
        selectedOwners = arrayListOf()

        // Must be assigned before getPartnersApi, which uses it directly.
        partnersViewModel = ViewModelProvider(this)[PartnersViewModel::class.java]

        // The intent must carry a "Partner" extra whose JSON has an id. Otherwise the id
        // dereferences below throw and the screen cannot open.
        var partnerDetails = intent.getStringExtra("Partner").toString()
        val gson = Gson()
        var partner = gson.fromJson(partnerDetails, PartnersResponseModel.ResultBean.OwnerDetails::class.java)

        selectedPartnerID = partner.id!!

        // Hides the country part of the shared filter layout, because this screen filters only by
        // project category.
        binding.llProjectFiltering.projectCountryTitle.visibility = View.GONE
        binding.llProjectFiltering.rvFilterCountriesAppendedlist.visibility = View.GONE
        binding.llProjectFiltering.projectTitle.visibility = View.VISIBLE

        // When offline nothing is requested, so partnerID stays empty. Tab and filter handlers
        // that call partnerID.toInt() depend on the details response having set it.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getPartnersApi(partner.id!!)
            // Added after the request starts. fetchProjectList later clears the list and puts back
            // only this id, so it ends up holding exactly one owner.
            selectedOwners.add(partner.id!!)
        } else {
            CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
            Log.e("", "No internet")
        }

        manageSocialLiunkClick()
        // The partner id is captured once here and sent as ownerId with every contact message.
        manageContactUs(ownerid = partner.id)
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first empty one. For example, name
     * "A" with an empty email and message shows only the email message. Only non-emptiness is
     * checked, so a message of spaces is sent as is.
     */
    private fun manageContactUs(ownerid: Int?) {
        // Swallows clicks while the progress overlay is shown
        binding.llProgress.setOnClickListener {  }

        binding.tvSubmit.setOnClickListener {

            var Name = binding.etName.text.toString()
            var email = binding.etEmail.text.toString()
            var Message = binding.etMessage.text.toString()

            // isNotEmpty accepts whitespace, and the email's format is not checked before sending.
            if (Name.isNotEmpty()&& email.isNotEmpty()&& Message.isNotEmpty()) {

                var contactUSRequest = CommentRequestModel()
                contactUSRequest.name = Name
                contactUSRequest.email = email
                contactUSRequest.ownerId = ownerid
                contactUSRequest.message = Message

                if (NetworkUtils.isNetworkAvailable(this)) {


                    callContactUsApi(contactUSRequest)

                } else {
                    CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)

                }
            } else if (Name.isEmpty()) {
                CommonUtils.showToast(this, getString(R.string.NameValidation))
            } else if (email.isEmpty()) {
                CommonUtils.showToast(this, getString(R.string.emailValidation))
            } else if (Message.isEmpty()) {
                CommonUtils.showToast(this, getString(R.string.MeassageValidation))
            }
        }
    }


    /**
     * Disables and dims Submit and shows the progress overlay, which swallows taps, while the
     * request runs. Each callback branch re-enables Submit through clearFields or directly. The
     * language code sent is "1" when the current language is exactly "Ar" and "0" otherwise.
     */
    private fun callContactUsApi(contactUSRequest: CommentRequestModel) {

        val contactUSViewModel: ContactUSViewModel =
            ViewModelProvider(this)[ContactUSViewModel::class.java]
        binding.tvSubmit.isClickable = false
        binding.tvSubmit.alpha = 0.5f
        var lang = "0"
        // equals here is case-sensitive, so a value of "ar" sends "0".
        if (AppConstants.current_lang.equals("Ar")) {
            lang = "1"
        } else {
            lang = "0"
        }
        CommonUtils.hideKeyboard(this)

        binding.llProgress.visibility = View.VISIBLE

        contactUSViewModel.contactUs(
            binding.root,
            this,
            this,
            contactUSRequest,
            lang,
            callBack = object : GetCallBack {
                override fun getCallBack(isOk: Boolean, method: Int, response: Any?) {

                    // isOk means a response model came back, but the server can still report
                    // failure through its success field.
                    if (isOk) {

                        // Runs before success is checked, so the inputs are emptied and Submit
                        // becomes clickable again after every model response, including rejected
                        // ones.
                        clearFields()
                        binding.llProgress.visibility = View.GONE
                        // When isOk is true, the callback is expected to pass a
                        // CommentResponseModel. Any other type throws here.
                        var result: CommentResponseModel = response as CommentResponseModel

                        // success is compared as the text "true", so any other value, including
                        // null, takes the error branch.
                        if (result.success.equals("true")) {
                            CommonUtils.showToast(
                                this@PartnerDetailsActivity,
                                getString(R.string.MeassageSentSuccess)
                            )

                            clearFields()
                            // Only alpha needs restoring here, because clearFields has already
                            // made Submit clickable.
                            binding.tvSubmit.alpha = 1f
                        } else {
                            // Only the first error entry is shown. When its message is null, or
                            // the list is null or empty, a generic "Error" snackbar appears
                            // instead.
                            if (result.errorLst != null && result.errorLst!!.size > 0) {
                                if (result.errorLst!!.get(0).message != null) {
                                    CommonUtils.showSnack(
                                        this@PartnerDetailsActivity,
                                        this@PartnerDetailsActivity,
                                        result.errorLst!!.get(0).message!!,
                                        binding.root
                                    )
                                } else {
                                    CommonUtils.showSnack(
                                        this@PartnerDetailsActivity,
                                        this@PartnerDetailsActivity,
                                        "Error",
                                        binding.root
                                    )
                                }
                                Log.e("Error--->", "ErrorisOk=>" + isOk)
                            } else {
                                Log.e("Error--->", "ErrorisOk=>" + isOk)
                                CommonUtils.showSnack(
                                    this@PartnerDetailsActivity,
                                    this@PartnerDetailsActivity,
                                    "Error",
                                    binding.root
                                )
                            }
                            clearFields()
                            Log.e("Error--->", "ErrorisOk=>" + isOk)
                            binding.tvSubmit.isClickable = true
                            binding.tvSubmit.alpha = 1f
                        }


                    } else {
                        // On failure the response is expected to be raw text, which AppConstants
                        // reduces to a message. A non-String response or any exception while
                        // extracting it falls back to "Error".
                        try {
                            val responseArray = response as String
                            var msg = AppConstants.printSubsInDelimiters(responseArray)
                            CommonUtils.showSnack(
                                this@PartnerDetailsActivity,
                                this@PartnerDetailsActivity,
                                msg,
                                binding.root
                            )
                        } catch (e: Exception) {
                            CommonUtils.showSnack(
                                this@PartnerDetailsActivity,
                                this@PartnerDetailsActivity,
                                "Error",
                                binding.root
                            )
                        }

                        // The failure path hides the overlay itself, because the success path's
                        // hiding step is not reached here.
                        clearFields()
                        binding.llProgress.visibility = View.GONE
                        Log.e("Error--->", "ErrorisOk=>" + isOk)
                        binding.tvSubmit.isClickable = true
                        binding.tvSubmit.alpha = 1f
                    }

                }
            })
    }

    /**
     * Empties the three inputs and makes Submit clickable, but leaves its alpha alone. Callers
     * restore alpha to 1 themselves.
     */
    private fun clearFields() {
        binding.etName.setText("")
        binding.etEmail.setText("")
        binding.etMessage.setText("")
        binding.tvSubmit.isClickable = true
    }

    /**
     * Assigned in onCreate before any partner, news or contact request is made.
     */
    lateinit var partnersViewModel: PartnersViewModel
    /**
     * The link, coordinate, email and phone fields below stay empty until setupContactDetails
     * fills them. Click handlers read them at click time, so they pick up values that arrive
     * later.
     */
    var instagramLink = ""
    var twitterLink = ""
    var youtubeLink = ""
    var websiteLink = ""
    var mapLat = ""
    var mapLong = ""
    var emailAddress = ""
    var FacebookLink = ""
    var partnerPhone = ""
    /**
     * String form of the details response id, and empty until that response arrives. Tab and
     * filter handlers convert it with toInt().
     */
    var partnerID = ""

    /**
     * Each handler reads its link field when tapped. Web and social links pass through
     * AppConstants.isValidUrl, and an empty or rejected link shows the InvalidURL snackbar instead
     * of opening anything.
     */
    private fun manageSocialLiunkClick() {
        binding.llWeb.setOnClickListener {
            if (AppConstants.isValidUrl(websiteLink)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink)))
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.InvalidURL), binding.root)
            }
        }

        binding.llAddress.setOnClickListener {
            // Builds a maps search from the raw coordinate texts. For example, mapLat "10.5" and
            // mapLong "20.25" give a path ending "/search/10.5,20.25". With no contact data the
            // query is just ",".
            val uri = Uri.parse("https://maps.google.com/maps/search/" + mapLat + "," + mapLong)
            val i = Intent(Intent.ACTION_VIEW, uri)
            startActivity(i)
        }

        binding.llEmail.setOnClickListener {

            // Opens a share chooser with the partner address as the single recipient and the app
            // name as subject. It opens even when emailAddress is still empty.
            val emailIntent = Intent(Intent.ACTION_SEND)
            // set type
            emailIntent.type = "plain/text"
            // set email recipient
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            // set email subject
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            // begin intent
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    resources.getString(R.string.app_name)
                )
            )

        }

        binding.imvFacebook.setOnClickListener {
            if (AppConstants.isValidUrl(FacebookLink)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FacebookLink)))
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.InvalidURL), binding.root)
            }
        }

        binding.llCall.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed. An empty phone gives a bare "tel:" URI.
            var intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + partnerPhone)
            startActivity(intent)
        }

        binding.imvYoutube.setOnClickListener {

            if (AppConstants.isValidUrl(youtubeLink)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtubeLink)))
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.InvalidURL), binding.root)
            }

        }

        binding.imvTwitter.setOnClickListener {
            if (AppConstants.isValidUrl(twitterLink)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitterLink)))
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.InvalidURL), binding.root)
            }
        }

        binding.imvInstagram.setOnClickListener {
            if (AppConstants.isValidUrl(instagramLink)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(instagramLink)))
            } else {
                CommonUtils.showSnack(this, this, getString(R.string.InvalidURL), binding.root)
            }
        }
    }

    /**
     * Passes the category counts from a project response to getAllProjectTypes, which requires a
     * non-null list.
     */
    private fun setupFilterAdapter(projectCategoryListWithCount: List<ProjecttypesResponseModel.ResultBean>?) {
        getAllProjectTypes(projectCategoryListWithCount)
    }

    /**
     * Sets the initial look with tab 1 active and its panel shown. The header info, calendar and
     * call icons share handlers with tabs 2, 3 and 4. Tabs 1 and 3 refetch their data on every
     * click, which requires partnerID to have been set.
     */
    private fun manageTabSelection() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvTab1.background.setTint(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab2.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab3.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab4.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))

        binding.llTab1.visibility = View.VISIBLE
        binding.llTab2.visibility = View.GONE
        binding.llTab3.visibility = View.GONE
        binding.llTab4.visibility = View.GONE

        binding.imvInfo.setOnClickListener {
            selectTabTwoAbout()
        }

        binding.imvCalender.setOnClickListener {
            // partnerID.toInt() depends on the details response having arrived. Before that,
            // partnerID is empty.
            fetchNewsList(partnerID.toInt())
            selectTabThreeNews()

        }

        binding.imvCall.setOnClickListener {
            selectTabFourContact()
        }
        binding.tvTab1.setOnClickListener {
            fetchProjectList(partnerID.toInt())
            selectTabOneProject()
        }

        binding.tvTab2.setOnClickListener {
            selectTabTwoAbout()
        }

        binding.tvTab3.setOnClickListener {
            fetchNewsList(partnerID.toInt())
            selectTabThreeNews()
        }

        binding.tvTab4.setOnClickListener {
            selectTabFourContact()
        }
    }

    /**
     * Each selectTab method paints its own tab white on the primary tint and the others in
     * headerTitle on backgroundTint, then shows only its matching panel. The four methods differ
     * only in which index is active.
     */
    private fun selectTabOneProject() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvTab1.background.setTint(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab2.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab3.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab4.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))

        binding.llTab1.visibility = View.VISIBLE
        binding.llTab2.visibility = View.GONE
        binding.llTab3.visibility = View.GONE
        binding.llTab4.visibility = View.GONE
    }

    private fun selectTabTwoAbout() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab1.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvTab2.background.setTint(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab3.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab4.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))

        binding.llTab1.visibility = View.GONE
        binding.llTab2.visibility = View.VISIBLE
        binding.llTab3.visibility = View.GONE
        binding.llTab4.visibility = View.GONE
    }

    private fun selectTabThreeNews() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab1.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab2.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvTab3.background.setTint(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab4.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))

        binding.llTab1.visibility = View.GONE
        binding.llTab2.visibility = View.GONE
        binding.llTab3.visibility = View.VISIBLE
        binding.llTab4.visibility = View.GONE
    }

    private fun selectTabFourContact() {
        binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab1.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab2.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.headerTitle))
        binding.tvTab3.background.setTint(ContextCompat.getColor(this, R.color.backgroundTint))
        binding.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvTab4.background.setTint(ContextCompat.getColor(this, R.color.colorPrimary))

        binding.llTab1.visibility = View.GONE
        binding.llTab2.visibility = View.GONE
        binding.llTab3.visibility = View.GONE
        binding.llTab4.visibility = View.VISIBLE
    }

    /**
     * Switches the header between expanded and collapsed looks as the app bar scrolls.
     * verticalOffset is 0 when fully expanded and grows more negative in pixels while collapsing.
     * For example, -421 gives the collapsed look and -300 the expanded one.
     */
    private fun manageAppBar() {

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            Log.e("verticalOffset=>", "" + verticalOffset)
            Log.e("collapsingToolbar height=>", "" + binding.collapsingToolbar.height)

            // Collapsed enough: show the compact toolbar title instead of the header card
            if (verticalOffset <= (-420)) {
                // Collapsed: the toolbar takes the solid background and the green header image
                // becomes transparent, so only the toolbar title shows.
                binding.toolbar.background = getDrawable(R.drawable.background_toolbar)
                binding.flTopGreenImage.background =
                    getDrawable(R.drawable.background_toolbar_transperent)
                binding.tvToolBarTitle.visibility = View.VISIBLE

                binding.crdIcon.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
            } else {
                // Expanded: the header card, icon and large title return, and the toolbar title
                // becomes INVISIBLE rather than GONE, so the toolbar keeps its layout.
                binding.toolbar.background = getDrawable(R.drawable.background_toolbar_transperent)
                binding.flTopGreenImage.background = getDrawable(R.mipmap.top_green_card)
                binding.tvToolBarTitle.visibility = View.INVISIBLE

                binding.crdIcon.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
            }

        })

        binding.imvBack.setOnClickListener { finish() }
    }

    /**
     * Builds a new vertical adapter on each call, replacing the previous one, so each news
     * response fully replaces the list.
     */
    private fun manageNewsListAdapter(NewsList: List<NewsResponseModel.ResultBean>) {
        var adapter = NewsListAdapter(this, NewsList)
        binding.rvNewsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvNewsList.itemAnimator = DefaultItemAnimator()
        binding.rvNewsList.adapter = adapter
    }

    /**
     * Stores the list as the unfiltered baseline in allProjectList and keeps the adapter in
     * DataListAdapterProjects for cart reloads. The activity itself is passed as the adapter's
     * last argument.
     */
    private fun setUpProjectList(projectsList: List<ProjectDetailsResponseModelModified.ResultBean.Projects>) {
        allProjectList = projectsList
        DataListAdapterProjects = ProjectsListAdapter(
            this@PartnerDetailsActivity,
            projectsList,
            "5", null, this@PartnerDetailsActivity
        )
        DataListAdapterProjects.updateList(projectsList)
        binding.rvProjectList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProjectList.itemAnimator = DefaultItemAnimator()
        binding.rvProjectList.adapter = DataListAdapterProjects

    }

    /**
     * Disables zoom and scroll gestures, so the map acts as a static preview. A marker is placed
     * at a fixed default position with the camera at zoom 12. setLatLongToMap later adds the
     * partner's marker next to this one and moves the camera.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val defaultPosition = LatLng(29.3822, 47.99001)
        mMap.uiSettings.setZoomGesturesEnabled(false)
        mMap.uiSettings.setScrollGesturesEnabled(false)
        mMap.addMarker(
            MarkerOptions().position(defaultPosition)
                .icon(BitmapDescriptorFactory.fromBitmap(generateSmallIcon()))
        )
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultPosition, 12f))

    }

    /**
     * Decodes the marker resource again on each call and scales it to 100 by 100 pixels without
     * filtering. Each marker gets its own bitmap.
     */
    fun generateSmallIcon(): Bitmap {
        val height = 100
        val width = 100
        val smallMarker = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(resources, R.mipmap.marker_ic),
            width,
            height,
            false
        )
        return smallMarker
    }

    /**
     * Fetches the partner's details. On success it records partnerID, reveals the tab strip,
     * starts the project, news and contact requests and fills the About tab. All these requests
     * share one progress overlay, so the first one to finish hides it even while others are still
     * running.
     */
    private fun getPartnersApi(cherityId: Int) {
        binding.llProgress.visibility = View.VISIBLE
        partnersViewModel.getPartnersDeatils(cherityId, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, method: Int, response: Any?) {
                if (isOk) {
                    binding.llProgress.visibility = View.GONE

                    if (response != null) {

                        // resultData and its id must be non-null. The dereferences below throw
                        // otherwise, and the later fetches and views are skipped.
                        val responseModel: ChairtyDetails = response as ChairtyDetails

                        Log.e(
                            "responseModel.result==>",
                            "" + responseModel.resultData!!.arabicAboutOrganization
                        )

                        partnerID = responseModel.resultData!!.id?.toString()!!
                        binding.pdHorizontalTabs.visibility = View.VISIBLE

                        // These three requests start together without waiting for one another, and
                        // each fills its own tab when it answers.
                        fetchProjectList(responseModel.resultData!!.id!!)
                        fetchNewsList(responseModel.resultData!!.id!!)
                        fetchContactDetails(responseModel.resultData!!.id!!)
                        setDataToViews(responseModel.resultData!!)
                    }
                } else {
                    binding.llProgress.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shows the overlay, then passes the contact model's result to setupContactDetails. A failed
     * response only hides the overlay, so the contact views and link fields keep their earlier
     * values.
     */
    private fun fetchContactDetails(ownerId: Int) {
        binding.llProgress.visibility = View.VISIBLE
        partnersViewModel.getPartnerContactDetails(ownerId, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, method: Int, response: Any?) {
                if (isOk) {
                    binding.llProgress.visibility = View.GONE

                    if (response != null) {

                        val responseModel: CharityContactDetailsResponseModel = response as CharityContactDetailsResponseModel
                        setupContactDetails(responseModel.resultData)
                    }
                } else {
                    binding.llProgress.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Every !! below throws on null and jumps to the catch, which leaves all later views and link
     * fields as they were. Phone, email and ownerContact must therefore be non-null for the links
     * and map marker to be set. websiteURL and the address fields are the exception, since their
     * nulls fall back to "".
     */
    private fun setupContactDetails(result: CharityContactDetailsResponseModel.ResultBean?) {
        try {

            // checkNullOrEmptryString gets the phone only after the dereference succeeds. A null
            // phone jumps to the catch block before any contact view is set.
            if (!AppConstants.checkNullOrEmptryString(result!!.phone!!)) {
                binding.llCall.visibility = View.VISIBLE
                binding.tvMobileNumber.text = "${result.phone}"
            } else {
                binding.llCall.visibility = View.GONE
            }

            // In Arabic mode the address prefers the Arabic text and falls back to the English
            // one. Nulls count as empty for the hide test. For example, a null Arabic address with
            // English "Main St" shows "Main St".
            if (AppConstants.current_lang.equals("Ar")) {
                if (AppConstants.checkNullOrEmptryString(result.ownerContact!!.arabicAddress ?: "") && AppConstants.checkNullOrEmptryString(
                        result.ownerContact!!.englishAddress ?: ""
                    )
                ) {
                    binding.llAddress.visibility = View.GONE
                } else {
                    binding.llAddress.visibility = View.VISIBLE
                    if (result.ownerContact!!.arabicAddress != null) {
                        binding.tvAddress.text = "${result.ownerContact!!.arabicAddress}"
                    } else {
                        binding.tvAddress.text = "${result.ownerContact!!.englishAddress}"
                    }
                }
            } else {
                // English mode mirrors the Arabic branch, preferring the English address and
                // falling back to the Arabic one.
                if (AppConstants.checkNullOrEmptryString(result.ownerContact!!.arabicAddress ?: "") && AppConstants.checkNullOrEmptryString(
                        result.ownerContact!!.englishAddress ?: ""
                    )
                ) {
                    binding.llAddress.visibility = View.GONE
                } else {
                    binding.llAddress.visibility = View.VISIBLE
                    if (result.ownerContact!!.englishAddress != null) {
                        binding.tvAddress.text = "${result.ownerContact!!.englishAddress}"
                    } else if (result.ownerContact!!.arabicAddress != null) {
                        binding.tvAddress.text = "${result.ownerContact!!.arabicAddress}"
                    }
                }
            }

            if (!AppConstants.checkNullOrEmptryString(result.ownerContact!!.websiteURL ?: "")) {
                binding.llWeb.visibility = View.VISIBLE
                binding.tvWeb.text = "${result.ownerContact!!.websiteURL}"
            } else {
                binding.llWeb.visibility = View.GONE
            }


            if (!AppConstants.checkNullOrEmptryString(result.email!!)) {
                binding.llEmail.visibility = View.VISIBLE
                binding.tvEmailPD.text = "${result.email}"
            } else {
                binding.llEmail.visibility = View.GONE
            }

            // These fields are set only if every earlier dereference succeeded. Missing social
            // links become "" and so fail isValidUrl when tapped.
            FacebookLink = result.ownerContact!!.faceBook ?: ""
            instagramLink = result.ownerContact!!.instagram ?: ""
            twitterLink = result.ownerContact!!.twitter ?: ""
            youtubeLink = result.ownerContact!!.youtube ?: ""
            websiteLink = result.ownerContact!!.websiteURL ?: ""
            mapLat = result.ownerContact!!.latitude ?: ""
            mapLong = result.ownerContact!!.longitude ?: ""
            emailAddress = result.email ?: ""
            partnerPhone = result.phone ?: ""

            Log.e("result.CharityLatitude.toString()=>", "" + result.ownerContact!!.latitude)
            Log.e("result.CharityLongitude.toString()=>", "" + result.ownerContact!!.longitude)

            // Both coordinates must be non-empty and must not be exactly the text "0" before the
            // map moves. Otherwise the map stays at its default position.
            if (!AppConstants.checkNullOrEmptryString(result.ownerContact!!.latitude.toString()) && result.ownerContact!!.latitude.toString() != "0") {
                if (!AppConstants.checkNullOrEmptryString(result.ownerContact!!.longitude.toString()) && result.ownerContact!!.longitude.toString() != "0") {
                    setLatLongToMap(
                        result.ownerContact!!.latitude.toString(),
                        result.ownerContact!!.longitude.toString()
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("setDataToViews=>", "" + e)
        }
    }

    /**
     * Reveals the news tab and calendar icon only when the list is non-empty and never hides them
     * again here. An empty list still replaces the adapter, and a null resultData throws.
     */
    private fun fetchNewsList(ownerId: Int) {
        binding.llProgress.visibility = View.VISIBLE
        partnersViewModel.getPartnerNewsList(ownerId, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, method: Int, response: Any?) {
                if (isOk) {
                    binding.llProgress.visibility = View.GONE

                    if (response != null) {
                        val responseModel: NewsResponseModel = response as NewsResponseModel
                        if (responseModel.resultData!!.isNotEmpty()){
                            binding.tvTab3.visibility = View.VISIBLE
                            binding.imvCalender.visibility = View.VISIBLE
                        }
                        manageNewsListAdapter(responseModel.resultData!!)
                    }
                } else {
                    binding.llProgress.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Requests all of one owner's projects with an empty category list. selectedOwners, a
     * companion list, is cleared and set to this single id, so later callFilterApi calls also
     * filter by this owner. The response then resets the project list and rebuilds the category
     * grid.
     */
    private fun fetchProjectList(ownerId: Int) {
        var projectViewModel: ProjectViewModel =
            ViewModelProvider(this)[ProjectViewModel::class.java]
        binding.llProgress.visibility = View.VISIBLE
        val filterProjectRequestModel = FilterProjectRequestModel()
        filterProjectRequestModel.projectCategoryIds = arrayListOf()
        selectedOwners.clear()
        selectedOwners.add(ownerId)
        filterProjectRequestModel.ownerIds = selectedOwners

        projectViewModel.getProjectsCombinedFilter(
            token,
            filterProjectRequestModel,
            object : GetCallBack {
                override fun getCallBack(
                    isOk: Boolean,
                    method: Int,
                    response: Any?
                ) {
                    if (isOk) {
                        binding.llProgress.visibility = View.GONE
                        if (response != null) {
                            val responseModel: ProjectDetailsResponseModelModified =
                                response as ProjectDetailsResponseModelModified
                            allProjectList = arrayListOf()
                            // projects must be non-null, because the dereference throws otherwise.
                            // setupFilterAdapter then rebuilds the grid, which drops any category
                            // the user had picked.
                            setUpProjectList(responseModel.resultData?.projects!!)
                            setupFilterAdapter(responseModel.resultData?.projectCategorieswithCount)
                        }
                    } else {
                        binding.llProgress.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Arabic mode sets only the Arabic fields and leaves a view unchanged when its field is null.
     * English mode prefers English and falls back to Arabic. Any exception is caught, so views set
     * before it keep their new text.
     */
    private fun setDataToViews(result: ChairtyDetails.ResultBean) {

        try {

            if (AppConstants.current_lang.equals("Ar")) {
                if (result.arabicAboutOrganization != null) {
                    binding.tvAboutDetail1.text = "${result.arabicAboutOrganization}"
                }
                if (result.arabicOrganizationVision != null) {
                    binding.tvAboutDetail2.text = "${result.arabicOrganizationVision}"
                }
                if (result.arabicOrganizationGoal != null) {
                    binding.tvAboutDetail3.text = "${result.arabicOrganizationGoal}"
                }
                if (result.arabicName != null) {
                    binding.tvToolBarTitle.text = result.arabicName
                    binding.tvTitle.text = result.arabicName
                }
            } else {
                if (result.englishAboutOrganization != null) {
                    binding.tvAboutDetail1.text = "${result.englishAboutOrganization}"
                } else if (result.arabicAboutOrganization != null) {
                    binding.tvAboutDetail1.text = result.arabicAboutOrganization
                }
                if (result.englishOrganizationVision != null) {
                    binding.tvAboutDetail2.text = result.englishOrganizationVision
                } else if (result.arabicOrganizationVision != null) {
                    binding.tvAboutDetail2.text = result.arabicOrganizationVision
                }
                if (result.englishOrganizationGoal != null) {
                    binding.tvAboutDetail3.text = result.englishOrganizationGoal
                } else if (result.arabicOrganizationGoal != null) {
                    binding.tvAboutDetail3.text = result.arabicOrganizationGoal
                }
                if (result.englishName != null) {
                    binding.tvToolBarTitle.text = result.englishName
                    binding.tvTitle.text = result.englishName
                } else {
                    // With no English name, the Arabic name is used even when it is also null,
                    // which leaves both titles empty.
                    binding.tvToolBarTitle.text = result.arabicName
                    binding.tvTitle.text = result.arabicName
                }
            }

            // The logo path from the response is appended to a fixed base address. The same
            // drawable is shown while loading and when loading fails.
            Glide.with(this@PartnerDetailsActivity)
                .load("https://app.example" + result.logo)
                .placeholder(R.drawable.no_imgage).error(R.drawable.no_imgage)
                .into(binding.crdIcon)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("setDataToViews=>", "" + e)
        }
    }

    /**
     * Parses both texts as doubles and adds a marker there with the camera at zoom 12. For
     * example, "10.5" and "20.25" give LatLng(10.5, 20.25). A parse failure, or a map that is not
     * ready yet, is caught and leaves the map unchanged.
     */
    private fun setLatLongToMap(latitude: String, longitude: String) {
        try {
            val partnerPosition = LatLng(latitude.toDouble(), longitude.toDouble())

            mMap.addMarker(
                MarkerOptions().position(partnerPosition)
                    .icon(BitmapDescriptorFactory.fromBitmap(generateSmallIcon()))
            )
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(partnerPosition, 12f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the four social link fields by exact, case-sensitive type names. A type missing from
     * the list sets its link to "".
     */
    private fun setLinks(socialMediaList: List<CharitySocialMediaList>) {

        instagramLink = findLink("Instagram", socialMediaList)
        twitterLink = findLink("Twitter", socialMediaList)
        youtubeLink = findLink("YouTube", socialMediaList)
        FacebookLink = findLink("Facebook", socialMediaList)

    }

    /**
     * Returns the link of the first entry whose type matches. For example, two "Twitter" entries
     * with links a and b return a. Concatenating with "" turns a null linkUrl into the text
     * "null", which then goes through isValidUrl on click.
     */
    private fun findLink(type: String, socialMediaList: List<CharitySocialMediaList>): String {
        val index = socialMediaList.indexOfFirst { it.socialMediaType == type }
        return if (index > -1) {
            "" + socialMediaList.get(index).linkUrl
        } else {
            ""
        }
    }

    /**
     * These fields belong to the class, not to one screen, so their values carry over between
     * partner screens within the same process.
     */
    companion object {

        /**
         * Request code checked in onRequestPermissionsResult.
         */
        private const val MY_PERMISSION_FINE_LOCATION = 101
        /**
         * Cleared by Clear All and passed to callFilterApi, whose request is built only from the
         * two id lists below.
         */
        var selectedFilterIndex = ""
        /**
         * Category ids sent as projectCategoryIds. Grid clicks replace its contents with one id,
         * and the filter handlers swap it for a new empty list.
         */
        var selectedProjectClassification = arrayListOf<Int>()
        var selectedOwners = arrayListOf<Int>()
    }

    /**
     * Hides the list, then sends the current companion id lists. With a non-empty result it shows
     * a new adapter. An empty result or a failed response leaves the list hidden, and no overlay
     * is used. allProjectList is left untouched, so it stays the unfiltered baseline.
     */
    fun callFilterApi(selectedFilterIndex: String) {
        val projectViewModel: ProjectViewModel =
            ViewModelProvider(this)[ProjectViewModel::class.java]
        binding.rvProjectList.visibility = View.GONE
        val filterProjectRequestModel = FilterProjectRequestModel()
        filterProjectRequestModel.projectCategoryIds = selectedProjectClassification
        filterProjectRequestModel.ownerIds = selectedOwners

        projectViewModel.getProjectsCombinedFilter(
            token,
            filterProjectRequestModel,
            object : GetCallBack {
                override fun getCallBack(
                    isOk: Boolean,
                    method: Int,
                    response: Any?
                ) {
                    if (isOk) {
                        if (response != null) {
                            val responseModel: ProjectDetailsResponseModelModified =
                                response as ProjectDetailsResponseModelModified

                            val projectList =
                                responseModel.resultData!!.projects

                            // projects must be non-null, because the dereference throws and the
                            // list stays hidden otherwise.
                            if (projectList!!.isNotEmpty()) {
                                binding.rvProjectList.visibility = View.VISIBLE

                                val adapter =
                                    ProjectsListAdapter(
                                        this@PartnerDetailsActivity, responseModel.resultData!!.projects!!, "5", null,this@PartnerDetailsActivity
                                    )
                                adapter.updateList(responseModel.resultData!!.projects!!)
                                binding.rvProjectList.layoutManager =
                                    LinearLayoutManager(
                                        this@PartnerDetailsActivity,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                binding.rvProjectList.itemAnimator = DefaultItemAnimator()
                                binding.rvProjectList.adapter = adapter
                            } else {
                                binding.rvProjectList.visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Resets every category's isSelected and copies the list into filterList, then shows it in a
     * 4-column grid. A tap keeps only that category's id and requests filtered projects at once,
     * so only one category is active at a time.
     */
    private fun getAllProjectTypes(resultProjectTypes: List<ProjecttypesResponseModel.ResultBean>?) {
        filterList.clear()
        for (i in resultProjectTypes!!.indices) {
            resultProjectTypes[i].isSelected = false
            filterList.add(resultProjectTypes[i])
        }
        val filterListAdapter =
            FilterListAdapter(selectedIndex, 0, this, filterList, binding.llProjectFiltering.rvFilterProjectlist)
        filterListAdapter.setOnCategoryTypeClickLitener(object : FilterListAdapter.OncategoryClickListener {
            override fun onClickCategory(pos: Int) {
                selectedProjectClassification.clear()
                filterList[pos].id?.let { selectedProjectClassification.add(it) }
                // Fails only when the tapped category's id is null, which leaves the list empty
                // and shows the choose-a-type toast.
                if (selectedProjectClassification.size >= 1) {
                    if (NetworkUtils.isNetworkAvailable(this@PartnerDetailsActivity)) {
                        callFilterApi(selectedFilterIndex)
                    } else {
                        CommonUtils.showToast(this@PartnerDetailsActivity, getString(R.string.noInternet))
                    }
                } else {
                    CommonUtils.showToast(this@PartnerDetailsActivity, getString(R.string.Pleaseselecttype))
                }
            }
        })
        binding.llProjectFiltering.rvFilterProjectlist.layoutManager =
            GridLayoutManager(this, 4)
        binding.llProjectFiltering.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
        binding.llProjectFiltering.rvFilterProjectlist.adapter = filterListAdapter
    }

    /**
     * Handles only code 101. A grant enables the my-location layer after checking the permission
     * again, because that setter requires it. A denial shows a toast and closes the screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MY_PERMISSION_FINE_LOCATION -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // mMap must already be set by onMapReady at this point.
                        mMap.isMyLocationEnabled = true
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        "This app requires location permissions to be granted",
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }
        }
    }

    /**
     * Passed as the first argument of every FilterListAdapter built here. Nothing in this class
     * changes it from -1.
     */
    var selectedIndex = -1

    override fun onMarkerClick(marker: Marker): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Shows only the project at position pos of the unfiltered list. For example, pos 2 of five
     * projects gives a one-item list. pos must be within allProjectList.
     */
    fun updateFilterList(pos: Int) {
        val list: MutableList<ProjectDetailsResponseModelModified.ResultBean.Projects> = arrayListOf()
        list.add(allProjectList!!.get(pos))
        val DataListAdapter = ProjectsListAdapter(this, list, "5", null,this)
        DataListAdapter.updateList(list)
        binding.rvProjectList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProjectList.itemAnimator = DefaultItemAnimator()
        binding.rvProjectList.adapter = DataListAdapter
    }

    /**
     * Wires the filter panel. Each path starts from a fresh category list, and the project list is
     * restored either by refetching or from allProjectList.
     */
    private fun manageFilters() {
        // Tapping the panel area drops the chosen category and refetches the owner's full list,
        // but leaves the panel open.
        binding.llProjectFiltering.llProjectFilterView.setOnClickListener {

            selectedProjectClassification = arrayListOf()
            fetchProjectList(partnerID.toInt())
        }

        // Cancel also drops the category and refetches, then closes the panel.
        binding.llProjectFiltering.imvProjectCancelFilter.setOnClickListener {
            selectedProjectClassification = arrayListOf()
            fetchProjectList(partnerID.toInt())
            binding.llProjectFiltering.llProjectFilterView.visibility = View.GONE
        }

        // Opens the panel with no category chosen. After an applied filter, it first shows the
        // stored full list again without a network request. isFilterProject stays true.
        binding.llfilter.setOnClickListener {
            selectedProjectClassification = arrayListOf()
            if (isFilterProject) {
                Log.i("arrrrrrr", filterList.size.toString())
                Log.i("arrrrrrrffffff", selectedPos.toString())
                var filteredDATA = newSelectionArr
                val DataListAdapter =
                    ProjectsListAdapter(this, allProjectList!!, "5", null,this)
                DataListAdapter.updateList(allProjectList!!)
                binding.rvProjectList.layoutManager =
                    LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL,
                        false
                    )
                binding.rvProjectList.itemAnimator = DefaultItemAnimator()
                binding.rvProjectList.adapter = DataListAdapter
                binding.llProjectFiltering.llProjectFilterView.visibility = View.VISIBLE
            } else {
                binding.llProjectFiltering.llProjectFilterView.visibility = View.VISIBLE
            }


        }


        // Unselects every category and rebuilds the grid adapter with the same single-category
        // click behaviour as getAllProjectTypes.
        binding.llProjectFiltering.tvClearAllProjectFilter.setOnClickListener {
            selectedFilterIndex = ""
            selectedProjectClassification = arrayListOf()
            for (i in 0 until filterList.size) {
                filterList[i].isSelected = false
            }
            val filterListAdapter =
                FilterListAdapter(
                    selectedIndex,
                    0,
                    this,
                    filterList,
                    binding.llProjectFiltering.rvFilterProjectlist
                )

            filterListAdapter.setOnCategoryTypeClickLitener(object:FilterListAdapter.OncategoryClickListener{
                override fun onClickCategory(pos: Int) {
                    selectedProjectClassification.clear()
                    filterList[pos].id?.let { selectedProjectClassification.add(it) }
                    if (selectedProjectClassification.size >= 1) {
                        if (NetworkUtils.isNetworkAvailable(this@PartnerDetailsActivity)) {
                            callFilterApi(selectedFilterIndex)
                        } else {
                            CommonUtils.showToast(this@PartnerDetailsActivity, getString(R.string.noInternet))
                        }
                    } else {
                        CommonUtils.showToast(this@PartnerDetailsActivity, getString(R.string.Pleaseselecttype))
                    }
                }
            })
            binding.llProjectFiltering.rvFilterProjectlist.layoutManager =
                GridLayoutManager(this, 4)
            binding.llProjectFiltering.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
            binding.llProjectFiltering.rvFilterProjectlist.adapter = filterListAdapter
        }

        // selectedProjectClassification is non-empty only after a grid tap with a non-null id.
        // That tap already requested filtered projects, and Apply requests them again, closes the
        // panel and shows the filter indicator.
        binding.llProjectFiltering.tvApplyFilterProject.setOnClickListener {
            if (selectedProjectClassification.size >= 1) {
                Log.i("iamfififff", selectedProjectClassification[0].toString())

                binding.llProjectFiltering.llProjectFilterView.visibility = View.GONE
                isFilterProject = true
                binding.llIsFilter.visibility = View.VISIBLE

                if (NetworkUtils.isNetworkAvailable(this@PartnerDetailsActivity)) {
                    callFilterApi(selectedFilterIndex)

                } else {
                    CommonUtils.showToast(this@PartnerDetailsActivity, getString(R.string.noInternet))
                }

            } else {
                // No category chosen: reload the partner without filtering
                if (NetworkUtils.isNetworkAvailable(this@PartnerDetailsActivity)) {
                    // Reloads details, projects, news and contact data. The owner id is added
                    // before the projects request runs, and that request then resets
                    // selectedOwners to this single id.
                    getPartnersApi(selectedPartnerID)
                    selectedOwners.add(selectedPartnerID)

                } else {
                    CommonUtils.showSnack(this, this, getString(R.string.noInternet), binding.root)
                    Log.e("", "No internet")
                }

                binding.llProjectFiltering.llProjectFilterView.visibility = View.GONE
                isFilterProject = false
                binding.llIsFilter.visibility = View.GONE
            }
        }

    }

    var selectedPos = 0
    /**
     * Shows the overlay and passes the cart request to AppConstants.addToCartClicked with the
     * activity, binding, token and the project view model.
     */
    fun addToCartNow(ownerId:String,projectId:String,donationAmount:String,strDonationTypeID:String) {
        binding.llProgress.visibility = View.VISIBLE
        val projectViewModel = ViewModelProvider(this)[ProjectViewModel::class.java]

        AppConstants.addToCartClicked(
            projectViewModel,
            this,
            null, binding, null,
            binding.root,
            ownerId,
            projectId,
            donationAmount,strDonationTypeID,false, token, object : GetCartCallBack {
                override fun cartCount(count: Int) {
                    // Only a count of exactly 1 reloads the project adapter. Any other count, such
                    // as 0 or 2, leaves the list as it is.
                    if (count == 1)
                        DataListAdapterProjects.reloadList()
                }
            })
    }


}
