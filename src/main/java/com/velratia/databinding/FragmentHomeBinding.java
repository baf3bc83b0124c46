/*
 * Binds the fragment_home layout. inflate creates the view tree from R.layout.fragment_home and
 * passes its root to bind. bind resolves nine required child views by id in a fixed order and
 * gives them, with the FrameLayout root, to the private constructor. The views include an
 * ExpandableHeightGridView from the app's Utils package, a TabLayout and a ViewPager. No view is
 * optional: the first id not found ends binding with a NullPointerException that names it.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.velratia.R;
import com.velratia.Utils.ExpandableHeightGridView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The view under R.id.gridView must be an ExpandableHeightGridView or a subclass. A view of any
   * other class under that id fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ExpandableHeightGridView gridView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Looked up as R.id.rv_horizontal_projects, which is spelled differently from this field.
   */
  @NonNull
  public final RecyclerView rvHorizontalProjects;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewProject;

  /**
   * Looked up as R.id.tab_layout, which is spelled differently from this field.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNodataProjectList;

  @NonNull
  public final ViewPager vpgr;

  /**
   * Arguments are positional, and the two ShimmerFrameLayout parameters share a type. Swapping
   * them would still compile but bind each field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ExpandableHeightGridView gridView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvHorizontalProjects, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerViewProject, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNodataProjectList, @NonNull ViewPager vpgr) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.gridView = gridView;
    this.llMore = llMore;
    this.rvHorizontalProjects = rvHorizontalProjects;
    this.shimmerView = shimmerView;
    this.shimmerViewProject = shimmerViewProject;
    this.tabLayout = tabLayout;
    this.tvNodataProjectList = tvNodataProjectList;
    this.vpgr = vpgr;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the listed order. If both shimmer views are absent, the message names
    // shimmerView, not shimmerViewProject.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.gridView;
      ExpandableHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_projects;
      RecyclerView rvHorizontalProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalProjects == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewProject;
      ShimmerFrameLayout shimmerViewProject = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewProject == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNodataProjectList;
      TextView tvNodataProjectList = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataProjectList == null) {
        break missingId;
      }

      id = R.id.vpgr;
      ViewPager vpgr = ViewBindings.findChildViewById(rootView, id);
      if (vpgr == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass. The cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, arrow, gridView, llMore,
          rvHorizontalProjects, shimmerView, shimmerViewProject, tabLayout, tvNodataProjectList,
          vpgr);
    }
    // Turns the id still held from the failed lookup into its resource name. For example, when
    // only the ViewPager is missing, the name ends in id/vpgr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
