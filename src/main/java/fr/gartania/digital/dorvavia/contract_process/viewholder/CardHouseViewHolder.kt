/*
 * Fills a contract card whose description lines show the risk's address. The risk type name
 * becomes the title and the contract label the second title, ContractUtils supplies the picture,
 * and a formula line appears when there is one. It then builds one accessibility text for the
 * whole card from the vignette, the contract label, the first address line, postcode and town, and
 * the lowercased formula, with line breaks between parts.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract
import android.text.TextUtils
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

class CardHouseViewHolder(binding: LayoutContractCardAdmItemBinding) :
        ContractCardViewHolder<LayoutContractCardAdmItemBinding>(binding) {

    private var allcontainerLayout: CardView = binding.contractDetailCard
    private val tvContractCardHeader: View = binding.contractCardHeader
    private val tvContractCardPicto: ImageView = binding.contractCardPicto
    private val tvContractCardTitle: AppCompatTextView = binding.contractCardTitle
    private val tvContractCardDesc: CustomTextView = binding.contractCardDescription
    private val tvContractCardDescTwo: CustomTextView = binding.contractCardDescriptionTwo
    private val tVContractTitle2: AppCompatTextView = binding.txtTitle2
    private val tVContractDesc1: CustomTextView = binding.txtDescription1
    private val arrowIconImage: AppCompatImageView = binding.arrowIcon

    private val cardSeparator: View = binding.cardSeparator

    override fun bind(item: MaifContract, isFromList: Boolean) {

        if (!isFromList) {
            arrowIconImage.visibility = View.GONE
            cardSeparator.visibility = View.GONE
        }
        // Unlike cards titled from the risk label, this title uses the risk type name, uppercased
        // with French rules.
        tvContractCardTitle.text = item.risque.type.riskType.uppercase(Locale.FRANCE)
        tvContractCardTitle.setTextColor(Util.getColorFromColorResource(context,
                ContractUtils.contractColor
        ))
        tVContractTitle2.text = item.libelleContrat
        tVContractTitle2.setTextColor(Util.getColorFromColorResource(context,
                ContractUtils.contractColor
        ))
        tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(item))
        arrowIconImage.setColorFilter(ContextCompat.getColor(context, R.color.red))

        // The formula is shown only when it is non-null and non-empty. Otherwise it is hidden, so
        // a reused holder does not keep an earlier value.
        if (!TextUtils.isEmpty(item.libelleFormule)) {
            tVContractDesc1.text = item.libelleFormule
            tVContractDesc1.visibility = View.VISIBLE

        } else tVContractDesc1.visibility = View.GONE

        tvContractCardDesc.text = item.risque.adresse?.ligne1
        // The first address line gets its own spoken label, prefixed with two spaces.
        tvContractCardDesc.contentDescription = "  " + item.risque.adresse?.ligne1

        // Both branches put postcode then town on the second line and build the same spoken text;
        // they differ only in null handling. A non-empty ligne2 implies the address exists, so the
        // first branch needs no fallback, while the second falls back to an empty line when there
        // is no address. Example: postcode 75001 and town Paris give "75001 Paris". ligne2 itself
        // is never displayed.
        val contentDescription: String = if (item.risque.adresse?.ligne2 != null && item.risque.adresse?.ligne2!!.isNotEmpty()) {
            val adresse = item.risque.adresse?.codePostal.toString() + ' ' + item.risque.adresse?.commune
            tvContractCardDescTwo.text = adresse
            "$vignette ${item.libelleContrat}; \n${item.risque.adresse?.ligne1}:  $adresse ;\n \n" +
                    "${item.libelleContrat} :${item.libelleFormule?.lowercase(Locale.FRANCE)}"

        } else {
            val adresse = item.risque.adresse?.let { it.codePostal.toString() + ' ' + it.commune } ?: ""
            tvContractCardDescTwo.text = adresse
            "$vignette ${item.libelleContrat}; \n${item.risque.adresse?.ligne1}:  $adresse ;\n \n" +
                    "${item.libelleContrat} :${item.libelleFormule?.lowercase(Locale.FRANCE)}"
        }
        allcontainerLayout.contentDescription = contentDescription
    }
}
