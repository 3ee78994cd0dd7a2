/*
 * Caches the views of an editorial timeline card row: title, body text, optional image and the
 * enclosing card, whose elevation the adapter changes for pinned cards.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R

class TimelineCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.timeline_card_title)
    var content: TextView = itemView.findViewById(R.id.timeline_card_content)
    var cardImage: ImageView = itemView.findViewById(R.id.timeline_card_image)
    var layoutAllTimeline: CardView = itemView.findViewById(R.id.layout_all_timeline)


}
