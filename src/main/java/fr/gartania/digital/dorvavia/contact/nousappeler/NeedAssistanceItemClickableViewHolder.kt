/*
 * Looks up the clickable row's views once, from MaifAssistanceContentItemBinding, so
 * MaifAssistanceAdapter can set their text, pictos, visibility and click handling directly on
 * every bind.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.MaifAssistanceContentItemBinding

class NeedAssistanceItemClickableViewHolder(binding: MaifAssistanceContentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The click target and the owner of the row's content description.
     */
    val layout: ConstraintLayout = binding.layoutItem
    /**
     * Shown by the adapter only for HANDICAP items and hidden for every other type.
     */
    val deafPicto: ImageView = binding.needAssistanceItemDeafImage
    val mainTitle: AppCompatTextView = binding.needAssistanceItemTitle
    val subTitle: AppCompatTextView = binding.needAssistanceItemSubtitle
    val mainPicto: ImageView = binding.needAssistanceMainIcon
}
