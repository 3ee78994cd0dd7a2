/*
 * Wraps the screen_error_api_contract_list layout in typed fields for its description, icon, retry
 * button and title, plus the root. Both inflate overloads end in bind, so a layout that lacks any
 * required child fails the same way, with a NullPointerException naming that child's resource ID.
 * The root must be a NestedScrollView, and includeRootView holds that same root object rather than
 * a child.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class ScreenErrorApiContractListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NestedScrollView includeRootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatTextView title;

  private ScreenErrorApiContractListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView description, @NonNull ImageView icon,
      @NonNull NestedScrollView includeRootView, @NonNull Button retryButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.includeRootView = includeRootView;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenErrorApiContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenErrorApiContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and addView
    // below does the attaching; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.screen_error_api_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenErrorApiContractListBinding bind(@NonNull View rootView) {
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

      // Takes the root itself rather than a looked-up child, so this step cannot break out; a root
      // of another type throws ClassCastException here instead.
      NestedScrollView includeRootView = (NestedScrollView) rootView;

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScreenErrorApiContractListBinding((NestedScrollView) rootView, description, icon,
          includeRootView, retryButton, title);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, if description and icon are found but the button is not, id is R.id.retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
