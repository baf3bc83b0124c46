/*
 * Gives typed access to the views of a country filter panel whose root is a FrameLayout: a cancel
 * icon, a RecyclerView for the list and two text actions for apply and clear-all. inflate creates
 * the layout and passes its root to bind. bind looks up the four child ids in order, throws on the
 * first one it cannot find, and otherwise builds an instance whose fields all point into the tree
 * that getRoot returns.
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
 * Generated class from view binding for layout/layout_filter_country_list
 *
 * @see ViewBinding
 */
public final class LayoutFilterCountryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvCountryCancelFilter;

  /**
   * Refers to the root FrameLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout llCountryFilterView;

  @NonNull
  public final RecyclerView rvFilterCountrylist;

  @NonNull
  public final TextView tvApplyFilterCountry;

  @NonNull
  public final TextView tvClearAllCountryFilter;

  private LayoutFilterCountryListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvCountryCancelFilter, @NonNull FrameLayout llCountryFilterView,
      @NonNull RecyclerView rvFilterCountrylist, @NonNull TextView tvApplyFilterCountry,
      @NonNull TextView tvClearAllCountryFilter) {
    this.rootView = rootView;
    this.imvCountryCancelFilter = imvCountryCancelFilter;
    this.llCountryFilterView = llCountryFilterView;
    this.rvFilterCountrylist = rvFilterCountrylist;
    this.tvApplyFilterCountry = tvApplyFilterCountry;
    this.tvClearAllCountryFilter = tvClearAllCountryFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCountryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any failed lookup control leaves this block with id set to the view not found; if only
    // tv_apply_filter_country is absent, the two earlier lookups pass and the exception names that
    // id.
    missingId: {
      id = R.id.imv_country_cancel_filter;
      ImageView imvCountryCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvCountryCancelFilter == null) {
        break missingId;
      }

      // The filter container is the root view itself, so it is taken by cast rather than by a
      // child lookup and needs no null check.
      FrameLayout llCountryFilterView = (FrameLayout) rootView;

      id = R.id.rv_filterCountrylist;
      RecyclerView rvFilterCountrylist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterCountrylist == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter_country;
      TextView tvApplyFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilterCountry == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_country_filter;
      TextView tvClearAllCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllCountryFilter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llCountryFilterView.
      return new LayoutFilterCountryListBinding((FrameLayout) rootView, imvCountryCancelFilter,
          llCountryFilterView, rvFilterCountrylist, tvApplyFilterCountry, tvClearAllCountryFilter);
    }
    // Builds the error text from the resource name of the failing id and throws
    // NullPointerException, so a layout lacking a required view fails here at bind time rather
    // than later on first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
