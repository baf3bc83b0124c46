/*
 * Binds the fragment_our_partners layout, whose root is a LinearLayout rather than a FrameLayout.
 * inflate creates the tree from R.layout.fragment_our_partners and passes its root to bind. bind
 * finds six required views by id, wraps the header view in a HeaderlayoutBinding and builds the
 * instance through the private constructor. A missing id stops binding with a NullPointerException
 * that names the id.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velratia.R;
import com.velratia.Utils.ExpandableHeightGridView;

public final class FragmentOurPartnersBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so the cast at the end of bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView gridView;

  /**
   * Stores the HeaderlayoutBinding built from the view with id R.id.header, not that view itself.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  /**
   * Looked up as R.id.rv_bottom_organization_list.
   */
  @NonNull
  public final RecyclerView rvBottomOrganizationList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewOrganizationType;

  @NonNull
  public final TextView tvNodata;

  private FragmentOurPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView gridView, @NonNull HeaderlayoutBinding header,
      @NonNull RecyclerView rvBottomOrganizationList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerViewOrganizationType, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.header = header;
    this.rvBottomOrganizationList = rvBottomOrganizationList;
    this.shimmerView = shimmerView;
    this.shimmerViewOrganizationType = shimmerViewOrganizationType;
    this.tvNodata = tvNodata;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentOurPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_our_partners, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurPartnersBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order decides what is reported. gridView is checked before header, so a tree lacking both
    // reports gridView.
    missingId: {
      id = R.id.gridView;
      ExpandableHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped as soon as it is found. The nested binding, not the raw view, is what the header
      // field stores.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.rv_bottom_organization_list;
      RecyclerView rvBottomOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomOrganizationList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerViewOrganizationType;
      ShimmerFrameLayout shimmerViewOrganizationType = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewOrganizationType == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot, so a FrameLayout root here would throw
      // ClassCastException.
      return new FragmentOurPartnersBinding((LinearLayout) rootView, gridView, binding_header,
          rvBottomOrganizationList, shimmerView, shimmerViewOrganizationType, tvNodata);
    }
    // Converts the failed id to its full resource name for the exception message. For example, a
    // missing tvNodata gives a name ending in id/tvNodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
