/*
 * Holds three nullable string fields; unlike SituationFamiliale it does not implement
 * Serializable.
 */
package maif.module.commondatamodule.fr.models

data class Usage(
    var listeRouge: String?,
    var refusEnregTelephone: String?,
    var refusSollicitation: String?
)
