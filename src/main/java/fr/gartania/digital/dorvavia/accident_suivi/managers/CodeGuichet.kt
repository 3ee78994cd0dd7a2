/*
 * Counter codes sent as codeGuichet on uploads; each value repeats its name.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers

enum class CodeGuichet(val value: String) {

    APPLIMOB_SDS("APPLIMOB_SDS"),
    APPLIMOB_DECLABEV("APPLIMOB_DECLABEV"),
    APPLIMOB_REPRISEBEV("APPLIMOB_REPRISEBEV")
}
