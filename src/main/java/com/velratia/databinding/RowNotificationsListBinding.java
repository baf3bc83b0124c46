/*
 * Gives typed access to the row_notifications_list layout: an arrow ImageView, a CardView, a
 * nested LinearLayout and three TextViews inside a LinearLayout root. The inflate overloads create
 * the tree and funnel into bind, which can also wrap a root created elsewhere. bind resolves six
 * children by id in declaration order and throws at the first absent one, naming it by resource
 * name. llItem is not searched for but taken as the root, so llItem and getRoot() are the same
 * object, while llNotification is a separate child.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class RowNotificationsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CardView crdQuwaitAlKhair;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  private RowNotificationsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull CardView crdQuwaitAlKhair, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNotification, @NonNull TextView notificationDate,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.crdQuwaitAlKhair = crdQuwaitAlKhair;
    this.llItem = llItem;
    this.llNotification = llNotification;
    this.notificationDate = notificationDate;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-based layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflation never attaches; the addView below attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the report: if arrowIcon exists but both crd_quwait_al_khair and
      // notificationTitle are absent, the block breaks at the card with id set to
      // R.id.crd_quwait_al_khair, so only the card is named.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.crd_quwait_al_khair;
      CardView crdQuwaitAlKhair = ViewBindings.findChildViewById(rootView, id);
      if (crdQuwaitAlKhair == null) {
        break missingId;
      }

      // The root serves as llItem by cast, with no lookup, so id still holds
      // R.id.crd_quwait_al_khair until the next assignment; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new RowNotificationsListBinding((LinearLayout) rootView, arrowIcon, crdQuwaitAlKhair,
          llItem, llNotification, notificationDate, notificationDescription, notificationTitle);
    }
    // getResourceName expands the int id into its "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
