/*
 * Feeds a RecyclerView with a mixed timeline list of date-range section headers and cards.
 * getItemViewType sorts each position into a section, a claim card (SINISTRE) or an editorial
 * card. onCreateViewHolder inflates the matching layout and holder for that code. onBindViewHolder
 * then casts the holder back using the item's own class and type, so the two methods must agree on
 * the mapping. Taps on cards are passed to the optional listener together with the bound card.
 */
package fr.gartania.digital.dorvavia.timeline.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.timeline.TimelineCard
import fr.gartania.digital.dorvavia.model.timeline.TimelineItem
import fr.gartania.digital.dorvavia.model.timeline.TimelineItemType
import fr.gartania.digital.dorvavia.model.timeline.TimelineMediaType
import fr.gartania.digital.dorvavia.model.timeline.TimelineSection

/**
 * View type codes shared by getItemViewType and onCreateViewHolder; their values only need to be
 * distinct from each other.
 */
private const val VIEW_TYPE_SECTION = 0

private const val VIEW_TYPE_ITEM_EDITO = 1

private const val VIEW_TYPE_ITEM_EDITO_SINISTRE = 2

private const val VIEW_TYPE_ITEM_BIENVENUE = 3

class TimelineItemAdapter(
    val context: Context?,
    val items: List<TimelineItem>,
    private val onClickListener: OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for taps on a card row; it receives the card that was bound to the tapped row.
     */
    interface OnClickListener {
        fun onClick(timelineCard: TimelineCard)
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Any item that is not a TimelineSection is cast to TimelineCard, so the list may hold
        // only these two kinds; any other TimelineItem subtype throws ClassCastException here.
        return when (val item = items[position]) {
            is TimelineSection -> {
                VIEW_TYPE_SECTION
            }
            else -> {
                val timelineCard = item as TimelineCard
                // Only SINISTRE cards get the claim layout; every other card type, BIENVENUE
                // included, falls back to the editorial layout.
                if (timelineCard.type == TimelineItemType.SINISTRE) {
                    VIEW_TYPE_ITEM_EDITO_SINISTRE
                } else {
                    VIEW_TYPE_ITEM_EDITO
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is TimelineSection -> {
                // The cast holds because sections get VIEW_TYPE_SECTION, which onCreateViewHolder
                // turns into a TimelineSectionViewHolder; the date range label is both shown and
                // announced by accessibility services.
                val viewHolderSection = holder as TimelineSectionViewHolder
                val dateRange = item.dateRange.label
                viewHolderSection.name.text = dateRange
                viewHolderSection.name.contentDescription = dateRange
            }

            is TimelineCard -> {
                val timelineCard = item
                // Positional destructuring: each name binds to the TimelineCard component at the
                // same position, so reordering the data class properties silently changes which
                // value each name receives.
                val (_, celestic, database, deletable, timestampEnd, timestampStart, type, cardTitle, cardText, media, hour, deleted, _, pinned, label, title, undocumented) = timelineCard


                // Folds every non-SINISTRE type into EDITO, the same way getItemViewType does, so
                // the holder cast in each branch matches the holder created for this position.
                when (if (timelineCard.type == TimelineItemType.SINISTRE) TimelineItemType.SINISTRE else TimelineItemType.EDITO) {
                    TimelineItemType.EDITO, TimelineItemType.BIENVENUE -> {
                        val viewHolderEdito = holder as TimelineCardViewHolder
                        // The image shows only for IMAGE media with a non-empty URL, and Picasso
                        // loads it asynchronously; otherwise the view is set to GONE explicitly,
                        // because a recycled holder may still show an earlier card's image.
                        if (media != null && media.type == TimelineMediaType.IMAGE && !TextUtils.isEmpty(media.url)) {
                            Picasso.get().load(media.url).into(viewHolderEdito.cardImage)
                            viewHolderEdito.cardImage.visibility = View.VISIBLE
                        } else {
                            viewHolderEdito.cardImage.visibility = View.GONE
                        }


                        viewHolderEdito.title.text = cardTitle
                        viewHolderEdito.title.contentDescription = cardTitle
                        // Both visibility states are set on every bind because holders are reused;
                        // null or empty text hides the body so no blank gap remains.
                        if (cardText.isNullOrEmpty()) {
                            viewHolderEdito.content.visibility = View.GONE
                        } else {
                            viewHolderEdito.content.visibility = View.VISIBLE
                            viewHolderEdito.content.text = cardText
                            viewHolderEdito.content.contentDescription = cardText
                        }

                        // pinned is nullable and null counts as not pinned. Pinned cards drop to
                        // 70% opacity and zero elevation, while the others get full opacity and 6
                        // px elevation; both are reset on each bind for recycled holders.
                        if (pinned == true) {
                            viewHolderEdito.itemView.alpha = 0.7f
                            viewHolderEdito.layoutAllTimeline.cardElevation = 0f

                        } else {
                            viewHolderEdito.layoutAllTimeline.cardElevation = 6.0F;
                            viewHolderEdito.itemView.alpha = 1f
                        }


                        // Each bind replaces the previous listener, so a recycled row always
                        // reports the card now at its position.
                        viewHolderEdito.itemView.setOnClickListener {
                            onClickListener?.onClick(timelineCard)
                        }
                    }

                    TimelineItemType.SINISTRE -> {
                        // Claim rows only get a click handler here; their title and content stay
                        // as the inflated layout provides them.
                        val viewHolderSinistre = holder as TimelineSinistreViewHolder
                        viewHolderSinistre.itemView.setOnClickListener {
                            onClickListener?.onClick(timelineCard)
                        }
                    }
                    else -> {}

                }


            }
            else -> {}
        }
    }


    /**
     * Inflates with the adapter's context; attachToRoot is false because RecyclerView adds the
     * view itself, while parent still supplies the layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.timeline_section, parent, false)
                TimelineSectionViewHolder(view)
            }
            VIEW_TYPE_ITEM_EDITO_SINISTRE -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.timeline_card_sinistre, parent, false)
                TimelineSinistreViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.timeline_card_edito, parent, false)
                TimelineCardViewHolder(view)
            }
        }

    }


}
