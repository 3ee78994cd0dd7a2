/*
 * An observable filled or empty state for one PIN indicator, which notifies observers on every
 * assignment, even of the same value.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Observable

@StabilityInferred(parameters = 0)
class CodePinIndicator(selected: Boolean) : Observable() {
    var isSelected: Boolean = false
        set(value) {
            field = value
            setChanged()
            notifyObservers(value)
        }

    init {
        // Goes through the setter, but no observers exist yet at construction.
        this.isSelected = selected
    }
}
