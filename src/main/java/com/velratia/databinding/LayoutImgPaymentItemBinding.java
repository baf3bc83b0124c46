/*
 * Binds a small item layout rooted in a LinearLayout that holds an icon and an inner LinearLayout.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves both child ids and returns a binding only if both exist.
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

/**
 * Generated class from view binding for layout/layout_img_payment_item
 *
 * @see ViewBinding
 */
public final class LayoutImgPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCircle;

  /**
   * An inner container looked up by id, distinct from the root stored in rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  private LayoutImgPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvCircle,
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
  public static LayoutImgPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the item's own top view; if attachToParent is true it is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_img_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgPaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this block means a lookup failed; with both views absent, imv_circle is reported
    // because it is checked first.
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

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutImgPaymentItemBinding((LinearLayout) rootView, imvCircle, llItem);
    }
    // Reports the absent view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
