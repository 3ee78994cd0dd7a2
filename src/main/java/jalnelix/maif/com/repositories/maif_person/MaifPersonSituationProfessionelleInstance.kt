/*
 * Holds one mutable professional-situation response, null until something assigns it.
 */
package jalnelix.maif.com.repositories.maif_person

import jalnelix.maif.com.models.maif_models.PersonneSituationProfessionnelleResponse

object MaifPersonSituationProfessionelleInstance {
    var professions: PersonneSituationProfessionnelleResponse? = null
}
