/*
 * Binds row_project_image_filter_new, a LinearLayout root holding an all_view LinearLayout, the
 * project_img ImageView and the tvFilterTitle text. The inflate overloads build the tree and pass
 * it to bind. bind checks all_view, casts the root as llItem, then checks project_img and
 * tvFilterTitle, throwing with the first missing id's name. llItem and getRoot refer to one view,
 * so a returned instance always has all four fields set.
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

public final class RowProjectImageFilterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView projectImg;

  @NonNull
  public final TextView tvFilterTitle;

  private RowProjectImageFilterNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allView, @NonNull LinearLayout llItem, @NonNull ImageView projectImg,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.allView = allView;
    this.llItem = llItem;
    this.projectImg = projectImg;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectImageFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes take effect only when some container
    // adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectImageFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly; the
    // returned binding still wraps the row root.
    View root = inflater.inflate(R.layout.row_project_image_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectImageFilterNewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_view;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      // Taken by casting because the root is outside findChildViewById's search; a root that is
      // not a LinearLayout throws ClassCastException before project_img is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      // Checked between all_view and tvFilterTitle, so a layout missing both project_img and
      // tvFilterTitle reports project_img.
      id = R.id.project_img;
      ImageView projectImg = ViewBindings.findChildViewById(rootView, id);
      if (projectImg == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      return new RowProjectImageFilterNewBinding((LinearLayout) rootView, allView, llItem,
          projectImg, tvFilterTitle);
    }
    // Converts the failed int id to its package-qualified name, for example ending in
    // id/project_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
