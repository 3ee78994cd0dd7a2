/*
 * Wraps its layout, a CardView root with a title and an included tag_new block. bind finds the
 * title, then the included view, and binds that view with LayoutTagNewBinding, so the result
 * carries a nested binding rather than a plain view. A missing title or tag_new raises a
 * NullPointerException naming the id.
 */
package fr.gartania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.R;

/**
 * View binding of maif_list_element: a card holding the title and the included "new" tag.
 */
public final class MaifListElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LayoutTagNewBinding tagNew;

  private MaifListElementBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView title,
      @NonNull LayoutTagNewBinding tagNew) {
    this.rootView = rootView;
    this.title = title;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaifListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaifListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maif_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaifListElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tag_new;
      // Found as a plain View because it is the root of the included layout; its own children are
      // resolved by the nested bind.
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }
      // Can throw its own NullPointerException, naming tag_new_text, if the included layout lacks
      // that view.
      LayoutTagNewBinding binding_tagNew = LayoutTagNewBinding.bind(tagNew);

      // Fails with ClassCastException if the root is not a CardView.
      return new MaifListElementBinding((CardView) rootView, title, binding_tagNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
