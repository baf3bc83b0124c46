/*
 * Gives typed access to the views of the fragment_partner_details_screen layout, whose root is a
 * CoordinatorLayout, including a nested binding for an included filtering layout. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and hand its root to bind,
 * or from bind directly. bind resolves each child by id in a fixed order and stops at the first
 * absent one by throwing with that id's resource name, so every field of a returned instance is
 * non-null. The binding only references views; the hierarchy under rootView owns them.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velratia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final so callers read views directly; they are set once in the private
 * constructor and never replaced, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class FragmentPartnerDetailsScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as crMain, because bind passes the root view in
   * both places.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by a child lookup: bind fills this from the root view itself, so it is the same
   * object as rootView rather than a separate layout inside it.
   */
  @NonNull
  public final CoordinatorLayout crMain;

  @NonNull
  public final CircleImageView crdIcon;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flTopGreenImage;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvCalender;

  @NonNull
  public final ImageView imvCall;

  @NonNull
  public final ImageView imvFacebook;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final ImageView imvInstagram;

  @NonNull
  public final ImageView imvTwitter;

  @NonNull
  public final ImageView imvYoutube;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llIsFilter;

  /**
   * Typed as RelativeLayout despite the ll prefix; the view in the layout must really be of this
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProgress;

  /**
   * A nested binding rather than a view: the included layout's own views are reached through this
   * object, while its root is found by id within this screen.
   */
  @NonNull
  public final LayoutFilterProjectListBinding llProjectFiltering;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout llfilter;

  @NonNull
  public final LinearLayout pdHorizontalTabs;

  /**
   * Declared as a NestedScrollView, not a RecyclerView, so the list API is not available on it;
   * rvNewsList and rvProjectList are the RecyclerView fields.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutDetail1;

  @NonNull
  public final TextView tvAboutDetail2;

  @NonNull
  public final TextView tvAboutDetail3;

  @NonNull
  public final TextView tvAboutTitle1;

  @NonNull
  public final TextView tvAboutTitle2;

  @NonNull
  public final TextView tvAboutTitle3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactData;

  @NonNull
  public final TextView tvEmailPD;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvStatutoryLiabilities;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvWeb;

  /**
   * Private so instances come only from bind, which has already checked every argument; each
   * argument is stored as passed, with no checks of its own here.
   */
  private FragmentPartnerDetailsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout crMain, @NonNull CircleImageView crdIcon,
      @NonNull EditText etEmail, @NonNull EditText etMessage, @NonNull EditText etMobileNumber,
      @NonNull EditText etName, @NonNull FrameLayout flTopGreenImage, @NonNull ImageView imvBack,
      @NonNull ImageView imvCalender, @NonNull ImageView imvCall, @NonNull ImageView imvFacebook,
      @NonNull ImageView imvInfo, @NonNull ImageView imvInstagram, @NonNull ImageView imvTwitter,
      @NonNull ImageView imvYoutube, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llIsFilter,
      @NonNull RelativeLayout llProgress, @NonNull LayoutFilterProjectListBinding llProjectFiltering,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull LinearLayout llWeb, @NonNull LinearLayout llfilter,
      @NonNull LinearLayout pdHorizontalTabs, @NonNull NestedScrollView recyclerView,
      @NonNull RecyclerView rvNewsList, @NonNull RecyclerView rvProjectList,
      @NonNull Toolbar toolbar, @NonNull TextView tvAboutDetail1, @NonNull TextView tvAboutDetail2,
      @NonNull TextView tvAboutDetail3, @NonNull TextView tvAboutTitle1,
      @NonNull TextView tvAboutTitle2, @NonNull TextView tvAboutTitle3,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvContactData,
      @NonNull TextView tvEmailPD, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvStatutoryLiabilities, @NonNull TextView tvSubmit,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTitle, @NonNull TextView tvToolBarTitle,
      @NonNull TextView tvWeb) {
    // Plain assignments, so their order has no effect, unlike the argument order at the call in
    // bind.
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.crMain = crMain;
    this.crdIcon = crdIcon;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.flTopGreenImage = flTopGreenImage;
    this.imvBack = imvBack;
    this.imvCalender = imvCalender;
    this.imvCall = imvCall;
    this.imvFacebook = imvFacebook;
    this.imvInfo = imvInfo;
    this.imvInstagram = imvInstagram;
    this.imvTwitter = imvTwitter;
    this.imvYoutube = imvYoutube;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.llIsFilter = llIsFilter;
    this.llProgress = llProgress;
    // Stores the binding object built in bind, not the raw included view.
    this.llProjectFiltering = llProjectFiltering;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llWeb = llWeb;
    this.llfilter = llfilter;
    this.pdHorizontalTabs = pdHorizontalTabs;
    this.recyclerView = recyclerView;
    this.rvNewsList = rvNewsList;
    this.rvProjectList = rvProjectList;
    this.toolbar = toolbar;
    this.tvAboutDetail1 = tvAboutDetail1;
    this.tvAboutDetail2 = tvAboutDetail2;
    this.tvAboutDetail3 = tvAboutDetail3;
    this.tvAboutTitle1 = tvAboutTitle1;
    this.tvAboutTitle2 = tvAboutTitle2;
    this.tvAboutTitle3 = tvAboutTitle3;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvContactData = tvContactData;
    this.tvEmailPD = tvEmailPD;
    this.tvMobileNumber = tvMobileNumber;
    this.tvStatutoryLiabilities = tvStatutoryLiabilities;
    this.tvSubmit = tvSubmit;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvWeb = tvWeb;
  }

  /**
   * Narrows ViewBinding's getRoot to CoordinatorLayout, so callers need no cast to use coordinator
   * features.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is created without layout params from any
   * container and is not attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static FragmentPartnerDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still lets the inflater build layout
    // params for the root, and attaching is left to the explicit addView below, so the view handed
    // to bind is the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_partner_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true a missing-view failure leaves the
    // inflated root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; the first cast happens at crMain, right after appBar and
   * collapsingToolbar are found, so a wrong root type fails there before the remaining lookups.
   */
  @NonNull
  public static FragmentPartnerDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every null check breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw with id left on the failed lookup; for example, if appBar and
    // collapsingToolbar are found but crdIcon is absent, id equals R.id.crdIcon and the message
    // names it.
    missingId: {
      // The error names whichever absent view comes first in this sequence, not every absent one.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // crMain is the root itself, so it is cast rather than looked up;
      // ViewBindings.findChildViewById searches only the root's descendants and would not return
      // the root. A failed cast here throws a ClassCastException instead of the missing-id
      // message.
      CoordinatorLayout crMain = (CoordinatorLayout) rootView;

      id = R.id.crdIcon;
      CircleImageView crdIcon = ViewBindings.findChildViewById(rootView, id);
      if (crdIcon == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flTopGreenImage;
      FrameLayout flTopGreenImage = ViewBindings.findChildViewById(rootView, id);
      if (flTopGreenImage == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvCalender;
      ImageView imvCalender = ViewBindings.findChildViewById(rootView, id);
      if (imvCalender == null) {
        break missingId;
      }

      id = R.id.imvCall;
      ImageView imvCall = ViewBindings.findChildViewById(rootView, id);
      if (imvCall == null) {
        break missingId;
      }

      id = R.id.imvFacebook;
      ImageView imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imvInfo;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.imvInstagram;
      ImageView imvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imvInstagram == null) {
        break missingId;
      }

      id = R.id.imvTwitter;
      ImageView imvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imvTwitter == null) {
        break missingId;
      }

      id = R.id.imvYoutube;
      ImageView imvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imvYoutube == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llIsFilter;
      LinearLayout llIsFilter = ViewBindings.findChildViewById(rootView, id);
      if (llIsFilter == null) {
        break missingId;
      }

      id = R.id.llProgress;
      RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, and its id is checked like any
      // other required view before it is wrapped.
      id = R.id.ll_project_filtering;
      View llProjectFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llProjectFiltering == null) {
        break missingId;
      }
      // Hands the included view to LayoutFilterProjectListBinding.bind, which resolves that
      // layout's own children; the lookups below run only once that call returns.
      LayoutFilterProjectListBinding bindingllProjectFiltering = LayoutFilterProjectListBinding.bind(llProjectFiltering);

      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.llTab4;
      LinearLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.llWeb;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.llfilter;
      LinearLayout llfilter = ViewBindings.findChildViewById(rootView, id);
      if (llfilter == null) {
        break missingId;
      }

      id = R.id.pdHorizontalTabs;
      LinearLayout pdHorizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (pdHorizontalTabs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      // The id and the field differ in form here (rv_project_list versus rvProjectList, as with
      // ll_project_filtering), so search the layout by the id name, not the field name.
      id = R.id.rv_project_list;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutDetail1;
      TextView tvAboutDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDetail1 == null) {
        break missingId;
      }

      id = R.id.tvAboutDetail2;
      TextView tvAboutDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDetail2 == null) {
        break missingId;
      }

      id = R.id.tvAboutDetail3;
      TextView tvAboutDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDetail3 == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle1;
      TextView tvAboutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle1 == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle2;
      TextView tvAboutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle2 == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle3;
      TextView tvAboutTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactData;
      TextView tvContactData = ViewBindings.findChildViewById(rootView, id);
      if (tvContactData == null) {
        break missingId;
      }

      id = R.id.tvEmailPD;
      TextView tvEmailPD = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPD == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvStatutoryLiabilities;
      TextView tvStatutoryLiabilities = ViewBindings.findChildViewById(rootView, id);
      if (tvStatutoryLiabilities == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view and the nested binding
      // were found.
      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // Passes the root twice, once cast for the root field and once as crMain, and passes the
      // nested binding rather than the included view for llProjectFiltering; the order must match
      // the constructor's parameters exactly, since many neighbouring parameters share a type and
      // a swap would still compile.
      return new FragmentPartnerDetailsScreenBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, crMain, crdIcon, etEmail, etMessage, etMobileNumber, etName,
          flTopGreenImage, imvBack, imvCalender, imvCall, imvFacebook, imvInfo, imvInstagram,
          imvTwitter, imvYoutube, llAddress, llCall, llEmail, llIsFilter, llProgress,
          bindingllProjectFiltering, llTab1, llTab2, llTab3, llTab4, llWeb, llfilter,
          pdHorizontalTabs, recyclerView, rvNewsList, rvProjectList, toolbar, tvAboutDetail1,
          tvAboutDetail2, tvAboutDetail3, tvAboutTitle1, tvAboutTitle2, tvAboutTitle3, tvAddress,
          tvContact, tvContactData, tvEmailPD, tvMobileNumber, tvStatutoryLiabilities, tvSubmit,
          tvTab1, tvTab2, tvTab3, tvTab4, tvTitle, tvToolBarTitle, tvWeb);
    }
    // Reached only through a break; getResourceName turns the recorded numeric id into a readable
    // name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that handle layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
