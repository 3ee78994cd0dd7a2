/*
 * Binds each maintenance action of one section to a card: label and description lines fill the
 * text, the action type sets the icon tint and background, the icon field picks the drawable, and
 * a tap records a navigation event before dialing or opening mail. Because holders are recycled,
 * each bind first resets the subtitle, tint and background so values from a previous item do not
 * carry over.
 */
package fr.gartania.digital.dorvavia.gateway_error.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutMaintenanceActionsItemBinding
import fr.gartania.digital.dorvavia.gateway_error.GatewayErrorUtil
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityAction
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityActionIcon
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityActionType
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class GatewayErrorActionsItemAdapter(val activity: Activity, val items:List<IzanamieFeatureMaintenanceEntityAction>):RecyclerView.Adapter<GatewayErrorActionsItemViewHolder>() {
    override fun onBindViewHolder(holder: GatewayErrorActionsItemViewHolder, position: Int) {
        val action = items[position]
        holder.maintenanceContactCardTitle.setText(action.label)
        //Clear textview
        holder.maintenanceContactCardSubTitle.text = ""
        action.description?.let {
            // Each description entry becomes its own line: with entries "A" and "B" the subtitle
            // reads "A\nB\n", trailing newline included. A null description leaves the subtitle
            // empty.
            for(item in it) holder.maintenanceContactCardSubTitle.append("$item\n")
        }
        // Only CALL sets a tint and a red circle background. MAILTO and unknown types get neither.
        ImageViewCompat.setImageTintList(holder.maintenanceContactCardPicto, null)
        holder.maintenanceContactCardPicto.background = null
        when(action.type){
            IzanamieFeatureMaintenanceEntityActionType.CALL -> {
                ImageViewCompat.setImageTintList(holder.maintenanceContactCardPicto, ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.card)
                ))
                holder.maintenanceContactCardPicto.background = ContextCompat.getDrawable(activity,R.drawable.filled_red_circle)
            }
            IzanamieFeatureMaintenanceEntityActionType.MAILTO -> {}
            else -> Log.d("WHEN","Not exhaustived "+GatewayErrorActionsItemAdapter::class.java+" onBindViewHolder WHEN: "+action.type)
        }
        // The icon is chosen apart from the type. Unmatched icons are cleared and logged.
        when(action.icon){
            IzanamieFeatureMaintenanceEntityActionIcon.PHONE -> {
                holder.maintenanceContactCardPicto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.picto_numeros_urgences))
            }
            IzanamieFeatureMaintenanceEntityActionIcon.EMAIL -> {
                holder.maintenanceContactCardPicto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arobase))
            }
            IzanamieFeatureMaintenanceEntityActionIcon.CALLBACK ->
                holder.maintenanceContactCardPicto.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.maificon_conseiller))
            else -> {
                // Cleared so a recycled holder does not keep the drawable of the item it showed
                // before.
                holder.maintenanceContactCardPicto.setImageDrawable(null)
                Log.d("WHEN","Not exhaustived "+GatewayErrorActionsItemAdapter::class.java+" onBindViewHolder WHEN: "+action.icon)
            }
        }
        holder.itemView.setOnClickListener {
            // Precondition: label is non-null, since !! throws otherwise; it is lowercased with
            // the default locale before tracking.
            TrackingHelper.trackNavigation(activity,action.label!!.toLowerCase())
            // The tap dispatches on type, not on icon, so an action with an EMAIL icon but CALL
            // type still dials action.url.
            when(action.type){
                IzanamieFeatureMaintenanceEntityActionType.CALL ->  GatewayErrorUtil.callWithUri(activity,action.url)
                IzanamieFeatureMaintenanceEntityActionType.MAILTO -> Util.openMail(activity,action.destinationMail,action.objectMail, null)
                else -> Log.d("WHEN","Not exhaustived "+GatewayErrorActionsItemAdapter::class.java+" onBindViewHolder WHEN: "+action.type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayErrorActionsItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return GatewayErrorActionsItemViewHolder(LayoutMaintenanceActionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size
}
