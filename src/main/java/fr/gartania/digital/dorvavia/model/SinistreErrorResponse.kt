/*
 * Serializable immutable value holding a message code, its label and an event reference.
 */
package fr.gartania.digital.dorvavia.model

import java.io.Serializable

data class SinistreErrorResponse(
    val codeMessage : String,
    val libelleCodeMessage : String,
    val referenceEvenement : String
) : Serializable {
    /**
     * Compile-time constants whose values equal their own names, so uses inline the literal codes.
     */
    companion object {
        const val F01590 = "F01590"
        const val F01591 = "F01591"
        const val F01592 = "F01592"
        const val F01593 = "F01593"
        const val F01644 = "F01644"
        const val F01645 = "F01645"
    }
}
