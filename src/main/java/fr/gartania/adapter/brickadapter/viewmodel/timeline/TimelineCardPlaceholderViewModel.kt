/*
 * Stateless list entry that carries only the view type and layout id of the timeline card
 * placeholder row, with no data or click handling.
 */
package fr.gartania.adapter.brickadapter.viewmodel.timeline

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

internal class TimelineCardPlaceholderViewModel : BrickItemViewModel {

    override val viewType: Int = BrickItemType.TIMELINE_PLACEHOLDER

    override val layoutId: Int
        get() = R.layout.item_timeline_v1_card_placeholder
}
