/*
 * Binds the contact-screen layout fragment_call_us, whose root is a FrameLayout, to twenty-one
 * typed view fields plus a nested header binding. These cover four text inputs, several image
 * icons, four LinearLayout rows, matching TextViews, a progress indicator and a submit action. The
 * inflate methods pass the new tree to bind. bind checks every id in a fixed order and throws on
 * the first absent view, so a constructed binding has every field set.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class FragmentCallUsBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  /**
   * Bound from the id fax_ic; the underscore is dropped in the field name.
   */
  @NonNull
  public final ImageView faxIc;

  /**
   * Holds the included header as its own binding, so its child views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvFacebook;

  @NonNull
  public final ImageView imvInstagram;

  @NonNull
  public final ImageView imvTwitter;

  @NonNull
  public final ImageView imvYoutube;

  /**
   * The four LinearLayout fields llAddress, llCall, llEmail and llLandLine are found by id like
   * the others; their children are only reachable here through the separate TextView fields.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llLandLine;

  /**
   * Bound from the id ll_progress, which differs from the field name.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  /**
   * Bound from the id phone_ic, with the same underscore change as faxIc.
   */
  @NonNull
  public final ImageView phoneIc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private FragmentCallUsBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etMobileNumber, @NonNull EditText etName,
      @NonNull ImageView faxIc, @NonNull HeaderlayoutBinding header,
      @NonNull ImageView imvFacebook, @NonNull ImageView imvInstagram,
      @NonNull ImageView imvTwitter, @NonNull ImageView imvYoutube,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCall, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llLandLine, @NonNull LinearProgressIndicator llProgress,
      @NonNull ImageView phoneIc, @NonNull TextView tvAddress, @NonNull TextView tvContact,
      @NonNull TextView tvEmail, @NonNull TextView tvFax, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.faxIc = faxIc;
    this.header = header;
    this.imvFacebook = imvFacebook;
    this.imvInstagram = imvInstagram;
    this.imvTwitter = imvTwitter;
    this.imvYoutube = imvYoutube;
    this.llAddress = llAddress;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.llLandLine = llLandLine;
    this.llProgress = llProgress;
    this.phoneIc = phoneIc;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvFax = tvFax;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root, not the parent, before the
    // optional attach below.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // There are twenty-two lookups in the order of the fields. The block returns only after all
    // succeed, so any exit from it carries the id of the first missing view. For example, if
    // imvTwitter and tvFax were both absent, only imvTwitter is reported.
    missingId: {
      id = R.id.etEmail;
      // Each findChildViewById result is cast to the declared type at its assignment, so a view of
      // a different class under an expected id throws ClassCastException, not the missing-view
      // error.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The id uses the underscore form fax_ic, while the local keeps the name faxIc.
      id = R.id.fax_ic;
      ImageView faxIc = ViewBindings.findChildViewById(rootView, id);
      if (faxIc == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only passed on to HeaderlayoutBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is built here, before the remaining lookups, so it is created
      // even if a later view is missing.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.imvFacebook;
      ImageView imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imvInstagram;
      ImageView imvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imvInstagram == null) {
        break missingId;
      }

      id = R.id.imvTwitter;
      ImageView imvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imvTwitter == null) {
        break missingId;
      }

      id = R.id.imvYoutube;
      ImageView imvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imvYoutube == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llLandLine;
      LinearLayout llLandLine = ViewBindings.findChildViewById(rootView, id);
      if (llLandLine == null) {
        break missingId;
      }

      // ll_progress is the id, while the local and field use llProgress.
      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // phone_ic is the id, while the local and field use phoneIc.
      id = R.id.phone_ic;
      ImageView phoneIc = ViewBindings.findChildViewById(rootView, id);
      if (phoneIc == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a LinearLayout root, as in the
      // dialog layouts, would throw ClassCastException here.
      return new FragmentCallUsBinding((FrameLayout) rootView, etEmail, etMessage, etMobileNumber,
          etName, faxIc, binding_header, imvFacebook, imvInstagram, imvTwitter, imvYoutube,
          llAddress, llCall, llEmail, llLandLine, llProgress, phoneIc, tvAddress, tvContact,
          tvEmail, tvFax, tvMobileNumber, tvSubmit);
    }
    // Only reached by a break, so id is still the view that was not found, and its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
