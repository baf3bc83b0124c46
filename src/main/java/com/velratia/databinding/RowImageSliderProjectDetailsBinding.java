/*
 * Wraps the row_image_slider_project_details layout, whose LinearLayout root must contain one
 * ImageView with id img_slider_pd. Inflation through either overload ends in bind, which finds
 * that single child and either returns the binding or throws with the child's resource name.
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

public final class RowImageSliderProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSliderPd;

  private RowImageSliderProjectDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSliderPd) {
    this.rootView = rootView;
    this.imgSliderPd = imgSliderPd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageSliderProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageSliderProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the inflater never attaches, and
    // the addView below does so on request.
    View root = inflater.inflate(R.layout.row_image_slider_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageSliderProjectDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_slider_pd;
      ImageView imgSliderPd = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderPd == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new RowImageSliderProjectDetailsBinding((LinearLayout) rootView, imgSliderPd);
    }
    // img_slider_pd is the only id set in the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
