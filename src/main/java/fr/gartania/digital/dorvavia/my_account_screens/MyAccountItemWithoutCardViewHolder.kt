/*
 * Keeps the picto and title views of a row without a card. The adapter fills them, with no
 * subtitle, when an item's withoutCard flag is true.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountWithoutCardItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class MyAccountItemWithoutCardViewHolder(binding: LayoutMyAccountWithoutCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var myAccountItemPicto: ImageView = binding.menuPicto
    var myAccountItemTitle: CustomTextView = binding.menuTitle
}
