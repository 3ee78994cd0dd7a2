/*
 * Mutable, Java-serializable record for one person, combining nullable strings with nested
 * SituationFamiliale, Coordonnees, Profession and PersonneFoyer objects, each of which may also be
 * null.
 */
package maif.module.commondatamodule.fr.models

import jalnelix.maif.com.models.maif_models.PersonneFoyer

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover all nineteen properties; idConfirmation alone carries
 * a Gson JSON name, which matches the property name.
 */
data class PersonneSocietaire
    (
    @SerializedName("idConfirmation")
    var idConfirmation: String?,
    var code: String?,
    var identifiant: String?,
    var civilite: String?,
    var titre: String?,
    var nom: String?,
    var nomJeuneFille: String?,
    var prenom: String?,
    var dateNaissance: String?,
    var codeSexe: String?,
    var libelleSexe: String?,
    var nationalite: String?,
    var codeModeConnaissance: String?,
    var libelleModeConnaissance: String?,
    var origine: String?,
    var situationFamiliale: SituationFamiliale?,
    var coordonnees: Coordonnees?,
    var profession: Profession?,
    var foyer: PersonneFoyer?) : Serializable
