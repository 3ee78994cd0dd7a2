/*
 * Holds a vehicle's contract risk number and reference product code, serializable.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable

data class PochetteVehicule(

    var numeroRisqueContrat: String,

    var codeProduitReference: Int
) : Serializable {

}
