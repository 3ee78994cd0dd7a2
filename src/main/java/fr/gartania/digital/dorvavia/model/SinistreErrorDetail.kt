/*
 * Serializable immutable value that pairs an object name and one of its fields with a message.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class SinistreErrorDetail(
    val objectName : String,
    val field : String,
    val message : String
) : Serializable
