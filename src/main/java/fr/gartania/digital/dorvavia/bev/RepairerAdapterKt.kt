/*
 * Gives the adapter single-choice behaviour by clearing the selection flag across its list after a
 * click, and it is called from the checkbox handler in RepairerAdapter.
 */
@file:JvmName("RepairerAdapterKt")

package fr.gartania.digital.dorvavia.bev

import fr.gartania.digital.dorvavia.model.BevRepairViewModel
import java.util.ArrayList

// Deselects every repairer except the one just selected
fun RepairerAdapter.uncheckAllRepairs(
    currentPostion: Int,
    listRepairer: ArrayList<BevRepairViewModel>,
    selectedRepair: BevRepairViewModel?,
) {
    for (repair in listRepairer) {
        // The clicked item keeps whatever its toggle gave it, so clicking it again leaves nothing
        // selected.
        if (repair != selectedRepair) {
            repair.isSelected = false
        }

    }
}
