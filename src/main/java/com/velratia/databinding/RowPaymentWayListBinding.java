/*
 * Binds row_payment_way_list, whose LinearLayout root holds the ImageView imv_circle and the
 * LinearLayout ll_item. The inflate overloads produce the tree, and bind resolves the two children
 * in that order. An instance is returned only when both exist; otherwise bind throws with the name
 * of the first missing id.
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

public final class RowPaymentWayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final LinearLayout llItem;

  private RowPaymentWayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCircle,
      @NonNull LinearLayout llItem) {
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
  public static RowPaymentWayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, leaving its layout params to the container that adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentWayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_payment_way_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentWayListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imv_circle;
      ImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      // ll_item is a separate child found by id, not the root itself, so the layout must declare
      // it somewhere below the root.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      return new RowPaymentWayListBinding((LinearLayout) rootView, imvCircle, llItem);
    }
    // Turns the failed int id into its package-qualified name, for example ending in id/ll_item
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
