/*
 * Binds the activty_add_family_member_new layout, a CoordinatorLayout root holding forms for a
 * main member and a family member, to typed fields. inflate builds the view tree, optionally
 * attaches it to a parent, and passes it to bind. bind looks up twenty child ids in field order,
 * casts the root for crMain, and wraps the included header in a nested binding. Any absent child
 * makes bind throw naming that id, so a returned binding has every field non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

/**
 * Instances exist only through bind, and all fields are final and set once in the constructor.
 */
public final class ActivtyAddFamilyMemberNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field keeps the capitalised name of its id, R.id.TvBirthDate.
   */
  @NonNull
  public final TextView TvBirthDate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a separate child: the same CoordinatorLayout object as rootView.
   */
  @NonNull
  public final CoordinatorLayout crMain;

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

  /**
   * flDate and TvBirthDate are separate lookups, so either one being absent is reported on its
   * own.
   */
  @NonNull
  public final FrameLayout flDate;

  /**
   * A nested binding over the included header layout, not the raw header view.
   */
  @NonNull
  public final HeaderlayoutWithIndicatorBinding header;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvForGround;

  @NonNull
  public final LinearLayout llAddFamilyData;

  /**
   * Typed NestedScrollView despite its name; the family member list is rvFamilyMember.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final RecyclerView rvFamilyMember;

  /**
   * The two MaterialSpinner fields come from distinct ids, spinnerRelationShipStatus and
   * spinnerSocialStatus, and each has its own null check.
   */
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

  private ActivtyAddFamilyMemberNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView TvBirthDate, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout crMain,
      @NonNull EditText etCivilNo, @NonNull EditText etFamilyMemberCivilNo,
      @NonNull EditText etFamilyMemberName, @NonNull EditText etName, @NonNull EditText etileNo,
      @NonNull FrameLayout flDate, @NonNull HeaderlayoutWithIndicatorBinding header,
      @NonNull ImageView imvBackground, @NonNull ImageView imvForGround,
      @NonNull LinearLayout llAddFamilyData, @NonNull NestedScrollView recyclerView,
      @NonNull RecyclerView rvFamilyMember, @NonNull MaterialSpinner spinnerRelationShipStatus,
      @NonNull MaterialSpinner spinnerSocialStatus, @NonNull TextView tvAddfamilyMember,
      @NonNull TextView tvEditMainMemeber, @NonNull TextView tvUploadAndSave) {
    this.rootView = rootView;
    this.TvBirthDate = TvBirthDate;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.crMain = crMain;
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
    this.recyclerView = recyclerView;
    this.rvFamilyMember = rvFamilyMember;
    this.spinnerRelationShipStatus = spinnerRelationShipStatus;
    this.spinnerSocialStatus = spinnerSocialStatus;
    this.tvAddfamilyMember = tvAddfamilyMember;
    this.tvEditMainMemeber = tvEditMainMemeber;
    this.tvUploadAndSave = tvUploadAndSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root given to bind, identical to crMain.
    return rootView;
  }

  @NonNull
  public static ActivtyAddFamilyMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyAddFamilyMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens on the following lines,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activty_add_family_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any attach, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivtyAddFamilyMemberNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // TvBirthDate is checked first. If both TvBirthDate and flDate are absent, the error names
    // TvBirthDate.
    missingId: {
      id = R.id.TvBirthDate;
      // findChildViewById searches the descendants of rootView and casts the match to TextView. A
      // match of another type throws ClassCastException here.
      TextView TvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (TvBirthDate == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast between the third and fourth lookups. A root of another type throws
      // ClassCastException only once TvBirthDate, appBar and collapsingToolbar were all found;
      // otherwise the missing-view error comes first.
      CoordinatorLayout crMain = (CoordinatorLayout) rootView;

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
      // Reached only after the header view passed its null check, so the nested binding never
      // receives null.
      HeaderlayoutWithIndicatorBinding binding_header = HeaderlayoutWithIndicatorBinding.bind(header);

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

      id = R.id.recyclerView;
      // The lookup casts to NestedScrollView to match the field's declared type.
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all twenty lookups returned views. Both rootView and crMain receive the
      // same root object.
      return new ActivtyAddFamilyMemberNewBinding((CoordinatorLayout) rootView, TvBirthDate,
          appBar, collapsingToolbar, crMain, etCivilNo, etFamilyMemberCivilNo, etFamilyMemberName,
          etName, etileNo, flDate, binding_header, imvBackground, imvForGround, llAddFamilyData,
          recyclerView, rvFamilyMember, spinnerRelationShipStatus, spinnerSocialStatus,
          tvAddfamilyMember, tvEditMainMemeber, tvUploadAndSave);
    }
    // Names the first missing view in the form package:type/entry, such as
    // com.velratia:id/flDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are discarded, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
