/*
 * Wraps the devis_simulation_global_item layout, whose LinearLayout root also serves as
 * fullLayoutDevisSimulation, and exposes the views inside it. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id, then either returns a binding or
 * throws with the name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class DevisSimulationGlobalItemBinding implements ViewBinding {
  /**
   * The same object as fullLayoutDevisSimulation, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devisSimulationListContent;

  @NonNull
  public final LinearLayout fullLayoutDevisSimulation;

  @NonNull
  public final ImageView layoutIcon;

  @NonNull
  public final TextView layoutTitre;

  private DevisSimulationGlobalItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devisSimulationListContent,
      @NonNull LinearLayout fullLayoutDevisSimulation, @NonNull ImageView layoutIcon,
      @NonNull TextView layoutTitre) {
    this.rootView = rootView;
    this.devisSimulationListContent = devisSimulationListContent;
    this.fullLayoutDevisSimulation = fullLayoutDevisSimulation;
    this.layoutIcon = layoutIcon;
    this.layoutTitre = layoutTitre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevisSimulationGlobalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevisSimulationGlobalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, but does not attach here. If
    // attachToParent is true and parent is null, addView below throws.
    View root = inflater.inflate(R.layout.devis_simulation_global_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevisSimulationGlobalItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.devis_simulation_list_content;
      // findChildViewById searches the root's descendants, which is why the root itself is cast
      // further down rather than looked up.
      RecyclerView devisSimulationListContent = ViewBindings.findChildViewById(rootView, id);
      if (devisSimulationListContent == null) {
        break missingId;
      }

      // The root is this view itself; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout fullLayoutDevisSimulation = (LinearLayout) rootView;

      id = R.id.layout_icon;
      ImageView layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_titre;
      TextView layoutTitre = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitre == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DevisSimulationGlobalItemBinding((LinearLayout) rootView,
          devisSimulationListContent, fullLayoutDevisSimulation, layoutIcon, layoutTitre);
    }
    // getResourceName returns the package:id/entry form; a missing title, for example, puts
    // …:id/layout_titre into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
