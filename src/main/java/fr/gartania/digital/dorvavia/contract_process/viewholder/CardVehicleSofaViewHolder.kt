/*
 * Declares a card holder whose bind sets nothing from the contract item, so every view stays as
 * inflated.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import android.view.View

import androidx.core.content.ContextCompat

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.utils.Util

import java.util.Locale

/**
 * Fills a contract card from a contract item in the same way as the other administrative card. The
 * description line shows the first listed person's name instead of the commercial name and the
 * registration. The view references are taken from the binding once, when the holder is built. The
 * context and the vignette prefix come from ContractCardViewHolder. The title colours come from
 * ContractUtils.contractColor, and the icon comes from ContractUtils.getPictoForRisk.
 */
class CardVehicleSofaViewHolder(binding: LayoutContractCardAdmItemBinding) : ContractCardViewHolder<LayoutContractCardAdmItemBinding>(binding) {
    private var allcontainerLayout = binding.contractDetailCard
    private val tvContractCardHeader = binding.contractCardHeader
    private val tvContractCardPicto = binding.contractCardPicto
    private val tvContractCardTitle = binding.contractCardTitle
    private val tvContractCardDesc = binding.contractCardDescription
    private val tvContractCardDescTwo = binding.contractCardDescriptionTwo
    private val tVContractTitle2 = binding.txtTitle2
    private val tVContractDesc1 = binding.txtDescription1
    private val arrowIconImage = binding.arrowIcon
    private val cardSeparator = binding.cardSeparator
    /**
     * Hides the arrow and separator only when isFromList is false. Otherwise it leaves their
     * current visibility alone.
     */
    override fun bind(item: MaifContract, isFromList: Boolean) {
        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE
        }
        // The spoken text joins the vignette, the labels, the registration and the formula with
        // ";", ":" and line breaks, even though some of these are not shown as text on this card.
        allcontainerLayout.contentDescription =
            vignette + " " + item.libelleContrat + "; " + "\n" +
                    item.risque.libelle + ":  " + item.risque.denominationCommerciale + " ;" + "\n" +
                    item.risque.immatriculation + " " + "\n" +
                    item.libelleContrat + " :" + item.libelleFormule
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
        tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(item))
        arrowIconImage.setColorFilter(ContextCompat.getColor(context, R.color.red))
        // An empty or null person list hides the description. Otherwise only the first entry is
        // used, so first name "Léa" and last name "Martin" give "Léa Martin".
        if (item.risque.personnes != null && item.risque.personnes!!.isNotEmpty()) {
            tvContractCardDesc.visibility = View.VISIBLE
            tvContractCardDesc.text = item.risque.personnes!![0].prenom + " " + item.risque.personnes!![0].nom
        } else {
            tvContractCardDesc.visibility = View.GONE
        }
    }
}
