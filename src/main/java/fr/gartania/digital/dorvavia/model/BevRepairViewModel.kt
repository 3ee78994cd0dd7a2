/*
 * Pairs a Repairer with nullable selection and last-item flags, both defaulting to false.
 */
package fr.gartania.digital.dorvavia.model

import fr.gartania.digital.dorvavia.maps.Repairer
import java.io.Serializable

data class BevRepairViewModel(

        var repairer: Repairer,
        var isSelected: Boolean? = false,
        var lastItem: Boolean? = false

) : Serializable
