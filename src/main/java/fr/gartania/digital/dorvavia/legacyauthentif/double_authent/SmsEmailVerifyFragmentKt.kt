/*
 * Declares the two argument-key constants at file level, under the JVM facade class name
 * SmsEmailVerifyFragmentKt.
 */
@file:JvmName("SmsEmailVerifyFragmentKt")

package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

internal const val ARG_PARAM1 = "param1"

internal const val ARG_PARAM2 = "param2"
