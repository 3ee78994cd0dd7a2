package fr.gartania.digital.dorvavia.common.izanami_mode_consultation

/**
 * Intent extra key that carries the callback motif to the error activity.
 */
const val MOTIF_CALLBACK = "MOTIF_CALLBACK"
