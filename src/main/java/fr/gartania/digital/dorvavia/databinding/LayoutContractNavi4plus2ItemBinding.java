/*
 * Binds a contract navigation card whose LinearLayout root holds an arrow icon, two description
 * CustomTextViews, a header View, a picto ImageView and an AppCompatTextView title. The inflate
 * overloads create the layout and pass the new root to bind, which can also take a root inflated
 * elsewhere. bind performs six lookups in a fixed order, stops at the first missing view and
 * throws with its resource name. Only then does it cast the root, storing it both as rootView and
 * as contractDetailCard.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractNavi4plus2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CustomTextView contractCardDescription;

  @NonNull
  public final CustomTextView contractCardDescriptionTwo;

  /**
   * Declared as plain View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View contractCardHeader;

  @NonNull
  public final ImageView contractCardPicto;

  @NonNull
  public final AppCompatTextView contractCardTitle;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout contractDetailCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private LayoutContractNavi4plus2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull CustomTextView contractCardDescription,
      @NonNull CustomTextView contractCardDescriptionTwo, @NonNull View contractCardHeader,
      @NonNull ImageView contractCardPicto, @NonNull AppCompatTextView contractCardTitle,
      @NonNull LinearLayout contractDetailCard) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.contractCardDescription = contractCardDescription;
    this.contractCardDescriptionTwo = contractCardDescriptionTwo;
    this.contractCardHeader = contractCardHeader;
    this.contractCardPicto = contractCardPicto;
    this.contractCardTitle = contractCardTitle;
    this.contractDetailCard = contractDetailCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractNavi4plus2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractNavi4plus2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that fit the
    // parent's type. The view is added below only when attachToParent is true, and that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_contract_navi_4plus2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractNavi4plus2ItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Order is arrow, description, second description, header, picto, title; with both
      // descriptions missing, for example, only contract_card_description is reported.
      id = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.contract_card_description;
      CustomTextView contractCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (contractCardDescription == null) {
        break missingId;
      }

      id = R.id.contract_card_description_two;
      CustomTextView contractCardDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (contractCardDescriptionTwo == null) {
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

      id = R.id.contract_card_title;
      AppCompatTextView contractCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractCardTitle == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so a root that is not a LinearLayout but has every
      // child fails here with ClassCastException.
      LinearLayout contractDetailCard = (LinearLayout) rootView;

      // Passes the same LinearLayout twice, so getRoot and contractDetailCard return one object.
      return new LayoutContractNavi4plus2ItemBinding((LinearLayout) rootView, arrowIcon,
          contractCardDescription, contractCardDescriptionTwo, contractCardHeader, contractCardPicto,
          contractCardTitle, contractDetailCard);
    }
    // Builds the exception message from the failed id's resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
