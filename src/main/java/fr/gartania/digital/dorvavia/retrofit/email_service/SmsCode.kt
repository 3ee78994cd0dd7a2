/*
 * Holds one mutable code string so it can be serialized.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service

import java.io.Serializable

data class SmsCode(var code: String) : Serializable
