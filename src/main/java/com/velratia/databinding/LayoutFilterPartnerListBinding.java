/*
 * Binds the views of a partner filter panel rooted in a FrameLayout: a cancel icon, a RecyclerView
 * that lists partners, and apply and clear-all text views. Inflation produces the root and hands
 * it to bind, which resolves the four child ids one after another. A lookup that finds nothing
 * ends binding with an exception naming that id; otherwise the constructor stores every reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

/**
 * Generated class from view binding for layout/layout_filter_partner_list
 *
 * @see ViewBinding
 */
public final class LayoutFilterPartnerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvPartnerCancelFilter;

  /**
   * Same object as the root; bind takes it directly from rootView, so it is never looked up by id.
   */
  @NonNull
  public final FrameLayout llPartnerFilterView;

  @NonNull
  public final RecyclerView rvFilterPartnerlist;

  @NonNull
  public final TextView tvApplyFilterPartner;

  @NonNull
  public final TextView tvClearAllPartnerFilter;

  private LayoutFilterPartnerListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvPartnerCancelFilter, @NonNull FrameLayout llPartnerFilterView,
      @NonNull RecyclerView rvFilterPartnerlist, @NonNull TextView tvApplyFilterPartner,
      @NonNull TextView tvClearAllPartnerFilter) {
    this.rootView = rootView;
    this.imvPartnerCancelFilter = imvPartnerCancelFilter;
    this.llPartnerFilterView = llPartnerFilterView;
    this.rvFilterPartnerlist = rvFilterPartnerlist;
    this.tvApplyFilterPartner = tvApplyFilterPartner;
    this.tvClearAllPartnerFilter = tvClearAllPartnerFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that root is always the layout's own
    // top view; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterPartnerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found; if imv_partner_cancel_filter is absent, binding stops before any other lookup runs.
    missingId: {
      id = R.id.imv_partner_cancel_filter;
      ImageView imvPartnerCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvPartnerCancelFilter == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException here.
      FrameLayout llPartnerFilterView = (FrameLayout) rootView;

      id = R.id.rv_filterPartnerlist;
      RecyclerView rvFilterPartnerlist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterPartnerlist == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter_partner;
      TextView tvApplyFilterPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilterPartner == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_partner_filter;
      TextView tvClearAllPartnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllPartnerFilter == null) {
        break missingId;
      }

      // Constructing here means all four lookups returned views, so every field of the new
      // instance is non-null.
      return new LayoutFilterPartnerListBinding((FrameLayout) rootView, imvPartnerCancelFilter,
          llPartnerFilterView, rvFilterPartnerlist, tvApplyFilterPartner, tvClearAllPartnerFilter);
    }
    // Shared failure path for every lookup, reached only by a break; it reports the resource name
    // of the id that failed as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
