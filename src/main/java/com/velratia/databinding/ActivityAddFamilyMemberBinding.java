/*
 * Holds typed references to the views of the add-family-member layout, so callers reach them
 * without their own id lookups. Both inflate overloads end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order,
 * wraps the header child in its own HeaderlayoutBinding, and hands all references to the private
 * constructor. The first id that matches no view stops the lookup and becomes a
 * NullPointerException naming that id. A built instance only exposes the same references and keeps
 * no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

public final class ActivityAddFamilyMemberBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvBirthDate;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etFamilyMemberCivilNo;

  @NonNull
  public final EditText etFamilyMemberName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etileNo;

  @NonNull
  public final FrameLayout flDate;

  /**
   * Nested binding made by HeaderlayoutBinding.bind over the child with id header, not the raw
   * view; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvForGround;

  @NonNull
  public final LinearLayout llAddFamilyData;

  /**
   * Bound from the id ll_progress, not llProgress.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final RecyclerView rvFamilyMember;

  @NonNull
  public final MaterialSpinner spinnerRelationShipStatus;

  @NonNull
  public final MaterialSpinner spinnerSocialStatus;

  @NonNull
  public final TextView tvAddfamilyMember;

  @NonNull
  public final TextView tvEditMainMemeber;

  @NonNull
  public final TextView tvUploadAndSave;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAddFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvBirthDate, @NonNull EditText etCivilNo,
      @NonNull EditText etFamilyMemberCivilNo, @NonNull EditText etFamilyMemberName,
      @NonNull EditText etName, @NonNull EditText etileNo, @NonNull FrameLayout flDate,
      @NonNull HeaderlayoutBinding header, @NonNull ImageView imvBackground,
      @NonNull ImageView imvForGround, @NonNull LinearLayout llAddFamilyData,
      @NonNull LinearProgressIndicator llProgress, @NonNull RecyclerView rvFamilyMember,
      @NonNull MaterialSpinner spinnerRelationShipStatus,
      @NonNull MaterialSpinner spinnerSocialStatus, @NonNull TextView tvAddfamilyMember,
      @NonNull TextView tvEditMainMemeber, @NonNull TextView tvUploadAndSave) {
    this.rootView = rootView;
    this.TvBirthDate = TvBirthDate;
    this.etCivilNo = etCivilNo;
    this.etFamilyMemberCivilNo = etFamilyMemberCivilNo;
    this.etFamilyMemberName = etFamilyMemberName;
    this.etName = etName;
    this.etileNo = etileNo;
    this.flDate = flDate;
    this.header = header;
    this.imvBackground = imvBackground;
    this.imvForGround = imvForGround;
    this.llAddFamilyData = llAddFamilyData;
    this.llProgress = llProgress;
    this.rvFamilyMember = rvFamilyMember;
    this.spinnerRelationShipStatus = spinnerRelationShipStatus;
    this.spinnerSocialStatus = spinnerSocialStatus;
    this.tvAddfamilyMember = tvAddfamilyMember;
    this.tvEditMainMemeber = tvEditMainMemeber;
    this.tvUploadAndSave = tvUploadAndSave;
  }

  /**
   * Returns the root captured at construction; every call gives the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root is created standalone and its
   * XML layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the new root itself rather than the parent;
    // attachToParent true therefore needs a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_add_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's LinearLayout root; each child is searched beneath
   * it by id.
   */
  @NonNull
  public static ActivityAddFamilyMemberBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are absent the message names the
      // earliest in the sequence, e.g. TvBirthDate ahead of etCivilNo.
      id = R.id.TvBirthDate;
      TextView TvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (TvBirthDate == null) {
        break missingId;
      }

      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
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

      id = R.id.flDate;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked; this method itself only checks that the header view exists.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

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

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvFamilyMember;
      RecyclerView rvFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMember == null) {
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

      id = R.id.tvAddfamilyMember;
      TextView tvAddfamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfamilyMember == null) {
        break missingId;
      }

      id = R.id.tvEditMainMemeber;
      TextView tvEditMainMemeber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMainMemeber == null) {
        break missingId;
      }

      id = R.id.tvUploadAndSave;
      TextView tvUploadAndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAndSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new ActivityAddFamilyMemberBinding((LinearLayout) rootView, TvBirthDate, etCivilNo,
          etFamilyMemberCivilNo, etFamilyMemberName, etName, etileNo, flDate, binding_header,
          imvBackground, imvForGround, llAddFamilyData, llProgress, rvFamilyMember,
          spinnerRelationShipStatus, spinnerSocialStatus, tvAddfamilyMember, tvEditMainMemeber,
          tvUploadAndSave);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.velratia:id/etName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
