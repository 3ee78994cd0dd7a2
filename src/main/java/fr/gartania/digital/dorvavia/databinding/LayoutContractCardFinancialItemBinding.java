/*
 * Gives typed access to the views of the contract card financial item layout. Both inflate
 * overloads end in bind, and callers that already hold an inflated tree can call bind directly.
 * bind looks up each required child by id; it throws a NullPointerException naming the first id it
 * cannot find, and otherwise builds a holder of final references. The root must be a LinearLayout,
 * and the contractDetailCard field points to that same root object, not to a child.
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

public final class LayoutContractCardFinancialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View cardSeparator;

  @NonNull
  public final View contractCardHeader;

  @NonNull
  public final ImageView contractCardPicto;

  /**
   * Same object as rootView, because bind casts the root into both slots; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout contractDetailCard;

  @NonNull
  public final TextView txtTitle2;

  private LayoutContractCardFinancialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View cardSeparator, @NonNull View contractCardHeader,
      @NonNull ImageView contractCardPicto, @NonNull LinearLayout contractDetailCard,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardSeparator = cardSeparator;
    this.contractCardHeader = contractCardHeader;
    this.contractCardPicto = contractCardPicto;
    this.contractDetailCard = contractDetailCard;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutContractCardFinancialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the returned root is the layout's
   * own top view and never the parent. When attachToParent is true, the view is added by hand, so
   * parent must not be null in that case.
   */
  @NonNull
  public static LayoutContractCardFinancialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_card_financial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id currently being looked up, so a break leaves it naming the
   * missing view. For example, if arrow_icon is found but card_separator is not, the block exits
   * with id = R.id.card_separator.
   */
  @NonNull
  public static LayoutContractCardFinancialItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.card_separator;
      View cardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardSeparator == null) {
        break missingId;
      }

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

      // The root itself fills this slot. A root that is not a LinearLayout fails here with
      // ClassCastException, before txt_title_2 is checked.
      LinearLayout contractDetailCard = (LinearLayout) rootView;

      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      return new LayoutContractCardFinancialItemBinding((LinearLayout) rootView, arrowIcon,
          cardSeparator, contractCardHeader, contractCardPicto, contractDetailCard, txtTitle2);
    }
    // getResourceName returns the full "package:id/name" form, so the message names the layout id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
