/*
 * Holds the message text view and picto image view of an inflated bloc item layout, and keeps the
 * binding itself public for adapters.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutBlocItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class BlocViewHolder(val binding: LayoutBlocItemBinding): RecyclerView.ViewHolder(binding.root){
    var titleTV: CustomTextView = binding.layoutMessageMsg
    var titlePictoIV: ImageView = binding.layoutMessagePicto
}
