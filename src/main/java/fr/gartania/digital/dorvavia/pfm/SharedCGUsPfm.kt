/*
 * Holds one process-wide, mutable list of terms models, null until something assigns it.
 */
package fr.gartania.digital.dorvavia.pfm

import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel

internal object SharedCGUsPfm {

    var listCGUsPfm: ArrayList<CGUsModel>? = null
}
