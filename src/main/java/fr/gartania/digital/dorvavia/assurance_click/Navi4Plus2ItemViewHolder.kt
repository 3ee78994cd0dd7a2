/*
 * Holds one contract card row's views (picto image, title, description text and arrow icon), taken
 * from the view binding once so an adapter can set them directly for each row.
 */
package fr.gartania.digital.dorvavia.assurance_click

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutContractNavi4plus2ItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class Navi4Plus2ItemViewHolder(binding: LayoutContractNavi4plus2ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvContractCardPicto: ImageView = binding.contractCardPicto
    val tvContractCardTitle: AppCompatTextView = binding.contractCardTitle
    val tvContractCardDesc: CustomTextView = binding.contractCardDescription
    val arrowIconImage: AppCompatImageView = binding.arrowIcon
}
