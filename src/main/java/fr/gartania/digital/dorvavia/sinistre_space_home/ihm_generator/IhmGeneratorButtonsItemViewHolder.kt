/*
 * Holds the label text view of one button row. The buttons adapter sets its text and accessibility
 * description, and sets the click handler on itemView.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutIhmGeneratorButtonItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class IhmGeneratorButtonsItemViewHolder(binding: LayoutIhmGeneratorButtonItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val labelItem: CustomTextView = binding.homeItemEspaceSinistreTitle
}
