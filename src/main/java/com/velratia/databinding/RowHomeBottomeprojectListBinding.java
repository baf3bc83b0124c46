/*
 * Turns the row_home_bottomeproject_list layout into a typed holder for its LinearLayout root and
 * two required child views. Both inflate methods create the view tree and pass it to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves the children by id
 * in a fixed order and either returns a fully populated binding or throws, so a returned instance
 * never carries a null view.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowHomeBottomeprojectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final LinearLayout llItem;

  private RowHomeBottomeprojectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCircle, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.imvCircle = imvCircle;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeBottomeprojectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeBottomeprojectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because parent only supplies layout params for the
    // root and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_home_bottomeproject_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeBottomeprojectListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_circle;
      ImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new RowHomeBottomeprojectListBinding((LinearLayout) rootView, imvCircle, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
