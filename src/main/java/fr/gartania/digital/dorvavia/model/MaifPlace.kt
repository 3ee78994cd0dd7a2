/*
 * Describes a serializable place where only libelleCommune and codePostal are non-null.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class MaifPlace(
    var codeInsee: String? = null,
    var codeInseeLieuDit: String? = null,
    var id: String? = null,
    var idAdresseHexaposte: String? = null,
    var libelleCommune: String,
    var libelleLieuDit: String? = null,
    var libellePays: String? = null,
    var codePostal: String,
    var numeroDepartement: String? = null
) : Serializable {
    /**
     * Returns libelleLieuDit when set, otherwise the always-present libelleCommune.
     */
    fun getCommune() = this.libelleLieuDit ?: this.libelleCommune
}
