/*
 * Wraps the view tree inflated from the new_project_details_screen layout, giving callers typed,
 * final references to its CoordinatorLayout root and to the named views beneath it instead of
 * repeated ID lookups. Creation always ends in bind: the inflate overloads inflate the layout
 * detached, optionally add it to the parent, then pass the root to bind. bind resolves each ID in
 * a fixed order, wraps the header subtree in its own ProjectHeaderLayoutBinding, and stops at the
 * first missing view with an exception naming that ID. The fields are set only in the private
 * constructor, so a binding never switches to other views.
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

public final class NewProjectDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnDonate;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The same object as the root; bind casts the root to get it rather than looking it up by ID.
   */
  @NonNull
  public final CoordinatorLayout crMain;

  @NonNull
  public final EditText etDonationAmnt;

  /**
   * A nested binding rather than a view; the header's own child views are reached through its
   * fields.
   */
  @NonNull
  public final ProjectHeaderLayoutBinding header;

  @NonNull
  public final ImageView imvYoutubeIcon;

  @NonNull
  public final SpinKitView llProgress;

  @NonNull
  public final LinearLayout projectCostLayout;

  @NonNull
  public final TextView recurringtxt;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final LinearLayout residualLayout;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public final ViewPager vpgrImages;

  private NewProjectDetailsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomView, @NonNull TextView btnDonate,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout crMain,
      @NonNull EditText etDonationAmnt, @NonNull ProjectHeaderLayoutBinding header,
      @NonNull ImageView imvYoutubeIcon, @NonNull SpinKitView llProgress,
      @NonNull LinearLayout projectCostLayout, @NonNull TextView recurringtxt,
      @NonNull NestedScrollView recyclerView, @NonNull LinearLayout residualLayout,
      @NonNull RangeSeekBar seekbar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCRemainingAmount, @NonNull TextView tvDescription,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull ViewPager vpgrImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomView = bottomView;
    this.btnDonate = btnDonate;
    this.collapsingToolbar = collapsingToolbar;
    this.crMain = crMain;
    this.etDonationAmnt = etDonationAmnt;
    this.header = header;
    this.imvYoutubeIcon = imvYoutubeIcon;
    this.llProgress = llProgress;
    this.projectCostLayout = projectCostLayout;
    this.recurringtxt = recurringtxt;
    this.recyclerView = recyclerView;
    this.residualLayout = residualLayout;
    this.seekbar = seekbar;
    this.tabLayout = tabLayout;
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
    // The same CoordinatorLayout instance that crMain holds.
    return rootView;
  }

  @NonNull
  public static NewProjectDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the layout root's layout_* parameters
    // against, so those attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProjectDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated from it, while attachment is
    // left to the explicit addView below. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.new_project_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProjectDetailsScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a pass where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // the ID is not found there.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      // The root is cast without an ID check; a layout whose root is not a CoordinatorLayout fails
      // here with a ClassCastException, not the missing-view exception.
      CoordinatorLayout crMain = (CoordinatorLayout) rootView;

      id = R.id.etDonationAmnt;
      EditText etDonationAmnt = ViewBindings.findChildViewById(rootView, id);
      if (etDonationAmnt == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own missing-view exception for a
      // view inside the header.
      ProjectHeaderLayoutBinding binding_header = ProjectHeaderLayoutBinding.bind(header);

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

      id = R.id.project_cost_layout;
      LinearLayout projectCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCostLayout == null) {
        break missingId;
      }

      id = R.id.recurringtxt;
      TextView recurringtxt = ViewBindings.findChildViewById(rootView, id);
      if (recurringtxt == null) {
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

      // The root is passed twice, once as rootView and once as crMain.
      return new NewProjectDetailsScreenBinding((CoordinatorLayout) rootView, appBar, bottomView,
          btnDonate, collapsingToolbar, crMain, etDonationAmnt, binding_header, imvYoutubeIcon,
          llProgress, projectCostLayout, recurringtxt, recyclerView, residualLayout, seekbar,
          tabLayout, tvCRemainingAmount, tvDescription, tvTargetAmount, tvTitle1, tvTitle2,
          vpgrImages);
    }
    // Example: if appBar, bottom_view and btnDonate are found but collapsingToolbar is not, id
    // still equals R.id.collapsingToolbar at the break, and getResourceName turns it into the full
    // package:id/collapsingToolbar form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose even though nothing was dereferenced, so callers
    // that catch it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
