/*
 * Looks up, once per inflated row, the views that ContractItemAdapter fills: the category title,
 * the nested contract list, its container and the person header block.
 */
package fr.gartania.digital.dorvavia.contract_process

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class ContractItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val tvContractTitle = view.findViewById<TextView>(R.id.contrat_all_title)
    val tvContractRecyclerView = view.findViewById<RecyclerView>(R.id.list_contracts_items_rv)
    val tvContractAllContainer = view.findViewById<LinearLayout>(R.id.contract_all_container)
    val personHeader = view.findViewById<View>(R.id.person_title_bloc)

}
