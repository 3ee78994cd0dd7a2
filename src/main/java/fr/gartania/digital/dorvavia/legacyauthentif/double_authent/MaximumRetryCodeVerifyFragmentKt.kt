@file:JvmName("MaximumRetryCodeVerifyFragmentConstants")

package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM2 = "param2"
/**
 * newInstance stores fromContact under this key and onCreate reads it back, so both must use the
 * same string.
 */
internal const val FROM_CONTACT: String = "from_contact"
