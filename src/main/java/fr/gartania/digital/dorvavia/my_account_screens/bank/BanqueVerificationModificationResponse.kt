package fr.gartania.digital.dorvavia.my_account_screens.bank

import com.google.gson.annotations.SerializedName

/**
 * Get Verification Modification Api response
 */
data class BanqueVerificationModificationResponse(

    @SerializedName("messageErreur")
    var messageErreur: String? = null,

    @SerializedName("authorized")
    var authorized: Boolean
)
