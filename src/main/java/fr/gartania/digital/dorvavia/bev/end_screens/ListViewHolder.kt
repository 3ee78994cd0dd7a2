/*
 * Holds the message text view and picto image view of an inflated list item layout for a
 * RecyclerView adapter to fill.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutListItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class ListViewHolder(binding: LayoutListItemBinding): RecyclerView.ViewHolder(binding.root){
    var messageTV: CustomTextView = binding.layoutListMsg
    var pictoIV: ImageView = binding.layoutListPicto
}
