/*
 * Gives typed access to the widgets of the project header layout. ProjectDetailsScreenBinding.bind
 * binds this layout through its header field, and it can also be inflated on its own. inflate
 * creates the layout and passes the root to bind. bind finds each required child under that root
 * in order, takes the root itself as llHeader, and throws at the first missing ID. A returned
 * binding therefore has every field set, and the root must be a LinearLayout for the casts in bind
 * to succeed.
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

/**
 * Built only by bind through the private constructor, so every field is non-null once an instance
 * exists.
 */
public final class ProjectHeaderLayoutBinding implements ViewBinding {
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
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvYoutubeIcon;

  @NonNull
  public final LinearLayout llFilterPartnerDot;

  @NonNull
  public final LinearLayout llFilterProjectDot;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ProjectHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cartNumberView, @NonNull RelativeLayout cartView,
      @NonNull ImageView imvBack, @NonNull ImageView imvCart, @NonNull ImageView imvFilterPartner,
      @NonNull ImageView imvFilterProject, @NonNull ImageView imvShare,
      @NonNull ImageView imvYoutubeIcon, @NonNull LinearLayout llFilterPartnerDot,
      @NonNull LinearLayout llFilterProjectDot, @NonNull LinearLayout llHeader,
      @NonNull TextView tvCartNumber, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cartNumberView = cartNumberView;
    this.cartView = cartView;
    this.imvBack = imvBack;
    this.imvCart = imvCart;
    this.imvFilterPartner = imvFilterPartner;
    this.imvFilterProject = imvFilterProject;
    this.imvShare = imvShare;
    this.imvYoutubeIcon = imvYoutubeIcon;
    this.llFilterPartnerDot = llFilterPartnerDot;
    this.llFilterProjectDot = llFilterProjectDot;
    this.llHeader = llHeader;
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
  public static ProjectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching, so bind gets the
    // header's own root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.project_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As in the details binding, id always holds the ID currently being looked up, so the failure
    // message after a break can name it.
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

      // The root itself is never returned by findChildViewById, so it is taken by cast instead of
      // searched for. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llHeader = (LinearLayout) rootView;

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

      // Up to this point each of the thirteen lookups has returned a view, so every field the
      // constructor stores is non-null.
      return new ProjectHeaderLayoutBinding((LinearLayout) rootView, cartNumberView, cartView,
          imvBack, imvCart, imvFilterPartner, imvFilterProject, imvShare, imvYoutubeIcon,
          llFilterPartnerDot, llFilterProjectDot, llHeader, tvCartNumber, tvSkip, tvTitle);
    }
    // Reached only through a break. The message uses the resource name of the ID left in id, so a
    // missing tvSkip is reported with a name ending in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
