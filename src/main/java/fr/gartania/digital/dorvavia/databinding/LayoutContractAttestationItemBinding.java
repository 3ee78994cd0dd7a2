/*
 * Gives typed access to the layout_contract_attestation_item layout, whose root is a CardView
 * holding two images, a CustomTextView subtitle, a TextView title and a header view. bind looks up
 * these five children by ID and reuses the root itself for contractDetailCard, so that field and
 * getRoot return the same object. Both inflate methods end in bind. A missing child stops the
 * lookups, and an exception names its ID.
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
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class LayoutContractAttestationItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView contractAttestationItemPicto;

    @NonNull
    public final CustomTextView contractAttestationItemSubtitle;

    @NonNull
    public final TextView contractAttestationItemTitle;

    @NonNull
    public final ImageView contractAttestationItemTitleArrow;

    /**
     * Typed as a plain View, so any view class may carry this ID in the layout.
     */
    @NonNull
    public final View contractCardHeader;

    /**
     * Not a separate child: bind sets it to the root CardView, the same object held in rootView.
     */
    @NonNull
    public final CardView contractDetailCard;

    private LayoutContractAttestationItemBinding(@NonNull CardView rootView, @NonNull ImageView contractAttestationItemPicto, @NonNull CustomTextView contractAttestationItemSubtitle, @NonNull TextView contractAttestationItemTitle, @NonNull ImageView contractAttestationItemTitleArrow, @NonNull View contractCardHeader, @NonNull CardView contractDetailCard) {
        this.rootView = rootView;
        this.contractAttestationItemPicto = contractAttestationItemPicto;
        this.contractAttestationItemSubtitle = contractAttestationItemSubtitle;
        this.contractAttestationItemTitle = contractAttestationItemTitle;
        this.contractAttestationItemTitleArrow = contractAttestationItemTitleArrow;
        this.contractCardHeader = contractCardHeader;
        this.contractDetailCard = contractDetailCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContractAttestationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractAttestationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_contract_attestation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractAttestationItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block so its ID can be reported.
        int id;
        // The lookups run in field order, and id always holds the ID being searched, so a break
        // leaves the missing ID there for the message.
        missingId: {
            id = R.id.contract_attestation_item_picto;
            ImageView contractAttestationItemPicto = ViewBindings.findChildViewById(rootView, id);
            if (contractAttestationItemPicto == null) {
                break missingId;
            }

            id = R.id.contract_attestation_item_subtitle;
            CustomTextView contractAttestationItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (contractAttestationItemSubtitle == null) {
                break missingId;
            }

            id = R.id.contract_attestation_item_title;
            TextView contractAttestationItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (contractAttestationItemTitle == null) {
                break missingId;
            }

            id = R.id.contract_attestation_item_title_arrow;
            ImageView contractAttestationItemTitleArrow = ViewBindings.findChildViewById(rootView, id);
            if (contractAttestationItemTitleArrow == null) {
                break missingId;
            }

            // The same contract_card_header ID is also bound by the contract card layouts;
            // resource IDs are shared across the app, so it resolves in whichever layout is passed
            // in.
            id = R.id.contract_card_header;
            View contractCardHeader = ViewBindings.findChildViewById(rootView, id);
            if (contractCardHeader == null) {
                break missingId;
            }

            // No lookup is needed because the card is the root, so this can never be null; it can
            // only fail the cast with ClassCastException if the root is another type.
            CardView contractDetailCard = (CardView) rootView;

            return new LayoutContractAttestationItemBinding((CardView) rootView,
                    contractAttestationItemPicto, contractAttestationItemSubtitle,
                    contractAttestationItemTitle, contractAttestationItemTitleArrow,
                    contractCardHeader, contractDetailCard);
        }
        // Example: with the picto, subtitle and title present but the arrow image missing, id is
        // R.id.contract_attestation_item_title_arrow here, the header is never checked, and the
        // message ends in id/contract_attestation_item_title_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
