/*
 * Binds the headerlayout layout, a LinearLayout root holding back, cart, filter, profile and
 * recurring icons, dot and notification containers and several text views, to public final fields.
 * The fragment bindings shown call bind on their included header view, while inflate serves
 * standalone use. bind checks each child in a fixed order and throws on the first absent one. The
 * root is taken as-is instead of being searched for, so llHeader and getRoot return one object.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class HeaderlayoutBinding implements ViewBinding {
  /**
   * The same object as the public llHeader field; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cartNumberView;

  @NonNull
  public final RelativeLayout cartView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvCart;

  @NonNull
  public final ImageView imvFilterPartner;

  @NonNull
  public final ImageView imvFilterProject;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvRec;

  @NonNull
  public final LinearLayout llFilterPartnerDot;

  @NonNull
  public final LinearLayout llFilterProjectDot;

  /**
   * Not a child lookup: bind assigns the root itself here, so changing its visibility or padding
   * affects the whole header.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout notificationDot;

  @NonNull
  public final RelativeLayout notificationView;

  @NonNull
  public final TextView openRecurringTxt;

  @NonNull
  public final LinearLayout recurringView;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private HeaderlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cartNumberView, @NonNull RelativeLayout cartView,
      @NonNull ImageView imvBack, @NonNull ImageView imvCart, @NonNull ImageView imvFilterPartner,
      @NonNull ImageView imvFilterProject, @NonNull ImageView imvProfile,
      @NonNull ImageView imvRec, @NonNull LinearLayout llFilterPartnerDot,
      @NonNull LinearLayout llFilterProjectDot, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout notificationDot, @NonNull RelativeLayout notificationView,
      @NonNull TextView openRecurringTxt, @NonNull LinearLayout recurringView,
      @NonNull TextView tvCartNumber, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cartNumberView = cartNumberView;
    this.cartView = cartView;
    this.imvBack = imvBack;
    this.imvCart = imvCart;
    this.imvFilterPartner = imvFilterPartner;
    this.imvFilterProject = imvFilterProject;
    this.imvProfile = imvProfile;
    this.imvRec = imvRec;
    this.llFilterPartnerDot = llFilterPartnerDot;
    this.llFilterProjectDot = llFilterProjectDot;
    this.llHeader = llHeader;
    this.notificationDot = notificationDot;
    this.notificationView = notificationView;
    this.openRecurringTxt = openRecurringTxt;
    this.recurringView = recurringView;
    this.tvCartNumber = tvCartNumber;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent-based layout params; callers that embed it must
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the header's own root. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.headerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderlayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Lookups run in declaration order, so the reported id depends on that order. If imv_profile
    // and tvSkip are both absent, only imv_profile is named, because the break comes before tvSkip
    // is searched.
    missingId: {
      id = R.id.cartNumberView;
      RelativeLayout cartNumberView = ViewBindings.findChildViewById(rootView, id);
      if (cartNumberView == null) {
        break missingId;
      }

      id = R.id.cartView;
      RelativeLayout cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_cart;
      ImageView imvCart = ViewBindings.findChildViewById(rootView, id);
      if (imvCart == null) {
        break missingId;
      }

      id = R.id.imv_filter_partner;
      ImageView imvFilterPartner = ViewBindings.findChildViewById(rootView, id);
      if (imvFilterPartner == null) {
        break missingId;
      }

      id = R.id.imv_filter_project;
      ImageView imvFilterProject = ViewBindings.findChildViewById(rootView, id);
      if (imvFilterProject == null) {
        break missingId;
      }

      id = R.id.imv_profile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imv_rec;
      ImageView imvRec = ViewBindings.findChildViewById(rootView, id);
      if (imvRec == null) {
        break missingId;
      }

      id = R.id.ll_filter_partner_dot;
      LinearLayout llFilterPartnerDot = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPartnerDot == null) {
        break missingId;
      }

      id = R.id.ll_filter_project_dot;
      LinearLayout llFilterProjectDot = ViewBindings.findChildViewById(rootView, id);
      if (llFilterProjectDot == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root is cast directly. This cast sets no id; a non-LinearLayout root throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.notificationDot;
      RelativeLayout notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.notificationView;
      RelativeLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.open_recurring_txt;
      TextView openRecurringTxt = ViewBindings.findChildViewById(rootView, id);
      if (openRecurringTxt == null) {
        break missingId;
      }

      id = R.id.recurring_view;
      LinearLayout recurringView = ViewBindings.findChildViewById(rootView, id);
      if (recurringView == null) {
        break missingId;
      }

      id = R.id.tvCartNumber;
      TextView tvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all 16 searched children were non-null, which matches the @NonNull fields;
      // rootView and llHeader receive the same object.
      return new HeaderlayoutBinding((LinearLayout) rootView, cartNumberView, cartView, imvBack,
          imvCart, imvFilterPartner, imvFilterProject, imvProfile, imvRec, llFilterPartnerDot,
          llFilterProjectDot, llHeader, notificationDot, notificationView, openRecurringTxt,
          recurringView, tvCartNumber, tvSkip, tvTitle);
    }
    // id holds the last lookup before the break. For example, a header without tv_title but with
    // every earlier child reports the resource name of R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
