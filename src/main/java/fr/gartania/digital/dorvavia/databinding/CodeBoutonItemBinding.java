/*
 * Binds the code_bouton_item layout, a LinearLayout holding three TextViews. inflate produces the
 * layout and hands its root to bind. bind resolves the three children in order and builds the
 * binding. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has all three fields set.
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

public final class CodeBoutonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView demoCode;

  @NonNull
  public final TextView demoIcon;

  @NonNull
  public final TextView demoLabel;

  private CodeBoutonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView demoCode,
      @NonNull TextView demoIcon, @NonNull TextView demoLabel) {
    this.rootView = rootView;
    this.demoCode = demoCode;
    this.demoIcon = demoIcon;
    this.demoLabel = demoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeBoutonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeBoutonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.code_bouton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeBoutonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.demo_code;
      TextView demoCode = ViewBindings.findChildViewById(rootView, id);
      if (demoCode == null) {
        break missingId;
      }

      id = R.id.demo_icon;
      TextView demoIcon = ViewBindings.findChildViewById(rootView, id);
      if (demoIcon == null) {
        break missingId;
      }

      id = R.id.demo_label;
      TextView demoLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoLabel == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CodeBoutonItemBinding((LinearLayout) rootView, demoCode, demoIcon, demoLabel);
    }
    // For example, if demo_icon is absent, demo_code passed, id stays R.id.demo_icon, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
