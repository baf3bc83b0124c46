/*
 * Gives typed access to the views of the activity_change_password layout: three EditText fields, a
 * progress indicator, an update text view and the nested header binding. inflate produces the root
 * view and hands it to bind. bind finds each required child by id in order, stops at the first
 * absent one and throws a NullPointerException naming it, and otherwise builds the binding around
 * a LinearLayout root.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final HeaderlayoutBinding header;

  /**
   * Found under R.id.ll_progress, unlike the cart binding's llProgress, which is looked up under
   * R.id.llProgress.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvUpdate;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.header = header;
    this.llProgress = llProgress;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; attachment, if requested, happens through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Every successful path returns inside this block, so reaching the code after it means some
    // lookup returned null.
    missingId: {
      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound only after the null check, so HeaderlayoutBinding.bind never receives null.
      HeaderlayoutBinding headerBinding = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast fixes the root type: binding a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, etConfirmPass, etNewPass,
          etOldPass, headerBinding, llProgress, tvUpdate);
    }
    // For example, with all three EditText views present and the header missing, id is R.id.header
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
