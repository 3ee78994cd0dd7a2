/*
 * Gson-mapped item of a documents response; every field is nullable and stays null when its JSON
 * key is missing.
 */
package fr.gartania.digital.dorvavia.documents.service

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("code")       var code       : String? = null,
    @SerializedName("libelle")    var libelle    : String? = null,
    @SerializedName("type")       var type       : String? = null,
    @SerializedName("url")        var url        : String? = null,
    @SerializedName("enabled")    var enabled    : Boolean? = null
)
