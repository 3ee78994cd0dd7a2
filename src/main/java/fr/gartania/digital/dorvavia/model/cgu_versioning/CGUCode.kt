/*
 * Document codes, one per application and per kind: terms of use or personal data. Gson maps each
 * JSON string to its constant through SerializedName, and value repeats that string.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

import com.google.gson.annotations.SerializedName

enum class CGUCode(val value : String) {
    @SerializedName("maif-android-cgu")
    MAIF_CGU_CODE("maif-android-cgu"),
    @SerializedName("pfm-android-cgu")
    PFM_CGU_CODE("pfm-android-cgu"),
    @SerializedName("maif-android-donnees-personnelles")
    MAIF_DATA_PROTECTION_CODE("maif-android-donnees-personnelles"),
    @SerializedName("pfm-android-donnees-personnelles")
    PFM_DATA_PROTECTION_CODE("pfm-android-donnees-personnelles")
}
