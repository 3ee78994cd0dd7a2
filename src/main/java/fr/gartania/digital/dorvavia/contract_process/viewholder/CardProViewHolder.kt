/*
 * Fills a contract card with the upper-cased risk label, the contract label, the risk pictogram
 * and a red-tinted arrow, then names the contract's persons with their civility. The first person
 * is always shown. A second person is named when there are exactly two, and with three or more the
 * others appear as a plural count. Each piece is also appended to a spoken description, which bind
 * sets as the card's contentDescription at the end.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.view.CustomTextView

import java.util.Locale

/**
 * Contract card showing the civility and name of the contract's persons.
 *
 * With more than two persons, the others are shown as a count.
 */
class CardProViewHolder(binding: LayoutContractCardAdmItemBinding) :
    ContractCardViewHolder<LayoutContractCardAdmItemBinding>(binding) {

    private var allcontainerLayout: CardView = binding.contractDetailCard
    private val tvContractCardHeader: View = binding.contractCardHeader
    private val tvContractCardPicto: ImageView = binding.contractCardPicto
    private val tvContractCardTitle: AppCompatTextView = binding.contractCardTitle
    private val tvContractCardDesc: CustomTextView =
        binding.contractCardDescription
    private val tvContractCardDescTwo: CustomTextView =
        binding.contractCardDescriptionTwo
    private val tVContractTitle2: AppCompatTextView =
        binding.txtTitle2
    private val tVContractDesc1: CustomTextView =
        binding.txtDescription1
    private val arrowIconImage: AppCompatImageView = binding.arrowIcon
    private val cardSeparator: View = binding.cardSeparator

    /**
     * Expects item.risque.personnes to be non-null and non-empty, since the first entry is read
     * through !! and [0].
     */
    override fun bind(item: MaifContract, isFromList: Boolean) {
        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE

        }
        // The spoken text starts from vignette, the lower-cased contract label and the risk label
        // as given; the persons are appended after it.
        var contentDesc =
            vignette + item.libelleContrat?.lowercase(Locale.FRANCE) + ". " + item.risque.libelle
        tvContractCardTitle.text = item.risque.libelle?.uppercase(Locale.FRANCE)
        tvContractCardTitle.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )
        tVContractTitle2.text = item.libelleContrat
        tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(item))
        arrowIconImage.setColorFilter(
            ContextCompat.getColor(
                context,
                (R.color.red)
            )
        )

        // Civility is prefixed only when it is neither null nor the literal string "null". For
        // example, civilite "M." gives "M. prenom nom", while civilite "null" gives just "prenom
        // nom".
        val prenom = "${
            if (item.risque.personnes!![0].civilite != null && item.risque.personnes!![0].civilite != "null")
                item.risque.personnes!![0].civilite + " "
            else ""
        }${item.risque.personnes!![0].prenom} ${item.risque.personnes!![0].nom}"
        contentDesc += ", " + prenom
        tvContractCardDesc.text = prenom

        // Reset so that a single-person contract shows no second line.
        tvContractCardDescTwo.text = ""
        if (item.risque.personnes!!.size > 1) {
            // Example: four persons give size - 1 = 3, used as both the plural quantity and the
            // format argument, so the count covers everyone except the first person.
            if (item.risque.personnes!!.size > 2) {
                tvContractCardDescTwo.text = context.resources
                    ?.getQuantityString(
                        R.plurals.autres_personnes,
                        item.risque.personnes!!.size - 1,
                        (item.risque.personnes!!.size - 1).toString()
                    )
                contentDesc += "," + context.resources
                    ?.getQuantityString(
                        R.plurals.autres_personnes,
                        item.risque.personnes!!.size - 1,
                        (item.risque.personnes!!.size - 1).toString()
                    )
            } else {
                // With exactly two persons, the second is named using the same civility rule as
                // the first.
                val secondPrenom = "${
                    if (item.risque.personnes!![1].civilite != null &&
                        item.risque.personnes!![1].civilite != "null"
                    )
                        item.risque.personnes!![1].civilite + " "
                    else ""
                }${item.risque.personnes!![1].prenom} ${item.risque.personnes!![1].nom}"
                tvContractCardDescTwo.text = secondPrenom
                contentDesc += ", " + secondPrenom
            }
        }

        // Assigned after all appends so that the description includes the persons line.
        allcontainerLayout.contentDescription = contentDesc
    }


}
