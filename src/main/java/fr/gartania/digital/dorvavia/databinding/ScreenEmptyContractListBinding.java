/*
 * Binds the screen_empty_contract_list layout: a NestedScrollView root holding a title, a
 * description, an icon and a link button. inflate builds the tree, and bind resolves each id in
 * order and throws with the first missing name. The root is exposed both by getRoot and as
 * includeRootView.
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

public final class ScreenEmptyContractListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, available as a public field while rootView stays private.
   */
  @NonNull
  public final NestedScrollView includeRootView;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final AppCompatTextView title;

  private ScreenEmptyContractListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView description, @NonNull ImageView icon,
      @NonNull NestedScrollView includeRootView, @NonNull Button linkButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.includeRootView = includeRootView;
    this.linkButton = linkButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEmptyContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEmptyContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from it. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.screen_empty_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEmptyContractListBinding bind(@NonNull View rootView) {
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

      // This cast sits between lookups, so which error appears depends on order. A missing
      // description or icon is reported first, but with both present, a root that is not a
      // NestedScrollView throws a ClassCastException before link_button is checked.
      NestedScrollView includeRootView = (NestedScrollView) rootView;

      id = R.id.link_button;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScreenEmptyContractListBinding((NestedScrollView) rootView, description, icon,
          includeRootView, linkButton, title);
    }
    // Reached only by a break, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
