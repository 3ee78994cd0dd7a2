/*
 * Gives typed access to the layout_contract_card_finance_item layout, a CardView root holding two
 * images, a separator and a header view, a CustomTextView, two AppCompatTextViews and a
 * LinearLayout. bind looks up these eight children by ID and uses the root itself as
 * contractDetailCard, giving nine public fields, each non-null on a built instance. Its IDs are a
 * subset of those bound for the adm card layout. This layout therefore needs neither
 * contract_card_description_two nor txt_description_1, since neither is looked up here. Both
 * inflate methods end in bind.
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

public final class LayoutContractCardFinanceItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Typed as a plain View, so any view class may carry card_separator; contractCardHeader is
     * looked up the same way.
     */
    @NonNull
    public final View cardSeparator;

    @NonNull
    public final CustomTextView contractCardDescription;

    @NonNull
    public final View contractCardHeader;

    @NonNull
    public final ImageView contractCardPicto;

    @NonNull
    public final AppCompatTextView contractCardTitle;

    /**
     * The root CardView itself, not a child, so it is the same object that getRoot returns.
     */
    @NonNull
    public final CardView contractDetailCard;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final AppCompatTextView txtTitle2;

    private LayoutContractCardFinanceItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowIcon, @NonNull View cardSeparator, @NonNull CustomTextView contractCardDescription, @NonNull View contractCardHeader, @NonNull ImageView contractCardPicto, @NonNull AppCompatTextView contractCardTitle, @NonNull CardView contractDetailCard, @NonNull LinearLayout linearLayout9, @NonNull AppCompatTextView txtTitle2) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.cardSeparator = cardSeparator;
        this.contractCardDescription = contractCardDescription;
        this.contractCardHeader = contractCardHeader;
        this.contractCardPicto = contractCardPicto;
        this.contractCardTitle = contractCardTitle;
        this.contractDetailCard = contractDetailCard;
        this.linearLayout9 = linearLayout9;
        this.txtTitle2 = txtTitle2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContractCardFinanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractCardFinanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned for bind to cast; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_contract_card_finance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractCardFinanceItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its ID can be reported.
        int id;
        // id is set before each lookup, so a break leaves the missing ID there; the checks follow
        // field order, so with several views missing only the first in that order is named.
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

            // The cast sits between lookups, so a root that is not a CardView throws
            // ClassCastException here, before linearLayout9 and txt_title_2 are checked.
            CardView contractDetailCard = (CardView) rootView;

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.txt_title_2;
            AppCompatTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root argument and
            // contractDetailCard are the same CardView.
            return new LayoutContractCardFinanceItemBinding((CardView) rootView, arrowIcon, cardSeparator,
                    contractCardDescription, contractCardHeader, contractCardPicto,
                    contractCardTitle, contractDetailCard, linearLayout9, txtTitle2);
        }
        // Example: with everything present except txt_title_2, the last lookup breaks with id
        // equal to R.id.txt_title_2, and the message ends in id/txt_title_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
