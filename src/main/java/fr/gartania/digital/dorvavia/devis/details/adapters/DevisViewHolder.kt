/*
 * Holds the views of one devis details list item, read once from the view binding, so an adapter
 * can fill the title, subtitle, prices, icons and buttons without looking views up again.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutDevisDetailsItemBinding

class DevisViewHolder(binding: LayoutDevisDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    val btDownload: AppCompatImageView = binding.pictoDownload
    val subtitle: AppCompatTextView = binding.subtitle
    val title: AppCompatTextView = binding.title
    val monthPrice: AppCompatTextView = binding.devisItemMonthPrice
    val yearPrice: AppCompatTextView = binding.devisItemYearPrice
    val dayPrice: AppCompatTextView = binding.devisItemDayPrice
    val btDelete: Button = binding.devisItemDeleteButton
    val btConsult: Button = binding.devisItemConsultButton
    val pictoMain: AppCompatImageView = binding.pictoMain
    /**
     * Each item carries its own nested list, so whatever fills it has to be set again each time
     * this holder is bound to a different devis.
     */
    val recyclerView: RecyclerView = binding.recyclerViewInfos
}
