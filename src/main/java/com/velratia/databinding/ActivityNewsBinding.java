/*
 * Gives typed access to the views of the activity_news layout, whose root is a FrameLayout. bind
 * looks up, in order, the header, a progress indicator, the RecyclerView rvNewslist, a
 * ShimmerFrameLayout and the tvNodata text, and throws at the first one missing. inflate only
 * builds the tree and feeds its root to bind.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final RecyclerView rvNewslist;

  /**
   * Comes from the Shimmer library (com.facebook.shimmer) and is required like every other view
   * here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewNews;

  @NonNull
  public final TextView tvNodata;

  private ActivityNewsBinding(@NonNull FrameLayout rootView, @NonNull HeaderlayoutBinding header,
      @NonNull LinearProgressIndicator llProgress, @NonNull RecyclerView rvNewslist,
      @NonNull ShimmerFrameLayout shimmerViewNews, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.header = header;
    this.llProgress = llProgress;
    this.rvNewslist = rvNewslist;
    this.shimmerViewNews = shimmerViewNews;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the FrameLayout root that bind
    // expects; if the caller asked to attach, the addView below does it.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound through HeaderlayoutBinding, so the header field is a nested binding
      // and not a View.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvNewslist;
      RecyclerView rvNewslist = ViewBindings.findChildViewById(rootView, id);
      if (rvNewslist == null) {
        break missingId;
      }

      id = R.id.shimmerViewNews;
      ShimmerFrameLayout shimmerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewNews == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewsBinding((FrameLayout) rootView, binding_header, llProgress, rvNewslist,
          shimmerViewNews, tvNodata);
    }
    // If rvNewslist and tvNodata were both absent, the checks stop at rvNewslist, so that id is
    // reported and tvNodata is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
