/*
 * Describes a TITLE-type end-screen item: its text, whether a picto shows, and the picto's
 * drawable, tint and size option.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import fr.gartania.digital.dorvavia.R

class ItemTitle(val title: String, val picto:Boolean): BevEndGenericItem(BevEndGenericItem.Item_Type.TITLE) {
    var pictoResource: Int=R.drawable.picto_guillemets
    var pictoTintColor:Int=R.color.red
    var smallSize:Boolean=false

    /**
     * A two-argument call resolves to the primary constructor, and both paths give the same
     * defaults.
     */
    constructor(title: String, picto:Boolean, pictoResource: Int=R.drawable.picto_guillemets, pictoTintColor:Int=R.color.red, smallSize:Boolean=false): this(title, picto) {
        this.pictoResource = pictoResource
        this.pictoTintColor = pictoTintColor
        this.smallSize = smallSize
    }

    fun isPicto(): Boolean = picto
}
