/*
 * Fills a contract card with the risk pictogram, the upper-cased risk label, the contract label,
 * the first insured person's name and, when set, the formula label. For PRAXIS and PRAXIS_SOLUTION
 * contracts it reads the shared household held by MaifFoyerDataInstance and drops the member whose
 * first and last names match the contract's first person. It then shows the remaining members
 * either by name when one is left or as a plural count when more are left. Alongside the visible
 * text, bind builds a spoken description in the same order and sets it as the card's
 * contentDescription at the end.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.Membre
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.view.CustomTextView

import java.util.Locale

/**
 * Contract card showing the first insured person of the contract.
 *
 * For PRAXIS and PRAXIS_SOLUTION contracts, the other household members are listed too.
 */
class CardPersonViewHolder(binding: LayoutContractCardAdmItemBinding) :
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
     * Expects item.risque.personnes to be non-null with at least one entry, because its first
     * element is read through !! and [0].
     */
    override fun bind(item: MaifContract, isFromList: Boolean) {
        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE

        }
        tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(item))
        tvContractCardTitle.text = item.risque.libelle?.uppercase(Locale.FRANCE)
        tvContractCardTitle.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )
        tVContractTitle2.text = item.libelleContrat
        tVContractTitle2.setTextColor(
            Util.getColorFromColorResource(
                context,
                ContractUtils.contractColor
            )
        )
        // The spoken text starts with vignette and the contract and risk labels in lower case; the
        // later steps append to it in display order.
        var contentDesc =
            vignette + " " + item.libelleContrat?.lowercase(Locale.FRANCE) + "; " + "\n" + item.risque.libelle?.lowercase(Locale.FRANCE)
        tvContractCardDesc.text =
            item.risque.personnes!![0].prenom + " " + item.risque.personnes!![0].nom
        // Only the surname is lower-cased for the spoken text; the first name is kept as given.
        contentDesc += item.risque.personnes!![0].prenom + " " + item.risque.personnes!![0].nom?.lowercase(Locale.FRANCE)


        // TextUtils.isEmpty treats both null and "" as empty, so in either case the formula line
        // is hidden and nothing is added to the spoken text.
        if (!TextUtils.isEmpty(item.libelleFormule)) {
            tVContractDesc1.visibility = View.VISIBLE
            tVContractDesc1.text = item.libelleFormule
            contentDesc += ";" + item.libelleFormule
        } else {
            tVContractDesc1.visibility = View.GONE
        }
        // Cleared first because this line is only filled for PRAXIS contracts that have other
        // household members, so a value from an earlier bind does not remain.
        tvContractCardDescTwo.text = ""
        if (item.typeContrat == MaifContractType.PRAXIS || item.typeContrat == MaifContractType.PRAXIS_SOLUTION) {
            val foyer = MaifFoyerDataInstance.foyer

            // The household comes from shared state in MaifFoyerDataInstance, not from item; with
            // no members the card keeps its single-person layout.
            if (foyer?.membres != null && foyer.membres!!.isNotEmpty()) {
                var membresList: ArrayList<Membre>? = null
                val membres = MaifFoyerDataInstance.foyer?.membres
                if (MaifFoyerDataInstance.foyer != null && membres != null) {
                    membresList = ArrayList()
                    // Keep every household member except the contract's first person
                    for (membre in membres) {
                        // A member is dropped only when both prenom and nom equal those of
                        // personnes[0], so every namesake with that same pair is dropped too.
                        if (!(membre.prenom == item.risque.personnes?.takeIf { it.isNotEmpty() }
                                ?.get(0)?.prenom && membre.nom == item.risque.personnes?.takeIf { it.isNotEmpty() }
                                ?.get(0)?.nom)
                        ) {
                            membresList.add(membre)
                        }
                    }
                }
                if (membresList != null && membresList.isNotEmpty()) {
                    // Example: three remaining members give getQuantityString(autres_personnes, 3,
                    // "3"), where the count both picks the plural form and fills the format
                    // argument.
                    if (membresList.size > 1) {
                        tvContractCardDescTwo.text = context.resources?.getQuantityString(
                            R.plurals.autres_personnes,
                            membresList.size,
                            membresList.size.toString()
                        )
                        contentDesc += "\n" + context.resources
                            ?.getQuantityString(
                                R.plurals.autres_personnes,
                                membresList.size,
                                membresList.size.toString()
                            )?.lowercase(Locale.FRANCE)
                    } else {
                        val strPersonne = "${membresList[0].prenom + " " + membresList[0].nom}"
                        tvContractCardDescTwo.text = strPersonne

                        contentDesc += "\n" + "    $strPersonne".lowercase(Locale.FRANCE)
                    }
                    // The S is appended only when at least one other member remains.
                    tvContractCardTitle.text = "${tvContractCardTitle.text}S"
                }
            }
        }
        // Assigned last so that the description holds every piece appended above.
        allcontainerLayout.contentDescription = contentDesc
    }
}
