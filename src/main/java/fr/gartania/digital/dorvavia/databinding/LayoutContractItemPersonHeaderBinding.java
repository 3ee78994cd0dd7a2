/*
 * Binds the contract person header card, a CardView root with a header View, a picto ImageView and
 * an AppCompatTextView title. The inflate overloads build the layout and pass the new root to
 * bind. bind looks up the three children in order and throws with the first missing view's
 * resource name. It then casts the root to CardView and stores it both as rootView and as
 * contractDetailCard.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutContractItemPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View contractCardHeader;

  @NonNull
  public final ImageView contractCardPicto;

  @NonNull
  public final AppCompatTextView contractCardTitle;

  @NonNull
  public final CardView contractDetailCard;

  private LayoutContractItemPersonHeaderBinding(@NonNull CardView rootView,
      @NonNull View contractCardHeader, @NonNull ImageView contractCardPicto,
      @NonNull AppCompatTextView contractCardTitle, @NonNull CardView contractDetailCard) {
    this.rootView = rootView;
    this.contractCardHeader = contractCardHeader;
    this.contractCardPicto = contractCardPicto;
    this.contractCardTitle = contractCardTitle;
    this.contractDetailCard = contractDetailCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractItemPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_contract_item_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemPersonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run header, picto, title; with several views missing, only the first in this order
      // is reported.
      id = R.id.contract_card_header;
      View contractCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (contractCardHeader == null) {
        break missingId;
      }

      id = R.id.contract_card_picto;
      ImageView contractCardPicto = ViewBindings.findChildViewById(rootView, id);
      if (contractCardPicto == null) {
        break missingId;
      }

      id = R.id.contract_card_title;
      AppCompatTextView contractCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractCardTitle == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view message.
      CardView contractDetailCard = (CardView) rootView;

      // Passes the same CardView twice, so getRoot and contractDetailCard return one object.
      return new LayoutContractItemPersonHeaderBinding((CardView) rootView, contractCardHeader,
          contractCardPicto, contractCardTitle, contractDetailCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a NullPointerException message from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
