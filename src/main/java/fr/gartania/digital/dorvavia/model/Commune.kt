/*
 * Carries a commune's identifiers and labels as nullable, mutable strings; all default to null and
 * the class is Serializable.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class Commune (
        var id: String? = null,
        var libelleCommune: String? = null,
        var libellePays: String? = null,
        var codePostal: String? = null,
        var codeInsee: String? = null,
        var numeroDepartement: String? = null

) : Serializable
