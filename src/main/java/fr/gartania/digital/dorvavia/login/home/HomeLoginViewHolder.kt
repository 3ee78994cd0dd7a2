package fr.gartania.digital.dorvavia.login.home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.components.BR

class HomeLoginViewHolder(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(homeLoginCard: HomeLoginCard) {
        // 18 is the generated data-binding id of the layout's card variable
        binding.setVariable(BR.item, homeLoginCard)
        // Applies the binding now, so a recycled page never briefly shows the previous card.
        binding.executePendingBindings()
    }
}
