/*
 * Binds row_project_filter_new, a LinearLayout root holding the LinearLayout all_view and the
 * tvFilterTitle text. inflate feeds bind, which looks up all_view, takes the root as llItem, then
 * looks up tvFilterTitle, and throws naming the first missing id. llItem and getRoot therefore
 * return the same view.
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

public final class RowProjectFilterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFilterTitle;

  private RowProjectFilterNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allView, @NonNull LinearLayout llItem,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.allView = allView;
    this.llItem = llItem;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's attributes are left for the
    // container that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it directly.
    View root = inflater.inflate(R.layout.row_project_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectFilterNewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so llItem comes from casting the root; a
      // root of another type throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new RowProjectFilterNewBinding((LinearLayout) rootView, allView, llItem,
          tvFilterTitle);
    }
    // For a layout lacking only tvFilterTitle, id holds that id here and the message ends in
    // id/tvFilterTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
