/*
 * Holds two text views of an inflated URL item layout, one for the message and one for the link.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutUrlItemBinding

class UrlViewHolder(binding: LayoutUrlItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var messageTV: TextView = binding.itemUrlMessage
        var urlTV: TextView = binding.itemUrlLink
}
