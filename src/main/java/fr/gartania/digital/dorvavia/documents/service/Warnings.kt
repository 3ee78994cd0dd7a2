/*
 * Gson-mapped warning entry from the _warnings list of a documents response; every field,
 * including args, is a nullable string.
 */
package fr.gartania.digital.dorvavia.documents.service

import com.google.gson.annotations.SerializedName

data class Warnings(
    @SerializedName("message") var message:String? = null,
    @SerializedName("messageKey") var messageKey:String? = null,
    @SerializedName("fieldPath") var fieldPath:String? = null,
    @SerializedName("description") var description:String? = null,
    @SerializedName("args") var args:String? = null,
)
