/*
 * Request body carrying one URL string under the "url" JSON key.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class UrlRequestEntity(
    @SerializedName("url")
    val url: String
)
