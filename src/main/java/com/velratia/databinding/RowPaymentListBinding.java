/*
 * Binds the row_payment_list layout so callers reach each required child through a final field
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves the children in
 * a fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. The root must be a LinearLayout, and it is stored twice, as the private root and
 * as the public llProject field, so both refer to one view.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llItem;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RecyclerView projectRV;

  @NonNull
  public final LinearLayout receiptLL;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  /**
   * Private so that every instance comes from bind, which has already checked each reference for
   * null before calling it.
   */
  private RowPaymentListBinding(@NonNull LinearLayout rootView, @NonNull CardView llItem,
      @NonNull LinearLayout llProject, @NonNull RecyclerView projectRV,
      @NonNull LinearLayout receiptLL, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountSymbol, @NonNull TextView tvDate, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llProject = llProject;
    this.projectRV = projectRV;
    this.receiptLL = receiptLL;
    this.tvAmount = tvAmount;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvDate = tvDate;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
  }

  /**
   * Returns the same LinearLayout object that llProject holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot false keeps the row root as the
    // return value; attachToParent true therefore needs a non-null parent, since parent.addView is
    // called directly.
    View root = inflater.inflate(R.layout.row_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llItem;
      CardView llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the field naming the
      // root is taken by casting; a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout llProject = (LinearLayout) rootView;

      id = R.id.projectRV;
      RecyclerView projectRV = ViewBindings.findChildViewById(rootView, id);
      if (projectRV == null) {
        break missingId;
      }

      id = R.id.receiptLL;
      LinearLayout receiptLL = ViewBindings.findChildViewById(rootView, id);
      if (receiptLL == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountSymbol;
      TextView tvAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      return new RowPaymentListBinding((LinearLayout) rootView, llItem, llProject, projectRV,
          receiptLL, tvAmount, tvAmountSymbol, tvDate, tvDescription1, tvDescription2);
    }
    // getResourceName turns the int id into its package-qualified name, so a layout lacking only
    // tvDate yields a message ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id surfaces to callers as a NullPointerException at inflate or
    // bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
