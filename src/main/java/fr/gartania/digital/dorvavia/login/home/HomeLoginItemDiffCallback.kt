package fr.gartania.digital.dorvavia.login.home

import androidx.recyclerview.widget.DiffUtil

/**
 * Cards have no id, so the title stands for identity and the whole card for content.
 */
class HomeLoginItemDiffCallback : DiffUtil.ItemCallback<HomeLoginCard>() {

    override fun areItemsTheSame(oldItem: HomeLoginCard, newItem: HomeLoginCard): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: HomeLoginCard, newItem: HomeLoginCard): Boolean =
        oldItem == newItem
}
