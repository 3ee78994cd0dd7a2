/*
 * Carries one person's identity, contact, sex, profession and activity fields, all nullable and
 * mutable, and Serializable for Java serialization.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

/**
 * Only qualiteCode and the last four fields default to null; every other argument must be passed,
 * even as null.
 */
data class Membre(
    var qualiteCode: QualityCode? = null,
    var qualiteLibelle: String?,

    var dateNaissance: String?,
    var email: String?,
    var prenom: String?,
    var nom: String?,
    var libelleCourtCivilite: String?,
    var libelleLongCivilite: String?,
    var identifiantTechniquePP: String?,
    var codeSexe: String?,
    var libelleSexe: String?,
    var age: String?,
    var url: String?,
    var professionCode : String? = null,
    var professionLibelle : String? = null,

    var codeActif: String? = null,
    var libelleActif: String? = null
): Serializable
