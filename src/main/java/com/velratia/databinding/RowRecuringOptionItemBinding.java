/*
 * Binds the row_recuring_option_item layout to typed fields: the LinearLayout root, a nested
 * ll_item layout and the tvOrgtype text view. Either inflate method creates the tree and passes it
 * to bind. bind looks up ll_item, then tvOrgtype, and returns a binding only if both exist.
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

public final class RowRecuringOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id below the root rather than taken from the root, so it is a different object
   * from what getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvOrgtype;

  private RowRecuringOptionItemBinding(@NonNull LinearLayout rootView,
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
  public static RowRecuringOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecuringOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below runs only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recuring_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecuringOptionItemBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout only at this point, so a root of another class fails with
      // ClassCastException once both children have been found.
      return new RowRecuringOptionItemBinding((LinearLayout) rootView, llItem, tvOrgtype);
    }
    // The message names only the first lookup that failed. With ll_item present and tvOrgtype
    // missing, the message ends in id/tvOrgtype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
