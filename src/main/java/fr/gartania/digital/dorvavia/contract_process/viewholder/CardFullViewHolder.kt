/*
 * Fills a contract card from a contract and its risk: the risk label becomes the title and the
 * contract label the second title. ContractUtils.getPictoForRisk chooses the picture, and the
 * commercial name and registration fill two description lines. While filling the views it also
 * builds one comma-separated accessibility text for the whole card, so a screen reader reads the
 * card as a single item.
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

class CardFullViewHolder(binding: LayoutContractCardAdmItemBinding) : ContractCardViewHolder<LayoutContractCardAdmItemBinding>(binding) {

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

        // The spoken text starts with the inherited vignette, then the risk label, then the
        // contract label. The risk label is lowercased here with French rules, while the visible
        // title below is uppercased.
        var contentDescription = vignette + ", " + item.risque.libelle?.lowercase(Locale.FRANCE) + "," + item.libelleContrat

        tvContractCardTitle.text = item.risque.libelle?.uppercase(Locale.FRANCE)
        tvContractCardTitle.setTextColor(Util.getColorFromColorResource(context,
                ContractUtils.contractColor
        ))
        tVContractTitle2.text = item.libelleContrat
        tVContractTitle2.setTextColor(Util.getColorFromColorResource(context,
                ContractUtils.contractColor
        ))
        tvContractCardPicto.setImageResource(ContractUtils.getPictoForRisk(item))
        arrowIconImage.setColorFilter(ContextCompat.getColor(context, R.color.red))

        // TextUtils.isEmpty treats null and "" alike, so the formula line is shown and spoken only
        // when it has text. The explicit GONE keeps a reused holder from showing a previous
        // contract's formula.
        if (!TextUtils.isEmpty(item.libelleFormule)) {
            contentDescription = "$contentDescription,${item.libelleFormule}"
            tVContractDesc1.text = item.libelleFormule
            tVContractDesc1.visibility = View.VISIBLE
        } else tVContractDesc1.visibility = View.GONE

        tvContractCardDesc.text = item.risque.denominationCommerciale
        tvContractCardDescTwo.text = item.risque.immatriculation

        // The commercial name and registration are appended last, in the same order as the two
        // description lines they fill.
        contentDescription = "$contentDescription,${item.risque.denominationCommerciale},${item.risque.immatriculation}"

        allcontainerLayout.contentDescription = contentDescription
    }

}
