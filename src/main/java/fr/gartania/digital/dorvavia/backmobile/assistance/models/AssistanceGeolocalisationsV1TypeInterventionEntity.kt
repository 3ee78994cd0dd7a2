/*
 * Maps the intervention types exchanged as JSON to enum constants. Gson reads and writes the
 * @SerializedName strings directly, while decode and encode convert loosely typed values by hand.
 * Because toString returns the wire string, both paths agree on the same text.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

/**
 * Cas parmis: *- BREAKDOWN (Panne), *- AUTOTOWING (remorquage), *- HIGHWAY AUTOTOWING (autoroute),
 * *- TAXI, *- AMBULANCE (véhicule sanitaire léger), *- MEDICALIZED AMBULANCE (ambulance médicalisé),
 * *- REPORT (report de déplacement)
 *
 * Values: aMBULANCE,aUTOTOWING,bREAKDOWN,hIGHWAYAUTOTOWING,mEDICALIZEDAMBULANCE,rEPORT,tAXI,uNKNOWN
 */

public enum class AssistanceGeolocalisationsV1TypeInterventionEntity(public val value: String) {
    @SerializedName("AMBULANCE")
    aMBULANCE("AMBULANCE"),

    @SerializedName("AUTOTOWING")
    aUTOTOWING("AUTOTOWING"),

    @SerializedName("BREAKDOWN")
    bREAKDOWN("BREAKDOWN"),

    @SerializedName("HIGHWAY AUTOTOWING")
    hIGHWAYAUTOTOWING("HIGHWAY AUTOTOWING"),

    @SerializedName("MEDICALIZED AMBULANCE")
    mEDICALIZEDAMBULANCE("MEDICALIZED AMBULANCE"),

    @SerializedName("REPORT")
    rEPORT("REPORT"),

    @SerializedName("TAXI")
    tAXI("TAXI"),

    @SerializedName("UNKNOWN")
    uNKNOWN("UNKNOWN");

    /**
     * Returns the wire string rather than the constant name, so encode produces "HIGHWAY
     * AUTOTOWING" and decode compares against that same text.
     */
    public override fun toString(): String = value

    public companion object {
        public fun decode(`data`: kotlin.Any?): AssistanceGeolocalisationsV1TypeInterventionEntity?
            = data?.let {
            // Matching ignores case, so "taxi" or "Taxi" decode to tAXI, while an unmatched string
            // gives null, not uNKNOWN.
            val dataString = data.toString().lowercase()
            values().firstOrNull {
                (data == it || dataString == it.toString().lowercase())
            }
        }

        /**
         * Any value that is not one of these constants, including null, encodes to null.
         */
        public fun encode(`data`: kotlin.Any?): kotlin.String? = (data as?
            AssistanceGeolocalisationsV1TypeInterventionEntity)?.toString()
    }
}
