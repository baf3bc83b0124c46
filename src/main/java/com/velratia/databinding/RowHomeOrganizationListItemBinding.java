/*
 * Binds the row_home_organization_list_item layout, exposing its LinearLayout root, a nested
 * LinearLayout and one TextView. The inflate overloads build the tree and hand it to bind, and
 * bind alone can wrap an existing root. Each child is found by id, ll_item first and then
 * tvOrgtype, and any absent child ends the search with an exception that names it.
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

public final class RowHomeOrganizationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvOrgtype;

  private RowHomeOrganizationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvOrgtype) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvOrgtype = tvOrgtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeOrganizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeOrganizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflation never attaches; the view is added to parent
    // below only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_home_organization_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeOrganizationListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Reached only if ll_item was found; if tvOrgtype is absent, id now holds R.id.tvOrgtype and
      // the thrown message names ":id/tvOrgtype".
      id = R.id.tvOrgtype;
      TextView tvOrgtype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgtype == null) {
        break missingId;
      }

      return new RowHomeOrganizationListItemBinding((LinearLayout) rootView, llItem, tvOrgtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
