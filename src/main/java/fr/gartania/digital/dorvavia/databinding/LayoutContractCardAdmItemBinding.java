/*
 * Gives typed access to the layout_contract_card_adm_item layout, a CardView root holding two
 * images, a separator and a header view, three CustomTextViews, two AppCompatTextViews and a
 * LinearLayout. bind looks up these ten children by ID and takes contractDetailCard from the root
 * itself, giving eleven public fields, each non-null on a built instance. Both inflate methods end
 * in bind. Several IDs, such as arrow_icon, card_separator and contract_card_header, are also
 * bound by the finance card layout. Resource IDs are app-wide, so the same constants resolve in
 * whichever layout is passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractCardAdmItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Typed as a plain View, so any view class may carry card_separator; contractCardHeader below
     * is looked up the same way.
     */
    @NonNull
    public final View cardSeparator;

    @NonNull
    public final CustomTextView contractCardDescription;

    @NonNull
    public final CustomTextView contractCardDescriptionTwo;

    @NonNull
    public final View contractCardHeader;

    @NonNull
    public final ImageView contractCardPicto;

    @NonNull
    public final AppCompatTextView contractCardTitle;

    /**
     * The root CardView itself, not a child: it is the same object that getRoot returns.
     */
    @NonNull
    public final CardView contractDetailCard;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final CustomTextView txtDescription1;

    @NonNull
    public final AppCompatTextView txtTitle2;

    private LayoutContractCardAdmItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowIcon, @NonNull View cardSeparator, @NonNull CustomTextView contractCardDescription, @NonNull CustomTextView contractCardDescriptionTwo, @NonNull View contractCardHeader, @NonNull ImageView contractCardPicto, @NonNull AppCompatTextView contractCardTitle, @NonNull CardView contractDetailCard, @NonNull LinearLayout linearLayout9, @NonNull CustomTextView txtDescription1, @NonNull AppCompatTextView txtTitle2) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.cardSeparator = cardSeparator;
        this.contractCardDescription = contractCardDescription;
        this.contractCardDescriptionTwo = contractCardDescriptionTwo;
        this.contractCardHeader = contractCardHeader;
        this.contractCardPicto = contractCardPicto;
        this.contractCardTitle = contractCardTitle;
        this.contractDetailCard = contractDetailCard;
        this.linearLayout9 = linearLayout9;
        this.txtDescription1 = txtDescription1;
        this.txtTitle2 = txtTitle2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContractCardAdmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractCardAdmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned and can be cast by bind; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_contract_card_adm_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractCardAdmItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its ID can be reported.
        int id;
        // id is set before each lookup, so a break leaves the missing ID there for the message
        // below. The lookups follow field order, so only the first missing view in that order is
        // reported.
        missingId: {
            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.card_separator;
            View cardSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cardSeparator == null) {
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

            // The root cast sits between lookups in field order, so a root that is not a CardView
            // throws ClassCastException here, before linearLayout9, txt_description_1 and
            // txt_title_2 are checked.
            CardView contractDetailCard = (CardView) rootView;

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.txt_description_1;
            CustomTextView txtDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription1 == null) {
                break missingId;
            }

            id = R.id.txt_title_2;
            AppCompatTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root argument and contractDetailCard
            // are the same CardView.
            return new LayoutContractCardAdmItemBinding((CardView) rootView, arrowIcon, cardSeparator,
                    contractCardDescription, contractCardDescriptionTwo, contractCardHeader,
                    contractCardPicto, contractCardTitle, contractDetailCard, linearLayout9,
                    txtDescription1, txtTitle2);
        }
        // Example: with every view present except contract_card_description_two, the fourth lookup
        // breaks, later IDs are never checked, and the message ends in
        // id/contract_card_description_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
