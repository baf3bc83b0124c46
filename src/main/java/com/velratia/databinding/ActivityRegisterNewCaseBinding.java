/*
 * Binds the new-case registration layout and exposes 35 child views as typed final fields:
 * fourteen EditText fields, seven MaterialSpinner pickers, four image views, a checkbox, three
 * text views, two frame and two linear containers, the shared header and a progress bar. The
 * inflate overloads create the tree from R.layout.activity_register_new_case and hand it to bind.
 * bind resolves each child by id in a fixed order, wraps the header in its own binding, and only
 * then calls the private constructor. Any absent id aborts bind with a NullPointerException naming
 * it, so a returned binding never holds a null field.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityRegisterNewCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvBirthDate;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText edBlock;

  @NonNull
  public final EditText etAvenue;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etEmployerName;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etFullNameEng;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etMonthlySalary;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final EditText etSummury;

  @NonNull
  public final EditText ethouseNumber;

  @NonNull
  public final EditText ethouseRent;

  @NonNull
  public final FrameLayout flDate;

  /**
   * Not a view but the nested binding built from the view under R.id.header, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvForGround;

  @NonNull
  public final ImageView imvHelp1;

  @NonNull
  public final ImageView imvIswork;

  /**
   * Bound from the id layout_summary. The field name drops the underscore, so a search for the id
   * text alone will not find this field.
   */
  @NonNull
  public final LinearLayout layoutSummary;

  @NonNull
  public final FrameLayout llHelp1;

  /**
   * Bound from the id ll_progress, which also differs in form from the field name.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final LinearLayout llWork;

  /**
   * The seven spinner fields come from a third-party widget library. Each id must sit on that
   * widget class in the layout, because the typed lookup result is cast on assignment.
   */
  @NonNull
  public final MaterialSpinner spinnerGovernorate;

  @NonNull
  public final MaterialSpinner spinnerHelpType;

  @NonNull
  public final MaterialSpinner spinnerNationality;

  @NonNull
  public final MaterialSpinner spinnerOccupation;

  @NonNull
  public final MaterialSpinner spinnerPrivateSector;

  @NonNull
  public final MaterialSpinner spinnerRegion;

  @NonNull
  public final MaterialSpinner spinnerSocialStatus;

  @NonNull
  public final TextView tvHelp1;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Only bind calls this constructor. Many parameters share one type, so the argument order in
   * bind must match this list exactly. Swapping etFirstName and etFamilyName, for example, would
   * still compile but would store each view in the other's field.
   */
  private ActivityRegisterNewCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TvBirthDate, @NonNull CheckBox cb, @NonNull EditText edBlock,
      @NonNull EditText etAvenue, @NonNull EditText etCivilNo, @NonNull EditText etEmployerName,
      @NonNull EditText etFamilyName, @NonNull EditText etFirstName, @NonNull EditText etFullNameEng,
      @NonNull EditText etMiddleName, @NonNull EditText etMobileNumber,
      @NonNull EditText etMonthlySalary, @NonNull EditText etStreet, @NonNull EditText etSummury,
      @NonNull EditText ethouseNumber, @NonNull EditText ethouseRent, @NonNull FrameLayout flDate,
      @NonNull HeaderlayoutBinding header, @NonNull ImageView imvBackground,
      @NonNull ImageView imvForGround, @NonNull ImageView imvHelp1, @NonNull ImageView imvIswork,
      @NonNull LinearLayout layoutSummary, @NonNull FrameLayout llHelp1,
      @NonNull LinearProgressIndicator llProgress, @NonNull LinearLayout llWork,
      @NonNull MaterialSpinner spinnerGovernorate, @NonNull MaterialSpinner spinnerHelpType,
      @NonNull MaterialSpinner spinnerNationality, @NonNull MaterialSpinner spinnerOccupation,
      @NonNull MaterialSpinner spinnerPrivateSector, @NonNull MaterialSpinner spinnerRegion,
      @NonNull MaterialSpinner spinnerSocialStatus, @NonNull TextView tvHelp1,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.TvBirthDate = TvBirthDate;
    this.cb = cb;
    this.edBlock = edBlock;
    this.etAvenue = etAvenue;
    this.etCivilNo = etCivilNo;
    this.etEmployerName = etEmployerName;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.etFullNameEng = etFullNameEng;
    this.etMiddleName = etMiddleName;
    this.etMobileNumber = etMobileNumber;
    this.etMonthlySalary = etMonthlySalary;
    this.etStreet = etStreet;
    this.etSummury = etSummury;
    this.ethouseNumber = ethouseNumber;
    this.ethouseRent = ethouseRent;
    this.flDate = flDate;
    this.header = header;
    this.imvBackground = imvBackground;
    this.imvForGround = imvForGround;
    this.imvHelp1 = imvHelp1;
    this.imvIswork = imvIswork;
    this.layoutSummary = layoutSummary;
    this.llHelp1 = llHelp1;
    this.llProgress = llProgress;
    this.llWork = llWork;
    this.spinnerGovernorate = spinnerGovernorate;
    this.spinnerHelpType = spinnerHelpType;
    this.spinnerNationality = spinnerNationality;
    this.spinnerOccupation = spinnerOccupation;
    this.spinnerPrivateSector = spinnerPrivateSector;
    this.spinnerRegion = spinnerRegion;
    this.spinnerSocialStatus = spinnerSocialStatus;
    this.tvHelp1 = tvHelp1;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, with no container layout params,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because true would make inflate return
    // the parent rather than the new root. The parent is passed only so the root's layout params
    // fit it.
    View root = inflater.inflate(R.layout.activity_register_new_case, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNewCaseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. A break skips the final return and leaves id naming
    // the first view that was not found, which the lines after this block report. Reordering the
    // lookups changes which view is named when several are absent.
    missingId: {
      id = R.id.TvBirthDate;
      // findChildViewById is generic, so assigning its result to TextView casts it. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView TvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (TvBirthDate == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.edBlock;
      EditText edBlock = ViewBindings.findChildViewById(rootView, id);
      if (edBlock == null) {
        break missingId;
      }

      id = R.id.etAvenue;
      EditText etAvenue = ViewBindings.findChildViewById(rootView, id);
      if (etAvenue == null) {
        break missingId;
      }

      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.etEmployerName;
      EditText etEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerName == null) {
        break missingId;
      }

      id = R.id.etFamilyName;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etFullNameEng;
      EditText etFullNameEng = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameEng == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etMonthlySalary;
      EditText etMonthlySalary = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlySalary == null) {
        break missingId;
      }

      id = R.id.etStreet;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etSummury;
      EditText etSummury = ViewBindings.findChildViewById(rootView, id);
      if (etSummury == null) {
        break missingId;
      }

      id = R.id.ethouseNumber;
      EditText ethouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (ethouseNumber == null) {
        break missingId;
      }

      id = R.id.ethouseRent;
      EditText ethouseRent = ViewBindings.findChildViewById(rootView, id);
      if (ethouseRent == null) {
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
      // The header view is passed to HeaderlayoutBinding.bind. The resulting nested binding, not
      // the raw view, is what the constructor stores.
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

      id = R.id.imvHelp1;
      ImageView imvHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (imvHelp1 == null) {
        break missingId;
      }

      id = R.id.imvIswork;
      ImageView imvIswork = ViewBindings.findChildViewById(rootView, id);
      if (imvIswork == null) {
        break missingId;
      }

      // The id is written layout_summary in the layout resource, while the local and field are
      // named layoutSummary.
      id = R.id.layout_summary;
      LinearLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.llHelp1;
      FrameLayout llHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (llHelp1 == null) {
        break missingId;
      }

      // The id ll_progress uses an underscore. The same id is also bound by the plain registration
      // screen's binding.
      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llWork;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      // From here through spinnerSocialStatus, each id must be on a MaterialSpinner, or the
      // assignment cast fails.
      id = R.id.spinnerGovernorate;
      MaterialSpinner spinnerGovernorate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGovernorate == null) {
        break missingId;
      }

      id = R.id.spinnerHelpType;
      MaterialSpinner spinnerHelpType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHelpType == null) {
        break missingId;
      }

      id = R.id.spinnerNationality;
      MaterialSpinner spinnerNationality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNationality == null) {
        break missingId;
      }

      id = R.id.spinnerOccupation;
      MaterialSpinner spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.spinnerPrivateSector;
      MaterialSpinner spinnerPrivateSector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrivateSector == null) {
        break missingId;
      }

      id = R.id.spinnerRegion;
      MaterialSpinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinnerSocialStatus;
      MaterialSpinner spinnerSocialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSocialStatus == null) {
        break missingId;
      }

      id = R.id.tvHelp1;
      TextView tvHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp1 == null) {
        break missingId;
      }

      // Last of the 35 lookups. Reaching past its check means every required view was found.
      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with binding_header in place of
      // the raw header view.
      return new ActivityRegisterNewCaseBinding((LinearLayout) rootView, TvBirthDate, cb, edBlock,
          etAvenue, etCivilNo, etEmployerName, etFamilyName, etFirstName, etFullNameEng,
          etMiddleName, etMobileNumber, etMonthlySalary, etStreet, etSummury, ethouseNumber,
          ethouseRent, flDate, binding_header, imvBackground, imvForGround, imvHelp1, imvIswork,
          layoutSummary, llHelp1, llProgress, llWork, spinnerGovernorate, spinnerHelpType,
          spinnerNationality, spinnerOccupation, spinnerPrivateSector, spinnerRegion,
          spinnerSocialStatus, tvHelp1, tvSignIn);
    }
    // Example: with no view under etCivilNo, id equals R.id.etCivilNo here. getResourceName turns
    // it into its package:id/etCivilNo form, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
