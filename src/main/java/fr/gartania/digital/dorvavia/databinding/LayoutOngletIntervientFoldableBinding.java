/*
 * Holds direct references to the seven child views of the layout_onglet_intervient_foldable
 * layout, which sit under a LinearLayout root: six TextViews and one ImageView. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id in a fixed
 * order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutOngletIntervientFoldableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView ligne1;

  @NonNull
  public final TextView ligne2;

  @NonNull
  public final TextView ligne3;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView titre;

  private LayoutOngletIntervientFoldableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView email, @NonNull TextView ligne1, @NonNull TextView ligne2,
      @NonNull TextView ligne3, @NonNull ImageView separator, @NonNull TextView tel,
      @NonNull TextView titre) {
    this.rootView = rootView;
    this.email = email;
    this.ligne1 = ligne1;
    this.ligne2 = ligne2;
    this.ligne3 = ligne3;
    this.separator = separator;
    this.tel = tel;
    this.titre = titre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOngletIntervientFoldableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOngletIntervientFoldableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are resolved
    // against it. Attaching is left to the addView below, so setting attachToParent to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_onglet_intervient_foldable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOngletIntervientFoldableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor call and landing
    // on the exception code below with id still set to the id that failed.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ligne1;
      TextView ligne1 = ViewBindings.findChildViewById(rootView, id);
      if (ligne1 == null) {
        break missingId;
      }

      id = R.id.ligne2;
      TextView ligne2 = ViewBindings.findChildViewById(rootView, id);
      if (ligne2 == null) {
        break missingId;
      }

      id = R.id.ligne3;
      TextView ligne3 = ViewBindings.findChildViewById(rootView, id);
      if (ligne3 == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.titre;
      TextView titre = ViewBindings.findChildViewById(rootView, id);
      if (titre == null) {
        break missingId;
      }

      return new LayoutOngletIntervientFoldableBinding((LinearLayout) rootView, email, ligne1,
          ligne2, ligne3, separator, tel, titre);
    }
    // Example: if email and ligne1 are found but ligne2 is absent, id still holds R.id.ligne2 and
    // getResourceName returns a name of the form package:id/ligne2, which ends the message. Later
    // ids are never checked, so only the earliest missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
