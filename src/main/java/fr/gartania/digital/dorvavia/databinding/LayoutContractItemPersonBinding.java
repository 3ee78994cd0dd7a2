/*
 * Binds the contract person item, a CardView root holding an arrow AppCompatImageView and two
 * CustomTextView labels. The inflate overloads create the layout and call bind. bind looks up each
 * child, stops at the first missing one and throws with its resource name. The root is exposed
 * twice, through getRoot and through contractDetailCard, which hold the same CardView.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractItemPersonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowIconImage;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final CardView contractDetailCard;

  @NonNull
  public final CustomTextView tvFormuleContratPerson;

  @NonNull
  public final CustomTextView tvLibelleContratPerson;

  private LayoutContractItemPersonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowIconImage, @NonNull CardView contractDetailCard,
      @NonNull CustomTextView tvFormuleContratPerson,
      @NonNull CustomTextView tvLibelleContratPerson) {
    this.rootView = rootView;
    this.arrowIconImage = arrowIconImage;
    this.contractDetailCard = contractDetailCard;
    this.tvFormuleContratPerson = tvFormuleContratPerson;
    this.tvLibelleContratPerson = tvLibelleContratPerson;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contract_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is spelled in camel case while the text ids below use underscores; the layout has
      // to use these exact spellings or bind throws.
      id = R.id.arrowIconImage;
      AppCompatImageView arrowIconImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImage == null) {
        break missingId;
      }

      // The cast runs after the arrow lookup, so a missing arrow is reported before a wrong root
      // type raises ClassCastException.
      CardView contractDetailCard = (CardView) rootView;

      id = R.id.tv_formule_contrat_person;
      CustomTextView tvFormuleContratPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFormuleContratPerson == null) {
        break missingId;
      }

      id = R.id.tv_libelle_contrat_person;
      CustomTextView tvLibelleContratPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLibelleContratPerson == null) {
        break missingId;
      }

      return new LayoutContractItemPersonBinding((CardView) rootView, arrowIconImage,
          contractDetailCard, tvFormuleContratPerson, tvLibelleContratPerson);
    }
    // id still holds the lookup that failed, so the message names that view and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
