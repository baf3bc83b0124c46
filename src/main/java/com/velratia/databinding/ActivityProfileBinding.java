/*
 * Gives typed access to the views of the activity_profile layout: fourteen required views under a
 * FrameLayout root. Four CardViews, four ImageViews, a progress indicator, two LinearLayout
 * containers and a tvLogout text view are found directly. Two views, header and ll_stoprec, are
 * each wrapped in their own nested binding. bind checks them in a fixed order and throws at the
 * first absent one; inflate only builds the tree and passes its root to bind.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView crdChangePassWord;

  @NonNull
  public final CardView crdEditProfile;

  @NonNull
  public final CardView crdMyPayments;

  @NonNull
  public final CardView crdStopRecurring;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvChangePass;

  @NonNull
  public final ImageView imvEditProfile;

  @NonNull
  public final ImageView imvMypayments;

  @NonNull
  public final ImageView imvStopRecurring;

  @NonNull
  public final LinearProgressIndicator llProgress;

  /**
   * A nested binding over the ll_stoprec view, separate from the plain LinearLayout
   * llStoprecLayout below.
   */
  @NonNull
  public final RecurringDonationListLayoutBinding llStoprec;

  @NonNull
  public final LinearLayout llStoprecLayout;

  @NonNull
  public final LinearLayout profileMenuLayout;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private; bind is the only way in, and it passes fifteen non-null values in declaration order.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView crdChangePassWord,
      @NonNull CardView crdEditProfile, @NonNull CardView crdMyPayments,
      @NonNull CardView crdStopRecurring, @NonNull HeaderlayoutBinding header,
      @NonNull ImageView imvChangePass, @NonNull ImageView imvEditProfile,
      @NonNull ImageView imvMypayments, @NonNull ImageView imvStopRecurring,
      @NonNull LinearProgressIndicator llProgress, @NonNull RecurringDonationListLayoutBinding llStoprec,
      @NonNull LinearLayout llStoprecLayout, @NonNull LinearLayout profileMenuLayout,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.crdChangePassWord = crdChangePassWord;
    this.crdEditProfile = crdEditProfile;
    this.crdMyPayments = crdMyPayments;
    this.crdStopRecurring = crdStopRecurring;
    this.header = header;
    this.imvChangePass = imvChangePass;
    this.imvEditProfile = imvEditProfile;
    this.imvMypayments = imvMypayments;
    this.imvStopRecurring = imvStopRecurring;
    this.llProgress = llProgress;
    this.llStoprec = llStoprec;
    this.llStoprecLayout = llStoprecLayout;
    this.profileMenuLayout = profileMenuLayout;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the FrameLayout root is returned for bind; the addView below attaches
    // it when the caller asks.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in the listed order, so with both crdEditProfile and tvLogout absent, the
      // message names crdEditProfile and tvLogout is never searched.
      id = R.id.crdChangePassWord;
      CardView crdChangePassWord = ViewBindings.findChildViewById(rootView, id);
      if (crdChangePassWord == null) {
        break missingId;
      }

      id = R.id.crdEditProfile;
      CardView crdEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (crdEditProfile == null) {
        break missingId;
      }

      id = R.id.crdMyPayments;
      CardView crdMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (crdMyPayments == null) {
        break missingId;
      }

      id = R.id.crdStopRecurring;
      CardView crdStopRecurring = ViewBindings.findChildViewById(rootView, id);
      if (crdStopRecurring == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped right after its null check; any view missing inside the header is reported by
      // HeaderlayoutBinding.bind rather than by this method.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.imvChangePass;
      ImageView imvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (imvChangePass == null) {
        break missingId;
      }

      id = R.id.imvEditProfile;
      ImageView imvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvEditProfile == null) {
        break missingId;
      }

      id = R.id.imvMypayments;
      ImageView imvMypayments = ViewBindings.findChildViewById(rootView, id);
      if (imvMypayments == null) {
        break missingId;
      }

      id = R.id.imvStopRecurring;
      ImageView imvStopRecurring = ViewBindings.findChildViewById(rootView, id);
      if (imvStopRecurring == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_stoprec;
      View llStoprec = ViewBindings.findChildViewById(rootView, id);
      if (llStoprec == null) {
        break missingId;
      }
      // Same pattern as the header: the found view is handed to
      // RecurringDonationListLayoutBinding.bind, which may throw for its own missing views.
      RecurringDonationListLayoutBinding binding_llStoprec = RecurringDonationListLayoutBinding.bind(llStoprec);

      // ll_stoprec_layout and ll_stoprec are separate ids, each checked on its own, so finding one
      // says nothing about the other.
      id = R.id.ll_stoprec_layout;
      LinearLayout llStoprecLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStoprecLayout == null) {
        break missingId;
      }

      id = R.id.profile_menu_layout;
      LinearLayout profileMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuLayout == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the cast throws ClassCastException unless
      // bind was given a FrameLayout root.
      return new ActivityProfileBinding((FrameLayout) rootView, crdChangePassWord, crdEditProfile,
          crdMyPayments, crdStopRecurring, binding_header, imvChangePass, imvEditProfile,
          imvMypayments, imvStopRecurring, llProgress, binding_llStoprec, llStoprecLayout,
          profileMenuLayout, tvLogout);
    }
    // getResourceName turns the saved int id back into a readable resource name, so the message
    // identifies the view even though only its numeric id was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
