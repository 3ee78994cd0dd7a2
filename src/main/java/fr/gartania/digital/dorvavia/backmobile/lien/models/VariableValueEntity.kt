/*
 * Pair of strings that Gson serializes under the JSON keys "nom" and "valeur".
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class VariableValueEntity(
    @SerializedName("nom")
    val nom: String,
    @SerializedName("valeur")
    val valeur: String
)
