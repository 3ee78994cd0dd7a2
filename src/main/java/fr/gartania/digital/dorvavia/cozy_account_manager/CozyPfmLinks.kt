/*
 * Pairs two required CozyPfmLink values, apiUrl and clientUrl, held in CozyInfoConnect's links.
 */
package fr.gartania.digital.dorvavia.cozy_account_manager

data class CozyPfmLinks(
    val apiUrl: CozyPfmLink,
    val clientUrl: CozyPfmLink
)
