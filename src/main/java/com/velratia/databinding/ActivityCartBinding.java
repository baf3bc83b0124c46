/*
 * Binds the views of the activity_cart layout to typed final fields so callers can use them
 * without looking them up again. inflate builds the layout and passes its root to bind; callers
 * can also call bind on a root they inflated themselves. bind resolves each required child by id
 * in a fixed order and wraps the header child in a HeaderlayoutBinding. The first id that is not
 * found stops the lookups and raises a NullPointerException naming that resource. Otherwise bind
 * constructs the object, whose only state is these view references.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.velratia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, as the constructor is private, so every public field is non-null
 * by the time a caller sees it.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and handed out by getRoot; bind casts it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cartTotalLL;

  @NonNull
  public final RelativeLayout cartViewRL;

  @NonNull
  public final LinearLayout charityLL;

  @NonNull
  public final TextView charityName;

  /**
   * Binding for the header child, built by bind from that child view, so the header's own views
   * are reached through it rather than through a raw View.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final CircleImageView imvCircle;

  @NonNull
  public final SpinKitView llProgress;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvKDText;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalText;

  /**
   * Stores references only and checks nothing; bind has already rejected every null before calling
   * it.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cartTotalLL,
      @NonNull RelativeLayout cartViewRL, @NonNull LinearLayout charityLL,
      @NonNull TextView charityName, @NonNull HeaderlayoutBinding header,
      @NonNull CircleImageView imvCircle, @NonNull SpinKitView llProgress,
      @NonNull RecyclerView rvCart, @NonNull TextView tvKDText, @NonNull TextView tvNodata,
      @NonNull TextView tvPriceText, @NonNull TextView tvSubmit, @NonNull TextView tvTotalText) {
    this.rootView = rootView;
    this.cartTotalLL = cartTotalLL;
    this.cartViewRL = cartViewRL;
    this.charityLL = charityLL;
    this.charityName = charityName;
    this.header = header;
    this.imvCircle = imvCircle;
    this.llProgress = llProgress;
    this.rvCart = rvCart;
    this.tvKDText = tvKDText;
    this.tvNodata = tvNodata;
    this.tvPriceText = tvPriceText;
    this.tvSubmit = tvSubmit;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * place it.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout parameters, while the
    // attach step stays with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // A true flag with a null parent throws on addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cartTotalLL;
      LinearLayout cartTotalLL = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalLL == null) {
        break missingId;
      }

      id = R.id.cartViewRL;
      RelativeLayout cartViewRL = ViewBindings.findChildViewById(rootView, id);
      if (cartViewRL == null) {
        break missingId;
      }

      id = R.id.charityLL;
      LinearLayout charityLL = ViewBindings.findChildViewById(rootView, id);
      if (charityLL == null) {
        break missingId;
      }

      id = R.id.charityName;
      TextView charityName = ViewBindings.findChildViewById(rootView, id);
      if (charityName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderlayoutBinding headerBinding = HeaderlayoutBinding.bind(header);

      id = R.id.imv_circle;
      CircleImageView imvCircle = ViewBindings.findChildViewById(rootView, id);
      if (imvCircle == null) {
        break missingId;
      }

      id = R.id.llProgress;
      SpinKitView llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tvKDText;
      TextView tvKDText = ViewBindings.findChildViewById(rootView, id);
      if (tvKDText == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvPriceText;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotalText;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // The cast makes a root of any other view type fail with ClassCastException, but only after
      // all lookups have succeeded.
      return new ActivityCartBinding((RelativeLayout) rootView, cartTotalLL, cartViewRL, charityLL,
          charityName, headerBinding, imvCircle, llProgress, rvCart, tvKDText, tvNodata,
          tvPriceText, tvSubmit, tvTotalText);
    }
    // Reached only through a break, with id naming the failed lookup: if cartTotalLL and
    // cartViewRL are found but charityLL is not, id is R.id.charityLL and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
