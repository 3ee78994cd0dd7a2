/*
 * Holds the last non-empty global CGU list fetched by CGUVViewModel; it is null until then.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global

import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import java.util.ArrayList

object SharedCGUsGlobal {
    var listCGUsGlobal:ArrayList<CGUsModel>? = null
}
