/*
 * Binds one row_rec_filter_list_item layout, which holds a check box, two text views and a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds each child by id in
 * a fixed order and throws on the first one that is absent.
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

public final class RowRecFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFilterOwner;

  @NonNull
  public final TextView tvFilterProject;

  private RowRecFilterListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFilter,
      @NonNull LinearLayout llItem, @NonNull TextView tvFilterOwner,
      @NonNull TextView tvFilterProject) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.llItem = llItem;
    this.tvFilterOwner = tvFilterOwner;
    this.tvFilterProject = tvFilterProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the row's own root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_rec_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout fails with
      // ClassCastException after cb_filter is found but before the two text views are checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvFilterOwner;
      TextView tvFilterOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOwner == null) {
        break missingId;
      }

      id = R.id.tvFilterProject;
      TextView tvFilterProject = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterProject == null) {
        break missingId;
      }

      return new RowRecFilterListItemBinding((LinearLayout) rootView, cbFilter, llItem, tvFilterOwner,
          tvFilterProject);
    }
    // id still holds the id of the failed lookup. If only tvFilterProject is missing, the resource
    // name ends in id/tvFilterProject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
