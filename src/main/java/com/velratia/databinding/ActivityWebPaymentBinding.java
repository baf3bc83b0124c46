/*
 * Binds the activity_web_payment layout: a RelativeLayout root holding a header, a SpinKitView
 * progress indicator and a WebView. inflate builds the view tree, attaches it to a parent if
 * asked, and passes it to bind. bind checks header, then llProgress, then webview, and either
 * returns a binding holding all three or throws naming the first one absent.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.velratia.R;

/**
 * Fields are final and set only by the private constructor, which bind alone calls.
 */
public final class ActivityWebPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderlayoutBinding header;

  @NonNull
  public final SpinKitView llProgress;

  @NonNull
  public final WebView webview;

  private ActivityWebPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderlayoutBinding header, @NonNull SpinKitView llProgress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.header = header;
    this.llProgress = llProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done separately below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped in its own binding only after its view is found.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      // Here the id and the field share the name llProgress, unlike the ll_progress id in the new
      // upload layout.
      id = R.id.llProgress;
      SpinKitView llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new ActivityWebPaymentBinding((RelativeLayout) rootView, binding_header, llProgress,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing lookup; for example, a missing WebView reports the webview entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
