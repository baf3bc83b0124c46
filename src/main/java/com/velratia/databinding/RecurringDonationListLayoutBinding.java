/*
 * Wraps the tree of R.layout.recurring_donation_list_layout with one final field per required
 * view. inflate delegates to bind, which checks six IDs in order and either builds the object or
 * throws, naming the first one missing. The root fills two fields: it is both the private rootView
 * and the public llProjectFilterView. header here is a plain LinearLayout reached directly, not a
 * nested binding.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RecurringDonationListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imvRecCancelFilter;

  /**
   * The same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llProjectFilterView;

  @NonNull
  public final ScrollView lstRec;

  @NonNull
  public final RecyclerView rvFilterReclist;

  @NonNull
  public final TextView tvDelrecProject;

  @NonNull
  public final TextView tvNodata;

  private RecurringDonationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imvRecCancelFilter,
      @NonNull LinearLayout llProjectFilterView, @NonNull ScrollView lstRec,
      @NonNull RecyclerView rvFilterReclist, @NonNull TextView tvDelrecProject,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.header = header;
    this.imvRecCancelFilter = imvRecCancelFilter;
    this.llProjectFilterView = llProjectFilterView;
    this.lstRec = lstRec;
    this.rvFilterReclist = rvFilterReclist;
    this.tvDelrecProject = tvDelrecProject;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringDonationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringDonationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned view is
    // this layout's root; a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.recurring_donation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringDonationListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the missing ID. For example, a
    // layout without lst_rec stops at that step, the message names lst_rec, and the later IDs are
    // left unchecked.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imv_rec_cancel_filter;
      ImageView imvRecCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvRecCancelFilter == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this line, before the remaining lookups run.
      LinearLayout llProjectFilterView = (LinearLayout) rootView;

      id = R.id.lst_rec;
      ScrollView lstRec = ViewBindings.findChildViewById(rootView, id);
      if (lstRec == null) {
        break missingId;
      }

      id = R.id.rv_filterReclist;
      RecyclerView rvFilterReclist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterReclist == null) {
        break missingId;
      }

      id = R.id.tv_delrec_project;
      TextView tvDelrecProject = ViewBindings.findChildViewById(rootView, id);
      if (tvDelrecProject == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // rootView and llProjectFilterView both receive the same root instance.
      return new RecurringDonationListLayoutBinding((LinearLayout) rootView, header,
          imvRecCancelFilter, llProjectFilterView, lstRec, rvFilterReclist, tvDelrecProject,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
