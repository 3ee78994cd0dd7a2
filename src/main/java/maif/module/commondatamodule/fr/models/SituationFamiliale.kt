/*
 * Holds a family-situation record as four nullable string fields and implements Serializable.
 */
package maif.module.commondatamodule.fr.models

import java.io.Serializable

data class SituationFamiliale(
    var codeSituationFamiliale: String?,
    var libelleSituationFmiliale: String?,
    var nombreAutresPersonnes: String?,
    var nombreEnfantsCharge: String?
) : Serializable
