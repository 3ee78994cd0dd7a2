/*
 * Top-level contract view response: a required contenu and an optional list read from the JSON key
 * _warnings, exposed in Kotlin as warnings.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IhmVueV2ContratVueResponseEntity (

        @SerializedName("contenu") val contenu: IhmVueV2ContratVueResponseContenuContratVueEntity,
        @SerializedName("_warnings") val warnings: List<MessageIhmVueV2ContratVueResponseWarnKeyEntity>? = null
): Serializable{
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
