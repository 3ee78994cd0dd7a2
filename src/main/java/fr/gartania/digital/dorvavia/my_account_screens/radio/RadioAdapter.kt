/*
 * Shows a list of Item rows as a single-choice radio list in a RecyclerView. The adapter keeps the
 * checked row's index in mSelectedItem, and binding checks only the row at that index. A click on
 * any part of a row moves that index, rebinds every row so the old one unchecks, and then calls
 * the clicked item's listener, if it has one.
 */
package fr.gartania.digital.dorvavia.my_account_screens.radio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R

class RadioAdapter(
   private val mContext:Context,
   private val mItems: List<Item>,
   private var mSelectedItem: Int
) : RecyclerView.Adapter<RadioAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // Views are recycled, so isChecked is set both ways on every bind. A negative or
        // out-of-range mSelectedItem leaves every row unchecked.
        viewHolder.radioButton.isChecked = i == mSelectedItem
        val item = mItems[i]
        viewHolder.label.text = item.label
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.layout_item_radio, viewGroup, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    inner class ViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        var radioButton: RadioButton = inflate.findViewById(R.id.item_radio_button)
        var label: TextView = inflate.findViewById(R.id.item_radio_label)
        var layout: LinearLayout = inflate.findViewById(R.id.settings_radio)

        init {
            // adapterPosition is read when the click happens, not when the holder is built, so it
            // stays correct after recycling. The range change over all rows makes the previously
            // checked row redraw unchecked.
            val clickListener: (view: View) -> Unit = {
                mSelectedItem = adapterPosition
                notifyItemRangeChanged(0, mItems.size)
                val item = mItems[adapterPosition]
                item.itemClickListener?.itemSelected(item)
            }
            radioButton.setOnClickListener(clickListener)
            label.setOnClickListener(clickListener)
            layout.setOnClickListener(clickListener)
        }
    }
}
