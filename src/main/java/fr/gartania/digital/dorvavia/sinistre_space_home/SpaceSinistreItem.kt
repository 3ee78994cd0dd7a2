/*
 * Holds one entry of the claims space list: an icon, a label, and the listener that is called when
 * its row is tapped.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.graphics.drawable.Drawable

data class SpaceSinistreItem (var picto: Drawable,
                              var label: String,
                              var listener: SpaceSinistreClickItemListener){

    interface SpaceSinistreClickItemListener{
        fun onclickItemListener(item: SpaceSinistreItem)
    }
}
