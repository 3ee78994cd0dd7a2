/*
 * Holds the row container and the three text views of one delegation list item, looked up once
 * when the holder is created so that DelegationListAdapter only fills them on each bind.
 */
package fr.gartania.digital.dorvavia.maps.adapteur

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class DelegationsListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val item: LinearLayout = view.findViewById(R.id.delegation_list_item)
    val description: TextView = view.findViewById(R.id.maps_delegation_list_item_description)
    val address: TextView = view.findViewById(R.id.maps_delegation_list_item_address)
    val distance: TextView = view.findViewById(R.id.maps_delegation_list_item_distance)
}
