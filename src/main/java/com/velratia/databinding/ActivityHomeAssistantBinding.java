/*
 * Holds typed references to the views of one inflated layout under a LinearLayout root: three text
 * inputs, a nested header binding, a linear progress indicator and five text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up ten ids in a fixed order
 * and calls the private constructor only when every one is found, so all public fields of an
 * instance are non-null.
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

public final class ActivityHomeAssistantBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etileNo;

  /**
   * Binding of the included header layout, created in bind from the view with the header id.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvAddoreditfamilyMember;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvEditMainMemeber;

  @NonNull
  public final TextView tvFollowUpStatus;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so instances come only from bind. The three EditText and five TextView arguments are
   * assigned by position, so a swapped order would still compile but would fill the wrong fields.
   */
  private ActivityHomeAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCivilNo, @NonNull EditText etName, @NonNull EditText etileNo,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvAddoreditfamilyMember, @NonNull TextView tvDeactivate,
      @NonNull TextView tvEditMainMemeber, @NonNull TextView tvFollowUpStatus,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.etCivilNo = etCivilNo;
    this.etName = etName;
    this.etileNo = etileNo;
    this.header = header;
    this.llProgress = llProgress;
    this.tvAddoreditfamilyMember = tvAddoreditfamilyMember;
    this.tvDeactivate = tvDeactivate;
    this.tvEditMainMemeber = tvEditMainMemeber;
    this.tvFollowUpStatus = tvFollowUpStatus;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and the inflated view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when a parent is
    // given; the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_home_assistant, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAssistantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etileNo;
      EditText etileNo = ViewBindings.findChildViewById(rootView, id);
      if (etileNo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header view is found, so it exists before any of the five text views
      // is checked.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      // Filled from the view with id ll_progress, although the field is named llProgress.
      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvAddoreditfamilyMember;
      // Each lookup casts to the declared type on assignment; a view with the right id but the
      // wrong type throws ClassCastException instead of taking the missing-view path.
      TextView tvAddoreditfamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddoreditfamilyMember == null) {
        break missingId;
      }

      id = R.id.tvDeactivate;
      TextView tvDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tvEditMainMemeber;
      TextView tvEditMainMemeber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMainMemeber == null) {
        break missingId;
      }

      id = R.id.tvFollowUpStatus;
      TextView tvFollowUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpStatus == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the arguments must follow
      // the constructor's parameter order.
      return new ActivityHomeAssistantBinding((LinearLayout) rootView, etCivilNo, etName, etileNo,
          binding_header, llProgress, tvAddoreditfamilyMember, tvDeactivate, tvEditMainMemeber,
          tvFollowUpStatus, tvUpload);
    }
    // getResourceName gives the full name, e.g. "com.velratia:id/tvUpload", so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id always names a view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
