/*
 * Gives typed access to the views of the bottom-navigation layout, whose root is a LinearLayout.
 * Both inflate overloads finish in bind, which looks up eleven required children by id and passes
 * them to the private constructor. Five of them, the header, the bottom menu bar and the country,
 * partner and project filter panels, are handed over as nested bindings built from their views;
 * the other six are plain views. A missing id stops the lookup and raises a NullPointerException
 * naming it.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class ActivityBottomNavigationBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; the same object on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeaderlayoutBinding header;

  /**
   * Nested binding over the child with id ll_bottom_menu_bar; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutBottomNavigationMenusBinding llBottomMenuBar;

  @NonNull
  public final LinearLayout llCancelDonate;

  /**
   * Nested binding over the child with id ll_countryr_filtering, built by
   * LayoutFilterCountryListBinding.bind.
   */
  @NonNull
  public final LayoutFilterCountryListBinding llCountryrFiltering;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llDonate1;

  @NonNull
  public final LinearLayout llDonate2;

  /**
   * Typed RelativeLayout, unlike the LinearLayout donate fields; if the view with id
   * ll_donate_view has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDonateView;

  @NonNull
  public final LayoutFilterPartnerListBinding llPartnerFiltering;

  @NonNull
  public final LayoutFilterProjectListBinding llProjectFiltering;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull HeaderlayoutBinding header,
      @NonNull LayoutBottomNavigationMenusBinding llBottomMenuBar,
      @NonNull LinearLayout llCancelDonate,
      @NonNull LayoutFilterCountryListBinding llCountryrFiltering,
      @NonNull LinearLayout llDonate, @NonNull LinearLayout llDonate1,
      @NonNull LinearLayout llDonate2, @NonNull RelativeLayout llDonateView,
      @NonNull LayoutFilterPartnerListBinding llPartnerFiltering,
      @NonNull LayoutFilterProjectListBinding llProjectFiltering) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.llBottomMenuBar = llBottomMenuBar;
    this.llCancelDonate = llCancelDonate;
    this.llCountryrFiltering = llCountryrFiltering;
    this.llDonate = llDonate;
    this.llDonate1 = llDonate1;
    this.llDonate2 = llDonate2;
    this.llDonateView = llDonateView;
    this.llPartnerFiltering = llPartnerFiltering;
    this.llProjectFiltering = llProjectFiltering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the new root, not the parent, is returned; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      // Each nested binding is built right after its view is found and before later ids are
      // checked, so a nested bind can run even when a later lookup then fails.
      id = R.id.ll_bottom_menu_bar;
      View llBottomMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenuBar == null) {
        break missingId;
      }
      LayoutBottomNavigationMenusBinding binding_llBottomMenuBar = LayoutBottomNavigationMenusBinding.bind(llBottomMenuBar);

      id = R.id.ll_cancel_donate;
      LinearLayout llCancelDonate = ViewBindings.findChildViewById(rootView, id);
      if (llCancelDonate == null) {
        break missingId;
      }

      id = R.id.ll_countryr_filtering;
      View llCountryrFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llCountryrFiltering == null) {
        break missingId;
      }
      LayoutFilterCountryListBinding binding_llCountryrFiltering = LayoutFilterCountryListBinding.bind(llCountryrFiltering);

      id = R.id.ll_donate;
      LinearLayout llDonate = ViewBindings.findChildViewById(rootView, id);
      if (llDonate == null) {
        break missingId;
      }

      // ll_donate_1 and ll_donate_2 are ids separate from ll_donate; all three must exist.
      id = R.id.ll_donate_1;
      LinearLayout llDonate1 = ViewBindings.findChildViewById(rootView, id);
      if (llDonate1 == null) {
        break missingId;
      }

      id = R.id.ll_donate_2;
      LinearLayout llDonate2 = ViewBindings.findChildViewById(rootView, id);
      if (llDonate2 == null) {
        break missingId;
      }

      id = R.id.ll_donate_view;
      RelativeLayout llDonateView = ViewBindings.findChildViewById(rootView, id);
      if (llDonateView == null) {
        break missingId;
      }

      id = R.id.ll_partner_filtering;
      View llPartnerFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerFiltering == null) {
        break missingId;
      }
      LayoutFilterPartnerListBinding binding_llPartnerFiltering = LayoutFilterPartnerListBinding.bind(llPartnerFiltering);

      id = R.id.ll_project_filtering;
      View llProjectFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llProjectFiltering == null) {
        break missingId;
      }
      LayoutFilterProjectListBinding binding_llProjectFiltering = LayoutFilterProjectListBinding.bind(llProjectFiltering);

      // Reached only when all eleven lookups succeed; the cast needs the root to be a LinearLayout
      // or it throws ClassCastException.
      return new ActivityBottomNavigationBinding((LinearLayout) rootView, container,
          binding_header, binding_llBottomMenuBar, llCancelDonate, binding_llCountryrFiltering,
          llDonate, llDonate1, llDonate2, llDonateView, binding_llPartnerFiltering,
          binding_llProjectFiltering);
    }
    // id holds the first id not found. Example message: "Missing required view with ID:
    // com.velratia:id/ll_donate_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
