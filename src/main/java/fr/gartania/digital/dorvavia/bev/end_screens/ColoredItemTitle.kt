package fr.gartania.digital.dorvavia.bev.end_screens

/**
 * A title line drawn in its own colour; color holds a colour resource id, -1 keeps the layout's.
 */
class ColoredItemTitle(val title: String, val color: Int = -1): BevEndGenericItem(BevEndGenericItem.Item_Type.COLOREDITEMTITLE)
