/*
 * Holds one record deserialized by Gson; every property is nullable, so a key missing from the
 * JSON leaves its property null, and dates stay unparsed strings.
 */
package jalnelix.maif.com.models.maif_models

import com.google.gson.annotations.SerializedName

/**
 * Only idConfirmation names its JSON key explicitly, while the rest rely on keys spelled exactly
 * like the properties.
 */
data class Societaire(
    @SerializedName("idConfirmation")
    var idConfirmation: String?,
    var code: String?,
    var identifiant: String?,
    var numeroSocietaireFormate: String?,
    var numeroSocietaire: String?,
    var lettreCle: String?,
    var societe: String?,
    var codeSociete: String?,
    var identifiantMSC: String?,
    var dateAdhesion: String?,
    var dateAdhesionMSC: String?,
    var statut: String?,
    var codeDelegation: String?,
    var numeroAdresseDomicile: String?,
    var situationRecouvrement: String?,
    var situationSocietaire: String?,
    var codeInterdictionMajSocietaire: String?,
    var codeAutorisationVideotex: String?,
    var informationsBancaire: InformationsBancaire?,
    var avisEcheance: AvisEcheance?
)
