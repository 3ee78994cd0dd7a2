/*
 * Plain holder for the skeleton card row; it caches no child views.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TimelineItemSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
