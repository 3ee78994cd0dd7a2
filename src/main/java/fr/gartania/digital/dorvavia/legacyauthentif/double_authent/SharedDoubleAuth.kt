/*
 * A process-wide singleton that holds double-authentication state shared across screens: the
 * pending code request, the returned uuid, contact data and tracking counters.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCode
import maif.module.commondatamodule.fr.models.PersonneSocietaire

object SharedDoubleAuth {
    var uuid: String? = null
    var societaire: Societaire? = null
    /**
     * Increased after each successful code request and logged together with the attempt counter.
     */
    var numeroCodeTracking: Int = 0
    var numeroTentativeTracking: Int = 0
    var codeConfirmation: DemandeConfirmationCode = DemandeConfirmationCode()
    var phone: String = ""
    var email: String = ""
    var typeParcours: String? = "CONTACT"
    var personne: PersonneSocietaire? = null
}
