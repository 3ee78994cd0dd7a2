/*
 * Binds a list of contract categories to rows that each hold a title, an optional person header
 * and a nested RecyclerView of contract cards. For each row, onBindViewHolder reads the category
 * and sets visibility from ifFromList and the category type. It then builds a
 * ContractCardItemAdapter for that category's contracts and passes the click listener, flags and
 * ripple setting down to it. ifFromHome selects a horizontal nested list; otherwise the list is
 * vertical and the row container is stretched to full width.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.ContractCategory
import jalnelix.maif.com.models.maif_models.ContractNew
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import java.util.ArrayList

class ContractItemAdapter (
        val items: ArrayList<ContractCategory>,
        val context: Context?,
        val listener: ContractCardItemAdapter.OnItemContractCardClickListener? = null,
        private val ifFromList: Boolean,
        private val ifFromHome: Boolean,
        private val rippleEffect: Boolean = true): RecyclerView.Adapter<ContractItemViewHolder>() {

    /**
     * Reassigned at the start of every bind and read later in the same call, so it holds only the
     * list of the category bound most recently, not one list per row.
     */
    var contracts: ArrayList<ContractNew>? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ContractItemViewHolder, position: Int) {
        // Only the row at position 0 requests accessibility focus on its container.
        if (position == 0){
            holder.tvContractAllContainer?.getImportantForAccessibility()
            holder.tvContractAllContainer?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
        val categoryItem = items[position]
        contracts = categoryItem.items
        holder.tvContractTitle.text = ContractUtils.getContractTitle(categoryItem.type)
        holder.tvContractTitle.visibility = View.VISIBLE
        // With the arguments ContractsListFragment passes (ifFromList true, ifFromHome false), the
        // title stays visible and the nested list below is vertical. With ifFromList false the
        // title is removed from the layout.
        if (ifFromList)
            holder.tvContractTitle.visibility = View.VISIBLE
        else
            holder.tvContractTitle.visibility = View.GONE

        // This is reset to GONE first because holders are recycled. The header is shown only for a
        // PERSON category in list mode.
        holder.personHeader.visibility = View.GONE
        if (categoryItem.type == ContractCategory.CategoryType.PERSON){
            if (ifFromList){
                holder.personHeader.visibility = View.VISIBLE
            }
        }

        if (contracts.isNullOrEmpty()) holder.tvContractRecyclerView?.adapter = null
        contracts?.apply {
            // A null or empty category clears the nested list.
            if (!isEmpty()) {
                holder.tvContractTitle.setBackgroundResource(android.R.color.transparent)
                val linearLayoutManager: LinearLayoutManager = if (ifFromHome)
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                else
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                if (!ifFromHome){
                    val parms = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT

                    )
                    holder.tvContractAllContainer?.layoutParams = parms
                }
            
                // A new nested adapter is built on every bind, so a recycled holder never keeps
                // the cards of the category it showed before.
                val contractCardItemAdapter = ContractCardItemAdapter(contracts as ArrayList<ContractNew>, context, listener, ifFromList, ifFromHome,  categoryItem.type, rippleEffect)
                holder.tvContractRecyclerView!!.apply {
                    layoutManager = linearLayoutManager
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    adapter = contractCardItemAdapter
                    contractCardItemAdapter.notifyDataSetChanged()
                }

            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractItemViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_contract_rework_item, parent, false)
        return ContractItemViewHolder(v)
    }

}
