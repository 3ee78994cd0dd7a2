/*
 * Holds the message text view of an inflated red placeholder item layout for a RecyclerView
 * adapter to bind.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutPlaceholderRedItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class PhoneViewHolder(binding: LayoutPlaceholderRedItemBinding): RecyclerView.ViewHolder(binding.root){
    var messageTV: CustomTextView = binding.layoutPlaceholderRedMsg
}
