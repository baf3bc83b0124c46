/*
 * Binds the row_partner_list layout: a CircleImageView, two ImageViews, a CardView, two TextViews
 * and a nested LinearLayout, all inside a LinearLayout root. The inflate overloads build the tree
 * and pass it to bind, which can also wrap a root inflated elsewhere. bind finds seven children by
 * id in declaration order and throws at the first missing one. Here the root is exposed as
 * llPartner while llItem is a CardView found under R.id.ll_item, so getRoot() and llPartner return
 * the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvIcon;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvProject;

  @NonNull
  public final CardView llItem;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoView;

  private RowPartnerListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvIcon, @NonNull ImageView imvPlay, @NonNull ImageView imvProject,
      @NonNull CardView llItem, @NonNull LinearLayout llPartner, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvPlay = imvPlay;
    this.imvProject = imvProject;
    this.llItem = llItem;
    this.llPartner = llPartner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only feeds layout params, and the addView
    // below attaches when requested, which fails on a null parent.
    View root = inflater.inflate(R.layout.row_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartnerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvIcon;
      CircleImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.imv_project;
      ImageView imvProject = ViewBindings.findChildViewById(rootView, id);
      if (imvProject == null) {
        break missingId;
      }

      // Typed as CardView, so if the view under ll_item is some other class, the assignment from
      // the generic lookup fails with ClassCastException rather than the missing-view message.
      id = R.id.ll_item;
      CardView llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it never triggers the missing-view path.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new RowPartnerListBinding((LinearLayout) rootView, imvIcon, imvPlay, imvProject, llItem,
          llPartner, tvDescription, tvTitle, videoView);
    }
    // id still holds the last id assigned before the break, for example R.id.tvDescription when
    // only that view is absent, and getResourceName renders it as "package:id/tvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
