/*
 * Declares a file-private with_error key under the JvmName EnterCodeVerifyFragmentKt.
 */
@file:JvmName("EnterCodeVerifyFragmentKt")

package fr.gartania.digital.dorvavia.authentif.double_authent

private const val WITH_ERROR_PARAM  = "with_error"
