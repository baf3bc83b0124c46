/*
 * Gives typed access to the views of the row_home_grid_list layout: a card, two images, three text
 * views and a nested LinearLayout, plus the root. Both inflate methods lead into bind, which can
 * also wrap a root built elsewhere. bind resolves seven children by id in declaration order and
 * gives up at the first one that is absent, throwing with that view's resource name. llItem is not
 * searched for because it is the root itself, so llItem and getRoot() return the same object.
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

public final class RowHomeGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CircleImageView imvCircle;

  @NonNull
  public final ImageView imvMain;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView projectLbl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoView;

  private RowHomeGridListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMain,
      @NonNull CircleImageView imvCircle, @NonNull ImageView imvMain,
      @NonNull LinearLayout llItem, @NonNull TextView projectLbl, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imvCircle = imvCircle;
    this.imvMain = imvMain;
    this.llItem = llItem;
    this.projectLbl = projectLbl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-built layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach; parent is passed only for layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.row_home_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeGridListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which view is reported: if cvMain and tvTitle are both absent, the
      // block breaks here with id still R.id.cvMain, and only cvMain is named.
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imv_circle;
      CircleImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.imv_main;
      ImageView imvMain = ViewBindings.findChildViewById(rootView, id);
      if (imvMain == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id, so a failure here is a
      // ClassCastException rather than the missing-view message.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.project_lbl;
      TextView projectLbl = ViewBindings.findChildViewById(rootView, id);
      if (projectLbl == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      return new RowHomeGridListBinding((LinearLayout) rootView, cvMain, imvCircle, imvMain,
          llItem, projectLbl, tvSubtitle, tvTitle, videoView);
    }
    // getResourceName gives the id's full "package:id/name" form, so the message ends in something
    // like ":id/tvSubtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
