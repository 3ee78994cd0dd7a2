/*
 * Describes a timeline title item in the brick list, pairing its text with the title layout and
 * the TIMELINE_TITLE view type.
 */
package fr.gartania.adapter.brickadapter.viewmodel.timeline

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class TimelineTitleViewModel(
    val title: String
) : BrickItemViewModel {
    override val layoutId = R.layout.item_timeline_v1_title
    override val viewType = BrickItemType.TIMELINE_TITLE
}
