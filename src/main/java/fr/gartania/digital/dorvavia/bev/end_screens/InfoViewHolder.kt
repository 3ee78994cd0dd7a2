/*
 * Holds the message text view and picto image view of an inflated info bloc layout. Unlike
 * BlocViewHolder, it does not keep the binding as a property.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutBlocInfoBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class InfoViewHolder(binding: LayoutBlocInfoBinding): RecyclerView.ViewHolder(binding.root){
    var titleTVInfo: CustomTextView = binding.layoutMessageMsgInfo
    var titlePictoIVInfo: ImageView = binding.layoutMessagePictoInfo
}
