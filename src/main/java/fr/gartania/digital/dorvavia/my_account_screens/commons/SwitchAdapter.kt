/*
 * Shows a list of SwitchItem rows, each a label and a switch, and sends user actions back through
 * each item's own listener. Items of type ACCES_CODE_PIN report a press through onClickDessus. All
 * other types report the new checked state through onSwitchValueChanged. The adapter never writes
 * the new state back into the item.
 */
package fr.gartania.digital.dorvavia.my_account_screens.commons

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutItemPersonalDataBinding

class SwitchAdapter(
    internal var context: Context,
    internal var elements: List<SwitchItem>,
    val withInfo: Boolean = false
) : RecyclerView.Adapter<SwitchAdapter.MySwitcherViewHolder>() {

    override fun onBindViewHolder(holder: MySwitcherViewHolder, position: Int) {
        val item = elements[position]

        holder.accesCodeName.text = item.name
        // Listeners are cleared before isChecked is set so a recycled holder's old listener, tied
        // to a different item, does not fire while this item's state is restored.
        holder.accesCodeSwitch.setOnCheckedChangeListener(null)
        holder.accesCodeSwitch.setOnClickListener(null)
        holder.accesCodeSwitch.isChecked = item.checked
        holder.accesCodeSwitch.isEnabled = item.enabled

        // For a PIN item, tapping the switch only notifies the listener; whether the toggle stays
        // flipped is left to the listener.
        if(item.type === SwitchItem.TYPE_ACCES_CODE.ACCES_CODE_PIN) {
            holder.accesCodeSwitch.setOnClickListener {
                // Only react to an actual user press on the switch
                if (holder.accesCodeSwitch.isPressed) {
                    if (item.listener != null)
                        item.listener.onClickDessus(item)
                }
            }
        }else {
            // Fires on any later change to the checked state, not only taps, and passes the new
            // value.
            holder.accesCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (item.listener != null)
                    item.listener.onSwitchValueChanged(item, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySwitcherViewHolder {
        return MySwitcherViewHolder(
            LayoutItemPersonalDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    class MySwitcherViewHolder(binding: LayoutItemPersonalDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val accesCodeName = binding.itemAccesCodeName
        val accesCodeSwitch = binding.itemAccesCodeSwitch
    }
}
