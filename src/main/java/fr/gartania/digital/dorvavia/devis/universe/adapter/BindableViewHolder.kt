package fr.gartania.digital.dorvavia.devis.universe.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView

/**
 * Responsible for binding data to xml views
 */
class BindableViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(itemViewModel: DevisUniverseViewModel) {
        // Data binding variable id of the item view model
        binding.setVariable(BR.itemViewModel, itemViewModel)
        // Applies the binding at once so a recycled row does not briefly show the previous item.
        binding.executePendingBindings()
    }
}
