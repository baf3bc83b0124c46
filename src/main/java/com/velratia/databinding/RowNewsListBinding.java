/*
 * Binds the row_news_list layout: an ImageView and two TextViews found inside a LinearLayout root,
 * plus that root under two names. Both inflate overloads lead to bind, which also accepts a root
 * inflated elsewhere. bind looks up imvNews, tvNewsDate and tvNewsTitle in that order and throws
 * at the first missing one. llItem is the root itself, so llItem and getRoot() refer to the same
 * view.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvNews;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  private RowNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvNews,
      @NonNull LinearLayout llItem, @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.imvNews = imvNews;
    this.llItem = llItem;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and a true
    // attachToParent adds the view below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvNews;
      ImageView imvNews = ViewBindings.findChildViewById(rootView, id);
      if (imvNews == null) {
        break missingId;
      }

      // Filled by casting the root, not by an id lookup, so it cannot cause the missing-view
      // error; a root of another type throws ClassCastException instead.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new RowNewsListBinding((LinearLayout) rootView, imvNews, llItem, tvNewsDate,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
