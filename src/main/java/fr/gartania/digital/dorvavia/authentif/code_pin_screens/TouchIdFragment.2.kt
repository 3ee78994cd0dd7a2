package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import androidx.navigation.NavController

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
/**
 * Shared across the package and nullable, so readers must handle it being unset.
 */
internal var codepinNavController: NavController? = null
