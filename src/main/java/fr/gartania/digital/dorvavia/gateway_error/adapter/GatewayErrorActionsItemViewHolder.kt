/*
 * Caches the three views of one action card from its view binding so the adapter's bind step reads
 * them as fields instead of looking them up each time.
 */
package fr.gartania.digital.dorvavia.gateway_error.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutMaintenanceActionsItemBinding
import fr.gartania.digital.dorvavia.view.CustomTextView

class GatewayErrorActionsItemViewHolder(binding:LayoutMaintenanceActionsItemBinding):RecyclerView.ViewHolder(binding.root) {
    val maintenanceContactCardPicto: ImageView = binding.maintenanceContactCardPicto
    val maintenanceContactCardTitle: CustomTextView = binding.maintenanceContactCardTitle
    val maintenanceContactCardSubTitle: CustomTextView = binding.maintenanceContactCardSubtitle
}
