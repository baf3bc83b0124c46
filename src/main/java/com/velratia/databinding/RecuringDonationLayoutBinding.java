/*
 * Wraps the view tree of R.layout.recuring_donation_layout in an object whose final fields hold
 * its child views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which also works on a tree inflated elsewhere. bind searches the root for each required ID
 * in a fixed order and either builds the object or throws, naming the first ID it could not find.
 * The header child is wrapped in a HeaderlayoutBinding rather than kept as a plain view. Once
 * built, the object only hands out references and does not query the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.velratia.R;

/**
 * Each field's type must match the class of the view in the layout. bind assigns every lookup
 * result to a typed local, so a view of another class fails with ClassCastException rather than
 * with the missing-view error.
 */
public final class RecuringDonationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAmount;

  /**
   * A nested binding over the header view, so views inside it are reached as header.<field> rather
   * than through this class.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView imvHelp1;

  @NonNull
  public final FrameLayout llHelp1;

  @NonNull
  public final LinearProgressIndicator llProgress;

  @NonNull
  public final RecyclerView rvBottomOrganizationList2;

  @NonNull
  public final RecyclerView rvDonationDuration;

  @NonNull
  public final RecyclerView rvFreequencyDonation;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPartner;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPrec2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewrec1;

  @NonNull
  public final MaterialSpinner spinnerOwnerType;

  @NonNull
  public final MaterialSpinner spinnerProject;

  @NonNull
  public final TextView tvHelp1;

  @NonNull
  public final TextView tvRcNotes;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so the only source of instances is bind, which passes only views it has confirmed are
   * non-null.
   */
  private RecuringDonationLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edAmount,
      @NonNull HeaderlayoutBinding header, @NonNull ImageView imvHelp1,
      @NonNull FrameLayout llHelp1, @NonNull LinearProgressIndicator llProgress,
      @NonNull RecyclerView rvBottomOrganizationList2, @NonNull RecyclerView rvDonationDuration,
      @NonNull RecyclerView rvFreequencyDonation, @NonNull RecyclerView rvNotes,
      @NonNull ShimmerFrameLayout shimmerViewPartner, @NonNull ShimmerFrameLayout shimmerViewPrec2,
      @NonNull ShimmerFrameLayout shimmerViewrec1, @NonNull MaterialSpinner spinnerOwnerType,
      @NonNull MaterialSpinner spinnerProject, @NonNull TextView tvHelp1,
      @NonNull TextView tvRcNotes, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.edAmount = edAmount;
    this.header = header;
    this.imvHelp1 = imvHelp1;
    this.llHelp1 = llHelp1;
    this.llProgress = llProgress;
    this.rvBottomOrganizationList2 = rvBottomOrganizationList2;
    this.rvDonationDuration = rvDonationDuration;
    this.rvFreequencyDonation = rvFreequencyDonation;
    this.rvNotes = rvNotes;
    this.shimmerViewPartner = shimmerViewPartner;
    this.shimmerViewPrec2 = shimmerViewPrec2;
    this.shimmerViewrec1 = shimmerViewrec1;
    this.spinnerOwnerType = spinnerOwnerType;
    this.spinnerProject = spinnerProject;
    this.tvHelp1 = tvHelp1;
    this.tvRcNotes = tvRcNotes;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view is not attached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static RecuringDonationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches manually afterwards, so the inflater returns
   * this layout's own root, which is what bind needs; a given parent still supplies layout params.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RecuringDonationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recuring_donation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the IDs below; it keeps no state, so the same tree may
   * be bound more than once.
   */
  @NonNull
  public static RecuringDonationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still holding that ID for
    // the message. Example: if edAmount and header are found but imvHelp1 is not, id equals
    // R.id.imvHelp1 at the break, and the later IDs are never checked.
    missingId: {
      id = R.id.edAmount;
      // findChildViewById searches the root's descendants, so the root itself cannot satisfy a
      // lookup.
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called only once header is non-null; anything HeaderlayoutBinding.bind throws propagates
      // out of this method unchanged.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.imvHelp1;
      ImageView imvHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (imvHelp1 == null) {
        break missingId;
      }

      id = R.id.llHelp1;
      FrameLayout llHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (llHelp1 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rv_bottom_organization_list2;
      RecyclerView rvBottomOrganizationList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomOrganizationList2 == null) {
        break missingId;
      }

      id = R.id.rv_DonationDuration;
      RecyclerView rvDonationDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDonationDuration == null) {
        break missingId;
      }

      id = R.id.rv_freequencyDonation;
      RecyclerView rvFreequencyDonation = ViewBindings.findChildViewById(rootView, id);
      if (rvFreequencyDonation == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.shimmerViewPartner;
      ShimmerFrameLayout shimmerViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPartner == null) {
        break missingId;
      }

      id = R.id.shimmerViewPrec2;
      ShimmerFrameLayout shimmerViewPrec2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPrec2 == null) {
        break missingId;
      }

      id = R.id.shimmerViewrec1;
      ShimmerFrameLayout shimmerViewrec1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewrec1 == null) {
        break missingId;
      }

      id = R.id.spinnerOwnerType;
      MaterialSpinner spinnerOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnerType == null) {
        break missingId;
      }

      id = R.id.spinnerProject;
      MaterialSpinner spinnerProject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProject == null) {
        break missingId;
      }

      id = R.id.tvHelp1;
      TextView tvHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp1 == null) {
        break missingId;
      }

      id = R.id.tvRcNotes;
      TextView tvRcNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvRcNotes == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, so a wrong root type shows up only after all the lookups.
      return new RecuringDonationLayoutBinding((LinearLayout) rootView, edAmount, binding_header,
          imvHelp1, llHelp1, llProgress, rvBottomOrganizationList2, rvDonationDuration,
          rvFreequencyDonation, rvNotes, shimmerViewPartner, shimmerViewPrec2, shimmerViewrec1,
          spinnerOwnerType, spinnerProject, tvHelp1, tvRcNotes, tvSignIn);
    }
    // id always comes from R.id, so this yields a qualified name such as
    // "com.velratia:id/edAmount".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a required ID, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
