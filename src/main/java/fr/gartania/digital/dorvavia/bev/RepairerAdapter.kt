/*
 * Fills a RecyclerView with repairer rows, each having a checkbox, and keeps at most one of them
 * selected. The row flagged lastItem shows a fixed continue label instead of a repairer. A
 * checkbox click toggles that row, updates the validate button through BevUtils, clears the other
 * rows with uncheckAllRepairs, and then reports the position to the listener.
 */
package fr.gartania.digital.dorvavia.bev

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.BevRepairViewModel
import fr.gartania.digital.dorvavia.model.OnBevRepairSelect
import java.util.ArrayList

class RepairerAdapter(
    private var listRepairs: ArrayList<BevRepairViewModel>? = null,
    var listener: OnBevRepairSelect,
) :
    RecyclerView.Adapter<RepairViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RepairViewHolder {
        return RepairViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_repairer_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RepairViewHolder, position: Int) {
        // Never reached with a null list, because getItemCount then returns 0.
        val repairer = listRepairs?.get(position)

        if (repairer?.lastItem == true) {
            holder.txtRepairerName?.setText(R.string.broken_glass_repairer_continue)
            // The address is cleared because holders are reused, so a recycled row would otherwise
            // show an old address.
            holder.txtRepairerAddress?.setText("")
        } else {
            holder.txtRepairerName?.text = repairer?.repairer?.name
            if (!TextUtils.isEmpty(repairer?.repairer?.address!!)) holder.txtRepairerAddress?.text =
                repairer?.repairer?.address
            else holder.txtRepairerAddress?.setText("")
        }
        // isSelected must be non-null here, or binding throws.
        holder.checkBox?.isChecked = repairer?.isSelected!!
        holder.checkBox?.setOnClickListener {
            // A toggle, so clicking the selected row again turns it off, and the validate button
            // is disabled.
            repairer.isSelected = !repairer.isSelected!!
            BevUtils.enableValidateButton(repairer.isSelected!!)
            // The rebind happens on the next layout pass, after the loop below has cleared the
            // other flags, so the cleared rows show as unchecked.
            notifyDataSetChanged()
            if (listRepairs != null)
                uncheckAllRepairs(position, listRepairs!!, repairer)
            // position is the one captured when the row was bound.
            listener.onItemSelect(position)
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int {
        listRepairs?.let {
            return it.size
        }
        return 0
    }

}
