/*
 * Holds the LinearLayout root of the note_row layout and its one TextView, tvRcNotes. Inflation
 * always ends in bind, which looks up tvRcNotes and throws an exception naming the ID if it is
 * absent.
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

public final class NoteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRcNotes;

  /**
   * Private because only bind calls it, after tvRcNotes has been found.
   */
  private NoteRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRcNotes) {
    this.rootView = rootView;
    this.tvRcNotes = tvRcNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the row is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through the explicit addView,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tvRcNotes breaks out of this block, leaving id set to that ID for the message
    // below.
    missingId: {
      id = R.id.tvRcNotes;
      TextView tvRcNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvRcNotes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NoteRowBinding((LinearLayout) rootView, tvRcNotes);
    }
    // The name is the full package:id/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
