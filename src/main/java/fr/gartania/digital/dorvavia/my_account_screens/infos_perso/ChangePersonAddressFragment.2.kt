package fr.gartania.digital.dorvavia.my_account_screens.infos_perso

/**
 * File-private key, so no other file can reuse this argument name.
 */
private const val ARG_PARAM1 = "param1"
/**
 * Same scope as the key above; the Bundle key is this literal string.
 */
private const val ARG_PARAM2 = "param2"
