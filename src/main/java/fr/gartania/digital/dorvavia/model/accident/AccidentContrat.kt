package fr.gartania.digital.dorvavia.model.accident

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Données sur les informations d'un contrat accident.
 */
data class AccidentContrat(
        @SerializedName(value = "contrats") var contrats: List<AccidentDetailContract>? = null,
        @SerializedName(value = "documents") var documents: List<AccidentDetailDocument>? = null,
        @SerializedName(value = "evenement") var evenement: AccidentContractEvenement? = null,
        @SerializedName(value = "optionsEtServices") var accidentOptionsServices: List<AccidentOptionsServices>? = null
) : Serializable
