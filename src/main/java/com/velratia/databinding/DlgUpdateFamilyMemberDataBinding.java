/*
 * Binds the twelve views of the dlg_update_family_member_data layout under a LinearLayout root:
 * text inputs, two MaterialSpinner pickers, image views, a progress indicator and two text
 * actions. Both inflate methods feed the new tree into bind. bind looks each view up by id and
 * stops at the first one missing. A binding therefore exists only when all twelve are present, and
 * each public field can be used without a null check.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

public final class DlgUpdateFamilyMemberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, TvBirthDate, unlike the other fields.
   */
  @NonNull
  public final TextView TvBirthDate;

  @NonNull
  public final EditText etFamilyMemberCivilNo;

  @NonNull
  public final EditText etFamilyMemberName;

  /**
   * A FrameLayout found by the id flDate; its children are not bound here.
   */
  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvForGround;

  /**
   * A LinearLayout nested somewhere below the root, separate from the root LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llAddFamilyData;

  /**
   * Bound from the id ll_progress. The field name differs from the id, so search the layout for
   * ll_progress, not llProgress, when changing it.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  /**
   * Both spinners are MaterialSpinner views from a third-party library, so the layout must declare
   * that class for these ids.
   */
  @NonNull
  public final MaterialSpinner spinnerRelationShipStatus;

  @NonNull
  public final MaterialSpinner spinnerSocialStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private DlgUpdateFamilyMemberDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvBirthDate, @NonNull EditText etFamilyMemberCivilNo,
      @NonNull EditText etFamilyMemberName, @NonNull FrameLayout flDate,
      @NonNull ImageView imvBackground, @NonNull ImageView imvForGround,
      @NonNull LinearLayout llAddFamilyData, @NonNull LinearProgressIndicator llProgress,
      @NonNull MaterialSpinner spinnerRelationShipStatus,
      @NonNull MaterialSpinner spinnerSocialStatus, @NonNull TextView tvCancel,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.TvBirthDate = TvBirthDate;
    this.etFamilyMemberCivilNo = etFamilyMemberCivilNo;
    this.etFamilyMemberName = etFamilyMemberName;
    this.flDate = flDate;
    this.imvBackground = imvBackground;
    this.imvForGround = imvForGround;
    this.llAddFamilyData = llAddFamilyData;
    this.llProgress = llProgress;
    this.spinnerRelationShipStatus = spinnerRelationShipStatus;
    this.spinnerSocialStatus = spinnerSocialStatus;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUpdateFamilyMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUpdateFamilyMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent. That root is
    // what bind and getRoot need.
    View root = inflater.inflate(R.layout.dlg_update_family_member_data, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUpdateFamilyMemberDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The twelve lookups run in the field order below. The first null leaves the block with id
    // still set to that view, so only one missing view is ever reported, even if several are
    // absent.
    missingId: {
      id = R.id.TvBirthDate;
      // findChildViewById is generic and its result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException rather
      // than the missing-view error.
      TextView TvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (TvBirthDate == null) {
        break missingId;
      }

      id = R.id.etFamilyMemberCivilNo;
      EditText etFamilyMemberCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyMemberCivilNo == null) {
        break missingId;
      }

      id = R.id.etFamilyMemberName;
      EditText etFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.flDate;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvForGround;
      ImageView imvForGround = ViewBindings.findChildViewById(rootView, id);
      if (imvForGround == null) {
        break missingId;
      }

      id = R.id.llAddFamilyData;
      LinearLayout llAddFamilyData = ViewBindings.findChildViewById(rootView, id);
      if (llAddFamilyData == null) {
        break missingId;
      }

      // The lookup uses ll_progress while the local and field are named llProgress; the two names
      // must stay in step with the layout's id.
      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.spinnerRelationShipStatus;
      MaterialSpinner spinnerRelationShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationShipStatus == null) {
        break missingId;
      }

      id = R.id.spinnerSocialStatus;
      MaterialSpinner spinnerSocialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSocialStatus == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new DlgUpdateFamilyMemberDataBinding((LinearLayout) rootView, TvBirthDate,
          etFamilyMemberCivilNo, etFamilyMemberName, flDate, imvBackground, imvForGround,
          llAddFamilyData, llProgress, spinnerRelationShipStatus, spinnerSocialStatus, tvCancel,
          tvUpdate);
    }
    // Only reached through a break, so id is the first view not found; its resource name goes into
    // the message in place of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
