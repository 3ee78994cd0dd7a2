/*
 * Response body whose only field is the url string read from JSON.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

data class BuildUrlResponseEntity(

    @SerializedName("url")
    val url: String
)
