/*
 * Keeps the picto and title views from a disconnect-row binding. Whoever binds this row can then
 * set them without looking the views up again.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMyAccountDisconnectItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class MyAccountItemDisconnectViewHolder(binding: LayoutMyAccountDisconnectItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var myAccountItemPicto: ImageView = binding.menuPicto
    var myAccountItemTitle: CustomTextView = binding.menuTitle
}
