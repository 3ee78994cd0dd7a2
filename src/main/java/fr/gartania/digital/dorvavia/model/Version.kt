package fr.gartania.digital.dorvavia.model

/**
 * The version part of the version check answer (VersionAppInfo.version); the app reads none of
 * its fields.
 */
class Version
