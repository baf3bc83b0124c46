/*
 * Holds typed references to the row_image_slider layout's LinearLayout root, one ImageView and two
 * TextViews. Callers inflate through either overload, both of which finish in bind, or call bind
 * on a root they inflated themselves. bind checks img_slider, tv1 and tv2 in that order and
 * returns a binding only when all three exist; the first one missing is named in a
 * NullPointerException.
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

public final class RowImageSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private RowImageSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSlider,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_image_slider, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by LayoutInflater, so a true attachToParent with a null
      // parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageSliderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_slider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Casts the root unconditionally, so bind on a view that is not a LinearLayout fails here
      // even when all three children were found.
      return new RowImageSliderBinding((LinearLayout) rootView, imgSlider, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
