/*
 * Two error kinds: an empty result or an unavailable one.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

enum class ERROR_SINISTRE_TYPE {
    EMPTY,

    UNAVAILABLE
}
