/*
 * Wraps a single required href string, nested inside CozyPfmLinks.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

data class CozyPfmLink(
    val href: String
)
