/*
 * Holds one list row and exposes its title view for AccidentListItemAdapter to fill.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutAccidentItemBinding

class AccidentListItemViewHolder(binding : LayoutAccidentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val labelItem = binding.contractDetailsAccidentTitle
}
