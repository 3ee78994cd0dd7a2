/*
 * Binds the screen_empty_services_list layout: a NestedScrollView root with a title, a description
 * and an icon, and no button. bind looks up the ids in order and throws naming the first one
 * missing. The root is also exposed as includeRootView.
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

public final class ScreenEmptyServicesListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView includeRootView;

  @NonNull
  public final AppCompatTextView title;

  private ScreenEmptyServicesListBinding(@NonNull NestedScrollView rootView,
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
  public static ScreenEmptyServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEmptyServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand means the parent provides layout parameters and must
    // be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_empty_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEmptyServicesListBinding bind(@NonNull View rootView) {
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

      // Cast after the description and icon lookups, so a root of the wrong type surfaces as a
      // ClassCastException only once both are found. For example, with the icon missing, the error
      // names icon instead.
      NestedScrollView includeRootView = (NestedScrollView) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScreenEmptyServicesListBinding((NestedScrollView) rootView, description, icon,
          includeRootView, title);
    }
    // Reached only by a break; id still holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
