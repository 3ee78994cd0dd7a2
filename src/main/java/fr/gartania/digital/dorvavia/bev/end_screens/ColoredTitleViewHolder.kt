/*
 * Holds the single title text view of an inflated colored-title item layout for a RecyclerView
 * adapter to bind.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutColoredTitleItemBinding

class ColoredTitleViewHolder(binding: LayoutColoredTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var coloredTitleTV: TextView = binding.layoutColoredTitleTitle
}
