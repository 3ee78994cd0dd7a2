/*
 * Holds the message text view of an inflated placeholder item layout for a RecyclerView adapter to
 * set its text.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutPlaceholderItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class PlaceHolderViewHolder(binding: LayoutPlaceholderItemBinding): RecyclerView.ViewHolder(binding.root){
    var messageTV: CustomTextView = binding.layoutPlaceholderMsg
}
