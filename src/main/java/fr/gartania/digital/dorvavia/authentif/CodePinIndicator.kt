/*
 * Observable flag for one PIN indicator; every assignment, even of the same value, notifies
 * observers with the new Boolean.
 */
package fr.gartania.digital.dorvavia.authentif

import java.util.Observable

class CodePinIndicator(selected: Boolean): Observable() {
        var isSelected: Boolean = selected
            get() = field
            set(value) {
                field = value
                setChanged()
                notifyObservers(value)
            }
    }
