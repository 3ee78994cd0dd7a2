/*
 * Shows a single placeholder editorial card while real timeline data is not displayed. Every
 * position uses the skeleton layout and one holder type, and binding sets nothing, so the row
 * shows only what the layout itself draws.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

private const val VIEW_TYPE_SECTION = 0

private const val VIEW_TYPE_ITEM_EDITO = 1

private const val VIEW_TYPE_ITEM_EDITO_SINISTRE = 2

class TimelineItemSkeletonAdapter(val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.timeline_card_edito_skeleton, parent, false)
        return TimelineItemSkeletonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val skeletonViewHolder = holder as TimelineItemSkeletonViewHolder

    }

    override fun getItemCount(): Int {
        // Always one row, whatever the data.
        return 1
    }
}
