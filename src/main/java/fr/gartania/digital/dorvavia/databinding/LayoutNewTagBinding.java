/*
 * Binds a small layout whose RelativeLayout root holds a single TextView, exposed as
 * tagNouveauText; inflate creates the view, can attach it, and passes it to bind, which requires
 * that child.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutNewTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagNouveauText;

  private LayoutNewTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagNouveauText) {
    this.rootView = rootView;
    this.tagNouveauText = tagNouveauText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which bind needs; attaching happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.layout_new_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTagBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is a single check: if tag_nouveau_text is absent under the root,
    // control leaves the block with id still set to it.
    missingId: {
      id = R.id.tag_nouveau_text;
      TextView tagNouveauText = ViewBindings.findChildViewById(rootView, id);
      if (tagNouveauText == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the given root has another type,
      // even when the child is present.
      return new LayoutNewTagBinding((RelativeLayout) rootView, tagNouveauText);
    }
    // The thrown message is the fixed prefix followed by the resource name, for example a name
    // ending in id/tag_nouveau_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
