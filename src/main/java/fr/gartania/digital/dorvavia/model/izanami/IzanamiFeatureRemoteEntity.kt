/*
 * Holds one flag read from JSON: its id and whether it is enabled.
 */
package fr.gartania.digital.dorvavia.model.izanami

import com.google.gson.annotations.SerializedName

class IzanamiFeatureRemoteEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
