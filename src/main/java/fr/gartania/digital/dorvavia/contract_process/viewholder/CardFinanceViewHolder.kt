/*
 * Sets up a contract card without reading the contract. Outside the list it hides the arrow and
 * separator. In every case it gives the whole card the same fixed accessibility label from a
 * string resource.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardFinanceItemBinding

class CardFinanceViewHolder(binding: LayoutContractCardFinanceItemBinding) :
        ContractCardViewHolder<LayoutContractCardFinanceItemBinding>(binding) {

    private var allcontainerLayout: CardView = binding.contractDetailCard
    private val arrowIconImage: AppCompatImageView = binding.arrowIcon

    private val cardSeparator: View = binding.cardSeparator

    override fun bind(item: MaifContract, isFromList: Boolean) {
        // When isFromList is true, the arrow and separator keep whatever visibility they already
        // had.
        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE
        }

        allcontainerLayout.contentDescription = context.getString(R.string.contract_finance_acces_title)
    }
}
