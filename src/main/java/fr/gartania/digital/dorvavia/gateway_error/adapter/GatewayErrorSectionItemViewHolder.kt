/*
 * Holds the title view and the nested action list of one section card, taken from its binding, for
 * GatewayErrorAdapter to fill on each bind.
 */
package fr.gartania.digital.dorvavia.gateway_error.adapter

import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMaintenenceContactSectionItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class GatewayErrorSectionItemViewHolder(binding:LayoutMaintenenceContactSectionItemBinding):RecyclerView.ViewHolder(binding.root) {

    val maintenanceActionsSectionTitle: CustomTextView = binding.maintenanceContactSectionTitle
    val maintenanceActionsRecyclerView: RecyclerView = binding.gatewayErrorActionsRecyclerview
}
