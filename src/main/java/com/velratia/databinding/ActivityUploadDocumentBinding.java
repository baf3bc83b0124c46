/*
 * Binds the activity_upload_document layout to typed fields, so callers can reach its views
 * without looking each one up again. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id in a fixed order and then builds the binding through the private
 * constructor. If any child is absent, bind throws before an object exists, so a returned binding
 * never holds a null view. The root must be a CoordinatorLayout, and crMain refers to that same
 * root.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every field is final and set exactly once by the private constructor, and the constructor is
 * reached only from bind.
 */
public final class ActivityUploadDocumentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as crMain, because both come
   * from the one rootView passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout crMain;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etDateOfReg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etileNo;

  /**
   * A nested binding built in bind from the included header view, not the raw view itself.
   */
  @NonNull
  public final HeaderlayoutWithIndicatorBinding header;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final LinearLayout llAddDocView;

  /**
   * Despite its name, this field is typed NestedScrollView; the document list is rvDocList.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final RecyclerView rvDocList;

  @NonNull
  public final MaterialSpinner spinnerDocTypes;

  @NonNull
  public final TextView tvAddDocument;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvUploadAndSave;

  private ActivityUploadDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout crMain, @NonNull EditText etCivilNo,
      @NonNull EditText etDateOfReg, @NonNull EditText etName, @NonNull EditText etileNo,
      @NonNull HeaderlayoutWithIndicatorBinding header, @NonNull ImageView imvBackground,
      @NonNull LinearLayout llAddDocView, @NonNull NestedScrollView recyclerView,
      @NonNull RecyclerView rvDocList, @NonNull MaterialSpinner spinnerDocTypes,
      @NonNull TextView tvAddDocument, @NonNull TextView tvClear,
      @NonNull TextView tvUploadAndSave) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.crMain = crMain;
    this.etCivilNo = etCivilNo;
    this.etDateOfReg = etDateOfReg;
    this.etName = etName;
    this.etileNo = etileNo;
    this.header = header;
    this.imvBackground = imvBackground;
    this.llAddDocView = llAddDocView;
    this.recyclerView = recyclerView;
    this.rvDocList = rvDocList;
    this.spinnerDocTypes = spinnerDocTypes;
    this.tvAddDocument = tvAddDocument;
    this.tvClear = tvClear;
    this.tvUploadAndSave = tvUploadAndSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is also reachable as crMain.
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attach is false. The
    // addView below is the single place the root joins a parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, bind throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order decides which id the error names. For example, if both etName and tvClear are
    // absent, the block exits at etName, the earlier check.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView, so each id must belong to a child
      // view rather than the root.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // crMain needs no lookup because it is the root, cast directly. A root of another type fails
      // here with ClassCastException instead of the missing-view error, but only once appBar and
      // collapsingToolbar were found.
      CoordinatorLayout crMain = (CoordinatorLayout) rootView;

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
      // The header is fetched as a plain View, then wrapped in its own binding on the next line,
      // and only after the null check.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderlayoutWithIndicatorBinding binding_header = HeaderlayoutWithIndicatorBinding.bind(header);

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.llAddDocView;
      LinearLayout llAddDocView = ViewBindings.findChildViewById(rootView, id);
      if (llAddDocView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to the declared type. A view with this id but of another type
      // throws ClassCastException here, not the missing-view error.
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDocList;
      RecyclerView rvDocList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocList == null) {
        break missingId;
      }

      id = R.id.spinnerDocTypes;
      MaterialSpinner spinnerDocTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDocTypes == null) {
        break missingId;
      }

      id = R.id.tvAddDocument;
      TextView tvAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocument == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvUploadAndSave;
      TextView tvUploadAndSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAndSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is what lets all fields be non-null.
      return new ActivityUploadDocumentBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, crMain, etCivilNo, etDateOfReg, etName, etileNo, binding_header,
          imvBackground, llAddDocView, recyclerView, rvDocList, spinnerDocTypes, tvAddDocument,
          tvClear, tvUploadAndSave);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, such as
    // com.velratia:id/appBar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views already found are discarded, so a caller never sees a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
