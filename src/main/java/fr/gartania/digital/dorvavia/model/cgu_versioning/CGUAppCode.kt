/*
 * Application codes. Each constant's SerializedName equals its code, so Gson reads and writes the
 * same string that code holds.
 */
package fr.gartania.digital.dorvavia.model.cgu_versioning

import com.google.gson.annotations.SerializedName

enum class CGUAppCode(val code : String) {
    @SerializedName("mobile-maif-android")
    APPLICATION_CODE_CGU_GLOBAL("mobile-maif-android"),
    @SerializedName("mobile-pfm-android")
    APPLICATION_CODE_CGU_PFM("mobile-pfm-android")
}
