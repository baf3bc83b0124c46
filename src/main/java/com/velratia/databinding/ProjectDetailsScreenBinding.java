/*
 * Wraps the views of the project details layout in one object, so callers reach each widget
 * through a typed final field instead of looking it up by ID. Callers get an instance from
 * inflate, which inflates the layout resource and passes the root to bind, or they call bind
 * directly on a view tree they already have. bind looks up each required view under the root in a
 * fixed order and binds the nested header through ProjectHeaderLayoutBinding. It throws at the
 * first view it cannot find, so a returned object never holds a null field. The binding only holds
 * references; it adds no listeners and keeps no other state.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.velratia.R;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
public final class ProjectDetailsScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBox;

  @NonNull
  public final RelativeLayout bottomCurve;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnDonate;

  @NonNull
  public final RelativeLayout donationView;

  @NonNull
  public final LinearLayout donationViewLL;

  @NonNull
  public final EditText etDonationAmnt;

  @NonNull
  public final EditText etDonationAmnt1;

  /**
   * A nested binding for the included header, not a plain view; the header's widgets are reached
   * through its own fields, such as imvBack and tvTitle.
   */
  @NonNull
  public final ProjectHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout headerV;

  @NonNull
  public final ImageView lineIV;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final SpinKitView llProgress;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final FrameLayout pageViewFrameView;

  @NonNull
  public final LinearLayout projectCostLayout;

  @NonNull
  public final TextView recurringQuest;

  @NonNull
  public final LinearLayout recurringView;

  @NonNull
  public final TextView recurringtxt;

  /**
   * Declared as a ScrollView despite its name; the RecyclerView in this layout is
   * rvDonationDuration.
   */
  @NonNull
  public final ScrollView recyclerView;

  @NonNull
  public final LinearLayout residualLayout;

  @NonNull
  public final RecyclerView rvDonationDuration;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final ImageView tvAddToCartBlankView;

  @NonNull
  public final TextView tvCRemainingAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionDummy;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvRecurring;

  @NonNull
  public final ImageView tvRecurringBlankView;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetAmount1;

  @NonNull
  public final TextView tvTargetLable;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager vpgrImages;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests on bind being the only caller.
   */
  private ProjectDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBox, @NonNull RelativeLayout bottomCurve,
      @NonNull LinearLayout bottomView, @NonNull TextView btnDonate,
      @NonNull RelativeLayout donationView, @NonNull LinearLayout donationViewLL,
      @NonNull EditText etDonationAmnt, @NonNull EditText etDonationAmnt1,
      @NonNull ProjectHeaderLayoutBinding header, @NonNull LinearLayout headerV,
      @NonNull ImageView lineIV, @NonNull LinearLayout ll2, @NonNull SpinKitView llProgress,
      @NonNull TextView moreTV, @NonNull FrameLayout pageViewFrameView,
      @NonNull LinearLayout projectCostLayout, @NonNull TextView recurringQuest,
      @NonNull LinearLayout recurringView, @NonNull TextView recurringtxt,
      @NonNull ScrollView recyclerView, @NonNull LinearLayout residualLayout,
      @NonNull RecyclerView rvDonationDuration, @NonNull RangeSeekBar seekbar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAddToCart,
      @NonNull ImageView tvAddToCartBlankView, @NonNull TextView tvCRemainingAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionDummy,
      @NonNull TextView tvDonate, @NonNull TextView tvRecurring,
      @NonNull ImageView tvRecurringBlankView, @NonNull TextView tvTargetAmount,
      @NonNull TextView tvTargetAmount1, @NonNull TextView tvTargetLable,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ViewPager vpgrImages) {
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.bottomCurve = bottomCurve;
    this.bottomView = bottomView;
    this.btnDonate = btnDonate;
    this.donationView = donationView;
    this.donationViewLL = donationViewLL;
    this.etDonationAmnt = etDonationAmnt;
    this.etDonationAmnt1 = etDonationAmnt1;
    this.header = header;
    this.headerV = headerV;
    this.lineIV = lineIV;
    this.ll2 = ll2;
    this.llProgress = llProgress;
    this.moreTV = moreTV;
    this.pageViewFrameView = pageViewFrameView;
    this.projectCostLayout = projectCostLayout;
    this.recurringQuest = recurringQuest;
    this.recurringView = recurringView;
    this.recurringtxt = recurringtxt;
    this.recyclerView = recyclerView;
    this.residualLayout = residualLayout;
    this.rvDonationDuration = rvDonationDuration;
    this.seekbar = seekbar;
    this.tabLayout = tabLayout;
    this.tvAddToCart = tvAddToCart;
    this.tvAddToCartBlankView = tvAddToCartBlankView;
    this.tvCRemainingAmount = tvCRemainingAmount;
    this.tvDescription = tvDescription;
    this.tvDescriptionDummy = tvDescriptionDummy;
    this.tvDonate = tvDonate;
    this.tvRecurring = tvRecurring;
    this.tvRecurringBlankView = tvRecurringBlankView;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetAmount1 = tvTargetAmount1;
    this.tvTargetLable = tvTargetLable;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vpgrImages = vpgrImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build layout
    // parameters from, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false stops it
    // from adding the view. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.project_details_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, whether it came from inflate or from
   * another inflation path. Throws NullPointerException naming the first missing ID, or
   * ClassCastException if the root or a found view is not of the declared type.
   */
  @NonNull
  public static ProjectDetailsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break out of this labelled block, it
    // still holds the ID of the view that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, and returns null when no descendant has the ID.
      id = R.id.bottom_box;
      RelativeLayout bottomBox = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the whole search and later views are not looked up, so the exception
      // reports only one missing ID even if several are absent.
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.bottomCurve;
      RelativeLayout bottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurve == null) {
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

      id = R.id.donationView;
      RelativeLayout donationView = ViewBindings.findChildViewById(rootView, id);
      if (donationView == null) {
        break missingId;
      }

      id = R.id.donationViewLL;
      LinearLayout donationViewLL = ViewBindings.findChildViewById(rootView, id);
      if (donationViewLL == null) {
        break missingId;
      }

      id = R.id.etDonationAmnt;
      EditText etDonationAmnt = ViewBindings.findChildViewById(rootView, id);
      if (etDonationAmnt == null) {
        break missingId;
      }

      id = R.id.etDonationAmnt1;
      EditText etDonationAmnt1 = ViewBindings.findChildViewById(rootView, id);
      if (etDonationAmnt1 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is settled by ProjectHeaderLayoutBinding.bind, which casts it to LinearLayout.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This call can throw on its own if the header lacks any of its required children; the error
      // then names the header's missing ID rather than one from this layout.
      ProjectHeaderLayoutBinding headerBinding = ProjectHeaderLayoutBinding.bind(header);

      id = R.id.headerV;
      LinearLayout headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }

      id = R.id.lineIV;
      ImageView lineIV = ViewBindings.findChildViewById(rootView, id);
      if (lineIV == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llProgress;
      SpinKitView llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.page_view_frame_view;
      FrameLayout pageViewFrameView = ViewBindings.findChildViewById(rootView, id);
      if (pageViewFrameView == null) {
        break missingId;
      }

      id = R.id.project_cost_layout;
      LinearLayout projectCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCostLayout == null) {
        break missingId;
      }

      id = R.id.recurring_quest;
      TextView recurringQuest = ViewBindings.findChildViewById(rootView, id);
      if (recurringQuest == null) {
        break missingId;
      }

      id = R.id.recurring_view;
      LinearLayout recurringView = ViewBindings.findChildViewById(rootView, id);
      if (recurringView == null) {
        break missingId;
      }

      id = R.id.recurringtxt;
      TextView recurringtxt = ViewBindings.findChildViewById(rootView, id);
      if (recurringtxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.residual_layout;
      LinearLayout residualLayout = ViewBindings.findChildViewById(rootView, id);
      if (residualLayout == null) {
        break missingId;
      }

      id = R.id.rv_DonationDuration;
      RecyclerView rvDonationDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDonationDuration == null) {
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

      id = R.id.tvAddToCart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvAddToCartBlankView;
      ImageView tvAddToCartBlankView = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartBlankView == null) {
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

      id = R.id.tvDescriptionDummy;
      TextView tvDescriptionDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDummy == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      TextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tvRecurring;
      TextView tvRecurring = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurring == null) {
        break missingId;
      }

      id = R.id.tvRecurringBlankView;
      ImageView tvRecurringBlankView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringBlankView == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount1;
      TextView tvTargetAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount1 == null) {
        break missingId;
      }

      id = R.id.tvTargetLable;
      TextView tvTargetLable = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLable == null) {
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
      // This is the last required view; control reaches the constructor only after every lookup
      // above has passed its check.
      ViewPager vpgrImages = ViewBindings.findChildViewById(rootView, id);
      if (vpgrImages == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type fails here with
      // ClassCastException, even though all lookups have succeeded.
      return new ProjectDetailsScreenBinding((RelativeLayout) rootView, bottomBox, bottomCurve,
          bottomView, btnDonate, donationView, donationViewLL, etDonationAmnt, etDonationAmnt1,
          headerBinding, headerV, lineIV, ll2, llProgress, moreTV, pageViewFrameView,
          projectCostLayout, recurringQuest, recurringView, recurringtxt, recyclerView,
          residualLayout, rvDonationDuration, seekbar, tabLayout, tvAddToCart, tvAddToCartBlankView,
          tvCRemainingAmount, tvDescription, tvDescriptionDummy, tvDonate, tvRecurring,
          tvRecurringBlankView, tvTargetAmount, tvTargetAmount1, tvTargetLable, tvTitle1, tvTitle2,
          vpgrImages);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so an absent lineIV would be reported with a name ending in id/lineIV.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means callers are not forced to catch it, and a layout mismatch
    // surfaces at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
