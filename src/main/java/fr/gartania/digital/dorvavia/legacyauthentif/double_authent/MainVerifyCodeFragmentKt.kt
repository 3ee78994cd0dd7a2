@file:JvmName("MainVerifyCodeFragmentKt")

package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
internal const val ARG_PARAM1 = "param1"
/**
 * newInstance writes these keys and onCreate reads them back, so both sides must keep the same
 * strings.
 */
internal const val ARG_PARAM2 = "param2"
