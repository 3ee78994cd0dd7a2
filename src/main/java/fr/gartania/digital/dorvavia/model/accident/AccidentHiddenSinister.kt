/*
 * All three fields are required non-null constructor values, and the class is Java-serializable.
 */
package fr.gartania.digital.dorvavia.model.accident

import java.io.Serializable

data class AccidentHiddenSinister(
        var numeroSocietaire: String,

        var referenceEvenement: String,

        var supprime: Boolean) : Serializable
