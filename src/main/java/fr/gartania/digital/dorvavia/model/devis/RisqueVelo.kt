package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bicycle risk
 *
 * @param codeAssistanceElectrique The bicycle motor power type code
 * @param libelleAssistanceElectrique The bicycle motor power type
 * @param montantValeurAchat The bicycle purchase value
 * @param dateAchat The purchase date
 * @param codeTypeVelo The bicycle type code
 * @param libelleTypeVelo The bicycle type
 * @param numeroIdentification The bicycle identification number
 * */
data class RisqueVelo(
        @SerializedName("codeAssistanceElectrique")
        var codeAssistanceElectrique: String? = null,

        @SerializedName("libelleAssistanceElectrique")
        var libelleAssistanceElectrique: String? = null,

        @SerializedName("codeTypeVelo")
        var codeTypeVelo: String? = null,

        @SerializedName("libelleTypeVelo")
        var libelleTypeVelo: String? = null,

        @SerializedName("montantValeurAchat")
        var montantValeurAchat: Int? = null,

        @SerializedName("dateAchat")
        var dateAchat: String? = null,

        @SerializedName("numeroIdentification")
        var numeroIdentification: String? = null
) : Serializable
