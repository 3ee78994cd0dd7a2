/*
 * Caches the title and content views of a claim card row; the timeline adapter only attaches a
 * click listener to this row.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class TimelineSinistreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.timeline_card_title)
    var content: TextView = itemView.findViewById(R.id.timeline_card_content)


}
