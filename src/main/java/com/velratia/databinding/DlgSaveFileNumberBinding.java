/*
 * Gives typed access to the two EditText inputs and the confirm TextView of the
 * dlg_save_file_number layout, whose root is a LinearLayout. Both inflate methods hand the new
 * tree to bind. bind resolves every view by id and throws a NullPointerException naming the first
 * one it cannot find, so callers never receive a partly filled binding.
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

import com.velratia.R;

public final class DlgSaveFileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etFileNo;

  @NonNull
  public final TextView tvOk;

  private DlgSaveFileNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etCivilNo,
      @NonNull EditText etFileNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etCivilNo = etCivilNo;
    this.etFileNo = etFileNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSaveFileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSaveFileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root; the optional
    // attach is done separately just below.
    View root = inflater.inflate(R.layout.dlg_save_file_number, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSaveFileNumberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in the order etCivilNo, etFileNo, tvOk. If etFileNo and tvOk were both absent,
    // only etFileNo would be reported, because the first miss leaves the block.
    missingId: {
      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.etFileNo;
      EditText etFileNo = ViewBindings.findChildViewById(rootView, id);
      if (etFileNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new DlgSaveFileNumberBinding((LinearLayout) rootView, etCivilNo, etFileNo, tvOk);
    }
    // Reached only through a break, so id is the view that was not found, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
