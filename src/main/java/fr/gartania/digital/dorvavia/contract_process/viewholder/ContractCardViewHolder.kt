/*
 * Wraps a view binding's root as the RecyclerView item. It gives subclasses its context and an
 * accessibility prefix string, and its bind does nothing unless overridden.
 */
package fr.gartania.digital.dorvavia.contract_process.viewholder

import jalnelix.maif.com.models.maif_models.MaifContract

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import fr.gartania.digital.dorvavia.R

open class ContractCardViewHolder<VBinding : ViewBinding>(binding: VBinding) : RecyclerView.ViewHolder(binding.root) {
    var vignette: String? = itemView.context.getString(R.string.vignette_assurance_accessibility)
    var context: Context = itemView.context
    open fun bind(item: MaifContract, isFromList: Boolean) {}
}
