/*
 * Wraps one inflated item row and exposes its title view as labelItem, so the adapter can set text
 * and description directly.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutHomeAccidentItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class SpaceSinistreItemViewHolder(binding: LayoutHomeAccidentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val labelItem: CustomTextView = binding.homeItemEspaceSinistreTitle
}
