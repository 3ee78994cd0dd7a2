/*
 * Defines two string constants, ARG_PARAM1 and ARG_PARAM2, visible only within this file.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
