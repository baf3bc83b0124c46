/*
 * Binds the fragment_projects layout to six public final fields under a private RelativeLayout
 * root: a LinearLayout, a nested RelativeLayout, a SpinKitView, a RecyclerView, a
 * ShimmerFrameLayout and a TextView. Both inflate overloads inflate the layout and hand its root
 * to bind. bind resolves the children in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.velratia.R;

public final class FragmentProjectsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view object that was inflated or
   * passed to bind, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idNestedSV;

  @NonNull
  public final RelativeLayout llProgress2;

  @NonNull
  public final SpinKitView llProgressLoader;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvNodata;

  private FragmentProjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idNestedSV, @NonNull RelativeLayout llProgress2,
      @NonNull SpinKitView llProgressLoader, @NonNull RecyclerView rvProjectList,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.idNestedSV = idNestedSV;
    this.llProgress2 = llProgress2;
    this.llProgressLoader = llProgressLoader;
    this.rvProjectList = rvProjectList;
    this.shimmerView = shimmerView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself; the optional
    // attach happens next, and bind always receives that root, never the parent.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // Worked case: idNestedSV, llProgress2 and llProgressLoader are found but rv_project_list is
    // not. Then id still equals R.id.rv_project_list at the break, shimmerView and tvNodata are
    // never looked up, and only that one id is reported per call.
    missingId: {
      id = R.id.idNestedSV;
      LinearLayout idNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (idNestedSV == null) {
        break missingId;
      }

      id = R.id.llProgress2;
      RelativeLayout llProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (llProgress2 == null) {
        break missingId;
      }

      id = R.id.llProgressLoader;
      SpinKitView llProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLoader == null) {
        break missingId;
      }

      id = R.id.rv_project_list;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentProjectsBinding((RelativeLayout) rootView, idNestedSV, llProgress2,
          llProgressLoader, rvProjectList, shimmerView, tvNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as
    // com.velratia:id/rv_project_list, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
