/*
 * Shows one card per section: each bind sets the section title and gives the section's inner
 * RecyclerView a vertical layout manager and a new GatewayErrorActionsItemAdapter over that
 * section's actions.
 */
package fr.gartania.digital.dorvavia.gateway_error.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMaintenenceContactSectionItemBinding
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityGroup

class GatewayErrorAdapter(val activity: Activity, val items: List<IzanamieFeatureMaintenanceEntityGroup>): RecyclerView.Adapter<GatewayErrorSectionItemViewHolder>() {
    /**
     * Shared by every inner list this adapter binds, so action cards scrolled out of one section
     * can be reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: GatewayErrorSectionItemViewHolder, position: Int) {
        val section = items[position]
        holder.maintenanceActionsSectionTitle.setText(section.label)
        // A new layout manager and adapter are created on every bind, replacing whatever a
        // recycled holder carried from another section.
        val layoutManager = LinearLayoutManager(holder.maintenanceActionsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        holder.maintenanceActionsRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = GatewayErrorActionsItemAdapter(activity,section.actions)
            setRecycledViewPool(viewPool)

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayErrorSectionItemViewHolder {
        return GatewayErrorSectionItemViewHolder(LayoutMaintenenceContactSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

}
