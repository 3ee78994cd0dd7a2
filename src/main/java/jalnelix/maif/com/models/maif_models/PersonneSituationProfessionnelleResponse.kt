package jalnelix.maif.com.models.maif_models

import java.io.Serializable
import java.util.ArrayList

/**
 *
 * Les situations professionnelles portées par une personne.
 * Une personne peut être : exercer une profession, être rattachée à une provenance,
 * être salariée ou à défaut travailler dans un secteur d'activité spécifique
 */
data class PersonneSituationProfessionnelleResponse(
    var professions: ArrayList<ProfessionsStructureResponse>?=null,
    var provenances: ArrayList<ProfessionsStructureResponse>?=null,
    var salaries: ArrayList<ProfessionsStructureResponse>?=null,
    var secteurs: ArrayList<ProfessionsStructureResponse>?=null,

)
:Serializable
