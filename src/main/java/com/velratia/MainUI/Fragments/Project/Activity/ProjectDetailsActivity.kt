/*
 * Shows one donation project. It parses the project passed as JSON in the launching intent, then
 * requests the full details through ProjectViewModel. From that response it fills the titles, the
 * description, the funding progress bar, an image slider and the donation buttons. The `project`
 * field stays null until the details callback sets it, so the donate and first share handlers
 * check it before acting, while the later share handler, the slider and setDataToViews depend on
 * it being set. Donating opens DonationActivity with the typed amount, adding to the cart goes
 * through AppConstants.addToCartClicked, and the header cart badge is refreshed in onStart and
 * after cart changes.
 */
package com.velratia.MainUI.Fragments.Project.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.component2
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified.ResultBean.Projects
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified.ResultBean.Projects.ProjectImages
import com.velratia.MainUI.Data.ProjectItemDetailResponseModel
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.Cart.Activity.CartActivity
import com.velratia.MainUI.Fragments.Project.Adapter.ProjectDetailsImageAdapter
import com.velratia.MainUI.Recuring.HorizonalAmountAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ProjectDetailsScreenBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack
import java.util.Timer
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.concurrent.schedule
import kotlin.concurrent.timer

class ProjectDetailsActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate and then dereferenced with !! in every method and listener, so nothing
     * here may run before onCreate has assigned it.
     */
    var binding: ProjectDetailsScreenBinding? = null
    /**
     * Starts as the project parsed from the "PROJECT" extra and is replaced by the full details
     * object once callProjectAPI succeeds; setDataToViews reads most of its text from this field.
     */
    var projectinfo : Projects? = null
    /**
     * Owner id from the details response; it stays 0 until that response arrives, so recurring and
     * cart actions taken before then send "0".
     */
    var ownerID = 0
    var strDonationTypeID: String? = ""
    /**
     * Holds the details response and is null until callProjectAPI's success callback, which is why
     * the donate and initial share listeners return early while it is null.
     */
    var project: Projects? = null
    private var mySharedPreferences: MySharedPreferences? = null
    var projectID: String? = ""
    var token =""
    var projectViewModel: ProjectViewModel? = null
    lateinit var projectData: String
    /**
     * Project id copied from the intent's parsed project. The cart and recurring actions send this
     * value, not the projectID field.
     */
    var selectedProjectID = 0
    /**
     * Tab index the slider last moved to; scrollNow reloads it from the current tab selection
     * before advancing, so manual swipes are respected.
     */
    var currentIndex = 0
    /**
     * The slider's active timer; each initTimerAgain call reassigns it, and it is cancelled when
     * the pager is dragged and in onStop.
     */
    var sliderTimer: Timer? = null
    /**
     * Slider period and first delay, in milliseconds.
     */
    val sliderTime: Long = 3000
    var dynamicLink = ""
    /**
     * Current line limit of the description. It equals maxNumber when collapsed and Int.MAX_VALUE
     * when expanded, and the Read more toggle compares it with maxNumber to tell which state it is
     * in.
     */
    private var maxLines = 2
    private var maxNumber = 2


    fun addAdjustEvent() {
        val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views can be configured right after inflation, before setContentView attaches the
        // root.
        binding = ProjectDetailsScreenBinding.inflate(layoutInflater)
        binding!!.tvAddToCart.visibility = View.GONE
        binding!!.tvAddToCartBlankView.visibility = View.GONE
        AppConstants.setStausbarcolor(this@ProjectDetailsActivity, ContextCompat.getColor(this@ProjectDetailsActivity, android.R.color.white), "LIGHT")

        mySharedPreferences = MySharedPreferences.getInstance(this)
        // Token read once here for the details and add-to-cart requests; fetchCartCount reads it
        // again on each call.
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)?:""
        this.setContentView(binding!!.root)
        // Precondition: "PROJECT" must hold the JSON of a Projects object with a non-null
        // projectId. A missing extra becomes the text "null" through toString, and the code below
        // dereferences projectinfo and projectId with !!.
        projectData = this.intent.getStringExtra("PROJECT").toString()
        strDonationTypeID  = this.intent.getStringExtra("strDonationTypeID").toString()
        projectID= this.intent.getStringExtra("strDonationTypeID").toString()
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)

        // Handle cart view click
        binding!!.header.cartView.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }
        projectinfo = Gson().fromJson(projectData, Projects::class.java)
        // The details are requested only here. Without a network, project stays null, so donate
        // and share taps do nothing for the life of this activity.
        if (NetworkUtils.isNetworkAvailable(this)) {
            selectedProjectID = projectinfo!!.projectId!!
            callProjectAPI("" + projectinfo!!.projectId)
        } else {
            CommonUtils.showToast(this, resources.getString(R.string.noInternet))
        }
        // project is assigned only in the details callback, so if that has not run yet the title
        // falls back to the fixed app name in the current language.
        if (AppConstants.current_lang.equals("Ar")){
            binding!!.header.tvTitle.text =  project?.arabicName?:"أيادي العون"


        }else{
            binding!!.header.tvTitle.text =  project?.englishName?:"Helping Hands"

        }



        // Switches the description between the collapsed two-line limit and no limit, and flips
        // the button text to match.
        binding!!.moreTV.setOnClickListener(View.OnClickListener {
            if (maxLines == maxNumber) {
                maxLines = Int.MAX_VALUE
                binding!!.moreTV.setText(R.string.ReadLess)
            } else {
                maxLines = maxNumber
                binding!!.moreTV.setText(R.string.ReadMore)
            }
            binding!!.tvDescription.maxLines = maxLines
        })



        binding!!.tvDonate.setOnClickListener(View.OnClickListener {
            val donationAmount = binding!!.etDonationAmnt.text.toString()
            // Accepts an amount only if it is non-empty and parses to at least 1, with unparsable
            // text counted as 0. For example "5" passes, "0.5" and "abc" show invalidAmount, and
            // "" shows fieldRequired.
            if (donationAmount.isNotEmpty() && !((donationAmount.toFloatOrNull() ?: 0f) < 1)) {
                // Does nothing until the details response has arrived, since `project` is null
                // before that.
                if (project == null) return@OnClickListener
                // Sends the project, owner and category ids from the loaded details, plus the
                // donation type id taken from the intent.
                val intent = Intent(this, DonationActivity::class.java)
                intent.putExtra("DONATION_AMOUNT", donationAmount)
                intent.putExtra("strProjectID", project!!.projectId)
                intent.putExtra("strProjectCharityId", project!!.ownerId)
                intent.putExtra("strProjectTypeID", project!!.projectCategoryId)
                intent.putExtra("strDonationTypeID", strDonationTypeID)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            } else {
                if (donationAmount.isEmpty()) {
                    CommonUtils.showToast(this, this.getString(R.string.fieldRequired))
                } else {
                    CommonUtils.showToast(this, this.getString(R.string.invalidAmount))
                }
            }
        })

        binding!!.header.imvYoutubeIcon.setOnClickListener(View.OnClickListener {
            try {
                // A null project or video link throws here, and the empty catch turns that tap
                // into a no-op, as it does for a link no app can open.
                var youtubeUrl = project!!.youtubeVideoLink!!
                var uri: Uri = Uri.parse(youtubeUrl)

                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (ex: java.lang.Exception) {
            }
        })
        binding!!.header.imvBack.setOnClickListener(View.OnClickListener {
            finish()

        })
        // Initial share handler. setupShareClickButton replaces it once the details load, and
        // until then the tap is ignored because project is null.
        binding!!.header.imvShare.setOnClickListener(View.OnClickListener {
            if (project == null) return@OnClickListener
            // deepLink is the long URL returned at once; the short link arrives asynchronously and
            // is only written to dynamicLink.
            var deepLink  =   buildDynamicLink()
            val shareTitle: String
            val shareMessage: String

            // In Arabic the title is the owner's Arabic name and the message the project's Arabic
            // name, each an empty string when missing.
            if (AppConstants.current_lang.equals("Ar")) {
                shareTitle = if (!AppConstants.checkNullOrEmptryString("" + project!!.ownerArabicName)) {
                    "" + project!!.ownerArabicName
                } else {
                    ""
                }
                shareMessage = if (!AppConstants.checkNullOrEmptryString("" + project!!.arabicName)) {
                    "" + project!!.arabicName
                } else {
                    ""
                }
            } else {
                // In English the title tries the owner's English name and then the project's
                // Arabic name. The message tries the project's English name and then its Arabic
                // name.
                shareTitle = if (!AppConstants.checkNullOrEmptryString("" + project!!.ownerEnglishName)) {
                    "" + project!!.ownerEnglishName
                } else if (!AppConstants.checkNullOrEmptryString("" + project!!.arabicName)) {
                    "" + project!!.arabicName
                } else {
                    ""
                }
                shareMessage = if (!AppConstants.checkNullOrEmptryString("" + project!!.englishName)) {
                    "" + project!!.englishName
                } else if (!AppConstants.checkNullOrEmptryString("" + project!!.arabicName)) {
                    "" + project!!.arabicName
                } else {
                    ""
                }
            }

            AppConstants.shareImage(shareTitle,shareMessage, deepLink, this)
        })
        binding!!.tvAddToCart.setOnClickListener {
            Log.i("fifi" ,projectID.toString())
            val donationAmount = binding!!.etDonationAmnt.text.toString()
            // Same amount rule as the donate button: "10" is sent, while "0" or "x" shows
            // invalidAmount.
            if (donationAmount.isNotEmpty() && !((donationAmount.toFloatOrNull() ?: 0f) < 1)) {
                binding!!.llProgress.visibility =View.VISIBLE
                // These locals shadow the fields. The request sends selectedProjectID as the
                // project id and DonationFromProjectDetails as the type, all converted to strings.
                var ownerID =ownerID
                var projectID = selectedProjectID
                var donationTypeID= AppConstants.DonationFromProjectDetails
                AppConstants.addToCartClicked(projectViewModel!!,this@ProjectDetailsActivity, null,null,binding!!,binding!!.root,""+ownerID,""+projectID,""+donationAmount,""+donationTypeID,false,token,object : GetCartCallBack {
                    // A count of 1 refreshes the badge and closes this screen, 2 only refreshes
                    // the badge, and any other value changes nothing here.
                    override fun cartCount(cartCount: Int) {
                        if(cartCount == 1){
                            fetchCartCount()
                            finish()
                        }
                        if(cartCount ==2){
                            fetchCartCount()
                        }
                    }
                })
            } else {
                if (donationAmount.isEmpty()) {
                    CommonUtils.showToast(this, this.getString(R.string.fieldRequired))
                } else {
                    CommonUtils.showToast(this, this.getString(R.string.invalidAmount))
                }
            }
        }

        binding!!.tvRecurring.setOnClickListener {
            Log.i("fifi" ,projectID.toString())

            // Sends ownerID and selectedProjectID as strings; ownerID is still 0 if the details
            // have not loaded.
            AppConstants.recuringDonationClick(
                this,
                ownerID.toString(),
                selectedProjectID.toString()
            )
        }


        // Tapping a preset copies its value into the amount field, so it passes through the same
        // validation as a typed amount.
        val organizationList = listOf("5","10","20","30","50") // Preset donation amounts
        val horizontalAdapter = HorizonalAmountAdapter(this, organizationList,2)
        horizontalAdapter.setOnOrganizationTypeClickLitener(object : HorizonalAmountAdapter.onOrganizationListItemClickListener {
            override fun onOrganizationItemCLick(position: Int) {
                    binding!!.etDonationAmnt.setText(""+organizationList[position])
            }
        })

        val layoutManagers = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvDonationDuration.layoutManager = layoutManagers
        binding!!.rvDonationDuration.adapter = horizontalAdapter


    }

    /**
     * Case-sensitive search for a YouTube URL. It returns the whole matched text rather than the
     * captured id, and the string "error" when nothing matches.
     */
    private fun getYouTubeId(youTubeUrl: String): String? {
        val pattern = "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*"
        val compiledPattern: Pattern = Pattern.compile(pattern)
        val matcher: Matcher = compiledPattern.matcher(youTubeUrl)
        return if (matcher.find()) {
            matcher.group()
        } else "error"
    }





    fun getYoutubeIdNew(url: String?): String? {
        val p: Pattern = Pattern.compile(
            "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
            Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = p.matcher(url)
        return if (m.find()) {
            m.group(1)
        } else null
    }
    /**
     * Shows the progress overlay and requests the details for id with the stored token; the
     * overlay is hidden again in both the success and failure branches.
     */
    private fun callProjectAPI(id: String){
        binding!!.llProgress.visibility =View.VISIBLE
        projectViewModel!!.getProjectDetails(token, id, object :
            GetCallBack {
            override fun getCallBack(isCallBackSuccess: Boolean, any: Int, data: Any?) {
                if(isCallBackSuccess){
                    binding!!.llProgress.visibility =View.GONE
                    if (data != null) {
                        // Casts data to the detail model. project and projectinfo must be assigned
                        // before setDataToViews and the share handler run, because both
                        // dereference them with !!.
                        data as ProjectItemDetailResponseModel
                        // resultData and its ownerId must be non-null, or the !! throws inside the
                        // callback.
                        ownerID =data.resultData!!.ownerId!!
                        project = data.resultData!!
                        projectinfo =project!!
                        setDataToViews(data.resultData!!)
                        setupImagesInViewPager(data.resultData!!.projectImages)
                        setupShareClickButton(this, data.resultData)
                    }
                }else{
                    binding!!.llProgress.visibility =View.GONE
                }
            }
        })
    }

    /**
     * Replaces the initial share listener. Unlike that one it does not check project for null,
     * since it is installed only after callProjectAPI has set project.
     */
    private fun setupShareClickButton(callback: GetCallBack, resultData: Projects?) {
        // Handle share button click
        binding!!.header.imvShare.setOnClickListener {
            var deepLink  =   buildDynamicLink()
            val shareTitle: String
            val shareMessage: String

            if (AppConstants.current_lang.equals("Ar")) {
                shareTitle = if (!AppConstants.checkNullOrEmptryString("" + project!!.ownerArabicName)) {
                    "" + project!!.ownerArabicName
                } else {
                    ""
                }
                shareMessage = if (!AppConstants.checkNullOrEmptryString("" + project!!.arabicName)) {
                    "" + project!!.arabicName
                } else {
                    ""
                }
            } else {
                // English fallback for the title here goes from the owner's English name to the
                // owner's Arabic name. For example, an empty English owner name and an Arabic
                // owner name "X" give the title "X".
                shareTitle = if (!AppConstants.checkNullOrEmptryString("" + project!!.ownerEnglishName)) {
                    "" + project!!.ownerEnglishName
                } else if (!AppConstants.checkNullOrEmptryString("" + project!!.ownerArabicName)) {
                    "" + project!!.ownerArabicName
                } else {
                    ""
                }
                // The message prefers the project's English name, then its Arabic name, and is
                // otherwise empty.
                shareMessage = if (!AppConstants.checkNullOrEmptryString("" + project!!.englishName)) {
                    "" + project!!.englishName
                } else if (!AppConstants.checkNullOrEmptryString("" + project!!.arabicName)) {
                    "" + project!!.arabicName
                } else {
                    ""
                }
            }

            AppConstants.shareImage(shareTitle,shareMessage, deepLink, this)
        }
    }

    /**
     * Returns the long deep link with the project id right away. The Firebase short-link request
     * runs asynchronously and on success only stores its result in dynamicLink, so callers share
     * the long link. If project is null the !! throws, the catch logs it, and both dynamicLink and
     * the return value are "".
     */
    private fun buildDynamicLink(): String {
        var deepLink  =""
        try{
             deepLink = "https://helpinghands.example/ProjectDetails?id=${project!!.projectId}"
            Log.e("fullURL==>",""+deepLink)


            // Create a dynamic link using Firebase DynamicLinks SDK
                Firebase.dynamicLinks.shortLinkAsync {
                    link = Uri.parse(deepLink)
                    domainUriPrefix = "https://links.helpinghands.example"
                    // Set parameters for the link
                    androidParameters {
                        // Add any additional parameters for Android if needed
                    }
                    iosParameters ("com.helpinghands"){
                        // Add any additional parameters for iOS if needed
                    }


                }.addOnSuccessListener { (shortLink, previewLink) ->
                    Log.e("buildDynamicLink created==>","" + shortLink)
                    dynamicLink  =""+shortLink

                }.addOnFailureListener {
                    Log.e("buildDynamicLink error==>","" + it.message)

                }


        }catch (exc: Exception) {
            Log.e("buildDynamicLink error==>","" + exc)
            dynamicLink =""+deepLink
        }

        return deepLink
    }

    /**
     * Fills the text, recurring controls and funding progress. After callProjectAPI, resultData
     * and projectinfo are the same object. The current language chooses Arabic fields, or English
     * fields with an Arabic fallback.
     */
    private fun setDataToViews(resultData: Projects) {
        // Only an explicit false enables the recurring text; true or null takes the grey, disabled
        // branch.
        if(resultData.hasActiveProjectRec == false){
            binding!!.recurringtxt.setBackgroundResource(R.drawable.greenborder_bg)
            binding!!.recurringtxt.isEnabled = true
            binding!!.recurringtxt.isClickable = true
            binding!!.recurringtxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
             binding!!.tvRecurring.setBackgroundResource(R.drawable.background_darkergreen_rounded_corner)
        }else{
            binding!!.recurringtxt.setBackgroundResource(R.drawable.grayborder_bg)
            binding!!.recurringtxt.isEnabled =false
            binding!!.recurringtxt.isClickable =false
            binding!!.recurringtxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey
                )
            )
            binding!!.tvRecurring.setBackgroundResource(R.drawable.background_grey_rounded_corner)
        }


        binding!!.tvRecurring.visibility = View.GONE
        binding!!.tvRecurringBlankView.visibility = View.GONE
        binding!!.donationViewLL.weightSum = 2.1f
        if(resultData.ownerAcceptRecurringDonation == true) {
            binding!!.tvRecurring.visibility = View.VISIBLE
            binding!!.tvRecurringBlankView.visibility = View.VISIBLE
            binding!!.donationViewLL.weightSum = 3.2f
        }
        binding!!.tvAddToCart.visibility = View.GONE
        binding!!.tvAddToCartBlankView.visibility = View.GONE
        binding!!.donationViewLL.weightSum = 1f
        if(resultData.ownerAcceptRecurringDonation == true) {
            binding!!.tvRecurring.visibility = View.VISIBLE
            binding!!.tvRecurringBlankView.visibility = View.VISIBLE
            binding!!.donationViewLL.weightSum = 2.1f
        }



        // The video icon is shown only when the link is present and non-empty, which is the same
        // link the icon's click handler opens.
        if(!AppConstants.checkNullOrEmptryString(project!!.youtubeVideoLink.toString()) && project!!.youtubeVideoLink!!.isNotEmpty()){
            binding!!.header.imvYoutubeIcon.visibility = View.VISIBLE
            Log.i("iamveeedddio" ,""+project!!.youtubeVideoLink)
        }else{
            binding!!.header.imvYoutubeIcon.visibility = View.GONE
            // Video link is empty or null
        }

        // In Arabic each field is set only when present; otherwise the view keeps its layout text.
        if (AppConstants.current_lang.equals("Ar")) {
            if (!AppConstants.checkNullOrEmptryString(resultData.arabicName.toString())) {
                binding!!.tvTitle2.text = "" + resultData.arabicName
            }
            if (!AppConstants.checkNullOrEmptryString(projectinfo!!.ownerArabicName.toString())) {
                binding!!.tvTitle1.text = "" + projectinfo!!.ownerArabicName
            }
            if (!AppConstants.checkNullOrEmptryString(projectinfo!!.arabicDescription.toString())) {
                binding!!.tvDescription.text = "" + projectinfo!!.arabicDescription
                binding!!.tvDescriptionDummy.text = "" + projectinfo!!.arabicDescription
            }
            // The two progress colours are swapped between languages, matching the reversed
            // progress value used for Arabic below.
            binding!!.seekbar.setProgressDefaultColor(getColor(R.color.colorPrimary))
            binding!!.seekbar.setProgressColor(getColor(R.color.rsbColorSeekBarDefault))

        } else {
            // English title, owner name and description each fall back to their Arabic field when
            // the English one is missing.
            if (!AppConstants.checkNullOrEmptryString(projectinfo!!.englishName.toString())) {
                binding!!.tvTitle2.text = "" + projectinfo!!.englishName
            } else {
                if (!AppConstants.checkNullOrEmptryString(projectinfo!!.arabicName.toString())) {
                    binding!!.tvTitle2.text = "" + projectinfo!!.arabicName
                }
            }
            if (!AppConstants.checkNullOrEmptryString(projectinfo!!.ownerEnglishName.toString())) {
                binding!!.tvTitle1.text = "" + projectinfo!!.ownerEnglishName
            } else {
                if (!AppConstants.checkNullOrEmptryString(projectinfo!!.ownerArabicName.toString())) {
                    binding!!.tvTitle1.text = "" + projectinfo!!.ownerArabicName
                }
            }
            if(!AppConstants.checkNullOrEmptryString(projectinfo!!.englishDescription.toString()))
            {
                binding!!.tvDescription.text = "" + projectinfo!!.englishDescription
                binding!!.tvDescriptionDummy.text = "" + projectinfo!!.englishDescription
            }
            else {
                if (!AppConstants.checkNullOrEmptryString(projectinfo!!.arabicDescription.toString())) {
                    binding!!.tvDescription.text = "" + projectinfo!!.arabicDescription
                    binding!!.tvDescriptionDummy.text = "" + projectinfo!!.arabicDescription
                }
            }
            binding!!.seekbar.setProgressDefaultColor(getColor(R.color.rsbColorSeekBarDefault))
            binding!!.seekbar.setProgressColor(getColor(R.color.colorPrimary))
        }
        binding!!.moreTV.visibility = View.GONE
        binding!!.tvDescriptionDummy.visibility = View.GONE
        var targetAmount: Double = 0.0
        // A positive target shows the target amount and cost views. A zero or negative target
        // hides the cost, residual, divider, ll2 and seekbar views.
        if (!AppConstants.checkNullOrEmptryString(projectinfo!!.totalAmount.toString())) {
            targetAmount = projectinfo!!.totalAmount?.toDouble()!!
            if (targetAmount > 0) {
                binding!!.tvTargetAmount.text =
                    projectinfo!!.totalAmount.toString() + " " + this.getString(R.string.kd)
                binding!!.projectCostLayout.visibility = View.VISIBLE
                binding!!.residualLayout.visibility = View.VISIBLE
                binding!!.lineIV.visibility = View.VISIBLE
                binding!!.seekbar.visibility = View.VISIBLE

            } else {
                binding!!.projectCostLayout.visibility = View.INVISIBLE
                binding!!.residualLayout.visibility = View.INVISIBLE
                binding!!.lineIV.visibility = View.INVISIBLE
                binding!!.seekbar.visibility = View.GONE
                binding!!.ll2.visibility = View.GONE
                binding!!.projectCostLayout.visibility = View.GONE

            }
        }else{
            binding!!.projectCostLayout.visibility = View.INVISIBLE
            binding!!.residualLayout.visibility = View.INVISIBLE
            binding!!.lineIV.visibility = View.INVISIBLE
        }

        binding!!.seekbar.visibility = View.GONE
        var achievedAmount =0.0
        if (!AppConstants.checkNullOrEmptryString(projectinfo!!.amountCollected.toString())) {
            achievedAmount = projectinfo!!.amountCollected?.toDouble()!!
            // A negative remaining amount is clamped to zero, so -50 is shown as "0.0" followed by
            // the kd string.
            var remainingAmount = projectinfo!!.remainingAmount?:0.0
            if (remainingAmount <=0.0){
                remainingAmount =0.0
            }
            binding!!.tvCRemainingAmount.text = ""+remainingAmount+" " + this.getString(R.string.kd)

        }
        // The seekbar only displays progress and ignores touches
        binding!!.seekbar.setOnTouchListener { v, event -> true }

        // Arabic fills the bar from the opposite end using 100 minus the percentage. With 250
        // collected of 1000, English shows 25 and Arabic 75. With 1200 collected, Arabic gets -20,
        // which is clamped to 0, while English passes 120 unclamped. If either amount is zero,
        // Arabic gets 100 and English 0, the empty position in each direction.
        if (AppConstants.current_lang.equals("Ar")) {
            if(achievedAmount !=0.0 && targetAmount !=0.0) {
                val p = (100 - (100 * achievedAmount / targetAmount))
                if(p >= 0){
                    binding!!.seekbar.setProgress(p.toFloat())
                } else {
                    binding!!.seekbar.setProgress(0.0f)
                }
            }
            else{
                binding!!.seekbar.setProgress(100.0f)
            }
        }
        else {
            if(achievedAmount !=0.0 && targetAmount !=0.0) {
                val progress = (100 * achievedAmount / targetAmount).toFloat()
                binding!!.seekbar.setProgress(progress)
            }else{
                binding!!.seekbar.setProgress(0.0f)
            }
        }

        // When the collected amount exceeds a positive target, the indicator shows the target
        // total, so 1200 of 1000 shows "1000". Otherwise it shows the collected amount.
        if (achievedAmount > targetAmount) {
            if (AppConstants.checkNullOrEmptryString(projectinfo!!.totalAmount.toString()) || !(targetAmount > 0)){
             binding!!.seekbar.setIndicatorText(""+resultData.amountCollected
             )
            }else{
             binding!!.seekbar.setIndicatorText(""+resultData.totalAmount
             )
            }
        } else {
            binding!!.seekbar.setIndicatorText(""+resultData.amountCollected
            )
        }

        // With no usable target but some money collected, the bar is shown full: 100 in English,
        // and 0 under the Arabic reversal.
        if (AppConstants.checkNullOrEmptryString(resultData.totalAmount.toString()) || !(targetAmount > 0) ){
            if(achievedAmount >0) {
                if (AppConstants.current_lang.equals("Ar")) {
                    binding!!.seekbar.setProgress(0.0f)
                } else {
                    binding!!.seekbar.setProgress(100.0f)

                }
            }
        }
        if(resultData.ownerAcceptRecurringDonation!!){
            binding!!.recurringtxt.visibility =View.VISIBLE
            binding!!.recurringView.visibility =View.VISIBLE
        }else{
            binding!!.recurringtxt.visibility =View.GONE
            binding!!.recurringView.visibility =View.GONE
        }




        binding!!.recurringtxt.visibility =View.GONE
        binding!!.recurringView.visibility =View.GONE



    }

    /**
     * Builds the image list from each image's logo, each of which must be non-null. With no images
     * it uses a single placeholder path. The tab layout then acts as the page indicator.
     */
    private fun setupImagesInViewPager(projectImages: List<ProjectImages>?) {
        val dList = arrayListOf<String>()
        if (projectImages != null && projectImages.isNotEmpty()) {
            projectImages.forEach {
                dList.add(it.logo!!)
            }
        } else {
            dList.add("/images/no-img.png")
        }
        val adapter1 = ProjectDetailsImageAdapter(this, dList)
        binding!!.vpgrImages.adapter = adapter1
        binding!!.tabLayout.setupWithViewPager(binding!!.vpgrImages, true)
        //For Adding some space between both tabs
        val tabsCount: Int = binding!!.tabLayout.getTabCount()
        for (i in 0 until tabsCount) {
            // Child 0 of the TabLayout is the strip holding the tab views, so each tab gets a
            // 30-pixel end margin.
            val vgTab = (binding!!.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val tabLayoutParams = vgTab.layoutParams as ViewGroup.MarginLayoutParams
            tabLayoutParams.setMargins(0, 0, 30, 0)
            vgTab.requestLayout()
        }
        // The slider runs only with two or more images. The one-shot timer fires after sliderTime
        // and hands over to the repeating timer started by initTimerAgain(0).
        if (dList.size >= 2) {
            binding!!.vpgrImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Any scroll, including one caused by the slider's own tab selection, cancels
                    // the timer. When scrolling goes idle the timer restarts with the full delay.
                    sliderTimer?.cancel()
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        initTimerAgain(delayTime = sliderTime)
                    }
                }
            })
            sliderTimer = Timer("SettingUp", false).also {
                it.schedule(sliderTime) {
                    initTimerAgain(0L)
                }
            }
        }
    }
    /**
     * Advances to the next tab, wrapping from the last tab to the first: with 3 images, index 2
     * goes to 0. It uses the project's image count, which equals the tab count whenever the slider
     * runs.
     */
    internal fun scrollNow() {
        currentIndex = binding!!.tabLayout.getSelectedTabPosition()
        if (currentIndex == project!!.projectImages!!.size - 1) {
            currentIndex = 0
        } else {
            currentIndex++
        }
        binding!!.tabLayout.getTabAt(currentIndex)!!.select()
    }

    override fun onStop() {
        super.onStop()
        // Stops the slider while the screen is not visible; onStart restarts it.
        sliderTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // On the first start project is still null, so no slider starts. Later starts after the
        // details have loaded resume it with an immediate tick.
        if (project != null) {
            if ((project?.projectImages?.size ?: 0) >= 2) {
                initTimerAgain(delayTime =  0)
            }
        }
        fetchCartCount()
    }

    private fun initTimerAgain(delayTime: Long) {
        // The repeating timer fires first after delayTime and then every sliderTime ms. It runs on
        // the timer's own thread, so scrollNow is posted to the UI thread because it touches
        // views.
        sliderTimer = timer("timer", false, delayTime, sliderTime) {
            runOnUiThread(Runnable {
                scrollNow()
            })

        }
    }
    /**
     * Shows the cached AppConstants.cartCount at once, then fetches the real count. The callback
     * updates the shared count and the badge, and a count of zero makes the badge INVISIBLE,
     * keeping its space.
     */
    fun fetchCartCount(){
        binding!!.header.tvCartNumber.text =""+ AppConstants.cartCount
        binding!!.header.cartNumberView.visibility = if(AppConstants.cartCount ==0) View.INVISIBLE else View.VISIBLE
        val cartBtn = binding!!.header.cartView
        AppConstants.showHideCart(cartBtn)
        val token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: ""
        AppConstants.getCartUsingCallback(token,projectViewModel,object : GetCartCallBack {
            override fun cartCount(cartCount: Int) {
                AppConstants.cartCount=cartCount
                binding!!.header.tvCartNumber.text =""+ cartCount
                binding!!.header.cartNumberView.visibility = if(cartCount ==0) View.INVISIBLE else View.VISIBLE
            }

        })
    }

}
