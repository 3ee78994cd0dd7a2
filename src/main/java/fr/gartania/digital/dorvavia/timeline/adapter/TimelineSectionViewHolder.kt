/*
 * Holds the title view of a timeline section header, which the adapter fills with the date range
 * label.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class TimelineSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView = itemView.findViewById(R.id.timeline_section_title)

}
