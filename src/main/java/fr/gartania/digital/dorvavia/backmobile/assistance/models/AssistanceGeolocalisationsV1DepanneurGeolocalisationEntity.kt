/*
 * Carries a record's code, nom and telephone, each mapped to a JSON key of the same name, and is
 * Serializable.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * * A generic model object for a Geolocalisation
 * */
 data class AssistanceGeolocalisationsV1DepanneurGeolocalisationEntity(
      @SerializedName("code") val code: String,
     @SerializedName("nom") val nom: String,
      @SerializedName("telephone") val telephone: String

) : Serializable {

companion object {
    private val serialVersionUID = 123L

}
}
