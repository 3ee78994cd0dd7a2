/*
 * Binds the autocompletion item layout, a LinearLayout root with one required TextView child.
 * inflate expands the layout and passes its root to bind, which finds that child and wraps both
 * views in a binding.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMapsSearchAutocompletionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapsSearchAutocompletionItem;

  private LayoutMapsSearchAutocompletionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapsSearchAutocompletionItem) {
    this.rootView = rootView;
    this.mapsSearchAutocompletionItem = mapsSearchAutocompletionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapsSearchAutocompletionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapsSearchAutocompletionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards if asked for, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_maps_search_autocompletion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapsSearchAutocompletionItemBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed: the id is named directly in both
    // the lookup and the error path.
    TextView mapsSearchAutocompletionItem =
        ViewBindings.findChildViewById(rootView, R.id.maps_search_autocompletion_item);
    if (mapsSearchAutocompletionItem == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.maps_search_autocompletion_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the bound root is not a LinearLayout, even when the
    // child was found.
    return new LayoutMapsSearchAutocompletionItemBinding((LinearLayout) rootView,
        mapsSearchAutocompletionItem);
  }
}
