/*
 * Gives typed access to the eleven child views of R.layout.row_family_member. inflate builds the
 * tree and hands it to bind, which looks up each ID in a fixed order and either returns a binding
 * over the LinearLayout root or throws NullPointerException naming the first ID not found. The
 * fields are set once in the private constructor and never reassigned, so each binding stays tied
 * to the tree it was built from. The two fields whose names start with spinner are EditText views,
 * and lookups type them that way.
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

import com.velratia.R;

public final class RowFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvBirthDate;

  @NonNull
  public final EditText etFamilyMemberCivilNo;

  @NonNull
  public final EditText etFamilyMemberName;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvForGround;

  @NonNull
  public final LinearLayout llAddFamilyData;

  @NonNull
  public final EditText spinnerRelationShipStatus;

  @NonNull
  public final EditText spinnerSocialStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private; only bind calls it, after confirming that all eleven views exist.
   */
  private RowFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView TvBirthDate,
      @NonNull EditText etFamilyMemberCivilNo, @NonNull EditText etFamilyMemberName,
      @NonNull FrameLayout flDate, @NonNull ImageView imvBackground,
      @NonNull ImageView imvForGround, @NonNull LinearLayout llAddFamilyData,
      @NonNull EditText spinnerRelationShipStatus, @NonNull EditText spinnerSocialStatus,
      @NonNull TextView tvDelete, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.TvBirthDate = TvBirthDate;
    this.etFamilyMemberCivilNo = etFamilyMemberCivilNo;
    this.etFamilyMemberName = etFamilyMemberName;
    this.flDate = flDate;
    this.imvBackground = imvBackground;
    this.imvForGround = imvForGround;
    this.llAddFamilyData = llAddFamilyData;
    this.spinnerRelationShipStatus = spinnerRelationShipStatus;
    this.spinnerSocialStatus = spinnerSocialStatus;
    this.tvDelete = tvDelete;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the three-argument overload is needed when the row goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row root for bind; attaching is
    // done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.row_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFamilyMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout lacks flDate, the first three lookups succeed, id is set to
    // R.id.flDate, the null result breaks out of the block, and the exception names flDate,
    // leaving the remaining seven IDs unchecked.
    missingId: {
      id = R.id.TvBirthDate;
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

      id = R.id.spinnerRelationShipStatus;
      EditText spinnerRelationShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelationShipStatus == null) {
        break missingId;
      }

      id = R.id.spinnerSocialStatus;
      EditText spinnerSocialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSocialStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new RowFamilyMemberBinding((LinearLayout) rootView, TvBirthDate,
          etFamilyMemberCivilNo, etFamilyMemberName, flDate, imvBackground, imvForGround,
          llAddFamilyData, spinnerRelationShipStatus, spinnerSocialStatus, tvDelete, tvUpdate);
    }
    // Runs only after a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
