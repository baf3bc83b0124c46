/*
 * Holds typed references to the views of one inflated layout: a text input, a nested header
 * binding, a linear progress indicator and a text view, under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks four ids in order and builds
 * the instance only when all are found, so no field is ever null.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the field itself stays private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  /**
   * Binding object for the included header layout, built in bind, not the raw header view.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvForgot;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvForgot) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.header = header;
    this.llProgress = llProgress;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no parent layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root; attaching, if wanted, is
    // done by the next step.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created as soon as the header view is found, before ll_progress and tvForgot are checked.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, etEmail, binding_header,
          llProgress, tvForgot);
    }
    // For example, if only tvForgot is absent, the three earlier lookups succeed and the message
    // names id/tvForgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
