/*
 * Binds the activity_web_view_pfm layout. inflate loads the layout and bind finds a WebView and an
 * inner FrameLayout by id, keeping both beside the root. All fields are final, so each instance
 * stays tied to the one view tree it was built from.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ActivityWebViewPfmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView pfmMainWebview;

  @NonNull
  public final FrameLayout pfmRootView;

  /**
   * Private, so instances come only from bind, which has already checked both children.
   */
  private ActivityWebViewPfmBinding(@NonNull FrameLayout rootView,
      @NonNull WebView pfmMainWebview, @NonNull FrameLayout pfmRootView) {
    this.rootView = rootView;
    this.pfmMainWebview = pfmMainWebview;
    this.pfmRootView = pfmRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPfmBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_pfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPfmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The WebView is checked first, so when both views are missing the error names
      // pfm_main_webview.
      id = R.id.pfm_main_webview;
      WebView pfmMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (pfmMainWebview == null) {
        break missingId;
      }

      id = R.id.pfm_root_view;
      // pfmRootView is a child found by id. It is separate from the private rootView that getRoot
      // returns.
      FrameLayout pfmRootView = ViewBindings.findChildViewById(rootView, id);
      if (pfmRootView == null) {
        break missingId;
      }

      return new ActivityWebViewPfmBinding((FrameLayout) rootView, pfmMainWebview, pfmRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
