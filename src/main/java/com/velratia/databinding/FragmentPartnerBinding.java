/*
 * Gives typed access to the views of the fragment_partner layout, created either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind, which
 * looks up each required child by id and throws at the first one that is absent, so a returned
 * instance has every field set. The binding only references the views; the hierarchy under
 * rootView owns them.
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

public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView gridView;

  @NonNull
  public final RecyclerView rvBottomOrganizationList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerprtnerkk;

  @NonNull
  public final TextView tvNodata;

  private FragmentPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView gridView,
      @NonNull RecyclerView rvBottomOrganizationList, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull ShimmerFrameLayout shimmerprtnerkk, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.rvBottomOrganizationList = rvBottomOrganizationList;
    this.shimmerView = shimmerView;
    this.shimmerprtnerkk = shimmerprtnerkk;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params for the root, and
    // the view is added by hand only when asked; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw with
    // id still holding the lookup that failed; for example, if gridView and
    // rvBottomOrganizationList are found but shimmerView is not, id is R.id.shimmerView and the
    // message names it.
    missingId: {
      id = R.id.gridView;
      ExpandableHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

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

      id = R.id.shimmerprtnerkk;
      ShimmerFrameLayout shimmerprtnerkk = ViewBindings.findChildViewById(rootView, id);
      if (shimmerprtnerkk == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view tree whose root is a
      // LinearLayout; any other root type fails with a ClassCastException.
      return new FragmentPartnerBinding((LinearLayout) rootView, gridView, rvBottomOrganizationList,
          shimmerView, shimmerprtnerkk, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
