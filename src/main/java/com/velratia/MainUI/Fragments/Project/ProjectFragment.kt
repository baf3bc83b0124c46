/*
 * Shows a paged, vertically scrolling list of projects together with a filter panel of category
 * and country chips that lives in the hosting BottomNavigationActivity's static binding. Every
 * fetch goes through the view model's getProjectsCombinedFilter. getAllProjectsAPI uses it for
 * unfiltered pages, callFilterApi for filtered requests, and getAllFiltersAPI for the chip lists
 * with their counts. Selections, accumulated rows, recorded page numbers and the loadData and
 * filtervalueChanged flags sit in the companion object, so they outlive one fragment instance and
 * are shared by all of them. The list's scroll listener asks for the next page when the bottom is
 * reached. The header filter button, clear-all and apply buttons reset or rebuild selections and
 * then refetch. onAttach has to run before onCreateView because mainActivity is dereferenced
 * there, and the arguments must hold "strProjectID".
 */
package com.velratia.MainUI.Fragments.Project

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velratia.MainUI.BottomNavigationActivity.BottomNavigationActivity
import com.velratia.MainUI.Data.FilterProjectRequestModel
import com.velratia.MainUI.Data.PartnerWithoutEmotyListRespond
import com.velratia.MainUI.Data.ProjectDetailsResponseModelModified
import com.velratia.MainUI.Data.ProjecttypesResponseModel
import com.velratia.MainUI.Data.RegisterRequesthelpSpinnerResponse
import com.velratia.MainUI.Fragments.Project.Activity.ProjectDetailsActivity
import com.velratia.MainUI.Fragments.Project.Adapter.FilterListCountryAdapter
import com.velratia.MainUI.Fragments.Project.Adapter.FilterListProjectTypeAdapter
import com.velratia.MainUI.Fragments.Project.Adapter.ProjectsListAdapter
import com.velratia.R
import com.velratia.Utils.AppConstants
import com.velratia.Utils.CommonUtils
import com.velratia.Utils.MySharedPreferences
import com.velratia.Utils.NetworkUtils
import com.velratia.ViewModels.ProjectViewModel
import com.velratia.databinding.FragmentProjectsBinding
import com.velratia.webApi.GetCallBack
import com.velratia.webApi.GetCartCallBack

/**
 * Most methods dereference mainActivity and BottomNavigationActivity.binding with !!. onAttach
 * stores the host with a safe cast, so any host other than BottomNavigationActivity leaves
 * mainActivity null and those calls throw.
 */
class ProjectFragment : Fragment() {
    /**
     * Assigned in onCreateView. Every other method and every network callback reads it with !!, so
     * none of them may run before the view is created.
     */
    private var binding: FragmentProjectsBinding? = null
    /**
     * Built in onCreateView over allProjectList. getAllProjectsAPI and callFilterApi then feed it
     * through updateList and its projectList.
     */
    private var projectlistAdapoter: ProjectsListAdapter? = null
    /**
     * Created in onCreateView. fetchCartCount in onStart and addToCartNow pass it on, which relies
     * on onStart coming after onCreateView.
     */
    var projectViewModel: ProjectViewModel? = null
    /**
     * The category chips. setupFilterAdapter refills this list in place with clear and add, so the
     * same instance is handed to every FilterListProjectTypeAdapter built afterwards.
     */
    var filterProjectTypeList: ArrayList<ProjecttypesResponseModel.ResultBean>? = ArrayList()
    /**
     * Only its items' isSelected flags are reset here, and nothing in this class adds to it. Its
     * size therefore stays 0 in callFilterApi's check for empty chip lists.
     */
    var filterPartnerList: ArrayList<PartnerWithoutEmotyListRespond.ResultBean>? = ArrayList()
    /**
     * The country chips. setupCountryAdapter refills this list in place, the same way
     * filterProjectTypeList is refilled.
     */
    var filterCountriesList: ArrayList<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>? = ArrayList()
    var pageEnd=0
    /**
     * The page to request. It is set to 1 on a normal start, set to 0 by the reset paths and
     * incremented by the scroll listener. Each successful response then overwrites it with the
     * server's pageNumber.
     */
    var pageProject = 0
    private var mContext: Context? = null
    private var mainActivity: BottomNavigationActivity? = null
    /**
     * The server's pageCount from the last response. A value of 0 means no page count is known
     * yet, and setUpProjectList then fetches without checking page bounds.
     */
    var limitProject = 0
    /**
     * Filled from the arguments. The first loaded page that contains a project with this id opens
     * that project's details, and the field is then set back to "". If the argument is absent, the
     * string concatenation stores the text null instead.
     */
    var DYNAMIC_LINK_PROJECT_ID: String = ""
    private var mySharedPreferences: MySharedPreferences? = null

    /**
     * The highlighted category position handed to each category adapter, with -1 meaning none.
     * Clear-all sets it back to -1, and getAllProjectTypes forces it to 0 when exactly one
     * category exists.
     */
    var selectedIndex = -1
    /**
     * The highlighted country position handed to each country adapter, with -1 meaning none.
     * Clear-all sets it back to -1.
     */
    var selectedCountryIndex = -1
    /**
     * Read once in onCreate and sent with every project request. fetchCartCount reads the token
     * from preferences again on its own.
     */
    var token = ""
    /**
     * Companion fields are static. They keep selections, rows and flags across fragment
     * recreation, and every instance reads and writes the same values.
     */
    companion object {
        var selectedFilterIndex: String = ""
        var selectedProjectClassification: ArrayList<Int>? = ArrayList()
        var selectedOwners: ArrayList<Int>? = ArrayList()
        var selectedCountries: ArrayList<Int>? = ArrayList()
        /**
         * Records the page numbers that getAllProjectsAPI responses reported, without checking for
         * duplicates. isLoadedoldPage consults it, and clearAll empties it on each resume that has
         * no active filter.
         */
        var addedPages: ArrayList<Int>? = ArrayList()
        /**
         * Starts true and gates the chip click handlers. Each getAllFiltersAPI callback sets it to
         * false, whether or not the call succeeded, and nothing in this class sets it back to
         * true. After the first filter response, the chip handlers built here only record the
         * clicked index.
         */
        var loadData: Boolean = true
        /**
         * Starts true and is set to false by callFilterApi. While it is true, the scroll
         * listener's filtered branch sends a request with no page set. Once it is false, that
         * branch requests explicit pages up to limitProject.
         */
        var filtervalueChanged: Boolean = true
        /**
         * Rows gathered across pages. A row is added only when contains finds no equal Projects
         * already present. Filter changes and the reset paths clear this list.
         */
        var allProjectList: ArrayList<ProjectDetailsResponseModelModified.ResultBean.Projects>? =
            ArrayList()

    }

    /**
     * onCreate comes after onAttach, so activity is set here. If it were null, the let would yield
     * null and the !! below would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mySharedPreferences = activity?.let { MySharedPreferences.getInstance(it) }
        token = mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProjectsBinding.inflate(layoutInflater)
        // Fires on scroll state changes. canScrollVertically(1) being false means the list cannot
        // move further down. Requiring SCROLL_STATE_IDLE limits this to one request each time
        // scrolling settles at the bottom.
        binding!!.rvProjectList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(binding!!.rvProjectList, newState)
                if (!binding!!.rvProjectList.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The page is incremented before the path is chosen. For example,
                        // pageProject 2 with limitProject 3 becomes 3 and page 3 is fetched. The
                        // next settle makes it 4, which is above 3, so nothing is sent unless
                        // limitProject is 0.
                        pageProject += 1
                        // With no category, owner or country selected, paging goes through
                        // setUpProjectList, which skips pages beyond the limit and pages already
                        // loaded.
                        if (selectedProjectClassification!!.size <= 0 && selectedOwners!!.size <= 0 && selectedCountries!!.size <= 0) {
                            setUpProjectList()
                        } else {
                            // The first bottom reach after filtering starts sends the filter again
                            // without a page. callFilterApi then clears filtervalueChanged, so
                            // later reaches take the paged branch.
                            if (filtervalueChanged) {
                                val requestModel = FilterProjectRequestModel()
                                requestModel.projectCategoryIds = selectedProjectClassification
                                requestModel.ownerIds = selectedOwners
                                requestModel.countriesIds = selectedCountries
                                callFilterApi(requestModel, true)
                            } else {
                                // There is no isLoadedoldPage check on this path. While
                                // limitProject is 0, the incremented page is at least 1, so
                                // nothing is sent.
                                if (pageProject <= limitProject) {
                                    val requestModel = FilterProjectRequestModel()
                                    requestModel.projectCategoryIds = selectedProjectClassification
                                    requestModel.ownerIds = selectedOwners
                                    requestModel.countriesIds = selectedCountries
                                    requestModel.page = pageProject
                                    callFilterApi(requestModel, true)
                                }
                            }
                        }
                    }
                }
            }
        })
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view of
        // the same fragment instance gets the same view model.
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        BottomNavigationActivity.binding!!.header.tvTitle.text = mainActivity!!.getString(R.string.project_tiltle)
        // The !! requires "strProjectID" to be present. When AppConstants.checkNullOrEmptryString
        // reports true for it, unfiltered paging starts from page 1.
        if (AppConstants.checkNullOrEmptryString(requireArguments().getString("strProjectID")!!)) {
            pageProject = 1
            setUpProjectList()
        }

        // The empty catch swallows any exception in this block. A blank or non-numeric id makes
        // toInt throw after the shared category list has already been replaced with an empty one.
        // In that case DYNAMIC_LINK_PROJECT_ID stays "" and no delayed request is posted.
        try {
            val str_pid = requireArguments().getString("strProjectID")
            // Replaces the shared static list instance with a new one holding only the requested
            // category id.
            selectedProjectClassification = ArrayList()
            selectedProjectClassification!!.add(str_pid!!.toInt())
            DYNAMIC_LINK_PROJECT_ID = "" + requireArguments().getString("DYNAMIC_LINK_PROJECT_ID")
            Log.e("DYNAMIC_LINK_PROJECT_ID==>",""+DYNAMIC_LINK_PROJECT_ID)

            if (!str_pid.isNullOrEmpty()) {
                // Runs one second later on the main looper. It builds a category-only filter for
                // str_pid, giving the request new empty owner and country lists while the static
                // lists are left untouched.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.e("str_pid=>", "" + str_pid)
                    if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                        val reqestModel = FilterProjectRequestModel()
                        selectedProjectClassification = ArrayList()
                        selectedProjectClassification!!.add(str_pid.toInt())
                        reqestModel.projectCategoryIds = selectedProjectClassification
                        reqestModel.ownerIds = ArrayList()
                        reqestModel.countriesIds = ArrayList()
                        callFilterApi(reqestModel, true)
                    } else {
                        CommonUtils.showToast(mainActivity!!, getString(R.string.noInternet))
                    }


                }, 1000)
            }
        } catch (e: Exception) {
        }
        // Installs click listeners on the activity's shared filter views. Each onCreateView
        // replaces the listeners set by the previous one.
        manageFilters()

        // The adapter is given the static allProjectList and this fragment. The other arguments
        // are passed as they stand.
        projectlistAdapoter = ProjectsListAdapter(mainActivity, allProjectList!!, "6", this, null)
        binding!!.rvProjectList.layoutManager =
            LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false)
        binding!!.rvProjectList.adapter = projectlistAdapoter

        return binding!!.root


    }

    /**
     * The cart badge is refreshed every time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        fetchCartCount()
    }

    /**
     * Shows the cached AppConstants.cartCount first. A count of 0 sets the badge INVISIBLE, which
     * keeps its layout space. The callback passed to getCartUsingCallback ignores its count, so
     * this method sets the badge only from the cached value.
     */
    fun fetchCartCount() {
        BottomNavigationActivity.binding!!.header.tvCartNumber.text = AppConstants.cartCount.toString()

        BottomNavigationActivity.binding!!.header.cartNumberView.visibility = if (AppConstants.cartCount == 0) View.INVISIBLE else View.VISIBLE

        AppConstants.showHideCart(BottomNavigationActivity.binding!!.header.cartView)


        AppConstants.getCartUsingCallback(mySharedPreferences!!.getString(MySharedPreferences.KEY_TOKEN) ?: "", projectViewModel, object : GetCartCallBack {
            override fun cartCount(count: Int) {
            }
        })
    }
    // api calls and UI methods


    private fun setUpProjectList() {
        // The network check comes first, and without a network only a toast is shown.
        if (NetworkUtils.isNetworkAvailable(mainActivity)) {
            // && binds tighter than ||, so this reads as (page within limit and not already
            // loaded) or limit unknown. With limitProject 0 it always fetches. With limitProject 5
            // and page 3 already recorded while rows exist, it does not fetch.
            if (pageProject <= limitProject && !isLoadedoldPage(pageProject) || limitProject == 0) {
                getAllProjectsAPI()
            }
        } else {
            CommonUtils.showToast(mainActivity!!, getString(R.string.noInternet))
        }
    }

    /**
     * Requests one unfiltered page and hides the shimmer while showing the progress loader. The
     * callback appends new rows, updates the counters, scrolls to the first new row, may open a
     * dynamic-link project and rebuilds the chip lists.
     */
    private fun getAllProjectsAPI() {
        Log.e("onBindViewHolder projectsss", "new set")
        binding!!.shimmerView.visibility = View.GONE
        binding!!.shimmerView.stopShimmerAnimation()
        binding!!.tvNodata.visibility = View.GONE
        binding!!.llProgressLoader.visibility = View.VISIBLE
        val reqestModel = FilterProjectRequestModel()

        // Empty id lists mean no filtering on any group.
        reqestModel.projectCategoryIds = ArrayList()
        reqestModel.ownerIds = ArrayList()
        reqestModel.countriesIds = ArrayList()
        if (pageProject != -1 || pageProject != 0) {
            reqestModel.page = pageProject
        }

        projectViewModel!!.getProjectsCombinedFilter(token, reqestModel, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                if (isOk) {
                    binding!!.shimmerView.visibility = View.GONE
                    binding!!.shimmerView.stopShimmerAnimation()
                    binding!!.llProgressLoader.visibility = View.GONE
                   // Taken before appending, so this is the index of the first row of the new
                   // page. For example, 20 existing rows and a new page of 10 give 20.
                   val lastPostion=allProjectList!!.size
                    if (`object` != null) {
                        val modifiedProject = `object` as ProjectDetailsResponseModelModified
                        if (modifiedProject.resultData!!.projects!!.isNotEmpty()) {
                            binding!!.tvNodata.visibility = View.GONE
                            binding!!.rvProjectList.visibility = View.VISIBLE

                            // Records the page number the server reports, not the page that was
                            // requested.
                            addedPages!!.add(modifiedProject.resultData!!.pageNumber!!)

                            // contains uses Projects equality, so a project already in the
                            // accumulated list is not added again.
                            for (project in modifiedProject.resultData!!.projects!!) {
                                if (!allProjectList!!.contains(project)) {
                                    allProjectList!!.add(project)
                                }
                            }
                            // The server's values replace the local counters, so the next scroll
                            // increments from the page the server reports.
                            pageProject = modifiedProject.resultData!!.pageNumber!!
                            limitProject = modifiedProject.resultData!!.pageCount!!
                            // Only this page's projects, in random order, are handed to
                            // updateList. callFilterApi instead passes the whole accumulated list.
                            projectlistAdapoter!!.updateList(modifiedProject.resultData!!.projects!!.shuffled())

                            // The 100 ms delay lets the RecyclerView take in the new rows before
                            // scrolling. scrollToPositionWithOffset with offset 0 puts the first
                            // new row at the top, and the cast relies on the LinearLayoutManager
                            // set in onCreateView.
                            binding!!.rvProjectList.postDelayed({
                                binding!!.rvProjectList.scrollToPosition(lastPostion)
                                val layoutManager=binding!!.rvProjectList.layoutManager!!
                                layoutManager.scrollToPosition(lastPostion)
                                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastPostion, 0) }, 100)


                            // open the project requested by a dynamic link
                            if(!AppConstants.checkNullOrEmptryString(DYNAMIC_LINK_PROJECT_ID) && modifiedProject.resultData!!.projects!!.any { it.projectId.toString() == DYNAMIC_LINK_PROJECT_ID }){
                                // The any check above guarantees a match, so itemPos is never -1
                                // here.
                                val itemPos = modifiedProject.resultData!!.projects!!.indexOfFirst { it.projectId.toString() == DYNAMIC_LINK_PROJECT_ID
                               }

                                val projectDetails = modifiedProject.resultData!!.projects!![itemPos]

                                Log.e("Item ProjectName_Ar===>",""+projectDetails.arabicName)

                                // A fresh Projects carries only the fields copied here into the
                                // JSON sent as "PROJECT". Note that amountCollected feeds
                                // collectedAmount.
                                val projectDetailsRespo = ProjectDetailsResponseModelModified.ResultBean.Projects()
                                projectDetailsRespo.arabicName = projectDetails.arabicName
                                projectDetailsRespo.ownerArabicName = projectDetails.ownerArabicName
                                // Kotlin's toString on a null value gives the text null, so that
                                // text is what gets serialized when the name is missing.
                                projectDetailsRespo.englishName = (projectDetails.englishName.toString())
                                projectDetailsRespo.ownerEnglishName = (projectDetails.ownerEnglishName.toString())
                                projectDetailsRespo.totalAmount = projectDetails.totalAmount
                                projectDetailsRespo.collectedAmount = projectDetails.amountCollected
                                projectDetailsRespo.projectId = projectDetails.projectId
                                projectDetailsRespo.image = projectDetails.image

                                // Gson serializes only the fields filled above. Every other field
                                // keeps the value a freshly constructed Projects has.
                                val json = Gson().toJson(projectDetailsRespo)

                                val intent = Intent(context, ProjectDetailsActivity::class.java)
                                intent.putExtra("PROJECT", json)
                                // Intent extras are keyed, so the second putExtra with the same
                                // key replaces this one. ProjectDetailsActivity receives
                                // AppConstants.DonationFromProjectOrCampaigns under
                                // "strDonationTypeID".
                                intent.putExtra("strDonationTypeID", projectDetailsRespo.projectId)
                                intent.putExtra("strDonationTypeID", AppConstants.DonationFromProjectOrCampaigns)

                                // The details screen opens without a transition animation.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                context!!.startActivity(intent)

                                // Clearing the id stops later pages from opening the same project
                                // again.
                                DYNAMIC_LINK_PROJECT_ID=""
                            }

                        } else {
                            // A response with an empty projects list replaces the list with the
                            // no-data text.
                            binding!!.tvNodata.visibility = View.VISIBLE
                            binding!!.rvProjectList.visibility = View.GONE
                        }
                        // The chip lists are rebuilt from every successful response with a body,
                        // including pages that have no projects.
                        setupFilterAdapter(modifiedProject.resultData!!.projectCategorieswithCount, true)
                        setupPartnerAdapter(modifiedProject.resultData!!.organizationWithCount, true)
                        setupCountryAdapter(modifiedProject.resultData!!.countriesWithCount, true)

                    } else {
                        binding!!.tvNodata.visibility = View.VISIBLE
                    }
                } else {
                    // On failure, both loaders are hidden and the no-data text is shown, while the
                    // current rows stay in the adapter.
                    binding!!.shimmerView.visibility = View.GONE
                    binding!!.shimmerView.stopShimmerAnimation()
                    binding!!.llProgressLoader.visibility = View.GONE
                    binding!!.tvNodata.visibility = View.VISIBLE
                }
            }
        })
    }
    private fun scrollToPosition(itemNumber: Int) {
        // getChildAt counts the currently attached child views, not adapter positions. An index
        // with no attached view does nothing.
        if (itemNumber in 0..15) {
            val child = binding!!.rvProjectList
                .getChildAt(itemNumber)
            if (child != null) {
                val scrollY: Int = binding!!.rvProjectList.top + child.top
                binding!!.idNestedSV.scrollY = 4567
            }
        }
    }


    /**
     * Returns true only when the page was recorded and allProjectList still has rows. For example,
     * once the reset paths clear the rows, a recorded page 2 returns false and can be fetched
     * again.
     */
    private fun isLoadedoldPage(currentpage: Int): Boolean {
        for (pgNO in addedPages!!) {
            Log.d("Pagesloaded", pgNO.toString())
            if (pgNO == currentpage) {
                if (allProjectList!!.size > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fetches chip lists with counts. loadall true sends empty id lists, and false sends the
     * current static selections. When a group had ids in the request, the callback marks every
     * returned item of that group as selected before rebuilding the adapters.
     */
    private fun getAllFiltersAPI(loadall: Boolean) {
        val reqestModel = FilterProjectRequestModel()
        if (loadall) {
            reqestModel.projectCategoryIds = ArrayList()
            reqestModel.ownerIds = ArrayList()
            reqestModel.countriesIds = ArrayList()
        } else {
            reqestModel.projectCategoryIds = selectedProjectClassification
            reqestModel.ownerIds = selectedOwners
            reqestModel.countriesIds = selectedCountries
        }
        projectViewModel!!.getProjectsCombinedFilter(token, reqestModel, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                // Set before the isOk check, so a failed call also closes the chip click gate.
                loadData = false
                if (isOk) {
                    binding!!.shimmerView.visibility = View.GONE
                    binding!!.shimmerView.stopShimmerAnimation()
                    if (`object` != null) {
                        val modifiedProject = `object` as ProjectDetailsResponseModelModified
                        if (modifiedProject.resultData!!.projectCategorieswithCount!! != null) {
                            if (reqestModel.projectCategoryIds!!.size > 0) {
                                for (i in 0 until modifiedProject.resultData!!.projectCategorieswithCount!!.size) {
                                    modifiedProject.resultData!!.projectCategorieswithCount!![i].isSelected = true
                                }
                            }
                        }

                        if (modifiedProject.resultData!!.organizationWithCount!! != null) {
                            if (reqestModel.ownerIds!!.size > 0) {
                                for (i in 0 until modifiedProject.resultData!!.organizationWithCount!!.size) {
                                    modifiedProject.resultData!!.organizationWithCount!![i].isSelected = true
                                }
                            }
                        }

                        // The three setup calls sit inside the countries block, so the chip
                        // adapters are rebuilt only when this check passes.
                        if (modifiedProject.resultData!!.countriesWithCount!! != null) {
                            if (reqestModel.countriesIds!!.size > 0) {
                                for (i in 0 until modifiedProject.resultData!!.countriesWithCount!!.size) {
                                    modifiedProject.resultData!!.countriesWithCount!![i].isSelected = true
                                }
                            }

                            setupFilterAdapter(modifiedProject.resultData!!.projectCategorieswithCount, true)
                            setupPartnerAdapter(modifiedProject.resultData!!.organizationWithCount, true)
                            setupCountryAdapter(modifiedProject.resultData!!.countriesWithCount, true)
                            loadData = false
                        }

                    }
                }
            }
        })
    }

    /**
     * mContext keeps the raw context. mainActivity uses a safe cast and becomes null for any other
     * host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mainActivity = context as? BottomNavigationActivity
    }

    /**
     * Wires listeners on views owned by the activity's binding rather than this fragment's view.
     * It also gives llProgress2 an empty click listener, which makes that view consume taps.
     */
    private fun manageFilters() {

        binding!!.llProgress2.setOnClickListener { }

        //******************************Click Events For Filter Layout*************************

        //Project
        BottomNavigationActivity.binding!!.llProjectFiltering!!.llProjectFilterView.setOnClickListener { filterclassifications() }
        // Closing the panel restores the header and a light status bar, and the selections are
        // left as they are.
        BottomNavigationActivity.binding!!.llProjectFiltering!!.imvProjectCancelFilter.setOnClickListener {
            BottomNavigationActivity.binding!!.llProjectFiltering!!.llProjectFilterView.visibility = View.GONE
            BottomNavigationActivity.binding!!.header.llHeader.visibility = View.VISIBLE
            AppConstants.setStausbarcolor(mainActivity, ContextCompat.getColor(mainActivity!!, android.R.color.white), "LIGHT")
        }

        // The argument check chooses between two branches. One fully resets and reopens the panel.
        // The other either drops an applied filter's marker or simply opens the panel.
        BottomNavigationActivity.binding!!.header.imvFilterProject.setOnClickListener {
            val str_pid = requireArguments().getString("strProjectID")!!
            if(AppConstants.checkNullOrEmptryString(str_pid)){
                // This reset branch clears all selections and rows, fetches unfiltered chip counts
                // and resets chip states. It then rebuilds both chip adapters, opens the panel and
                // reloads from the first page.
                selectedFilterIndex = ""
                selectedOwners!!.clear()
                selectedCountries!!.clear()
                selectedProjectClassification!!.clear()

                allProjectList!!.clear()

                // Both the static list and the adapter's own projectList are cleared, so no old
                // rows survive the reload.
                projectlistAdapoter!!.projectList!!.clear()
                getAllFiltersAPI(true)

                for (i in 0 until filterProjectTypeList!!.size) {
                    filterProjectTypeList!![i].isSelected = false
                }

                for (i in 0 until filterPartnerList!!.size) {
                    filterPartnerList!![i].isSelected = false
                }

                for (i in 0 until filterCountriesList!!.size) {
                    filterCountriesList!![i].isSelected = false
                }

                val projectCategory = FilterListProjectTypeAdapter(selectedIndex, 0, mainActivity, filterProjectTypeList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist)
                projectCategory.setOnCategoryTypeClickLitener(object : FilterListProjectTypeAdapter.OncategoryClickListener {
                    override fun onClickCategory(position: Int) {
                        // Selection is single-choice across groups: choosing a category clears
                        // owners and countries, so a request filters on one dimension at a time.
                        selectedProjectClassification!!.clear()
                        selectedProjectClassification!!.add(filterProjectTypeList!![position].id!!)
                        selectedOwners!!.clear()
                        selectedCountries!!.clear()

                        selectedIndex = position
                        Log.d("aaa", selectedIndex.toString())


                        // A chip click only sends a request while loadData is true.
                        if (loadData) {
                            allProjectList!!.clear()
                            val reqestModel = FilterProjectRequestModel()
                            reqestModel.projectCategoryIds = selectedProjectClassification
                            reqestModel.ownerIds = selectedOwners
                            reqestModel.countriesIds = selectedCountries
                            // With loadall false, getAllFiltersAPI is called only when all three
                            // chip lists are empty.
                            callFilterApi(reqestModel, false)
                        }
                    }
                })

                val filterProjectCountry = FilterListCountryAdapter(selectedCountryIndex, mainActivity, filterCountriesList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist)
                filterProjectCountry.setOnCountryTypeClickLitener(object : FilterListCountryAdapter.OnCountryClickListener {
                    override fun onClickCountry(position: Int) {
                        selectedProjectClassification!!.clear()
                        selectedOwners!!.clear()
                        selectedCountries!!.clear()
                        // A country click also clears categories and owners, which keeps the
                        // filter to a single country.
                        selectedCountries!!.add(filterCountriesList!![position].id!!)

                        selectedCountryIndex = position

                        if (loadData) {
                            allProjectList!!.clear()
                            val reqestModel = FilterProjectRequestModel()
                            reqestModel.projectCategoryIds = selectedProjectClassification

                            reqestModel.ownerIds = selectedOwners
                            reqestModel.countriesIds = selectedCountries
                            callFilterApi(reqestModel, false)
                        }
                    }
                })


                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.layoutManager = GridLayoutManager(mainActivity, 4)
                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.adapter = projectCategory

                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.layoutManager = GridLayoutManager(mainActivity, 4)
                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.itemAnimator = DefaultItemAnimator()
                BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.adapter = filterProjectCountry

                BottomNavigationActivity.binding!!.header.llHeader.visibility = View.GONE
                BottomNavigationActivity.binding!!.llProjectFiltering!!.llProjectFilterView.visibility = View.VISIBLE
                AppConstants.setStausbarcolor(mainActivity, ContextCompat.getColor(mainActivity!!, android.R.color.black), "DARK")

                // With both counters at 0, the next response sets them, and setUpProjectList's
                // limitProject == 0 rule lets scrolling fetch again.
                pageProject = 0
                limitProject = 0
                getAllProjectsAPI()
            }else{

                // With a filter applied, pressing the button clears the applied flag and the
                // header dot and rebuilds both chip adapters without opening the panel. Their
                // clicks only record the index and refetch counts.
                if (AppConstants.isFilterProject) {
                    AppConstants.isFilterProject = false
                    BottomNavigationActivity.binding!!.header.llFilterProjectDot.visibility = View.GONE
                    AppConstants.setStausbarcolor(mainActivity, ContextCompat.getColor(mainActivity!!, android.R.color.white), "LIGHT")
                    val projectCategory = FilterListProjectTypeAdapter(selectedIndex, 0, mainActivity, filterProjectTypeList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist)
                    projectCategory.setOnCategoryTypeClickLitener(object : FilterListProjectTypeAdapter.OncategoryClickListener {
                        override fun onClickCategory(position: Int) {

                            selectedIndex = position
                            Log.d("aaa", selectedIndex.toString())

                            if (loadData) {
                                filterclassifications()
                            }
                        }
                    })

                    val filterProjectCountry = FilterListCountryAdapter(selectedCountryIndex, mainActivity, filterCountriesList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist)
                    filterProjectCountry.setOnCountryTypeClickLitener(object : FilterListCountryAdapter.OnCountryClickListener {
                        override fun onClickCountry(position: Int) {
                            if (loadData) {
                                selectedCountryIndex = position
                                filterclassifications()
                            }
                        }
                    })

                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.layoutManager = GridLayoutManager(mainActivity, 4)
                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.adapter = projectCategory

                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.layoutManager = GridLayoutManager(mainActivity, 4)
                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.itemAnimator = DefaultItemAnimator()
                    BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.adapter = filterProjectCountry

                    // Visibility follows the rows that are already accumulated, since this branch
                    // does not reload the list.
                    if (allProjectList!!.size > 0) {
                        binding!!.tvNodata.visibility = View.GONE
                        binding!!.rvProjectList.visibility = View.VISIBLE
                    } else {
                        binding!!.tvNodata.visibility = View.VISIBLE
                        binding!!.rvProjectList.visibility = View.GONE
                    }
                } else {
                    // When no filter is applied, this branch only opens the panel with a dark
                    // status bar.
                    BottomNavigationActivity.binding!!.header.llHeader.visibility = View.GONE
                    BottomNavigationActivity.binding!!.llProjectFiltering!!.llProjectFilterView.visibility = View.VISIBLE
                    AppConstants.setStausbarcolor(mainActivity, ContextCompat.getColor(mainActivity!!, android.R.color.black), "DARK")
                }

            }



        }

        // Does the same as the header button's reset branch and also sets both highlighted indices
        // back to -1. The panel stays open.
        BottomNavigationActivity.binding!!.llProjectFiltering!!.tvClearAllProjectFilter.setOnClickListener {
            selectedIndex = -1
            selectedCountryIndex = -1
            selectedFilterIndex = ""
            selectedOwners!!.clear()
            selectedCountries!!.clear()
            selectedProjectClassification!!.clear()

            allProjectList!!.clear()
            projectlistAdapoter!!.projectList!!.clear()
            getAllFiltersAPI(true)


            for (i in 0 until filterProjectTypeList!!.size) {
                filterProjectTypeList!![i].isSelected = false
            }

            for (i in 0 until filterPartnerList!!.size) {
                filterPartnerList!![i].isSelected = false
            }

            for (i in 0 until filterCountriesList!!.size) {
                filterCountriesList!![i].isSelected = false
            }

            val projectCategory = FilterListProjectTypeAdapter(selectedIndex, 0, mainActivity, filterProjectTypeList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist)
            projectCategory.setOnCategoryTypeClickLitener(object : FilterListProjectTypeAdapter.OncategoryClickListener {
                override fun onClickCategory(position: Int) {
                    selectedProjectClassification!!.clear()
                    selectedProjectClassification!!.add(filterProjectTypeList!![position].id!!)
                    selectedOwners!!.clear()
                    selectedCountries!!.clear()

                    selectedIndex = position
                    Log.d("aaa", selectedIndex.toString())


                    if (loadData) {
                        allProjectList!!.clear()
                        val reqestModel = FilterProjectRequestModel()
                        reqestModel.projectCategoryIds = selectedProjectClassification
                        reqestModel.ownerIds = selectedOwners
                        reqestModel.countriesIds = selectedCountries
                        callFilterApi(reqestModel, false)
                    }
                }
            })

            val filterProjectCountry = FilterListCountryAdapter(selectedCountryIndex, mainActivity, filterCountriesList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist)
            filterProjectCountry.setOnCountryTypeClickLitener(object : FilterListCountryAdapter.OnCountryClickListener {
                override fun onClickCountry(position: Int) {
                    selectedProjectClassification!!.clear()
                    selectedOwners!!.clear()
                    selectedCountries!!.clear()
                    selectedCountries!!.add(filterCountriesList!![position].id!!)
                    selectedCountryIndex = position

                    if (loadData) {
                        allProjectList!!.clear()
                        val reqestModel = FilterProjectRequestModel()
                        reqestModel.projectCategoryIds = selectedProjectClassification
                        reqestModel.ownerIds = selectedOwners
                        reqestModel.countriesIds = selectedCountries
                        callFilterApi(reqestModel, false)
                    }
                }
            })


            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.layoutManager = GridLayoutManager(mainActivity, 4)
            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.adapter = projectCategory

            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.layoutManager = GridLayoutManager(mainActivity, 4)
            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.itemAnimator = DefaultItemAnimator()
            BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.adapter = filterProjectCountry

            // The counters are reset before reloading, so the response sets a fresh page and
            // limit.
            pageProject = 0
            limitProject = 0
            getAllProjectsAPI()

        }
        // Closes the panel and sets AppConstants.isFilterProject. With any selection it shows the
        // header dot and requests the filtered list. With none it hides the dot and reloads
        // unfiltered rows using the current pageProject and limitProject.
        BottomNavigationActivity.binding!!.llProjectFiltering!!.tvApplyFilterProject.setOnClickListener {

            BottomNavigationActivity.binding!!.llProjectFiltering!!.llProjectFilterView.visibility = View.GONE
            BottomNavigationActivity.binding!!.header.llHeader.visibility = View.VISIBLE
            AppConstants.isFilterProject = true
            AppConstants.setStausbarcolor(mainActivity, ContextCompat.getColor(mainActivity!!, android.R.color.white), "LIGHT")
            if (selectedProjectClassification!!.size > 0 || selectedOwners!!.size > 0 || selectedCountries!!.size > 0) {
                BottomNavigationActivity.binding!!.header.llFilterProjectDot.visibility = View.VISIBLE

                if (NetworkUtils.isNetworkAvailable(mainActivity)) {
                    val requestModel = FilterProjectRequestModel()
                    // The companion lists are declared nullable, so the elvis operator supplies
                    // empty lists instead of null ids.
                    requestModel.projectCategoryIds = selectedProjectClassification ?: ArrayList()
                    requestModel.ownerIds = selectedOwners ?: ArrayList()
                    requestModel.countriesIds = selectedCountries ?: ArrayList()
                    callFilterApi(requestModel, true)
                } else {
                    CommonUtils.showToast(mainActivity!!, getString(R.string.noInternet))
                }

            } else {
                BottomNavigationActivity.binding!!.header.llFilterProjectDot.visibility = View.GONE
                // Only the adapter's list is cleared here. allProjectList keeps its rows, so the
                // reload adds just the projects it does not already hold.
                projectlistAdapoter!!.projectList!!.clear()
                getAllProjectsAPI()
            }
        }
    }

    /**
     * Runs on every resume, including the return from ProjectDetailsActivity. Unless the filter
     * dot is shown, it swaps in new, empty selection lists and forgets addedPages, but
     * allProjectList and the adapter keep their rows. A request model built earlier still holds
     * the old list instances.
     */
    override fun onResume() {
        super.onResume()
        if (BottomNavigationActivity.binding!!.header.llFilterProjectDot.visibility != View.VISIBLE) clearAll()
    }

    /**
     * Builds the category adapter from filterProjectTypeList. Its click records the index and,
     * while loadData is true, refetches counts through filterclassifications. It never changes
     * selectedProjectClassification.
     */
    private fun getAllProjectTypes(loadvalues: Boolean) {
        if (filterProjectTypeList!!.size == 1) {
            selectedIndex = 0
        }
        val projectCategory = FilterListProjectTypeAdapter(selectedIndex, 0, mainActivity, filterProjectTypeList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist)
        projectCategory.setOnCategoryTypeClickLitener(object : FilterListProjectTypeAdapter.OncategoryClickListener {
            override fun onClickCategory(position: Int) {

                selectedIndex = position
                Log.i("iamclicked", "clicccked...")

                if (loadData) {
                    filterclassifications()
                }
            }
        })
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.layoutManager = GridLayoutManager(mainActivity, 4)
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.itemAnimator = DefaultItemAnimator()
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.adapter = projectCategory
    }

    /**
     * Refetches filter chips for the current selections, but only while loadData is true.
     */
    internal fun filterclassifications() {
        if (loadData) {
            getAllFiltersAPI(false)
        }
    }

    /**
     * Builds the country adapter from filterCountriesList. Unlike the category adapter, the
     * clicked index is recorded only while loadData is true.
     */
    private fun getAllCountries(loadvalues: Boolean) {
        val filterProjectCountry = FilterListCountryAdapter(selectedCountryIndex, mainActivity, filterCountriesList!!, BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist)
        filterProjectCountry.setOnCountryTypeClickLitener(object : FilterListCountryAdapter.OnCountryClickListener {
            override fun onClickCountry(position: Int) {
                if (loadData) {
                    selectedCountryIndex = position
                    filterclassifications()
                }
            }
        })
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.layoutManager = GridLayoutManager(mainActivity, 4)
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.itemAnimator = DefaultItemAnimator()
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.adapter = filterProjectCountry
    }

    /**
     * Sends a filtered request. When pageProject is 0 or 1, the accumulated rows are cleared
     * first, so a fresh query starts empty. Later pages merge into the existing rows instead.
     */
    private fun callFilterApi(reqestModel: FilterProjectRequestModel, loadall: Boolean) {
        if (pageProject == 1 || pageProject == 0) {
            allProjectList!!.clear()
        }
        // Once this is false, the scroll listener's filtered branch requests explicit pages up to
        // limitProject.
        filtervalueChanged = false
        // load the filter lists only when none of them has been filled yet
        if (filterProjectTypeList != null && filterPartnerList != null && filterCountriesList != null && filterProjectTypeList!!.size == 0 && filterPartnerList!!.size == 0 && filterCountriesList!!.size == 0) {
            getAllFiltersAPI(loadall)
        }

        binding!!.shimmerView.visibility = View.GONE
        binding!!.shimmerView.stopShimmerAnimation()
        // The loader is shown before the request, and both the success and failure paths of the
        // callback hide it.
        binding!!.llProgressLoader.visibility = View.VISIBLE
        binding!!.tvNodata.visibility = View.GONE

        projectViewModel!!.getProjectsCombinedFilter(token, reqestModel, object : GetCallBack {
            override fun getCallBack(isOk: Boolean, requestCode: Int, `object`: Any?) {
                if (isOk) {
                    binding!!.llProgressLoader.visibility = View.GONE
                    if (`object` != null) {
                        val modifiedProject = `object` as ProjectDetailsResponseModelModified
                        if (modifiedProject.resultData!!.projects!!.isNotEmpty()) {
                            binding!!.tvNodata.visibility = View.GONE
                            binding!!.rvProjectList.visibility = View.VISIBLE
                            for (project in modifiedProject.resultData!!.projects!!) {
                                if (!allProjectList!!.contains(project)) {
                                    allProjectList!!.add(project)
                                }
                            }
                            // The adapter's list is emptied and the whole accumulated list is
                            // handed back shuffled, so every filtered page reorders all visible
                            // rows.
                            projectlistAdapoter!!.projectList!!.clear()
                            projectlistAdapoter!!.updateList(allProjectList!!.shuffled())

                            // The server's page and count replace the local counters, and the
                            // scroll listener compares against them.
                            pageProject = modifiedProject.resultData!!.pageNumber!!
                            limitProject = modifiedProject.resultData!!.pageCount!!

                        } else {
                            binding!!.tvNodata.visibility = View.VISIBLE
                            binding!!.rvProjectList.visibility = View.GONE
                        }


                        // Refreshing the filter counts also sets loadData to false through
                        // getAllFiltersAPI's callback.
                        getAllFiltersAPI(false)


                    } else {
                        binding!!.tvNodata.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.llProgressLoader.visibility = View.GONE
                    binding!!.tvNodata.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Replaces the three static selection lists with new instances, so request models built
     * earlier still hold the old lists. Emptying addedPages makes isLoadedoldPage return false for
     * every page until new pages are recorded.
     */
    private fun clearAll() {
        selectedProjectClassification = ArrayList()
        selectedOwners = ArrayList()
        selectedCountries = ArrayList()

        selectedProjectClassification!!.clear()
        selectedOwners!!.clear()
        selectedCountries!!.clear()
        addedPages!!.clear()

        // Only the stored chip items have their isSelected flags reset here. No adapter is rebuilt
        // in this method.
        for (i in 0 until filterProjectTypeList!!.size) {
            filterProjectTypeList!![i].isSelected = false
        }

        for (i in 0 until filterPartnerList!!.size) {
            filterPartnerList!![i].isSelected = false
        }

        for (i in 0 until filterCountriesList!!.size) {
            filterCountriesList!![i].isSelected = false
        }
    }


    // filter adapter setup methods
    private fun getAllPartners(loadvalues: Boolean) {

    }

    /**
     * The !! throws when the response has no category list. Items are copied into the existing
     * list instance before a new adapter is built over it.
     */
    private fun setupFilterAdapter(projectCategorieswithCount: List<ProjecttypesResponseModel.ResultBean>?, loadvalues: Boolean) {
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterProjectlist.visibility = View.VISIBLE
        filterProjectTypeList!!.clear()
        for (item in projectCategorieswithCount!!) {
            filterProjectTypeList!!.add(item)
        }
        getAllProjectTypes(loadvalues)
    }

    private fun setupPartnerAdapter(organizationWithCount: List<PartnerWithoutEmotyListRespond.ResultBean>?, loadvalues: Boolean) {
    }

    /**
     * The !! throws when the response has no country list. Items are copied into the existing list
     * instance, and getAllCountries then builds a new adapter over it.
     */
    private fun setupCountryAdapter(countriesWithCount: List<RegisterRequesthelpSpinnerResponse.ResisterHelpSpinnerItem2>?, loadvalues: Boolean) {
        BottomNavigationActivity.binding!!.llProjectFiltering!!.rvFilterCountriesAppendedlist.visibility = View.VISIBLE
        filterCountriesList!!.clear()
        for (item in countriesWithCount!!) {
            filterCountriesList!!.add(item)
        }

        getAllCountries(loadvalues)
    }

    /**
     * Shows the llProgress2 overlay and hands the add-to-cart work to
     * AppConstants.addToCartClicked. A reported count of 1 refreshes the badge and reloads the
     * list. A count of 2 refreshes only the badge, and any other value does nothing here.
     */
    fun addToCartNow(ownerId: String, projectId: String, donationAmount: String, strDonationTypeID: String) {
        binding!!.llProgress2.visibility = View.VISIBLE
        AppConstants.addToCartClicked(projectViewModel!!, activity, binding!!, null, null, binding!!.root, ownerId, projectId, donationAmount, strDonationTypeID, false, token, object : GetCartCallBack {
            override fun cartCount(count: Int) {
                if (count == 1) {
                    fetchCartCount()
                    projectlistAdapoter!!.reloadList()
                }

                if (count == 2){
                    fetchCartCount()
                }
            }
        })
    }
}
