/*
 * Holds one section row's title text view and nested RecyclerView. On each bind, the sections
 * adapter fills the title and attaches a new button adapter and layout manager to the list.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutIhmGeneratorSectionItemBinding

class IhmGeneratorSectionsItemViewHolder(binding: LayoutIhmGeneratorSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val labelItem: AppCompatTextView = binding.generatorIhmLabelTextview
    var ihmButtonsList: RecyclerView = binding.generatorIhmButtonsRecyclerView
}
