/*
 * Binds the contract card layout, a CardView root with a header view and a title text. inflate
 * expands the layout and passes its root to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutMoreContractItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View contractCardHeader;

  @NonNull
  public final AppCompatTextView contractCardTitle;

  /**
   * Same object as rootView; bind gets it by casting the root after the child lookups.
   */
  @NonNull
  public final CardView contractDetailCard;

  private LayoutMoreContractItemBinding(@NonNull CardView rootView,
      @NonNull View contractCardHeader, @NonNull AppCompatTextView contractCardTitle,
      @NonNull CardView contractDetailCard) {
    this.rootView = rootView;
    this.contractCardHeader = contractCardHeader;
    this.contractCardTitle = contractCardTitle;
    this.contractDetailCard = contractDetailCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card itself. A true flag then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_more_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreContractItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contract_card_header;
      View contractCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (contractCardHeader == null) {
        break missingId;
      }

      id = R.id.contract_card_title;
      AppCompatTextView contractCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractCardTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      CardView contractDetailCard = (CardView) rootView;

      return new LayoutMoreContractItemBinding((CardView) rootView, contractCardHeader,
          contractCardTitle, contractDetailCard);
    }
    // getResourceName converts the last assigned id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
