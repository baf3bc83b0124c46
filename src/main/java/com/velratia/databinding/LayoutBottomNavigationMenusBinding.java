/*
 * Holds typed references to the views of a bottom navigation bar layout whose root is a
 * LinearLayout. There are five menu entries, each made of a container, an icon and a label, plus
 * dot containers for entries 1, 2, 4 and 5, for nineteen child views in all. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or call bind on a root
 * they already have. bind looks up every child id in a fixed order and constructs the instance
 * only when all of them are found, so every field of a built instance is non-null and lies in the
 * tree returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

/**
 * Generated class from view binding for layout/layout_bottom_navigation_menus
 *
 * @see ViewBinding
 */
public final class LayoutBottomNavigationMenusBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout and stores that same
   * object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvMenu1;

  @NonNull
  public final ImageView imvMenu2;

  @NonNull
  public final ImageView imvMenu3;

  @NonNull
  public final ImageView imvMenu4;

  @NonNull
  public final ImageView imvMenu5;

  @NonNull
  public final LinearLayout llMenu1;

  /**
   * Dot container for menu 1; this binding has such containers for menus 1, 2, 4 and 5 only, so
   * code that loops over all five entries cannot expect one for menu 3.
   */
  @NonNull
  public final LinearLayout llMenu1Dot;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu2Dot;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenu4;

  @NonNull
  public final LinearLayout llMenu4Dot;

  @NonNull
  public final LinearLayout llMenu5;

  @NonNull
  public final LinearLayout llMenu5Dot;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView tvMenu5;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it stores the references and does no lookups of its own.
   */
  private LayoutBottomNavigationMenusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvMenu1, @NonNull ImageView imvMenu2, @NonNull ImageView imvMenu3,
      @NonNull ImageView imvMenu4, @NonNull ImageView imvMenu5, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu1Dot, @NonNull LinearLayout llMenu2,
      @NonNull LinearLayout llMenu2Dot, @NonNull LinearLayout llMenu3, @NonNull LinearLayout llMenu4,
      @NonNull LinearLayout llMenu4Dot, @NonNull LinearLayout llMenu5,
      @NonNull LinearLayout llMenu5Dot, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
      @NonNull TextView tvMenu3, @NonNull TextView tvMenu4, @NonNull TextView tvMenu5) {
    this.rootView = rootView;
    this.imvMenu1 = imvMenu1;
    this.imvMenu2 = imvMenu2;
    this.imvMenu3 = imvMenu3;
    this.imvMenu4 = imvMenu4;
    this.imvMenu5 = imvMenu5;
    this.llMenu1 = llMenu1;
    this.llMenu1Dot = llMenu1Dot;
    this.llMenu2 = llMenu2;
    this.llMenu2Dot = llMenu2Dot;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.llMenu4Dot = llMenu4Dot;
    this.llMenu5 = llMenu5;
    this.llMenu5Dot = llMenu5Dot;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
  }

  /**
   * Returns the root stored at construction, the LinearLayout that contains every view held in the
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce params
   * for, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutBottomNavigationMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view afterwards, so the inflater
    // returns the layout's own root rather than parent, which is what bind needs; parent is still
    // passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_menus, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and fails fast on the first one not found.
   * rootView must be a LinearLayout that holds this layout's ids, or the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutBottomNavigationMenusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; falling through to the return at its end means every lookup succeeded.
    missingId: {
      // Lookups run in field declaration order; if both imv_menu1 and tv_menu5 are absent, the
      // exception names imv_menu1 because its check comes first.
      id = R.id.imv_menu1;
      ImageView imvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu1 == null) {
        break missingId;
      }

      id = R.id.imv_menu2;
      ImageView imvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu2 == null) {
        break missingId;
      }

      id = R.id.imv_menu3;
      ImageView imvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu3 == null) {
        break missingId;
      }

      id = R.id.imv_menu4;
      ImageView imvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu4 == null) {
        break missingId;
      }

      id = R.id.imv_menu5;
      ImageView imvMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (imvMenu5 == null) {
        break missingId;
      }

      id = R.id.ll_menu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu1_dot;
      LinearLayout llMenu1Dot = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1Dot == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_menu2_dot;
      LinearLayout llMenu2Dot = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2Dot == null) {
        break missingId;
      }

      id = R.id.ll_menu3;
      LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.ll_menu4;
      LinearLayout llMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu4 == null) {
        break missingId;
      }

      id = R.id.ll_menu4_dot;
      LinearLayout llMenu4Dot = ViewBindings.findChildViewById(rootView, id);
      if (llMenu4Dot == null) {
        break missingId;
      }

      id = R.id.ll_menu5;
      LinearLayout llMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu5 == null) {
        break missingId;
      }

      id = R.id.ll_menu5_dot;
      LinearLayout llMenu5Dot = ViewBindings.findChildViewById(rootView, id);
      if (llMenu5Dot == null) {
        break missingId;
      }

      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_menu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_menu4;
      TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu4 == null) {
        break missingId;
      }

      id = R.id.tv_menu5;
      TextView tvMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu5 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new LayoutBottomNavigationMenusBinding((LinearLayout) rootView, imvMenu1, imvMenu2,
          imvMenu3, imvMenu4, imvMenu5, llMenu1, llMenu1Dot, llMenu2, llMenu2Dot, llMenu3, llMenu4,
          llMenu4Dot, llMenu5, llMenu5Dot, tvMenu1, tvMenu2, tvMenu3, tvMenu4, tvMenu5);
    }
    // Turns the numeric id of the first absent view into its resource name, in the form
    // package:id/entry, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
