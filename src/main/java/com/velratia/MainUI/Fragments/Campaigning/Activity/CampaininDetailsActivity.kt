/*
 * Shows one campaign project that arrives as JSON in the "PROJECT" extra, then fetches its full
 * details and fills the screen with names, description, amounts, progress, images and an optional
 * YouTube video. onCreate decodes the extra into project and, when online, calls callProjectAPI.
 * That call's callback replaces project, copies it into projectinfo and then runs setDataToViews.
 * The donate and share listeners read project when they are clicked. Before the fetch returns, or
 * when offline, they use the copy decoded from the intent.
 */
package com.velratia.MainUI.Fragments.Campaigning.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.component2
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.velratia.R
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjectItemDetailResponseModel
import com.velratia.MainUI.Donation.Activity.DonationActivity
import com.velratia.MainUI.Fragments.Project.Adapter.ProjectDetailsImageAdapter
import com.velratia.Utils.AppConstants
import com.velratia.Utils.AppConstants.Companion.checkNullOrEmptryString
import com.velratia.Utils.AppConstants.Companion.current_lang
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.ActivityCampaininDetailsBinding
import com.velratia.webApi.GetCallBack

import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Keeps the project in mutable fields rather than passing it around, so each listener sees
 * whichever copy was stored last.
 */
class CampaininDetailsActivity : AppCompatActivity() {
    var binding: ActivityCampaininDetailsBinding? = null
    // region Variable
    var project: ProjectDetailsResponseModelModified.ResultBean.Projects? = null
    /**
     * After a successful fetch this points to the same object as project. setDataToViews reads
     * projectinfo!!.totalAmount, so it must be assigned before that method runs.
     */
    var projectinfo: ProjectDetailsResponseModelModified.ResultBean.Projects? = null
    private var mySharedPreferences: MySharedPreferences? = null
    /**
     * A missing extra becomes the text "null" here, and Gson decodes that to a null project.
     */
    lateinit var projectData: String

    var currentPlayingPos: Int = -1
    /**
     * Holds the long URL right after buildDynamicLink runs, and later the short link if Firebase
     * succeeds.
     */
    var dynamicLink: String = ""
    var isPlaying = false
    //endregion

    //region ViewModels
    var projectViewModel: ProjectViewModel? = null
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener is attached below.
        binding = ActivityCampaininDetailsBinding.inflate(layoutInflater)
        val view = binding!!.root
        mySharedPreferences = MySharedPreferences.getInstance(this)
        setContentView(view)
        projectData = intent.getStringExtra("PROJECT").toString()
        project = Gson().fromJson(projectData, ProjectDetailsResponseModelModified.ResultBean.Projects::class.java)
        // Scoped to this activity, so the ViewModel outlives configuration changes.
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        if (NetworkUtils.isNetworkAvailable(this))
        {
            callProjectAPI(project!!.projectId.toString())
        } else {
            // When offline the views keep their layout defaults, but the donate and share buttons
            // still work using the intent copy.
            CommonUtils.showToast(this, getString(R.string.noInternet))
        }

        //region btnDonation
        binding!!.btnDonate.setOnClickListener {
            // The text is checked twice: first that it isn't empty, then that it parses to at
            // least 1.
            val donationAmount: String = binding!!.etDonationAmnt.getText().toString()
            if (donationAmount.length > 0) {
                // Non-numeric text such as "abc" parses to null and becomes 0, so it fails like
                // "0.5" does. Text such as "1" or "25.5" passes.
                val amount: Float = donationAmount.toFloatOrNull() ?: 0f
                if (donationAmount.length == 0 || amount < 1) {
                    CommonUtils.showToast(this, getString(R.string.invalidAmount))
                } else {
                    val intent = Intent(this, DonationActivity::class.java)
                    // Passes the raw text as typed, not the parsed float, so "010" reaches
                    // DonationActivity as "010".
                    intent.putExtra("DONATION_AMOUNT", donationAmount)
                    intent.putExtra("strProjectID", project!!.projectId)
                    intent.putExtra("strProjectCharityId", project!!.ownerId)
                    // Tags the donation as coming from a project or campaign, together with the
                    // project, owner and category ids taken from the current project.
                    intent.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)
                    intent.putExtra("strProjectTypeID", project!!.projectCategoryId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)

                }
            } else {
                CommonUtils.showToast(this, getString(R.string.fieldRequired))
            }
        }
//endregion



        binding!!.imvBack.setOnClickListener {
            finish()
        }


        binding!!.imvShare.setOnClickListener {
            var Owner: String? = ""
            var ProjectName: String? = ""

            // Arabic uses only the Arabic names. Any other language tries English first and then
            // Arabic. If a name is empty in both, it stays "" and is shared that way.
            if (current_lang == "Ar") {
                if (!checkNullOrEmptryString(project!!.owner!!.arabicName.toString())) {
                    Owner = project!!.owner!!.arabicName.toString()
                }
                if (!checkNullOrEmptryString(project!!.arabicName.toString())) {
                    ProjectName = project!!.arabicName.toString()
                }
            } else {
                if (!checkNullOrEmptryString(project!!.owner!!.englishName.toString())) {
                    Owner = project!!.owner!!.englishName.toString()
                } else if (!checkNullOrEmptryString(project!!.owner!!.arabicName.toString())) {
                    Owner = project!!.owner!!.arabicName.toString()
                }
                if (!checkNullOrEmptryString(project!!.englishName.toString())) {
                    ProjectName = project!!.englishName.toString()
                } else if (!checkNullOrEmptryString(project!!.arabicName.toString())) {
                    ProjectName = project!!.arabicName.toString()
                }
            }
            // Only the long URL is shared, because the short link arrives asynchronously after
            // this call returns.
            var link: String = buildDynamicLink()
            AppConstants.shareImage(Owner!!, ProjectName!!, link, this)

        }


    }





//region ProjectAPI
    private fun callProjectAPI(projectID : String)
    {

        // A missing token becomes the text "null" through toString() and is sent as is.
        var token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN)
        binding!!.llProgress.visibility=View.VISIBLE
        // The progress overlay is hidden in both branches. A success with a null object leaves the
        // views untouched.
        projectViewModel!!.getProjectDetails(token.toString(), projectID, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                if (isOk) {
                    binding!!.llProgress.visibility=View.GONE
                    if (`object` != null) {
                        // Assumes the ViewModel hands back this exact response type; any other
                        // type throws ClassCastException.
                        val projectDetailsResponseModel = `object` as ProjectItemDetailResponseModel
                        project = projectDetailsResponseModel.resultData!!
                        projectinfo=project!!
                        setDataToViews()
                    }
                }
                else
                {
                    binding!!.llProgress.visibility=View.GONE

                }
            }
        })
    }

    /**
     * The lookbehind keeps the text that follows youtu.be/, watch?v=, /videos/ or embed/ and stops
     * at #, & or ?. For example, ".../watch?v=abc123&t=5" gives "abc123". When nothing matches,
     * the string "error" is returned and passed on as the video id.
     */
    private fun getYouTubeId (youTubeUrl : String) : String? {
        var pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(youTubeUrl)

        if(matcher.find()){
            return matcher.group()
        } else{
            return "error"
        }
    }

    //dynamic shareable link; returns the full URL, the short link is stored once created
    private fun buildDynamicLink(): String {
        var fullURL : String =""
        try {

             // The long link is the project details URL with the projectId as its id query value.
             fullURL = "https://charity.example/ProjectDetails?id="+ project!!.projectId //goto Project Details
            Log.e("fullURL==>",""+fullURL)
            // Destructures ShortDynamicLink into its short link and its flowchart link. Only the
            // short link is kept.
            val onSuccess: (ShortDynamicLink) -> Unit = { (shortLink, flowchartLink) ->
                val autoLink: String? = shortLink.toString()
                Log.e("buildDynamicLink created==>",""+autoLink)
                dynamicLink = autoLink!!
            }
            // Firebase builds the short link in the background. The listeners run after this
            // method has returned, and a failure is only logged.
            Firebase.dynamicLinks.shortLinkAsync {
                link = Uri.parse(fullURL)
                domainUriPrefix = "https://links.charity.example"
                androidParameters { }
                iosParameters("com.example.charity") { }
            }.addOnSuccessListener(onSuccess)
                .addOnFailureListener {
                    Log.e("buildDynamicLink error==>",""+it.message)
                }
            // Sets dynamicLink synchronously so it holds the long URL until a short link
            // overwrites it.
            dynamicLink=fullURL
        } catch (e: Exception) {
            Log.e("buildDynamicLink error==>",""+e)
        }
        return fullURL
    }


    private fun setDataToViews() {

        // The owner line tries the project's ownerArabicName first. If the text view is still
        // empty afterwards, it falls back to owner.arabicName. The check reads the view's current
        // text, so text already in the layout would block the fallback.
        if (current_lang=="Ar") {
            if(!checkNullOrEmptryString(project!!.arabicName.toString())){
                binding!!.tvTitle1.text = "" + project!!.arabicName
            }
            if(!checkNullOrEmptryString(project!!.ownerArabicName.toString())){
                binding!!.tvTitle2.text = "" + project!!.ownerArabicName
            }
            if(checkNullOrEmptryString(binding!!.tvTitle2.getText().toString())) {
                binding!!.tvTitle2.text = "" + project!!.owner!!.arabicName
            }
            if(!checkNullOrEmptryString(project!!.arabicDescription.toString())) {
                binding!!.tvDescription.text = "" + project!!.arabicDescription
            }
        } else {
            // English tries each English field first, then the Arabic one. The owner line has one
            // more fallback, through the nested owner object, used when the view is still empty.
            if(!checkNullOrEmptryString(project!!.englishName.toString())){
                binding!!.tvTitle1.text = "" + project!!.englishName
            }else  if(!checkNullOrEmptryString(project!!.arabicName.toString())){
                binding!!.tvTitle1.text = "" + project!!.arabicName
            }
            if(!checkNullOrEmptryString(project!!.ownerEnglishName.toString())){
                binding!!.tvTitle2.text = "" + project!!.ownerEnglishName
            }else  if(!checkNullOrEmptryString(project!!.ownerArabicName.toString())){
                binding!!.tvTitle2.text = "" + project!!.ownerArabicName
            }
            if(checkNullOrEmptryString(binding!!.tvTitle2.getText().toString()) && !checkNullOrEmptryString(project!!.owner!!.englishName.toString())) {
                binding!!.tvTitle2.text = "" + project!!.owner!!.englishName
            }else if(checkNullOrEmptryString(binding!!.tvTitle2.getText().toString())) {
                binding!!.tvTitle2.text = "" + project!!.owner!!.arabicName
            }
            if(!checkNullOrEmptryString(project!!.englishDescription.toString())) {
                binding!!.tvDescription.text = "" + project!!.englishDescription
            } else  if(!checkNullOrEmptryString(project!!.arabicDescription.toString())){

                binding!!.tvDescription.text = "" + project!!.arabicDescription
            }
        }


        var totalAmount = 0.0
        var AmountCollected = 0.0
        var RemainingAmount = 0.0
        // The cost and residual rows show only for a positive target. INVISIBLE keeps their space
        // in the layout, unlike GONE.
        if(!checkNullOrEmptryString(project!!.totalAmount.toString())){
            totalAmount = project!!.totalAmount!!.toDouble()
            if (totalAmount>0)
            {
                binding!!.tvTargetAmount.text = "" + project!!.totalAmount
                binding!!.projectCostLayout.visibility=View.VISIBLE
                binding!!.residualLayout.visibility=View.VISIBLE
            }
            else
            {
                binding!!.projectCostLayout.visibility=View.INVISIBLE
                binding!!.residualLayout.visibility=View.INVISIBLE

            }

        }else
        {
            binding!!.projectCostLayout.visibility=View.INVISIBLE
            binding!!.residualLayout.visibility=View.INVISIBLE
        }
        if(!checkNullOrEmptryString(project!!.amountCollected.toString())) {
            AmountCollected = project!!.amountCollected!!.toDouble()
        }
        if(!checkNullOrEmptryString(project!!.remainingAmount.toString())) {
            AmountCollected = project!!.amountCollected!!.toDouble()
            // Remaining amount is the target minus the collected amount, with a floor of zero. For
            // example, a target of 1000 with 400 collected gives 600, and 1200 collected gives
            // 0.0.
            RemainingAmount = if (totalAmount > AmountCollected) (totalAmount - AmountCollected) else 0.0
            binding!!.tvCRemainingAmount.text = ""+RemainingAmount
        }
        // Consuming every touch makes the seekbar display-only, so the user can't drag the
        // progress.
        binding!!.seekbar.setOnTouchListener { v, event -> true }
        binding!!.seekbar.setIndicatorText(""+project!!.amountCollected)
        if(AmountCollected!=0.0&&totalAmount!=0.0)
        {
            // The progress is the collected amount as a percentage of the target. For example, 250
            // of 1000 gives 25f. When collected is above the target, the value goes past 100.
            var percentage = 100*AmountCollected / totalAmount
            binding!!.seekbar.setProgress(percentage.toFloat())
        }
        else
        {
            binding!!.seekbar.setProgress(0f)
        }
        // When the goal is exceeded the indicator shows the target instead of the collected sum.
        if (AmountCollected > totalAmount) {
            binding!!.seekbar.setIndicatorText(""+project!!.totalAmount)

        } else {
            binding!!.seekbar.setIndicatorText(""+project!!.amountCollected)
        }

        binding!!.vpgrImages.setVisibility(View.VISIBLE)
        binding!!.tabLayout.visibility=View.VISIBLE
        //region viewpager implentation
        val listIamges = ArrayList<String>()
        // Uses each image's logo path. With no images, one placeholder path is used so the pager
        // always has at least one page.
        if (project!!.projectImages!!.size > 0) {
            for (listModal in project!!.projectImages!!) {
                listIamges.add(listModal.logo!!)
            }
        } else {
            listIamges.add("/images/no-img.png")
        }
        val bannerImageAdapter = ProjectDetailsImageAdapter(this@CampaininDetailsActivity, listIamges)
        binding!!.vpgrImages.adapter = bannerImageAdapter
        binding!!.tabLayout.setupWithViewPager(binding!!.vpgrImages, true)
        // The TabLayout's first child is the strip that holds one view per tab. Each tab view gets
        // a 30-pixel right margin and is laid out again.
        for (i in 0 until binding!!.tabLayout.tabCount) {
            val layoutParams = (binding!!.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                i
            ).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 30, 0)
            (binding!!.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).requestLayout()
        }

        //endregion

        if(!checkNullOrEmptryString((project!!.youtubeVideoLink.toString())) )
            // The video icon shows only for a non-empty link. Otherwise it is hidden with GONE.
            if(project!!.youtubeVideoLink!!.length > 0)
            {
                binding!!.imvYoutubeIcon.visibility=View.VISIBLE
                binding!!.imvYoutubeIcon.setOnClickListener {
                    try
                    {
                        // Opens the standalone player at time 0, with autoplay and lightbox mode
                        // both on. Any exception thrown while starting it is swallowed, so the tap
                        // then does nothing.
                        startActivity(
                            YouTubeStandalonePlayer.createVideoIntent(
                                this,
                                getString(R.string.youtubeapikey),
                                getYouTubeId(project!!.youtubeVideoLink!!),
                                0,
                                true,
                                true
                            )

                        )
                    }catch (e: Exception)
                    {
                    }
                }
            }else
                binding!!.imvYoutubeIcon.visibility=View.GONE
        else
        binding!!.imvYoutubeIcon.visibility=View.GONE

        val testVideoAssets: Uri = Uri.parse("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4")

        // Sets the indicator again, this time also requiring a non-empty, positive target before
        // it shows the target instead of the collected sum.
        if(AmountCollected > totalAmount && !checkNullOrEmptryString(projectinfo!!.totalAmount.toString()) && totalAmount > 0) {
            binding!!.seekbar.setIndicatorText(""+project!!.totalAmount)
        } else {
            binding!!.seekbar.setIndicatorText(""+project!!.amountCollected)
        }

// for completed projects 100%
        if(!checkNullOrEmptryString(project!!.totalAmount.toString()) && totalAmount > 0) {
        }else if(AmountCollected > 0) {
            // With no usable target but a positive collected amount, the bar is shown as full.
            binding!!.seekbar.setProgress(100f)
        }


    }
//endregion


}
