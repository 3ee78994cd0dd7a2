/*
 * Declares two key constants that only code in this file can see.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
