/*
 * Holds the name, address and checkbox views of one repairer row, looked up once when the holder
 * is created so binding does not search the view tree again.
 */
package fr.gartania.digital.dorvavia.bev

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

/**
 * The parameter is nullable, but a null view throws here.
 */
class RepairViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    /**
     * findViewById gives null when the id is missing from the inflated layout, hence the nullable
     * types.
     */
    var txtRepairerName: TextView? = this.itemView.findViewById(R.id.txt_repairer_name)
    var txtRepairerAddress: TextView? = this.itemView.findViewById(R.id.txt_repairer_address)
    var checkBox: CheckBox? = this.itemView.findViewById(R.id.broken_glass_repairer_checkbox)
}
