/*
 * Holds typed references to the views of one inflated layout under a LinearLayout root: seven text
 * inputs, a nested header binding, an inner LinearLayout, a linear progress indicator, a
 * MaterialSpinner and a text view. Both inflate overloads inflate the layout and hand its root to
 * bind. bind checks twelve ids in a fixed order and only then calls the private constructor, so
 * every field of a returned instance is non-null. Views are only looked up, not configured;
 * callers fill and read them through the public fields.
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
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

public final class ActivityFollowUpStatusBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCharityComment;

  @NonNull
  public final EditText etCharityName;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etDateOfReg;

  @NonNull
  public final EditText etHelpTypeName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etileNo;

  /**
   * Binding of the included header layout rather than a view, created inside bind once the header
   * view is found.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  /**
   * A plain view reference to a nested LinearLayout, looked up the same way as the other views.
   */
  @NonNull
  public final LinearLayout llHelpDetails;

  @NonNull
  public final LinearProgressIndicator llProgress;

  /**
   * The spinner type comes from the com.jaredrummler materialspinner library and is otherwise
   * handled like any other view.
   */
  @NonNull
  public final MaterialSpinner spinnerHelpTypes;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so instances come only from bind. The seven EditText arguments share one type and are
   * assigned by position, so passing them in a different order would still compile but would fill
   * the wrong fields.
   */
  private ActivityFollowUpStatusBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCharityComment, @NonNull EditText etCharityName,
      @NonNull EditText etCivilNo, @NonNull EditText etDateOfReg, @NonNull EditText etHelpTypeName,
      @NonNull EditText etName, @NonNull EditText etileNo, @NonNull HeaderlayoutBinding header,
      @NonNull LinearLayout llHelpDetails, @NonNull LinearProgressIndicator llProgress,
      @NonNull MaterialSpinner spinnerHelpTypes, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.etCharityComment = etCharityComment;
    this.etCharityName = etCharityName;
    this.etCivilNo = etCivilNo;
    this.etDateOfReg = etDateOfReg;
    this.etHelpTypeName = etHelpTypeName;
    this.etName = etName;
    this.etileNo = etileNo;
    this.header = header;
    this.llHelpDetails = llHelpDetails;
    this.llProgress = llProgress;
    this.spinnerHelpTypes = spinnerHelpTypes;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; a given parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_follow_up_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id tried. When several views are missing, the message names the
    // first one in this order, e.g. "com.velratia:id/etCharityComment" if that one is absent.
    missingId: {
      id = R.id.etCharityComment;
      EditText etCharityComment = ViewBindings.findChildViewById(rootView, id);
      if (etCharityComment == null) {
        break missingId;
      }

      id = R.id.etCharityName;
      EditText etCharityName = ViewBindings.findChildViewById(rootView, id);
      if (etCharityName == null) {
        break missingId;
      }

      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.etDateOfReg;
      EditText etDateOfReg = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfReg == null) {
        break missingId;
      }

      id = R.id.etHelpTypeName;
      EditText etHelpTypeName = ViewBindings.findChildViewById(rootView, id);
      if (etHelpTypeName == null) {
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
      // The header binding is created before the later views are checked, so it exists even if a
      // later lookup fails.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.llHelpDetails;
      LinearLayout llHelpDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHelpDetails == null) {
        break missingId;
      }

      // This lookup uses the id llProgress, spelled the same as the field.
      id = R.id.llProgress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.spinnerHelpTypes;
      // The generic lookup casts to the declared type on assignment; a view with this id but
      // another type fails with ClassCastException rather than taking the missing-view path.
      MaterialSpinner spinnerHelpTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHelpTypes == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The argument order must match
      // the constructor's parameter order.
      return new ActivityFollowUpStatusBinding((LinearLayout) rootView, etCharityComment,
          etCharityName, etCivilNo, etDateOfReg, etHelpTypeName, etName, etileNo, binding_header,
          llHelpDetails, llProgress, spinnerHelpTypes, tvBack);
    }
    // Runs only after a break; getResourceName turns the id of the first failed lookup into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
