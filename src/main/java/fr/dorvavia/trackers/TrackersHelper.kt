package fr.dorvavia.trackers

/**
 * Top-level constants, usable anywhere in the package without a class prefix.
 */
const val TAG_LOG = "MAIF"
const val SCREEN_CONSTANT_SEPARATOR = "::"
