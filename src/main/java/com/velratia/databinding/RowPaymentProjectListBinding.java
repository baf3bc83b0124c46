/*
 * Binds the row_payment_project_list layout, a LinearLayout root holding the projectPrice and
 * projectTitle text views. The inflate overloads build the view tree and hand it to bind. bind
 * looks both children up in that order and throws if either is absent, so a returned instance
 * always has both references set.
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

public final class RowPaymentProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView projectTitle;

  private RowPaymentProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectPrice, @NonNull TextView projectTitle) {
    this.rootView = rootView;
    this.projectPrice = projectPrice;
    this.projectTitle = projectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes wait for whichever container
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView directly and so needs a non-null parent; the return
    // value stays the row root either way.
    View root = inflater.inflate(R.layout.row_payment_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentProjectListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    // projectPrice is resolved first, so a layout missing both ids reports projectPrice.
    missingId: {
      id = R.id.projectPrice;
      TextView projectPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after both children were found.
      return new RowPaymentProjectListBinding((LinearLayout) rootView, projectPrice, projectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
