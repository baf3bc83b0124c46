/*
 * Gives typed access to the views of the campaign details layout, whose root is a
 * CoordinatorLayout. Both inflate overloads finish in bind, which checks each required child by id
 * in declaration order, takes crMain from the root itself instead of a lookup, and passes
 * everything to the private constructor. A child that is not found stops the checks at that id and
 * raises a NullPointerException naming it. Nothing here sets text, values or listeners; callers
 * read the public fields and act on the views themselves.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.velratia.R;

public final class ActivityCampaininDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed as crMain; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnDonate;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The same object as rootView: bind casts the root to CoordinatorLayout for it rather than
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout crMain;

  /**
   * EditText bound from id etDonationAmnt; this class reads no amount from it.
   */
  @NonNull
  public final EditText etDonationAmnt;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvYoutubeIcon;

  /**
   * Typed SpinKitView and bound from id llProgress.
   */
  @NonNull
  public final SpinKitView llProgress;

  @NonNull
  public final LinearLayout projectCostLayout;

  /**
   * Typed NestedScrollView, bound from id recyclerView; a view of another type under that id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final LinearLayout residualLayout;

  /**
   * Bound from id seekbar; only the reference is held, its range and value are left to callers.
   */
  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCRemainingAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Bound from id vpgr_images; no adapter is set here.
   */
  @NonNull
  public final ViewPager vpgrImages;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * crMain.
   */
  private ActivityCampaininDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnDonate,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout crMain,
      @NonNull EditText etDonationAmnt, @NonNull ImageView imvBack, @NonNull ImageView imvShare,
      @NonNull ImageView imvYoutubeIcon, @NonNull SpinKitView llProgress,
      @NonNull LinearLayout projectCostLayout, @NonNull NestedScrollView recyclerView,
      @NonNull LinearLayout residualLayout, @NonNull RangeSeekBar seekbar,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCRemainingAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvTargetAmount,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ViewPager vpgrImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDonate = btnDonate;
    this.collapsingToolbar = collapsingToolbar;
    this.crMain = crMain;
    this.etDonationAmnt = etDonationAmnt;
    this.imvBack = imvBack;
    this.imvShare = imvShare;
    this.imvYoutubeIcon = imvYoutubeIcon;
    this.llProgress = llProgress;
    this.projectCostLayout = projectCostLayout;
    this.recyclerView = recyclerView;
    this.residualLayout = residualLayout;
    this.seekbar = seekbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCRemainingAmount = tvCRemainingAmount;
    this.tvDescription = tvDescription;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vpgrImages = vpgrImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaininDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaininDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root itself is returned; attachToParent true then
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_campainin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the CoordinatorLayout root of this layout; children are
   * searched beneath it.
   */
  @NonNull
  public static ActivityCampaininDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this order, so with several views absent the message names the first of them
      // here, e.g. appBar before btnDonate.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnDonate;
      TextView btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // crMain has no null check because it is the root, not a child; a root of another type
      // throws ClassCastException here, before etDonationAmnt is looked up.
      CoordinatorLayout crMain = (CoordinatorLayout) rootView;

      id = R.id.etDonationAmnt;
      EditText etDonationAmnt = ViewBindings.findChildViewById(rootView, id);
      if (etDonationAmnt == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvShare;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imvYoutubeIcon;
      ImageView imvYoutubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.llProgress;
      SpinKitView llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // Several ids use underscores where the field names do not: project_cost_layout,
      // residual_layout, tab_layout and vpgr_images.
      id = R.id.project_cost_layout;
      LinearLayout projectCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCostLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.residual_layout;
      LinearLayout residualLayout = ViewBindings.findChildViewById(rootView, id);
      if (residualLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      RangeSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCRemainingAmount;
      TextView tvCRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vpgr_images;
      ViewPager vpgrImages = ViewBindings.findChildViewById(rootView, id);
      if (vpgrImages == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again, which cannot fail here
      // since the same cast already passed for crMain.
      return new ActivityCampaininDetailsBinding((CoordinatorLayout) rootView, appBar, btnDonate,
          collapsingToolbar, crMain, etDonationAmnt, imvBack, imvShare, imvYoutubeIcon, llProgress,
          projectCostLayout, recyclerView, residualLayout, seekbar, tabLayout, toolbar,
          tvCRemainingAmount, tvDescription, tvTargetAmount, tvTitle1, tvTitle2, vpgrImages);
    }
    // Example message: "Missing required view with ID: com.velratia:id/vpgr_images".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
