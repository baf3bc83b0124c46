/*
 * Binds R.layout.row_filter_list: a CheckBox and three TextViews found by ID, plus the root
 * LinearLayout, which is exposed twice, as getRoot() and as llItem. inflate creates the tree, and
 * bind checks the four IDs in order, throwing with the name of the first one missing.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvFilterTitle;

  private RowFilterListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFilter,
      @NonNull LinearLayout llItem, @NonNull TextView tvCatTitle, @NonNull TextView tvFilterCount,
      @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.llItem = llItem;
    this.tvCatTitle = tvCatTitle;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the message after this block names the one that failed. For
    // example, with cb_filter present but tvCatTitle absent, the break leaves id at
    // R.id.tvCatTitle and tvFilterCount is never searched.
    missingId: {
      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // Not looked up: llItem is the root cast to LinearLayout, so it cannot be missing, and a
      // different root type throws ClassCastException here, after cb_filter was found.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as llItem, so both fields refer to one
      // view.
      return new RowFilterListBinding((LinearLayout) rootView, cbFilter, llItem, tvCatTitle,
          tvFilterCount, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
