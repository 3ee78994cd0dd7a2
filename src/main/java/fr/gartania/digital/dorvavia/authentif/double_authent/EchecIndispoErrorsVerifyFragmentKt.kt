/*
 * Declares a file-private FROM_CONTACT key equal to the fragment's argument key.
 */
@file:JvmName("EchecIndispoErrorsVerifyFragmentKt")

package fr.gartania.digital.dorvavia.authentif.double_authent

private const val FROM_CONTACT = "from_contact"
