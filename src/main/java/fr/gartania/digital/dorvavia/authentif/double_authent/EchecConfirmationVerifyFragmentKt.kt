/*
 * Declares file-private keys; FROM_CONTACT equals the from_contact argument key.
 */
@file:JvmName("EchecConfirmationVerifyFragmentKt")

package fr.gartania.digital.dorvavia.authentif.double_authent

private const val ARG_PARAM2 = "param2"
private const val FROM_CONTACT = "from_contact"
