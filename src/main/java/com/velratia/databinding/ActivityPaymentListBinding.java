/*
 * Gives typed access to the views of the activity_payment_list layout, whose root is a
 * LinearLayout: a nested header binding, a progress indicator, the rclvPayment RecyclerView and a
 * tvNodata text view. bind resolves the four by id and throws at the first one missing, so a
 * returned binding holds no nulls.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final RecyclerView rclvPayment;

  /**
   * The same tvNodata id appears in the news layout too, but the lookup here searches only inside
   * this binding's root.
   */
  @NonNull
  public final TextView tvNodata;

  private ActivityPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull RecyclerView rclvPayment, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.header = header;
    this.llProgress = llProgress;
    this.rclvPayment = rclvPayment;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind; addView then
    // attaches it when the flag asks.
    View root = inflater.inflate(R.layout.activity_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped only after its null check, so HeaderlayoutBinding.bind never
      // receives null.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rclvPayment;
      RecyclerView rclvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rclvPayment == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // Cast to LinearLayout, the root type this binding stores; a different root throws
      // ClassCastException.
      return new ActivityPaymentListBinding((LinearLayout) rootView, binding_header, llProgress,
          rclvPayment, tvNodata);
    }
    // With header and ll_progress present and rclvPayment absent, id is R.id.rclvPayment here, and
    // the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
