/*
 * Binds the activity_upload_document_new layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the view tree, adds it to a parent on request, then hands off to bind. bind
 * finds each required child in a fixed order and either returns a fully populated binding or
 * throws, naming the first id that is absent. Compared with the CoordinatorLayout upload binding,
 * it has no app bar, toolbar or scroll container field. It uses a plain header binding and adds a
 * linear progress indicator.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

/**
 * Instances come only from bind, and every field is final and assigned once in the constructor.
 */
public final class ActivityUploadDocumentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etDateOfReg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etileNo;

  /**
   * A nested binding over the included header layout, built in bind from the header view.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final LinearLayout llAddDocView;

  /**
   * Backed by the layout id ll_progress, so the field name differs from its resource entry.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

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

  private ActivityUploadDocumentNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCivilNo, @NonNull EditText etDateOfReg, @NonNull EditText etName,
      @NonNull EditText etileNo, @NonNull HeaderlayoutBinding header,
      @NonNull ImageView imvBackground, @NonNull LinearLayout llAddDocView,
      @NonNull LinearProgressIndicator llProgress, @NonNull RecyclerView rvDocList,
      @NonNull MaterialSpinner spinnerDocTypes, @NonNull TextView tvAddDocument,
      @NonNull TextView tvClear, @NonNull TextView tvUploadAndSave) {
    this.rootView = rootView;
    this.etCivilNo = etCivilNo;
    this.etDateOfReg = etDateOfReg;
    this.etName = etName;
    this.etileNo = etileNo;
    this.header = header;
    this.imvBackground = imvBackground;
    this.llAddDocView = llAddDocView;
    this.llProgress = llProgress;
    this.rvDocList = rvDocList;
    this.spinnerDocTypes = spinnerDocTypes;
    this.tvAddDocument = tvAddDocument;
    this.tvClear = tvClear;
    this.tvUploadAndSave = tvUploadAndSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens once, on the next lines, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_document_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so the parent and the returned binding share the same root view.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in field order. The first failing check leaves its id in id, for example etName
    // rather than tvClear when both are absent.
    missingId: {
      id = R.id.etCivilNo;
      // findChildViewById looks among the root's descendants and casts the result to the declared
      // type.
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is confirmed non-null, so the nested binding never
      // receives null.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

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

      // The resource entry is ll_progress, so an error here names ll_progress rather than the
      // field name llProgress.
      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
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

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every child was found.
      return new ActivityUploadDocumentNewBinding((LinearLayout) rootView, etCivilNo, etDateOfReg,
          etName, etileNo, binding_header, imvBackground, llAddDocView, llProgress, rvDocList,
          spinnerDocTypes, tvAddDocument, tvClear, tvUploadAndSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fields found before the failure are dropped, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
