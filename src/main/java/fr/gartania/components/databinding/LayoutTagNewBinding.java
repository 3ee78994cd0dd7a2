/*
 * Wraps the layout_tag_new layout, a LinearLayout root with the tag_new_text child. The inflate
 * methods inflate the layout and pass its root to bind, which finds the child or throws a
 * NullPointerException naming its id.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.R;

/**
 * View binding of layout_tag_new, the "new" tag included in list elements.
 */
public final class LayoutTagNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tagNewText;

  private LayoutTagNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tagNewText) {
    this.rootView = rootView;
    this.tagNewText = tagNewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters for the
    // root; attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tag_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_new_text;
      // Searches only below the root, not the root itself.
      AppCompatTextView tagNewText = ViewBindings.findChildViewById(rootView, id);
      if (tagNewText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutTagNewBinding((LinearLayout) rootView, tagNewText);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
