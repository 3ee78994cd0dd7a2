/*
 * Fills one contract card from a contract item by copying the risk label, contract label, formula,
 * commercial name and registration into the card's views, and builds one spoken description for
 * the whole card. The view references are taken from the binding once, when the holder is built,
 * and reused on every bind. The context and the vignette prefix come from ContractCardViewHolder.
 * Both title colours come from ContractUtils.contractColor, and the icon comes from
 * ContractUtils.getPictoForRisk.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.utils.Util

import java.util.Locale

class CardVehicleOtherViewHolder (binding: LayoutContractCardAdmItemBinding) :
    ContractCardViewHolder<LayoutContractCardAdmItemBinding>(binding) {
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
    override fun bind(item: MaifContract, isFromList: Boolean) {
        // Only the false case changes visibility, so when isFromList is true the arrow and
        // separator keep whatever state the view already has.
        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE
        }
        // For example, with vignette V, contract A, risk B, name C, registration D and formula E,
        // the result is "V A; \nB:  C ;\nD \nA :E".
        allcontainerLayout.contentDescription =
            vignette + " " + item.libelleContrat + "; " + "\n" +
                    item.risque.libelle + ":  " + item.risque.denominationCommerciale + " ;" + "\n" +
                    item.risque.immatriculation + " " + "\n" +
                    item.libelleContrat + " :" + item.libelleFormule
        // The safe call leaves the title null when the risk label is null.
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
        // The arrow takes a fixed red tint, separate from the contract colour used for the titles.
        arrowIconImage.setColorFilter(ContextCompat.getColor(context, R.color.red))
        // TextUtils.isEmpty is true for both null and "", so either value hides the formula line.
        if (!TextUtils.isEmpty(item.libelleFormule)) {
            tVContractDesc1.text = item.libelleFormule
            tVContractDesc1.visibility = View.VISIBLE
        } else {
            tVContractDesc1.visibility = View.GONE
        }
        tvContractCardDesc.text = item.risque.denominationCommerciale
        tvContractCardDescTwo.text = item.risque.immatriculation
    }

}
