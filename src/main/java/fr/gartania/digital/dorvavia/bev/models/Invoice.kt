/*
 * Immutable six-field value; Serializable lets it go into a Bundle or Intent as one object.
 */
package fr.gartania.digital.dorvavia.bev.models

import java.io.Serializable

data class Invoice(
    val codeProduit : Int,
    val numeroRisqueContrat : Int,
    val codeTypeSinistre : Int,
    val montantFacture : Float,
    val codeElementPrejudice : String,
    val reprise : Boolean,
) : Serializable
