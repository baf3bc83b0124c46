/*
 * Binds the headerlayout_with_indicator layout, a LinearLayout root with back, filter and profile
 * icons, two dot containers, a LinearProgressIndicator and two text views, to public final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind fills the private
 * constructor only after every child is found, so no field of a returned instance is null. The
 * root itself also serves as llHeader, so it and getRoot are one object.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class HeaderlayoutWithIndicatorBinding implements ViewBinding {
  /**
   * Kept private; the same object is public as llHeader, because bind passes the root to both
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvFilterPartner;

  @NonNull
  public final ImageView imvFilterProject;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final LinearLayout llFilterPartnerDot;

  @NonNull
  public final LinearLayout llFilterProjectDot;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Found by its ll_progress id in this layout, not taken from a nested header binding.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private HeaderlayoutWithIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull ImageView imvFilterPartner,
      @NonNull ImageView imvFilterProject, @NonNull ImageView imvProfile,
      @NonNull LinearLayout llFilterPartnerDot, @NonNull LinearLayout llFilterProjectDot,
      @NonNull LinearLayout llHeader, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvFilterPartner = imvFilterPartner;
    this.imvFilterProject = imvFilterProject;
    this.imvProfile = imvProfile;
    this.llFilterPartnerDot = llFilterPartnerDot;
    this.llFilterProjectDot = llFilterProjectDot;
    this.llHeader = llHeader;
    this.llProgress = llProgress;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderlayoutWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderlayoutWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.headerlayout_with_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderlayoutWithIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Lookups run in declaration order and stop at the first miss. If ll_filter_project_dot and
    // tvSkip are both absent, only ll_filter_project_dot is reported, and tv_title is never
    // searched.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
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

      // The root is used directly because findChildViewById searches only descendants. This cast
      // sets no id, so a wrong root type surfaces as ClassCastException, not the missing-view
      // message.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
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

      // Reached only when all nine searched children are non-null; rootView and llHeader receive
      // the same LinearLayout.
      return new HeaderlayoutWithIndicatorBinding((LinearLayout) rootView, imvBack,
          imvFilterPartner, imvFilterProject, imvProfile, llFilterPartnerDot, llFilterProjectDot,
          llHeader, llProgress, tvSkip, tvTitle);
    }
    // id still names the lookup that failed. A layout lacking only ll_progress reports the
    // resource name of R.id.ll_progress, because the seven lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
