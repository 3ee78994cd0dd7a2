/*
 * Declares only the argument key for an error flag.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

private const val WITH_ERROR_PARAM = "with_error"
