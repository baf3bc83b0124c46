/*
 * Binds the fragment_donation_method layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_donation_method and passes its root to bind. bind looks up ten required child
 * views by id, wraps the header view in a HeaderlayoutBinding and hands everything to the private
 * constructor. The constructor is private, so callers get instances only through inflate or bind.
 * Every field is final and set once, and bind throws rather than returning a partly filled
 * binding.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velratia.R;

public final class FragmentDonationMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emaildn;

  @NonNull
  public final ImageView enetappstore;

  @NonNull
  public final ImageView enetplaystore;

  /**
   * Stores the HeaderlayoutBinding built from the view with id R.id.header, not that view itself.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final ImageView kwappstore;

  @NonNull
  public final ImageView kwplaystore;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewPartner;

  @NonNull
  public final TextView tvNodataBottomList;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so every instance comes from bind with each argument already checked for null there.
   */
  private FragmentDonationMethodBinding(@NonNull FrameLayout rootView, @NonNull TextView emaildn,
      @NonNull ImageView enetappstore, @NonNull ImageView enetplaystore,
      @NonNull HeaderlayoutBinding header, @NonNull ImageView kwappstore,
      @NonNull ImageView kwplaystore, @NonNull RecyclerView rvBottomList,
      @NonNull ShimmerFrameLayout shimmerViewPartner, @NonNull TextView tvNodataBottomList,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.emaildn = emaildn;
    this.enetappstore = enetappstore;
    this.enetplaystore = enetplaystore;
    this.header = header;
    this.kwappstore = kwappstore;
    this.kwplaystore = kwplaystore;
    this.rvBottomList = rvBottomList;
    this.shimmerViewPartner = shimmerViewPartner;
    this.tvNodataBottomList = tvNodataBottomList;
    this.txtPhone = txtPhone;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to FrameLayout at construction.
    return rootView;
  }

  @NonNull
  public static FragmentDonationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. parent is still passed so the root gets LayoutParams from it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_donation_method, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationMethodBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if enetplaystore is absent, the break happens with id equal to R.id.enetplaystore,
    // and the code after the block reports that id's name.
    missingId: {
      id = R.id.emaildn;
      TextView emaildn = ViewBindings.findChildViewById(rootView, id);
      if (emaildn == null) {
        break missingId;
      }

      id = R.id.enetappstore;
      ImageView enetappstore = ViewBindings.findChildViewById(rootView, id);
      if (enetappstore == null) {
        break missingId;
      }

      id = R.id.enetplaystore;
      ImageView enetplaystore = ViewBindings.findChildViewById(rootView, id);
      if (enetplaystore == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound right after it is found, before kwappstore and the later ids are
      // checked.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.kwappstore;
      ImageView kwappstore = ViewBindings.findChildViewById(rootView, id);
      if (kwappstore == null) {
        break missingId;
      }

      id = R.id.kwplaystore;
      ImageView kwplaystore = ViewBindings.findChildViewById(rootView, id);
      if (kwplaystore == null) {
        break missingId;
      }

      id = R.id.rv_bottom_list;
      RecyclerView rvBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = R.id.shimmerViewPartner;
      ShimmerFrameLayout shimmerViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewPartner == null) {
        break missingId;
      }

      id = R.id.tvNodataBottomList;
      TextView tvNodataBottomList = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataBottomList == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentDonationMethodBinding((FrameLayout) rootView, emaildn, enetappstore,
          enetplaystore, binding_header, kwappstore, kwplaystore, rvBottomList, shimmerViewPartner,
          tvNodataBottomList, txtPhone);
    }
    // getResourceName gives the full name of the failed id, of the form package:id/txtPhone, and
    // that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
