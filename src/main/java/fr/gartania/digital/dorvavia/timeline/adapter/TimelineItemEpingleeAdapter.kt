/*
 * Shows pinned timeline cards in a RecyclerView and fills in the maintenance cards.
 * getItemViewType gives MAINTENANCE cards one code and all other cards another. onCreateViewHolder
 * ignores that code and picks either a large-text or a standard maintenance layout from the
 * font-size setting. onBindViewHolder fills the title and optional body only for MAINTENANCE
 * cards, so other cards keep their layout's default content.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.model.timeline.TimelineItemType
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils

private const val VIEW_TYPE_ITEM_MAINTENANCE = 0

private const val VIEW_TYPE_ITEM_SINISTRE = 1

class TimelineItemEpingleeAdapter(
    val context: Context?,
    val items: List<TimelineCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = items[position]

        // Every type other than MAINTENANCE, not just SINISTRE, maps to VIEW_TYPE_ITEM_SINISTRE.
        return if (item.type == TimelineItemType.MAINTENANCE) VIEW_TYPE_ITEM_MAINTENANCE else VIEW_TYPE_ITEM_SINISTRE

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is TimelineCard -> {
                // Positional destructuring of TimelineCard; only cardTitle and cardText are read
                // below.
                val (_, celestic, database, deletable, timestampEnd, timestampStart, type, cardTitle, cardText, media, hour, deleted, _, pinned, label, title, undocumented) = item

                if (item.type == TimelineItemType.MAINTENANCE) {
                    val pinningViewHolder = holder as MaintenanceViewHolder
                    pinningViewHolder.title.text = cardTitle
                    pinningViewHolder.title.contentDescription = cardTitle
                    // Null or empty body text hides the content view; both states are set on each
                    // bind because holders are recycled.
                    if (cardText.isNullOrEmpty()) {
                        pinningViewHolder.content.visibility = View.GONE
                    } else {
                        pinningViewHolder.content.visibility = View.VISIBLE
                        pinningViewHolder.content.text = cardText
                        pinningViewHolder.content.contentDescription = cardText

                    }

                }
            }
            else -> {}
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // A non-null context is required: with a null context isA11y is null and the !! below
        // throws; otherwise isBigTextFont picks the layout.
        val isA11y = context?.let { AccessibiltyUtils.isBigTextFont(it) }

        return when (isA11y!!) {
            // Both branches build a MaintenanceViewHolder, so both layouts must contain the title
            // and content views that the holder looks up.
            true -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.timeline_card_maintenance_accessibility, parent, false)
                MaintenanceViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.timeline_card_maintenance, parent, false)
                MaintenanceViewHolder(view)
            }
        }
    }


}
