/*
 * Wraps one inflated row_projectfragment_project_list layout and keeps direct references to its 24
 * public views, so callers don't repeat lookups. Callers get an instance from either inflate
 * method, which builds the view tree and hands it to bind. They can also call bind on a tree that
 * already exists. bind resolves the child views in a fixed order. It either returns a fully
 * populated object or throws, naming the first id it could not find. All fields are final, so a
 * binding never points at a different tree later.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.velratia.R;

public final class RowProjectfragmentProjectListBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout donationView;

  @NonNull
  public final EditText etDonationAmnt;

  @NonNull
  public final EditText etDonationAmnt1;

  @NonNull
  public final ImageView imvProject;

  @NonNull
  public final ImageView imvShare;

  /**
   * Found by R.id.ll_item and held as a CardView; a view with that id of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CardView llItem;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout projectCostLayout;

  @NonNull
  public final LinearLayout residualLayout;

  @NonNull
  public final RecyclerView rvDonationDuration;

  @NonNull
  public final RangeSeekBar seekbarProjectItem;

  @NonNull
  public final TextView tvAddToCart;

  /**
   * Held as an ImageView even though the name begins with tv, so only ImageView methods apply to
   * it.
   */
  @NonNull
  public final ImageView tvAddToCartBlankView;

  @NonNull
  public final TextView tvCRemainingAmount;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvDonate1;

  @NonNull
  public final TextView tvRecurring;

  /**
   * Also held as an ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvRecurringBlankView;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetAmount1;

  @NonNull
  public final TextView tvTargetLable;

  @NonNull
  public final TextView tvTargetLable1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private RowProjectfragmentProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout donationView, @NonNull EditText etDonationAmnt,
      @NonNull EditText etDonationAmnt1, @NonNull ImageView imvProject,
      @NonNull ImageView imvShare, @NonNull CardView llItem, @NonNull LinearLayout llProject,
      @NonNull LinearLayout projectCostLayout, @NonNull LinearLayout residualLayout,
      @NonNull RecyclerView rvDonationDuration, @NonNull RangeSeekBar seekbarProjectItem,
      @NonNull TextView tvAddToCart, @NonNull ImageView tvAddToCartBlankView,
      @NonNull TextView tvCRemainingAmount, @NonNull TextView tvDonate,
      @NonNull TextView tvDonate1, @NonNull TextView tvRecurring,
      @NonNull ImageView tvRecurringBlankView, @NonNull TextView tvTargetAmount,
      @NonNull TextView tvTargetAmount1, @NonNull TextView tvTargetLable,
      @NonNull TextView tvTargetLable1, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.donationView = donationView;
    this.etDonationAmnt = etDonationAmnt;
    this.etDonationAmnt1 = etDonationAmnt1;
    this.imvProject = imvProject;
    this.imvShare = imvShare;
    this.llItem = llItem;
    this.llProject = llProject;
    this.projectCostLayout = projectCostLayout;
    this.residualLayout = residualLayout;
    this.rvDonationDuration = rvDonationDuration;
    this.seekbarProjectItem = seekbarProjectItem;
    this.tvAddToCart = tvAddToCart;
    this.tvAddToCartBlankView = tvAddToCartBlankView;
    this.tvCRemainingAmount = tvCRemainingAmount;
    this.tvDonate = tvDonate;
    this.tvDonate1 = tvDonate1;
    this.tvRecurring = tvRecurring;
    this.tvRecurringBlankView = tvRecurringBlankView;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetAmount1 = tvTargetAmount1;
    this.tvTargetLable = tvTargetLable;
    this.tvTargetLable1 = tvTargetLable1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectfragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any parent
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectfragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Parent is still passed
    // so that layout parameters are generated for that parent type.
    View root = inflater.inflate(R.layout.row_projectfragment_project_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RowProjectfragmentProjectListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the missing view, and
    // the code after the block turns it into the message.
    int id;
    // Each lookup either succeeds or leaves the labelled block through break, so only the first
    // missing view is reported. If both ll_item and tvTitle1 are absent, the search stops at
    // ll_item and tvTitle1 is never checked.
    missingId: {
      id = R.id.donationView;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view with this id but a different class therefore throws ClassCastException instead of
      // breaking out.
      LinearLayout donationView = ViewBindings.findChildViewById(rootView, id);
      if (donationView == null) {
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

      id = R.id.imv_project;
      ImageView imvProject = ViewBindings.findChildViewById(rootView, id);
      if (imvProject == null) {
        break missingId;
      }

      id = R.id.imvShare;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.ll_item;
      CardView llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Casts the root instead of looking up an id. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout llProject = (LinearLayout) rootView;

      id = R.id.project_cost_layout;
      LinearLayout projectCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectCostLayout == null) {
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

      id = R.id.seekbar_project_item;
      RangeSeekBar seekbarProjectItem = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProjectItem == null) {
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

      id = R.id.tvDonate;
      TextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tvDonate1;
      TextView tvDonate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate1 == null) {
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

      id = R.id.tvTargetLable1;
      TextView tvTargetLable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLable1 == null) {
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

      // Reached only when all 23 lookups succeeded. Casting the root again cannot fail, because
      // the same object was already cast for llProject.
      return new RowProjectfragmentProjectListBinding((LinearLayout) rootView, donationView,
          etDonationAmnt, etDonationAmnt1, imvProject, imvShare, llItem, llProject,
          projectCostLayout, residualLayout, rvDonationDuration, seekbarProjectItem, tvAddToCart,
          tvAddToCartBlankView, tvCRemainingAmount, tvDonate, tvDonate1, tvRecurring,
          tvRecurringBlankView, tvTargetAmount, tvTargetAmount1, tvTargetLable, tvTargetLable1,
          tvTitle1, tvTitle2);
    }
    // Reached only through a break. If tvTitle2 alone is absent, the message ends in
    // "com.velratia:id/tvTitle2".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a required view surfaces as a runtime
    // failure from inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
