/*
 * Holds a section header: a main picture, an optional secondary picture and text.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance

import android.graphics.drawable.Drawable

data class MaifAssistancePartItem(
    val mainPicto: Drawable?,
    val subPicto: Drawable?,
    val textContent : String
)
