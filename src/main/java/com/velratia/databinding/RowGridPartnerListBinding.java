/*
 * Binds R.layout.row_grid_partner_list, exposing its root and two child views, imvCircle and
 * llItem. inflate builds the tree, and bind looks up imv_circle and then ll_item, throwing with
 * the first missing ID.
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

public final class RowGridPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCircle;

  @NonNull
  public final LinearLayout llItem;

  private RowGridPartnerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCircle,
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
  public static RowGridPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false plus a manual addView returns this row's root; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_grid_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridPartnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a layout missing both IDs reports imv_circle.
      id = R.id.imv_circle;
      ImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // Here ll_item is looked up among the root's descendants, so the root itself cannot satisfy
      // it even if it carries that ID.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once both children are found.
      return new RowGridPartnerListBinding((LinearLayout) rootView, imvCircle, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
