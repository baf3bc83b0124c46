/*
 * Gives typed access to the views of the activity_notifications_list layout, whose root is a
 * RelativeLayout. bind finds the header, the progress indicator, the rvNotification list and the
 * tvAboutNotifcation text by id, wrapping the header in its own binding. inflate builds the tree
 * and hands its root to bind.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class ActivityNotificationsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvAboutNotifcation;

  /**
   * Private, so a binding can only come from bind, which ensures every argument is non-null.
   */
  private ActivityNotificationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderlayoutBinding header, @NonNull LinearProgressIndicator llProgress,
      @NonNull RecyclerView rvNotification, @NonNull TextView tvAboutNotifcation) {
    this.rootView = rootView;
    this.header = header;
    this.llProgress = llProgress;
    this.rvNotification = rvNotification;
    this.tvAboutNotifcation = tvAboutNotifcation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with false returns the layout root for bind, and
    // the later addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A nested binding for the header; it may itself throw if a view inside the header is
      // missing.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvAboutNotifcation;
      TextView tvAboutNotifcation = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutNotifcation == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; calling bind on a view with another root type
      // throws ClassCastException after all four lookups pass.
      return new ActivityNotificationsListBinding((RelativeLayout) rootView, binding_header,
          llProgress, rvNotification, tvAboutNotifcation);
    }
    // Turns the failing int id back into its resource name for the message. For example, an absent
    // rvNotification after a found header and ll_progress gives a message naming rvNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
