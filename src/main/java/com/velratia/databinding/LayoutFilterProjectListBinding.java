/*
 * Binds a project filter panel whose root is a FrameLayout: a cancel icon, two titles, two
 * RecyclerViews and apply and clear-all text views. inflate builds the layout and passes the root
 * to bind. bind checks seven child ids in declaration order, uses the root itself as the panel
 * container, and either returns a binding with every field set or throws naming the first id not
 * found.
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
 * Generated class from view binding for layout/layout_filter_project_list
 *
 * @see ViewBinding
 */
public final class LayoutFilterProjectListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvProjectCancelFilter;

  /**
   * Holds the root FrameLayout again, so this field and getRoot refer to the same view.
   */
  @NonNull
  public final FrameLayout llProjectFilterView;

  @NonNull
  public final TextView projectCountryTitle;

  @NonNull
  public final TextView projectTitle;

  /**
   * A second list separate from rvFilterProjectlist; each RecyclerView is located by its own id
   * and bound independently.
   */
  @NonNull
  public final RecyclerView rvFilterCountriesAppendedlist;

  @NonNull
  public final RecyclerView rvFilterProjectlist;

  @NonNull
  public final TextView tvApplyFilterProject;

  @NonNull
  public final TextView tvClearAllProjectFilter;

  private LayoutFilterProjectListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvProjectCancelFilter, @NonNull FrameLayout llProjectFilterView,
      @NonNull TextView projectCountryTitle, @NonNull TextView projectTitle,
      @NonNull RecyclerView rvFilterCountriesAppendedlist, @NonNull RecyclerView rvFilterProjectlist,
      @NonNull TextView tvApplyFilterProject, @NonNull TextView tvClearAllProjectFilter) {
    this.rootView = rootView;
    this.imvProjectCancelFilter = imvProjectCancelFilter;
    this.llProjectFilterView = llProjectFilterView;
    this.projectCountryTitle = projectCountryTitle;
    this.projectTitle = projectTitle;
    this.rvFilterCountriesAppendedlist = rvFilterCountriesAppendedlist;
    this.rvFilterProjectlist = rvFilterProjectlist;
    this.tvApplyFilterProject = tvApplyFilterProject;
    this.tvClearAllProjectFilter = tvClearAllProjectFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached and only then added to parent when requested, so bind
    // always receives the layout's top view; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup jumps out of this block on failure with id naming the absent view; with both
    // project_title and tv_apply_filter_project absent, the error names project_title because it
    // is checked earlier.
    missingId: {
      id = R.id.imv_project_cancel_filter;
      ImageView imvProjectCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvProjectCancelFilter == null) {
        break missingId;
      }

      // The container is rootView itself, taken by cast with no lookup or null check; rootView
      // must be a FrameLayout.
      FrameLayout llProjectFilterView = (FrameLayout) rootView;

      // From here the remaining six lookups run in the same order as the fields, which fixes which
      // absent id is reported first.
      id = R.id.project_country_title;
      TextView projectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectCountryTitle == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.rv_filterCountriesAppendedlist;
      RecyclerView rvFilterCountriesAppendedlist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterCountriesAppendedlist == null) {
        break missingId;
      }

      id = R.id.rv_filterProjectlist;
      RecyclerView rvFilterProjectlist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterProjectlist == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter_project;
      TextView tvApplyFilterProject = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilterProject == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_project_filter;
      TextView tvClearAllProjectFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllProjectFilter == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded; the root is passed both as rootView
      // and as llProjectFilterView.
      return new LayoutFilterProjectListBinding((FrameLayout) rootView, imvProjectCancelFilter,
          llProjectFilterView, projectCountryTitle, projectTitle, rvFilterCountriesAppendedlist,
          rvFilterProjectlist, tvApplyFilterProject, tvClearAllProjectFilter);
    }
    // Converts the failing id into its resource name for the message and throws
    // NullPointerException, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
