/*
 * Immutable set of screen flags: isFrance defaults to true, while showButton and the four error
 * flags start false.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

data class AttestationSaisonniereState(
        val isFrance: Boolean = true,
        val showButton : Boolean = false,
        val showNumeroRueError : Boolean = false,
        val showCodePostalError : Boolean = false,
        val showCommuneError : Boolean = false,
        val showCodePostalCommuneError : Boolean = false
)
