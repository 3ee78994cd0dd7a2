/*
 * Request body that Gson serializes to send an email, a mobile phone number and
 * InformationsBancaire together. The SerializedName keys fix the JSON names, whatever the Kotlin
 * property names are.
 */
package fr.gartania.digital.dorvavia.model.bankinginfo

import jalnelix.maif.com.models.maif_models.InformationsBancaire
import com.google.gson.annotations.SerializedName

class BankingInfoWithEmailPhonePostRemoteEntity(
    @SerializedName("email")
    val email: String,
    @SerializedName("numeroTelephonePortable")
    val mobilePhoneNumber: String,
    @SerializedName("informationsBancaire")
    val bankingInfos: InformationsBancaire,
)
