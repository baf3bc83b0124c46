/*
 * Binds row_project_cart_list, a LinearLayout root containing a CardView, a delete icon, a project
 * image and three text views. Callers get the tree from inflate, which always passes through bind.
 * bind resolves six children by id in declaration order and throws on the first one absent, so
 * every public field is non-null on a returned instance. llProject is not a separate child but the
 * root itself, so it and getRoot return one object.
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

public final class RowProjectCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteCartIcon;

  /**
   * Resolved from R.id.ll_item, whereas the payment list row resolves its CardView from
   * R.id.llItem, so the two layouts need differently spelled ids.
   */
  @NonNull
  public final CardView llItem;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView tvKD;

  /**
   * Private; only bind constructs instances, after every lookup succeeded.
   */
  private RowProjectCartListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteCartIcon, @NonNull CardView llItem, @NonNull LinearLayout llProject,
      @NonNull ImageView projectImage, @NonNull TextView projectPrice,
      @NonNull TextView projectTitle, @NonNull TextView tvKD) {
    this.rootView = rootView;
    this.deleteCartIcon = deleteCartIcon;
    this.llItem = llItem;
    this.llProject = llProject;
    this.projectImage = projectImage;
    this.projectPrice = projectPrice;
    this.projectTitle = projectTitle;
    this.tvKD = tvKD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout attributes apply only once a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the row root; attachToParent true then needs a
    // non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.row_project_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectCartListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deleteCartIcon;
      ImageView deleteCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      CardView llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches beneath it; a
      // non-LinearLayout root throws ClassCastException before projectImage is checked.
      LinearLayout llProject = (LinearLayout) rootView;

      id = R.id.projectImage;
      ImageView projectImage = ViewBindings.findChildViewById(rootView, id);
      if (projectImage == null) {
        break missingId;
      }

      id = R.id.projectPrice;
      TextView projectPrice = ViewBindings.findChildViewById(rootView, id);
      if (projectPrice == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.tvKD;
      TextView tvKD = ViewBindings.findChildViewById(rootView, id);
      if (tvKD == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llProject.
      return new RowProjectCartListBinding((LinearLayout) rootView, deleteCartIcon, llItem, llProject,
          projectImage, projectPrice, projectTitle, tvKD);
    }
    // If only tvKD is missing, id still holds R.id.tvKD here, so the message ends in id/tvKD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
