/*
 * Gson-mapped holder for two optional strings read from the JSON keys href and natureDommage.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName

class BornesIndemnisationDevis(
    @SerializedName("href")
    val href: String?,
    @SerializedName("natureDommage")
    val natureDommage: String?,
)
