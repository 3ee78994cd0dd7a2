/*
 * Fills a short person contract card with the contract label and, when present, its formula. It
 * gives the whole card one accessibility text built from the same two values. The list flag is
 * ignored, so the card looks the same wherever it is shown.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract
import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import fr.gartania.digital.dorvavia.databinding.LayoutContractItemPersonBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class CardPersonFromListViewHolder(binding: LayoutContractItemPersonBinding) :
        ContractCardViewHolder<LayoutContractItemPersonBinding>(binding) {

    private var allcontainerLayout: CardView = binding.contractDetailCard
    private val tvPersonLibeleContract: CustomTextView = binding.tvLibelleContratPerson
    private val tvPersonFormuleContract: CustomTextView = binding.tvFormuleContratPerson

    override fun bind(item: MaifContract, isFromList: Boolean) {

        tvPersonLibeleContract.text = item.libelleContrat

        var contentDescription = item.libelleContrat
        if (!TextUtils.isEmpty(item.libelleFormule)) {
            // The formula is appended with no separator, so a label "A" and a formula "B" are
            // spoken as "AB".
            contentDescription += item.libelleFormule
            tvPersonFormuleContract.text = item.libelleFormule
            tvPersonFormuleContract.visibility = View.VISIBLE
        } else tvPersonFormuleContract.visibility = View.GONE


        allcontainerLayout.contentDescription = contentDescription
    }
}
