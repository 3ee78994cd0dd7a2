/*
 * Callback contract through which an implementer is told which item position was selected.
 */
package fr.gartania.digital.dorvavia.model

interface OnBevRepairSelect {

    fun onItemSelect(position: Int)

}
