/*
 * Wraps the devis_simulation_list_item layout, whose CardView root is returned both by getRoot and
 * as rootLayout, together with a subtitle text and an arrow image. The inflate overloads inflate
 * without attaching and add the view to the parent only when asked. They then pass the view to
 * bind, which requires both children and throws with the name of the first id it fails to find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class DevisSimulationListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView devisSimulationSub;

  @NonNull
  public final ImageView devisSimulationSubArrow;

  @NonNull
  public final CardView rootLayout;

  private DevisSimulationListItemBinding(@NonNull CardView rootView,
      @NonNull TextView devisSimulationSub, @NonNull ImageView devisSimulationSubArrow,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.devisSimulationSub = devisSimulationSub;
    this.devisSimulationSubArrow = devisSimulationSubArrow;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevisSimulationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevisSimulationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params and leaves the add to the next
    // step. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.devis_simulation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevisSimulationListItemBinding bind(@NonNull View rootView) {
    // The lookups run subtitle first, then arrow. If both are absent, only devis_simulation_sub is
    // reported, because the block breaks at the first miss.
    int id;
    missingId: {
      id = R.id.devis_simulation_sub;
      TextView devisSimulationSub = ViewBindings.findChildViewById(rootView, id);
      if (devisSimulationSub == null) {
        break missingId;
      }

      id = R.id.devis_simulation_sub_arrow;
      ImageView devisSimulationSubArrow = ViewBindings.findChildViewById(rootView, id);
      if (devisSimulationSubArrow == null) {
        break missingId;
      }

      // The same object as rootView; the cast fails if the layout root is not a CardView.
      CardView rootLayout = (CardView) rootView;

      return new DevisSimulationListItemBinding((CardView) rootView, devisSimulationSub,
          devisSimulationSubArrow, rootLayout);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
