/*
 * Binds an array of Delegation entries to a RecyclerView, one row per array element, by inflating
 * the delegation list-item layout into a DelegationsListViewHolder. Each bind fills in the
 * description and address. It shows or hides the distance text depending on whether the distance
 * is blank, and wires a row click that passes the delegation to the OnSelectedFieldCallBack
 * listener.
 */
package fr.gartania.digital.dorvavia.maps.adapteur

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.maps.Delegation
import fr.gartania.digital.dorvavia.maps.model.OnSelectedFieldCallBack
import fr.gartania.digital.dorvavia.utils.NumberUtils

class DelegationListAdapter(val context: Context, val dataList: Array<Delegation>, val listener: OnSelectedFieldCallBack) : RecyclerView.Adapter<DelegationsListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DelegationsListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_maps_delegation_marker_list_item, parent, false))


    override fun getItemCount(): Int {
        return dataList.size
    }

    /*
     * On remplit les éléments (ImageView, TextView) une fois créés
     */
    override fun onBindViewHolder(holder: DelegationsListViewHolder, position: Int) {

        /*
         * Le TextView est mis à jour avec les données dans la liste d'objets
         */
        holder.description.text = dataList[position].descriptionSite
        holder.address.text = dataList[position].adresse

        val distance = dataList[position].distance

        // Si la distance est vide on cache le TextView
        holder.distance.visibility = if (distance?.trim { it <= ' ' }.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A non-null distance is formatted by NumberUtils.formatDistance and shown with a KM
        // suffix, while contentDescription spells out kilometres for screen readers. A blank but
        // non-null distance is still formatted here, although the view stays hidden.
        distance?.let { distance ->
            val distanceFormatted = NumberUtils.formatDistance(distance)
            holder.distance.text = "$distanceFormatted KM"
            holder.distance.contentDescription = "$distanceFormatted kilomètres"
        }

        // Holders are recycled, so text and contentDescription must be cleared here; without this,
        // a row with no distance would keep the value bound for an earlier row.
        if (distance == null) {
            holder.distance.text = ""
            holder.distance.contentDescription = null
        }

        holder.item.setOnClickListener { listener.onSelectedDelegations(dataList[position]) }

    }



}
