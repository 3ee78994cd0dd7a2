/*
 * Binds the contract vehicle item, a RelativeLayout root holding a chevron ImageView and two
 * CustomTextView labels. The inflate overloads create the layout and call bind, which can also
 * take a root inflated elsewhere. bind fetches each child in turn, stops at the first missing one
 * and throws with its resource name. A binding is returned only when all three are present.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractItemVehicleSofaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final CustomTextView tvLibelleContrat;

  @NonNull
  public final CustomTextView tvNomEnfantContrat;

  private LayoutContractItemVehicleSofaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChevron, @NonNull CustomTextView tvLibelleContrat,
      @NonNull CustomTextView tvNomEnfantContrat) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.tvLibelleContrat = tvLibelleContrat;
    this.tvNomEnfantContrat = tvNomEnfantContrat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemVehicleSofaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractItemVehicleSofaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent adds the view below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_item_vehicle_sofa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemVehicleSofaBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    missingId: {
      // Lookups run chevron, contract label, child-name label; the first missing one in this order
      // is the one reported.
      id = R.id.img_chevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.tv_libelle_contrat;
      CustomTextView tvLibelleContrat = ViewBindings.findChildViewById(rootView, id);
      if (tvLibelleContrat == null) {
        break missingId;
      }

      id = R.id.tv_nom_enfant_contrat;
      CustomTextView tvNomEnfantContrat = ViewBindings.findChildViewById(rootView, id);
      if (tvNomEnfantContrat == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // with all children present raises ClassCastException here.
      return new LayoutContractItemVehicleSofaBinding((RelativeLayout) rootView, imgChevron,
          tvLibelleContrat, tvNomEnfantContrat);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
