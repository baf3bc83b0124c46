/*
 * Exposes the views of the activity_civil_id layout as typed fields: one EditText, a progress
 * indicator, a start text view and the nested header binding. inflate creates the layout and
 * delegates to bind. bind resolves the four children in order, gives up with a
 * NullPointerException at the first one absent, and otherwise wraps them around the LinearLayout
 * root.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

/**
 * The private constructor makes bind the only way to obtain an instance, so all four fields are
 * non-null.
 */
public final class ActivityCivilIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final TextView tvStartNow;

  private ActivityCivilIdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCivilNo,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull TextView tvStartNow) {
    this.rootView = rootView;
    this.etCivilNo = etCivilNo;
    this.header = header;
    this.llProgress = llProgress;
    this.tvStartNow = tvStartNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCivilIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCivilIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the one-argument overload, but with an optional parent for
    // layout parameters and attachment.
    View root = inflater.inflate(R.layout.activity_civil_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCivilIdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field stores this wrapper, not the view that was found.
      HeaderlayoutBinding headerBinding = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvStartNow;
      TextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCivilIdBinding((LinearLayout) rootView, etCivilNo, headerBinding,
          llProgress, tvStartNow);
    }
    // If etCivilNo is found but the header is not, id holds R.id.header and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
