/*
 * Looks up the static row's two pictos and text once, from MaifAssistancePartItemBinding, so
 * MaifAssistanceAdapter can fill them directly on bind.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.MaifAssistancePartItemBinding

class NeedAssistanceViewHolder(binding: MaifAssistancePartItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val mainPicto: AppCompatImageView = binding.pictoMain
    /**
     * Hidden by the adapter when the bound item has no subPicto.
     */
    val secondPicto: AppCompatImageView = binding.pictoSub
    val text: AppCompatTextView = binding.textcontent
}
