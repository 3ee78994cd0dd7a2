/*
 * Keeps direct references to the views of one inflated contract card row so an adapter can fill
 * each row without looking views up again.
 */
package fr.gartania.digital.dorvavia.contract_process

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.databinding.LayoutContractCardAdmItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

/**
 * The binding's root becomes the item view; the binding itself is not stored, only the views read
 * from it here.
 */
class ContractCardItemViewHolder(binding: LayoutContractCardAdmItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared var, so unlike the other references it can be reassigned.
     */
    var allcontainerLayout: CardView = binding.contractDetailCard
    /**
     * Typed as a plain View, so only View members are usable without a cast.
     */
    val tvContractCardHeader: View = binding.contractCardHeader
    val tvContractCardPicto: ImageView = binding.contractCardPicto
    val tvContractCardTitle: AppCompatTextView = binding.contractCardTitle
    val tvContractCardDesc: CustomTextView = binding.contractCardDescription
    val tvContractCardDescTwo: CustomTextView = binding.contractCardDescriptionTwo

    val tVContractTitle2: AppCompatTextView = binding.txtTitle2
    val tVContractDesc1: CustomTextView = binding.txtDescription1

    val arrowIconImage: AppCompatImageView = binding.arrowIcon
    val cardSeparator: View = binding.cardSeparator

}
