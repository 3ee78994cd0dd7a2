/*
 * File-private argument keys; the same names elsewhere cannot clash.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
