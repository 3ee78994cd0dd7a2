/*
 * Response body returning one URL string under the "url" JSON key.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class UrlResponseEntity(
    @SerializedName("url")
    val url: String
)
