package jalnelix.maif.com.models.maif_models

import java.io.Serializable

import maif.module.commondatamodule.fr.models.PersonneSituationFamiliale
import maif.module.commondatamodule.fr.models.Profession

/**
 * Représente un individu faisant parti d'un foyer référencé
 * par sa référence socialétaire en référentiel.
 *
 */
data class PersonneMembreFoyer(
    var identifiant : String ?,
    var civilite: String?,
    var nom: String?,
    var prenom: String?,
    var dateNaissance: String?,
    var situationFamiliale: PersonneSituationFamiliale?,
    var codeEtat: String?,
    var profession: Profession?,
):Serializable
