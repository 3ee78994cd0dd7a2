/*
 * Shows a single-choice list in which only the row at mSelectedItem has its radio checked. A click
 * on the button, the label or the row layout moves the selection to that position. It then rebinds
 * every row so the old choice unchecks, and notifies the clicked item's listener. The selection
 * lives only in the adapter, and each bind resets the button's state from it.
 */
package fr.gartania.digital.dorvavia.my_account_screens.commons.radio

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
    private val mContext: Context,
    private val mItems: List<Item>,
    private var mSelectedItem: Int
) : RecyclerView.Adapter<RadioAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val radio = viewHolder.radioButton
        // An initial mSelectedItem that matches no position, such as -1, leaves every row
        // unchecked.
        radio.isChecked = i == mSelectedItem
        val item = mItems[i]
        val label = viewHolder.label
        label.text = item.label
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.layout_item_radio, viewGroup, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * It is inner so the click listener can update mSelectedItem and call the adapter's notify
     * method.
     */
    inner class ViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        var radioButton: RadioButton
        var label: TextView
        var layout: LinearLayout

        init {
            radioButton = inflate.findViewById(R.id.item_radio_button) as RadioButton
            label = inflate.findViewById(R.id.item_radio_label) as TextView
            layout = inflate.findViewById(R.id.settings_radio) as LinearLayout
            val listener = View.OnClickListener {
                mSelectedItem = adapterPosition
                // The whole range is rebound, so moving the selection from 2 to 4 in five rows
                // refreshes rows 0 to 4 and row 2 unchecks.
                notifyItemRangeChanged(0, mItems.size)
                val item = mItems[adapterPosition]
                if (item.itemClickListener != null) {
                    item.itemClickListener.itemSelected(item)
                }
            }
            radioButton.setOnClickListener(listener)
            label.setOnClickListener(listener)
            layout.setOnClickListener(listener)
        }
    }
}
