/*
 * Binds row_project_list, a LinearLayout root holding the circleView LinearLayout, the imv_circle
 * ImageView and the tvTitle text. The inflate overloads create the tree and hand it to bind. bind
 * resolves circleView, imv_circle and tvTitle in that order, takes the root itself as llItem, and
 * throws naming the first id it cannot find. A returned instance therefore has every field
 * non-null, with llItem and getRoot returning the same view.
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

import com.velratia.R;

public final class RowProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleView;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private RowProjectListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circleView,
      @NonNull ImageView imvCircle, @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.imvCircle = imvCircle;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, so the root's layout attributes are applied only when a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // circleView is checked first, so a layout missing every child reports circleView.
      id = R.id.circleView;
      LinearLayout circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imv_circle;
      ImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only beneath it;
      // a non-LinearLayout root throws ClassCastException before tvTitle is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowProjectListBinding((LinearLayout) rootView, circleView, imvCircle, llItem,
          tvTitle);
    }
    // If only tvTitle is missing, id still holds R.id.tvTitle and the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
