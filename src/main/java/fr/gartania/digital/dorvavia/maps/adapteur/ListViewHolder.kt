/*
 * Caches the icon, the row container and the four text views of one repairer list item. They are
 * found once when the holder is created, so RepairerListAdapter only sets their content on each
 * bind, without repeated view lookups.
 */
package fr.gartania.digital.dorvavia.maps.adapteur

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

/* Le conteneur de components de l'adaptateur de la liste */

class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val picto: ImageView = view.findViewById(R.id.maps_repairer_ico)
    val item: LinearLayout = view.findViewById(R.id.maps_list_item)
    val familly: TextView = view.findViewById(R.id.maps_repairer_familly)
    val name: TextView = view.findViewById(R.id.maps_repairer_name)
    val address: TextView = view.findViewById(R.id.maps_repairer_address)
    val distance: TextView = view.findViewById(R.id.maps_repairer_distance)
}
