/*
 * Collects the views of the fragment_asked_assistant layout under a LinearLayout root, including a
 * WebView, two progress views and an included header. The header is wrapped in its own
 * HeaderlayoutBinding instead of being exposed as a plain View. Inflation always ends in bind,
 * which resolves each id in turn and throws on the first one it cannot find. Callers therefore get
 * either a complete binding or an exception.
 */
package com.velratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velratia.R;

public final class FragmentAskedAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCivilNo;

  @NonNull
  public final EditText etFileNo;

  /**
   * A nested binding rather than a View, so the header's own child views are reached through this
   * object.
   */
  @NonNull
  public final HeaderlayoutBinding header;

  /**
   * Bound from the id ll_progress, which differs from the field name.
   */
  @NonNull
  public final LinearProgressIndicator llProgress;

  /**
   * A SpinKitView from a third-party spinner library, found by the id llProgressWeb, separate from
   * the linear progress indicator above.
   */
  @NonNull
  public final SpinKitView llProgressWeb;

  @NonNull
  public final TextView tvEntry;

  /**
   * The field name tvForgotFileNumbe matches its id exactly, so renaming one means renaming the
   * other.
   */
  @NonNull
  public final TextView tvForgotFileNumbe;

  @NonNull
  public final TextView tvRegisterNewCase;

  @NonNull
  public final WebView webView;

  private FragmentAskedAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCivilNo, @NonNull EditText etFileNo, @NonNull HeaderlayoutBinding header,
      @NonNull LinearProgressIndicator llProgress, @NonNull SpinKitView llProgressWeb,
      @NonNull TextView tvEntry, @NonNull TextView tvForgotFileNumbe,
      @NonNull TextView tvRegisterNewCase, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etCivilNo = etCivilNo;
    this.etFileNo = etFileNo;
    this.header = header;
    this.llProgress = llProgress;
    this.llProgressWeb = llProgressWeb;
    this.tvEntry = tvEntry;
    this.tvForgotFileNumbe = tvForgotFileNumbe;
    this.tvRegisterNewCase = tvRegisterNewCase;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskedAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument form to get layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskedAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_asked_assistant, parent, false);
    // A non-null parent is required here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskedAssistantBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups follow the order etCivilNo, etFileNo, header, ll_progress, llProgressWeb, tvEntry,
    // tvForgotFileNumbe, tvRegisterNewCase, webView. The first miss is the one reported.
    missingId: {
      id = R.id.etCivilNo;
      EditText etCivilNo = ViewBindings.findChildViewById(rootView, id);
      if (etCivilNo == null) {
        break missingId;
      }

      id = R.id.etFileNo;
      EditText etFileNo = ViewBindings.findChildViewById(rootView, id);
      if (etFileNo == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because it is handed straight to
      // HeaderlayoutBinding.bind rather than stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the later lookups, so it runs even if a view
      // checked later turns out to be missing.
      HeaderlayoutBinding binding_header = HeaderlayoutBinding.bind(header);

      id = R.id.ll_progress;
      LinearProgressIndicator llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llProgressWeb;
      SpinKitView llProgressWeb = ViewBindings.findChildViewById(rootView, id);
      if (llProgressWeb == null) {
        break missingId;
      }

      id = R.id.tvEntry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tvForgotFileNumbe;
      TextView tvForgotFileNumbe = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotFileNumbe == null) {
        break missingId;
      }

      id = R.id.tvRegisterNewCase;
      TextView tvRegisterNewCase = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNewCase == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to WebView at this assignment, so a different view class under this id
      // throws ClassCastException instead of the missing-view error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentAskedAssistantBinding((LinearLayout) rootView, etCivilNo, etFileNo,
          binding_header, llProgress, llProgressWeb, tvEntry, tvForgotFileNumbe, tvRegisterNewCase,
          webView);
    }
    // id still names the view that failed, because each break leaves before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
