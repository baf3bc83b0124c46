/*
 * Binds the activity_donation layout's views to typed fields on one immutable object: ten
 * EditText, eight TextView, six LinearLayout, one RecyclerView and the nested header binding.
 * inflate builds the view tree and passes the root to bind. bind checks all twenty-six children in
 * a fixed order, stops at the first one missing and throws a NullPointerException naming its id.
 * Only when every lookup succeeds does bind construct the binding around a FrameLayout root.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.R;

/**
 * Constructed only by bind, so all twenty-six view fields are non-null; the class keeps no state
 * besides these references.
 */
public final class ActivityDonationBinding implements ViewBinding {
  /**
   * Root of activity_donation; bind casts it to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView donateAmt;

  @NonNull
  public final TextView donateAmt1;

  @NonNull
  public final TextView donateAmt2;

  /**
   * Field names differ from the resource ids bind uses: et10Paymet3 is found under
   * R.id.et_1_0_paymet_3.
   */
  @NonNull
  public final EditText et10Paymet3;

  @NonNull
  public final EditText et1Paymet1;

  @NonNull
  public final EditText et1Paymet2;

  /**
   * One of two LinearLayout fields named after an EditText; bind looks it up by its own id,
   * et_1_paymet_2_layout, not through et1Paymet2.
   */
  @NonNull
  public final LinearLayout et1Paymet2Layout;

  @NonNull
  public final EditText et1Paymet3;

  @NonNull
  public final EditText et2Paymet1;

  @NonNull
  public final EditText et2Paymet2;

  @NonNull
  public final LinearLayout et2Paymet2Layout;

  @NonNull
  public final EditText et2Paymet3;

  @NonNull
  public final EditText et3Paymet3;

  @NonNull
  public final EditText et4Paymet3;

  @NonNull
  public final EditText et5Paymet3;

  /**
   * Declared as TextView despite its name, and bind looks it up as a TextView.
   */
  @NonNull
  public final TextView etNameDonor;

  /**
   * Binding for the header child; bind creates it from that child view.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final LinearLayout llPayment1;

  @NonNull
  public final LinearLayout llPayment2;

  @NonNull
  public final LinearLayout llPayment3;

  /**
   * The binding only holds this RecyclerView, so any adapter or layout manager has to be set by
   * callers.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvPayment1;

  @NonNull
  public final TextView tvPayment2;

  @NonNull
  public final TextView tvPayment3;

  @NonNull
  public final LinearLayout unameLayout;

  /**
   * Assigns the twenty-seven arguments in order with no checks; the argument order in bind's call
   * must match this parameter list.
   */
  private ActivityDonationBinding(@NonNull FrameLayout rootView, @NonNull TextView donateAmt,
      @NonNull TextView donateAmt1, @NonNull TextView donateAmt2, @NonNull EditText et10Paymet3,
      @NonNull EditText et1Paymet1, @NonNull EditText et1Paymet2,
      @NonNull LinearLayout et1Paymet2Layout, @NonNull EditText et1Paymet3,
      @NonNull EditText et2Paymet1, @NonNull EditText et2Paymet2,
      @NonNull LinearLayout et2Paymet2Layout, @NonNull EditText et2Paymet3,
      @NonNull EditText et3Paymet3, @NonNull EditText et4Paymet3, @NonNull EditText et5Paymet3,
      @NonNull TextView etNameDonor, @NonNull HeaderlayoutBinding header,
      @NonNull LinearLayout llPayment1, @NonNull LinearLayout llPayment2,
      @NonNull LinearLayout llPayment3, @NonNull RecyclerView rvCards, @NonNull TextView tvDonate,
      @NonNull TextView tvPayment1, @NonNull TextView tvPayment2, @NonNull TextView tvPayment3,
      @NonNull LinearLayout unameLayout) {
    this.rootView = rootView;
    this.donateAmt = donateAmt;
    this.donateAmt1 = donateAmt1;
    this.donateAmt2 = donateAmt2;
    this.et10Paymet3 = et10Paymet3;
    this.et1Paymet1 = et1Paymet1;
    this.et1Paymet2 = et1Paymet2;
    this.et1Paymet2Layout = et1Paymet2Layout;
    this.et1Paymet3 = et1Paymet3;
    this.et2Paymet1 = et2Paymet1;
    this.et2Paymet2 = et2Paymet2;
    this.et2Paymet2Layout = et2Paymet2Layout;
    this.et2Paymet3 = et2Paymet3;
    this.et3Paymet3 = et3Paymet3;
    this.et4Paymet3 = et4Paymet3;
    this.et5Paymet3 = et5Paymet3;
    this.etNameDonor = etNameDonor;
    this.header = header;
    this.llPayment1 = llPayment1;
    this.llPayment2 = llPayment2;
    this.llPayment3 = llPayment3;
    this.rvCards = rvCards;
    this.tvDonate = tvDonate;
    this.tvPayment1 = tvPayment1;
    this.tvPayment2 = tvPayment2;
    this.tvPayment3 = tvPayment3;
    this.unameLayout = unameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is not in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout parameters only; attaching is done below by addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order below and stop at the first null, so once one view is missing the
    // later views are never searched.
    missingId: {
      // First lookup: if donate_amt is missing, nothing else is checked and the error names it.
      id = R.id.donate_amt;
      TextView donateAmt = ViewBindings.findChildViewById(rootView, id);
      if (donateAmt == null) {
        break missingId;
      }

      id = R.id.donate_amt_1;
      TextView donateAmt1 = ViewBindings.findChildViewById(rootView, id);
      if (donateAmt1 == null) {
        break missingId;
      }

      id = R.id.donate_amt2;
      TextView donateAmt2 = ViewBindings.findChildViewById(rootView, id);
      if (donateAmt2 == null) {
        break missingId;
      }

      id = R.id.et_1_0_paymet_3;
      EditText et10Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et10Paymet3 == null) {
        break missingId;
      }

      id = R.id.et_1_paymet_1;
      EditText et1Paymet1 = ViewBindings.findChildViewById(rootView, id);
      if (et1Paymet1 == null) {
        break missingId;
      }

      id = R.id.et_1_paymet_2;
      EditText et1Paymet2 = ViewBindings.findChildViewById(rootView, id);
      if (et1Paymet2 == null) {
        break missingId;
      }

      id = R.id.et_1_paymet_2_layout;
      LinearLayout et1Paymet2Layout = ViewBindings.findChildViewById(rootView, id);
      if (et1Paymet2Layout == null) {
        break missingId;
      }

      id = R.id.et_1_paymet_3;
      EditText et1Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et1Paymet3 == null) {
        break missingId;
      }

      id = R.id.et_2_paymet_1;
      EditText et2Paymet1 = ViewBindings.findChildViewById(rootView, id);
      if (et2Paymet1 == null) {
        break missingId;
      }

      id = R.id.et_2_paymet_2;
      EditText et2Paymet2 = ViewBindings.findChildViewById(rootView, id);
      if (et2Paymet2 == null) {
        break missingId;
      }

      id = R.id.et_2_paymet_2_layout;
      LinearLayout et2Paymet2Layout = ViewBindings.findChildViewById(rootView, id);
      if (et2Paymet2Layout == null) {
        break missingId;
      }

      id = R.id.et_2_paymet_3;
      EditText et2Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et2Paymet3 == null) {
        break missingId;
      }

      id = R.id.et_3_paymet_3;
      EditText et3Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et3Paymet3 == null) {
        break missingId;
      }

      id = R.id.et_4_paymet_3;
      EditText et4Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et4Paymet3 == null) {
        break missingId;
      }

      id = R.id.et_5_paymet_3;
      EditText et5Paymet3 = ViewBindings.findChildViewById(rootView, id);
      if (et5Paymet3 == null) {
        break missingId;
      }

      id = R.id.etNameDonor;
      TextView etNameDonor = ViewBindings.findChildViewById(rootView, id);
      if (etNameDonor == null) {
        break missingId;
      }

      // header is the only child wrapped in a nested binding; every other lookup stores the found
      // view directly.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called after the null check, so HeaderlayoutBinding.bind always receives a found view.
      HeaderlayoutBinding headerBinding = HeaderlayoutBinding.bind(header);

      id = R.id.ll_payment_1;
      LinearLayout llPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (llPayment1 == null) {
        break missingId;
      }

      id = R.id.ll_payment_2;
      LinearLayout llPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (llPayment2 == null) {
        break missingId;
      }

      id = R.id.ll_payment_3;
      LinearLayout llPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (llPayment3 == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      TextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      id = R.id.tv_payment_1;
      TextView tvPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_2;
      TextView tvPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_3;
      TextView tvPayment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment3 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-six children are known to be non-null and
      // construction follows.
      id = R.id.uname_layout;
      LinearLayout unameLayout = ViewBindings.findChildViewById(rootView, id);
      if (unameLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the FrameLayout cast fails
      // with ClassCastException for any other root type.
      return new ActivityDonationBinding((FrameLayout) rootView, donateAmt, donateAmt1, donateAmt2,
          et10Paymet3, et1Paymet1, et1Paymet2, et1Paymet2Layout, et1Paymet3, et2Paymet1, et2Paymet2,
          et2Paymet2Layout, et2Paymet3, et3Paymet3, et4Paymet3, et5Paymet3, etNameDonor,
          headerBinding, llPayment1, llPayment2, llPayment3, rvCards, tvDonate, tvPayment1,
          tvPayment2, tvPayment3, unameLayout);
    }
    // Only one missing id is ever reported: if tv_payment_2 and uname_layout are both absent, the
    // break happens at tv_payment_2, so id holds R.id.tv_payment_2 and uname_layout goes
    // unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
