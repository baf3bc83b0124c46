/*
 * Holds typed references to the four text views of the dlg_activate_account layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate methods, which pass
 * the new tree to bind, or call bind on a tree they already have. bind resolves every view by id
 * and throws if any is absent, so a constructed instance never has a null field.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class DlgActivateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPendingDoc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DlgActivateAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvPendingDoc, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvPendingDoc = tvPendingDoc;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can take layout params
    // from it but still returns the layout's own root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.dlg_activate_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgActivateAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every lookup breaks out of this block on a miss, and the block's last statement returns, so
    // reaching the code after it means id holds the first missing view in the order tvNo,
    // tvPendingDoc, tvTitle, tvYes.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPendingDoc;
      TextView tvPendingDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDoc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DlgActivateAccountBinding((LinearLayout) rootView, tvNo, tvPendingDoc, tvTitle,
          tvYes);
    }
    // The numeric id is turned into its resource name so the message names the view, for example
    // tvTitle, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
