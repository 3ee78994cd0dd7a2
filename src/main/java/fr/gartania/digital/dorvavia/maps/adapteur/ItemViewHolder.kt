package fr.gartania.digital.dorvavia.maps.adapteur

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

/* Le conteneur de components de l'adaptateur de la liste */

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * This is the only view the autocompletion row binds: it shows the suggestion and takes its
     * tap.
     */
    val prorposedText: TextView = view.findViewById(R.id.maps_search_autocompletion_item)
}
