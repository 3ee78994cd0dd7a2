/*
 * Holds the title text view and picto image view of an inflated title item layout so an adapter
 * can bind them per row.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutTitleItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class TitleViewHolder(binding: LayoutTitleItemBinding): RecyclerView.ViewHolder(binding.root){
    var titleTV: CustomTextView = binding.layoutTitleTitle
    var titlePictoIV: ImageView = binding.layoutTitlePicto
}
