/*
 * Shows a list of auxiliary entities as repairer rows in a RecyclerView, one row per list element,
 * using ListViewHolder. The icon depends on the MapsActivityType given at construction. The
 * BEV_REPAIRER type uses a fixed drawable in a dark or light variant, and any other type asks the
 * entity's getMarkerDrawableId, passing the filter string. The text fields come straight from the
 * entity, and a row click hands the entity to the listener's selectedRepairer.
 */
package fr.gartania.digital.dorvavia.maps.adapteur

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.maps.address
import fr.gartania.digital.dorvavia.maps.getMarkerDrawableId
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.maps.model.OnSelectedFieldCallBack
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper

/*
 * L'adaptateur proprement dit
 */
class RepairerListAdapter
/*
 * Le constructeur prend un argument supllémentaire
 */
(val context: Context, val dataList: List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity>, val filter: String, val listener: OnSelectedFieldCallBack, val type: MapsActivityType) : RecyclerView.Adapter<ListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.repairer_list_item, parent, false))


    override fun getItemCount(): Int {
        return dataList.size
    }

    /*
     * On remplit les éléments (ImageView, TextView) une fois créés
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val itemEntity = dataList[position]
        if(type == MapsActivityType.BEV_REPAIRER){
            // The theme is checked on every bind, so each icon matches whatever ThemeHelper
            // reports at the moment that row is bound.
            if (ThemeHelper.hasDarkMode(context)) {
                holder.picto.setImageDrawable(context.getDrawable(R.drawable.picto_reparateur_pare_brise_actif_dark))
            } else {
                holder.picto.setImageDrawable(context.getDrawable(R.drawable.picto_reparateur_pare_brise_actif))
            }
        } else {
            holder.picto.setImageDrawable(ContextCompat.getDrawable(
                    context,
                    itemEntity.getMarkerDrawableId(
                        false,
                        filter,
                        context
                    )
                ))
        }

        holder.familly.text = itemEntity.libelleFamille
        holder.name.text = itemEntity.nom
        holder.address.text = itemEntity.address
        // Visibility is set to VISIBLE on every bind because every repairer row shows a distance.
        // The on-screen KM suffix is paired with the spelled-out unit in contentDescription for
        // screen readers.
        holder.distance.visibility = View.VISIBLE
        holder.distance.text = "${itemEntity.distanceFormatee} KM"
        holder.distance.contentDescription = "${itemEntity.distanceFormatee} Kilomètres"

        holder.item.setOnClickListener { listener.selectedRepairer(itemEntity)
        }

    }

}
