/*
 * Holds the nested RecyclerView of an inflated group-paragraph item layout so an adapter can give
 * it its own rows.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutGroupParagraphItemBinding

class GroupParagraphViewHolder(binding: LayoutGroupParagraphItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var paragraphList: RecyclerView = binding.paragraphRecyclerView
}
