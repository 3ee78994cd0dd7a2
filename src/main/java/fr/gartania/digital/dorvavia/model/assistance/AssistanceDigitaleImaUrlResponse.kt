/*
 * Gson-mapped response carrying one nullable url read from the JSON "url" key.
 */
package fr.gartania.digital.dorvavia.model.assistance

import com.google.gson.annotations.SerializedName

class AssistanceDigitaleImaUrlResponse(
        @SerializedName("url") val url: String?
)
