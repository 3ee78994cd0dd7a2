/*
 * Holds three optional strings, each null unless given at construction.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

data class CozyAccountCreate(
    val idRpu: String? = null,
    val numSoc: String? = null,
    val email: String? = null
)
