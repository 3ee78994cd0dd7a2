/*
 * Gson model of one route leg, holding the steps parsed from its "steps" array.
 */
package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

class GoogleDirectionLegRemoteEntity(
    @SerializedName("steps")
    val steps: List<GoogleDirectionStepRemoteEntity>
)
