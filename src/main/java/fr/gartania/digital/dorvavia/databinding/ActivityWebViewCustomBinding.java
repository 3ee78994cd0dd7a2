/*
 * Wraps the activity_web_view_custom layout and exposes a WebView, a FrameLayout with id
 * webview_container, an included toolbar, a loader include and a FrameLayout with id
 * loader_code_pin_nav. inflate defers to bind, which looks up the children in a fixed order, wraps
 * the two includes in their own binding classes, and builds the instance only when everything is
 * present. The FrameLayout root can be reached both from getRoot and from the public rootView
 * field.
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

public final class ActivityWebViewCustomBinding implements ViewBinding {
  /**
   * Backs getRoot, and it holds the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final LayoutToolbarGenericBinding includeToolbarGeneric;

  @NonNull
  public final FrameLayout loaderCodePinNav;

  /**
   * Holds the binding of the included loader layout, and that layout's views are reached through
   * it.
   */
  @NonNull
  public final LayoutLoaderBinding mainActivityLoader;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityWebViewCustomBinding(@NonNull FrameLayout rootView_,
      @NonNull WebView activityMainWebview, @NonNull LayoutToolbarGenericBinding includeToolbarGeneric,
      @NonNull FrameLayout loaderCodePinNav, @NonNull LayoutLoaderBinding mainActivityLoader,
      @NonNull FrameLayout rootView, @NonNull FrameLayout webviewContainer) {
    this.rootView_ = rootView_;
    this.activityMainWebview = activityMainWebview;
    this.includeToolbarGeneric = includeToolbarGeneric;
    this.loaderCodePinNav = loaderCodePinNav;
    this.mainActivityLoader = mainActivityLoader;
    this.rootView = rootView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params, and attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generic;
      View includeToolbarGeneric = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarGeneric == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so a later missing view still throws after
      // this toolbar binding has been built, and that binding is then discarded.
      LayoutToolbarGenericBinding binding_includeToolbarGeneric = LayoutToolbarGenericBinding.bind(includeToolbarGeneric);

      id = R.id.loader_code_pin_nav;
      FrameLayout loaderCodePinNav = ViewBindings.findChildViewById(rootView, id);
      if (loaderCodePinNav == null) {
        break missingId;
      }

      id = R.id.main_activity_loader;
      View mainActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_mainActivityLoader = LayoutLoaderBinding.bind(mainActivityLoader);

      // Taken by cast rather than by lookup, so this entry cannot be missing, and the root must be
      // a FrameLayout.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      // Checked last, so when both this container and the WebView are absent, the message names
      // activity_main_webview.
      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityWebViewCustomBinding((FrameLayout) rootView, activityMainWebview,
          binding_includeToolbarGeneric, loaderCodePinNav, binding_mainActivityLoader, rootViewLayout,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
