package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import androidx.navigation.NavController

// Navigation controller of the PIN code flow
private var codepinNavController: NavController? = null
