/*
 * Holds typed references into the fragment_web_view_pfm_withoutnav layout. inflate creates the
 * tree, and bind finds the WebView and an inner FrameLayout by ID, then hands them with the root
 * to the private constructor. bind either returns a full binding or throws, so both public fields
 * are non-null once built.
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

public final class FragmentWebViewPfmWithoutnavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView pfmMainWebview;

  /**
   * This is looked up by ID below the root, so it is a different FrameLayout from the one
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout pfmRootView;

  private FragmentWebViewPfmWithoutnavBinding(@NonNull FrameLayout rootView,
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
  public static FragmentWebViewPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewPfmWithoutnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params without attaching. Attachment is done by
    // addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_view_pfm_withoutnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewPfmWithoutnavBinding bind(@NonNull View rootView) {
    int id;
    // If pfm_main_webview is absent, the block is left with id still holding its ID and the
    // pfm_root_view lookup never runs. The message therefore names the first missing view only.
    missingId: {
      id = R.id.pfm_main_webview;
      WebView pfmMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (pfmMainWebview == null) {
        break missingId;
      }

      id = R.id.pfm_root_view;
      FrameLayout pfmRootView = ViewBindings.findChildViewById(rootView, id);
      if (pfmRootView == null) {
        break missingId;
      }

      return new FragmentWebViewPfmWithoutnavBinding((FrameLayout) rootView, pfmMainWebview,
          pfmRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
