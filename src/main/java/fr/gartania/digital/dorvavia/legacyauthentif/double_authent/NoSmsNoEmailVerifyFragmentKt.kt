/*
 * Holds private argument keys in a JVM class named by @file:JvmName.
 */
@file:JvmName("NoSmsNoEmailVerifyFragmentKt")

package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
