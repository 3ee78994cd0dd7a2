/*
 * Holds the views BevEndParagraphsAdapter binds for a paragraph row: the message text, and the
 * outer layout it resizes to wrap content.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutParagraphItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class ParagraphViewHolder(binding: LayoutParagraphItemBinding): RecyclerView.ViewHolder(binding.root){
    var globalLayout: LinearLayout = binding.globalLayout
    var messageTV: CustomTextView = binding.layoutParagraphMsg
}
