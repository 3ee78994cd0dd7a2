/*
 * Wraps one data-binding layout as a RecyclerView row and feeds it a BrickItemViewModel through
 * the itemViewModel variable.
 */
package fr.gartania.adapter.brickadapter.adapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel

class BindableViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(itemViewModel: BrickItemViewModel) {
        binding.setVariable(BR.itemViewModel, itemViewModel)
        // Applies the binding right away, so the row shows the new item before RecyclerView
        // measures it.
        binding.executePendingBindings()
    }
}
