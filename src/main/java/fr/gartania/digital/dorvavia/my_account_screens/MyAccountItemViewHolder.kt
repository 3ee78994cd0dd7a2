/*
 * Keeps the picto, title and subtitle views from a card-row binding. MyAccountItemAdapter fills
 * them on each bind and shows or hides the subtitle per item.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class MyAccountItemViewHolder(binding: LayoutMyAccountItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var myAccountItemPicto: ImageView = binding.menuPicto
    var myAccountItemTitle: CustomTextView = binding.menuTitle
    var myAccountItemSubTitle: CustomTextView = binding.menuSubtitle
}
