/*
 * Wraps the screen_error_api_services_list layout in typed fields for its description, icon and
 * title, with the NestedScrollView root stored twice, as rootView and includeRootView. Both
 * inflate overloads route through bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Unlike the contract-list variant, this
 * layout needs no retry button.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ScreenErrorApiServicesListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NestedScrollView includeRootView;

  @NonNull
  public final AppCompatTextView title;

  private ScreenErrorApiServicesListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView description, @NonNull ImageView icon,
      @NonNull NestedScrollView includeRootView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.includeRootView = includeRootView;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenErrorApiServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenErrorApiServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_error_api_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenErrorApiServicesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reuses the root as this field instead of searching for it, so a missing child can only be
      // description, icon or title.
      NestedScrollView includeRootView = (NestedScrollView) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScreenErrorApiServicesListBinding((NestedScrollView) rootView, description, icon,
          includeRootView, title);
    }
    // id holds the ID of the failed lookup; for example, a layout without a title view yields a
    // message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
