/*
 * Holds typed references to the views of one inflated layout under a FrameLayout root: a nested
 * header binding, an image view, a CardView, a linear progress indicator and a text view. Both
 * inflate overloads inflate the layout and hand its root to bind. bind checks five ids in a fixed
 * order and builds the instance only when all are present, so every field is non-null.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityKuwaitAlKhairBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike a LinearLayout root, and returned as such by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included header layout rather than the header view itself.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvKA;

  @NonNull
  public final CardView imvlayout;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvAbout;

  private ActivityKuwaitAlKhairBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderlayoutBinding header, @NonNull ImageView imvKA, @NonNull CardView imvlayout,
      @NonNull LinearProgressIndicator llProgress, @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.header = header;
    this.imvKA = imvKA;
    this.imvlayout = imvlayout;
    this.llProgress = llProgress;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuwaitAlKhairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuwaitAlKhairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; attaching is done by the
    // next step.
    View root = inflater.inflate(R.layout.activity_kuwait_al_khair, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuwaitAlKhairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The header is the first lookup here, so its binding is built before any other view is
      // checked.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.imvKA;
      ImageView imvKA = ViewBindings.findChildViewById(rootView, id);
      if (imvKA == null) {
        break missingId;
      }

      id = R.id.imvlayout;
      // A CardView field from the AndroidX cardview library, looked up like any other view.
      CardView imvlayout = ViewBindings.findChildViewById(rootView, id);
      if (imvlayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a LinearLayout root would throw
      // ClassCastException.
      return new ActivityKuwaitAlKhairBinding((FrameLayout) rootView, binding_header, imvKA,
          imvlayout, llProgress, tvAbout);
    }
    // For example, if imvKA is absent, the header lookup has already succeeded and the message
    // names id/imvKA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
