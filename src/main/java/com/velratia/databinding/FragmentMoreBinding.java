/*
 * Binds the fragment_more layout, a FrameLayout holding ten CardView entries and twelve ImageView
 * entries. inflate turns R.layout.fragment_more into a view tree and calls bind on its root. bind
 * fetches all 22 views by id, cards first and images after, and builds the instance through the
 * private constructor only when every one is present. Fields are final and set once, so a binding
 * stays tied to the tree it was bound to. Any missing id raises a NullPointerException naming that
 * id instead of producing a partial object.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Several card fields share a suffix with an imv field, such as crdCallUs and imvCallUs. bind
   * still looks each one up separately and links none of them to another.
   */
  @NonNull
  public final CardView crdAskedassistant;

  @NonNull
  public final CardView crdCallUs;

  @NonNull
  public final CardView crdDonationMethod;

  @NonNull
  public final CardView crdLanguage;

  /**
   * Looked up as R.id.crd_news, which is spelled differently from this field.
   */
  @NonNull
  public final CardView crdNews;

  /**
   * Looked up as R.id.crd_Notifications, with an underscore and a capital N that the field name
   * lacks.
   */
  @NonNull
  public final CardView crdNotifications;

  @NonNull
  public final CardView crdOurPartner;

  @NonNull
  public final CardView crdPrivacy;

  /**
   * Looked up as R.id.crd_quwait_al_khair.
   */
  @NonNull
  public final CardView crdQuwaitAlKhair;

  @NonNull
  public final CardView crdTermOfUse;

  @NonNull
  public final ImageView imvAskedassistant;

  @NonNull
  public final ImageView imvCallUs;

  /**
   * Separate from imvCallUs: bind resolves R.id.imvCallUs and R.id.imvCallUsIc as two distinct
   * views, and both must exist.
   */
  @NonNull
  public final ImageView imvCallUsIc;

  @NonNull
  public final ImageView imvDonationMethod;

  @NonNull
  public final ImageView imvLanguage;

  @NonNull
  public final ImageView imvNavigateQuwaitAlKhair;

  @NonNull
  public final ImageView imvNews;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final ImageView imvOurPartner;

  @NonNull
  public final ImageView imvPrivacy;

  @NonNull
  public final ImageView imvTermOfUse;

  /**
   * The last id checked in bind, so it is reported as missing only when all 21 earlier views were
   * found.
   */
  @NonNull
  public final ImageView notificationDot;

  /**
   * Takes the 22 views in the same order bind resolves them. Many parameters share a type, so
   * swapping two CardView or two ImageView arguments still compiles but binds the wrong fields.
   */
  private FragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull CardView crdAskedassistant,
      @NonNull CardView crdCallUs, @NonNull CardView crdDonationMethod,
      @NonNull CardView crdLanguage, @NonNull CardView crdNews,
      @NonNull CardView crdNotifications, @NonNull CardView crdOurPartner,
      @NonNull CardView crdPrivacy, @NonNull CardView crdQuwaitAlKhair,
      @NonNull CardView crdTermOfUse, @NonNull ImageView imvAskedassistant,
      @NonNull ImageView imvCallUs, @NonNull ImageView imvCallUsIc,
      @NonNull ImageView imvDonationMethod, @NonNull ImageView imvLanguage,
      @NonNull ImageView imvNavigateQuwaitAlKhair, @NonNull ImageView imvNews,
      @NonNull ImageView imvNotifications, @NonNull ImageView imvOurPartner,
      @NonNull ImageView imvPrivacy, @NonNull ImageView imvTermOfUse,
      @NonNull ImageView notificationDot) {
    this.rootView = rootView;
    this.crdAskedassistant = crdAskedassistant;
    this.crdCallUs = crdCallUs;
    this.crdDonationMethod = crdDonationMethod;
    this.crdLanguage = crdLanguage;
    this.crdNews = crdNews;
    this.crdNotifications = crdNotifications;
    this.crdOurPartner = crdOurPartner;
    this.crdPrivacy = crdPrivacy;
    this.crdQuwaitAlKhair = crdQuwaitAlKhair;
    this.crdTermOfUse = crdTermOfUse;
    this.imvAskedassistant = imvAskedassistant;
    this.imvCallUs = imvCallUs;
    this.imvCallUsIc = imvCallUsIc;
    this.imvDonationMethod = imvDonationMethod;
    this.imvLanguage = imvLanguage;
    this.imvNavigateQuwaitAlKhair = imvNavigateQuwaitAlKhair;
    this.imvNews = imvNews;
    this.imvNotifications = imvNotifications;
    this.imvOurPartner = imvOurPartner;
    this.imvPrivacy = imvPrivacy;
    this.imvTermOfUse = imvTermOfUse;
    this.notificationDot = notificationDot;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root. parent only supplies
    // LayoutParams here, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Across 22 lookups the block stops at the first null. If both crdLanguage and imvNews are
    // missing, only crdLanguage is named, because cards are checked before images.
    missingId: {
      id = R.id.crdAskedassistant;
      CardView crdAskedassistant = ViewBindings.findChildViewById(rootView, id);
      if (crdAskedassistant == null) {
        break missingId;
      }

      id = R.id.crdCallUs;
      CardView crdCallUs = ViewBindings.findChildViewById(rootView, id);
      if (crdCallUs == null) {
        break missingId;
      }

      id = R.id.crdDonationMethod;
      CardView crdDonationMethod = ViewBindings.findChildViewById(rootView, id);
      if (crdDonationMethod == null) {
        break missingId;
      }

      id = R.id.crdLanguage;
      CardView crdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (crdLanguage == null) {
        break missingId;
      }

      id = R.id.crd_news;
      CardView crdNews = ViewBindings.findChildViewById(rootView, id);
      if (crdNews == null) {
        break missingId;
      }

      id = R.id.crd_Notifications;
      CardView crdNotifications = ViewBindings.findChildViewById(rootView, id);
      if (crdNotifications == null) {
        break missingId;
      }

      id = R.id.crdOurPartner;
      CardView crdOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (crdOurPartner == null) {
        break missingId;
      }

      id = R.id.crdPrivacy;
      CardView crdPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (crdPrivacy == null) {
        break missingId;
      }

      id = R.id.crd_quwait_al_khair;
      CardView crdQuwaitAlKhair = ViewBindings.findChildViewById(rootView, id);
      if (crdQuwaitAlKhair == null) {
        break missingId;
      }

      id = R.id.crdTermOfUse;
      CardView crdTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (crdTermOfUse == null) {
        break missingId;
      }

      // Image lookups start here, and run only after all ten cards have been found.
      id = R.id.imvAskedassistant;
      ImageView imvAskedassistant = ViewBindings.findChildViewById(rootView, id);
      if (imvAskedassistant == null) {
        break missingId;
      }

      id = R.id.imvCallUs;
      ImageView imvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (imvCallUs == null) {
        break missingId;
      }

      id = R.id.imvCallUsIc;
      ImageView imvCallUsIc = ViewBindings.findChildViewById(rootView, id);
      if (imvCallUsIc == null) {
        break missingId;
      }

      id = R.id.imvDonationMethod;
      ImageView imvDonationMethod = ViewBindings.findChildViewById(rootView, id);
      if (imvDonationMethod == null) {
        break missingId;
      }

      id = R.id.imvLanguage;
      ImageView imvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imvLanguage == null) {
        break missingId;
      }

      id = R.id.imvNavigateQuwaitAlKhair;
      ImageView imvNavigateQuwaitAlKhair = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigateQuwaitAlKhair == null) {
        break missingId;
      }

      id = R.id.imvNews;
      ImageView imvNews = ViewBindings.findChildViewById(rootView, id);
      if (imvNews == null) {
        break missingId;
      }

      id = R.id.imvNotifications;
      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications == null) {
        break missingId;
      }

      id = R.id.imvOurPartner;
      ImageView imvOurPartner = ViewBindings.findChildViewById(rootView, id);
      if (imvOurPartner == null) {
        break missingId;
      }

      id = R.id.imvPrivacy;
      ImageView imvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imvPrivacy == null) {
        break missingId;
      }

      id = R.id.imvTermOfUse;
      ImageView imvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (imvTermOfUse == null) {
        break missingId;
      }

      // The final lookup. Passing it means every required view exists.
      id = R.id.notificationDot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // All 22 views are present here. The cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new FragmentMoreBinding((FrameLayout) rootView, crdAskedassistant, crdCallUs,
          crdDonationMethod, crdLanguage, crdNews, crdNotifications, crdOurPartner, crdPrivacy,
          crdQuwaitAlKhair, crdTermOfUse, imvAskedassistant, imvCallUs, imvCallUsIc,
          imvDonationMethod, imvLanguage, imvNavigateQuwaitAlKhair, imvNews, imvNotifications,
          imvOurPartner, imvPrivacy, imvTermOfUse, notificationDot);
    }
    // id still holds the failed lookup. For example, a missing notificationDot gives a resource
    // name ending in id/notificationDot, which is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
