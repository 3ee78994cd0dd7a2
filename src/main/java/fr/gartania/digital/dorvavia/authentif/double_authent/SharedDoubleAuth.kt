/*
 * Process-wide mutable holder for the double-authentication state: the verify fragment writes the
 * chosen channel into codeConfirmation, and after each successful send it resets the attempt
 * counter, increments the code counter and stores the returned uuid.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import jalnelix.maif.com.models.maif_models.Societaire
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCode
import maif.module.commondatamodule.fr.models.PersonneSocietaire

object SharedDoubleAuth {
    var personne : PersonneSocietaire? = null
    var codeConfirmation : DemandeConfirmationCode = DemandeConfirmationCode()
    var email : String = ""
    var phone : String = ""
    var societaire: Societaire? = null
    /**
     * Sent as the second screen-tracking indicator; set back to 0 whenever a new code is sent
     * successfully.
     */
    var numeroTentativeTracking : Int = 0
    var numeroCodeTracking : Int = 0
    var uuid : String? = null
    var typeParcours : String? = "CONTACT"
}
