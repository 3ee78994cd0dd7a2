/*
 * Holds the title and content text views of one pinned maintenance card row, looked up once when
 * the holder is created.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class MaintenanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var title: TextView = itemView.findViewById(R.id.timeline_pinning_card_title)
    var content: TextView = itemView.findViewById(R.id.timeline_pinning_card_content)


}
