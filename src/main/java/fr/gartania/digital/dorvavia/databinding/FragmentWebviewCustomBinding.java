/*
 * Binds fragment_webview_custom, a FrameLayout root holding a WebView and an included loader
 * layout. inflate creates the tree and calls bind. bind looks up the WebView, wraps the loader
 * view in a LayoutLoaderBinding, and throws a NullPointerException naming the first id not found.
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

public final class FragmentWebviewCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView generalWebviewFragment;

  /**
   * Nested binding over the main_activity_loader view, giving typed access to the loader's own
   * children.
   */
  @NonNull
  public final LayoutLoaderBinding mainActivityLoader;

  private FragmentWebviewCustomBinding(@NonNull FrameLayout rootView,
      @NonNull WebView generalWebviewFragment, @NonNull LayoutLoaderBinding mainActivityLoader) {
    this.rootView = rootView;
    this.generalWebviewFragment = generalWebviewFragment;
    this.mainActivityLoader = mainActivityLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.general_webview_fragment;
      WebView generalWebviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (generalWebviewFragment == null) {
        break missingId;
      }

      id = R.id.main_activity_loader;
      // Kept as a plain View; only the LayoutLoaderBinding built from it is stored.
      View mainActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_mainActivityLoader = LayoutLoaderBinding.bind(mainActivityLoader);

      return new FragmentWebviewCustomBinding((FrameLayout) rootView, generalWebviewFragment,
          binding_mainActivityLoader);
    }
    // If general_webview_fragment is absent, id still equals R.id.general_webview_fragment here,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
