/*
 * Binds the three child views of R.layout.row_document_list so callers reach them through final
 * fields. inflate produces the tree, and bind finds each view by ID, throwing with the name of the
 * first one absent. spinnerDocTypes is typed as EditText, so the layout must declare that view as
 * an EditText or a subclass of it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final EditText spinnerDocTypes;

  @NonNull
  public final TextView tvDelete;

  private RowDocumentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBackground,
      @NonNull EditText spinnerDocTypes, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.imvBackground = imvBackground;
    this.spinnerDocTypes = spinnerDocTypes;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as this row's root;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.row_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after this block can name whichever view was
    // missing. With imvBackground absent, the break happens at once and spinnerDocTypes and
    // tvDelete are not checked.
    missingId: {
      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.spinnerDocTypes;
      EditText spinnerDocTypes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDocTypes == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new RowDocumentListBinding((LinearLayout) rootView, imvBackground, spinnerDocTypes,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
