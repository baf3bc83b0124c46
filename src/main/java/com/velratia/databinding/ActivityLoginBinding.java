/*
 * Gives typed access to the views of the activity_login layout. inflate builds the tree from
 * R.layout.activity_login and passes its root to bind. bind finds eight required views by id,
 * wraps the header view in its own nested binding, and returns an object holding the root and
 * those views as final fields. If any view is absent, bind throws instead, so a returned binding
 * never holds a null field.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginAsGuest;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull HeaderlayoutBinding header,
      @NonNull LinearProgressIndicator llProgress, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginAsGuest, @NonNull TextView tvRegister, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.header = header;
    this.llProgress = llProgress;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginAsGuest = tvLoginAsGuest;
    this.tvRegister = tvRegister;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because LayoutInflater then returns the
    // layout's own root, which bind needs. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check, and the nested bind may throw for a view missing inside
      // the header.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginAsGuest;
      TextView tvLoginAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAsGuest == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout, this layout's root type; any other
      // root throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etEmail, etPassword, binding_header,
          llProgress, tvForgotPassword, tvLoginAsGuest, tvRegister, tvSignIn);
    }
    // id holds the last id tried, so if etEmail is found but etPassword is not, the message names
    // etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
