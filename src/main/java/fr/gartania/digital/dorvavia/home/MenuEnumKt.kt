/*
 * Maps a menu position to its MenuEnum entry, using a four-item layout without ASSISTANCE or a
 * five-item layout with it. Any other index falls back to TIMELINE, so SERVICE is at position 2 or
 * 3 depending on the layout.
 */
@file:JvmName("MenuEnumKt")

package fr.gartania.digital.dorvavia.home

fun getMenuFromIndex(index: Int, onlyFourItems: Boolean): MenuEnum {
    return if (onlyFourItems) {
        return when (index) {
            0 -> MenuEnum.TIMELINE
            1 -> MenuEnum.CONTRATS
            2 -> MenuEnum.SERVICE
            3 -> MenuEnum.CONTACT
            else -> MenuEnum.TIMELINE
        }
    } else {
        return when (index) {
            0 -> MenuEnum.TIMELINE
            1 -> MenuEnum.ASSISTANCE
            2 -> MenuEnum.CONTRATS
            3 -> MenuEnum.SERVICE
            4 -> MenuEnum.CONTACT
            else -> MenuEnum.TIMELINE
        }
    }
}
