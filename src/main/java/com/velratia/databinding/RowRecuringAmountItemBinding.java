/*
 * Binds the row_recuring_amount_item layout, exposing the LinearLayout root, a nested ll_item
 * layout and one text view. inflate builds the tree and hands it to bind. bind checks ll_item
 * first, then tvOrgtype, and throws naming whichever is absent first.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowRecuringAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in the filter row, this is found by the id ll_item below the root, so it is a separate
   * view nested inside rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvOrgtype;

  private RowRecuringAmountItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvOrgtype) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvOrgtype = tvOrgtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecuringAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecuringAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. Passing true for attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_recuring_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecuringAmountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvOrgtype;
      TextView tvOrgtype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgtype == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new RowRecuringAmountItemBinding((LinearLayout) rootView, llItem, tvOrgtype);
    }
    // If both views are absent, id holds R.id.ll_item, because the first break leaves the block
    // before tvOrgtype is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
