package fr.gartania.digital.dorvavia.authentif.double_authent

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * File-private, so these names don't clash with the same keys in other files of this package.
 */
private const val ARG_PARAM2 = "param2"
