/*
 * Gives typed access to the views of the activity_news_details layout: a nested header binding,
 * the imvNews image, a progress indicator and three text views. inflate builds the tree with a
 * FrameLayout root, and bind resolves each view by id in field order. bind throws at the first
 * absent view, so callers receive either a full binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvNews;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDescription;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityNewsDetailsBinding(@NonNull FrameLayout rootView, @NonNull HeaderlayoutBinding header,
      @NonNull ImageView imvNews, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsDescription,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imvNews = imvNews;
    this.llProgress = llProgress;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDescription = tvNewsDescription;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated FrameLayout as the return value. A true flag here would
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once header is known to be non-null. Failures for views inside the header come
      // from HeaderlayoutBinding.bind, not from the checks below.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.imvNews;
      ImageView imvNews = ViewBindings.findChildViewById(rootView, id);
      if (imvNews == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription;
      TextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if bind was
      // handed a root that is not a FrameLayout.
      return new ActivityNewsDetailsBinding((FrameLayout) rootView, binding_header, imvNews,
          llProgress, tvNewsDate, tvNewsDescription, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
