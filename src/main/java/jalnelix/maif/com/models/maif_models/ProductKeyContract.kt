/*
 * Builds and parses dash-joined string keys made from a member reference, a product code and a
 * risk number. The builders that take an Int pad short risk numbers. The builders that take a
 * ProductKeyContract uppercase the reference with Locale.ROOT. The VAM variants leave out the
 * product code. transformStringKeyToProductKey reads the parts by position, so it only reverses
 * the three-part form.
 */
package jalnelix.maif.com.models.maif_models

import java.io.Serializable
import java.util.Locale

data class ProductKeyContract(
    val codeProduitReference: Int,
    var numeroRisqueContrat: String,
    val referenceSocietaire: String

) : Serializable {
    companion object {
        /**
         * Transform [socNumber], [productKey] and a [riskNumber] to a key composed of 3 Strings joined by -
         * Like numérosociétaire-produit-numéroRisque, the risk number padded when it has 1 or 2 digits
         */
        fun transformKeysToStrings(socNumber: String, productKey: String, riskNumber: Int): String {
            // Risk numbers of three or more digits stay as they are: 7 gives "0007", 42 gives
            // "0042", 123 gives "123".
            var paddedRiskNumber = riskNumber.toString()
            if (riskNumber.toString().count() == 1) {
                paddedRiskNumber = "000${riskNumber}"
            } else if (riskNumber.toString().count() == 2) {
                paddedRiskNumber = "00${riskNumber}"
            }
            return "$socNumber-${productKey}-$paddedRiskNumber"
        }
        /**
         * Pads the same way as above but keeps only two parts, so ("ABC", 7) gives "ABC-0007".
         */
        fun transformKeysToStringsForVam(socNumber: String, productKey: String, riskNumber: Int): String {
            var paddedRiskNumber = riskNumber.toString()
            if (riskNumber.toString().count() == 1) {
                paddedRiskNumber = "000${riskNumber}"
            } else if (riskNumber.toString().count() == 2) {
                paddedRiskNumber = "00${riskNumber}"
            }
            return "$socNumber-${paddedRiskNumber}"
        }

        fun transformStringKeyToProductKey(productKey: String): ProductKeyContract {
            // Expects exactly the three-part form; fewer parts make the indexing throw, and a
            // non-numeric second part makes toInt throw.
            val values = productKey.split("-")
            return ProductKeyContract(
                codeProduitReference =  values[1].toInt(),
                numeroRisqueContrat = values[2],
                referenceSocietaire = values[0],

            )
        }


        /**
         * Transform [productKey] to a simple string key.
         * Return "REFERENCESOCIETAIRE-codeProduitReference-numeroRisqueContrat"
         */
        fun transformKeysToStrings(productKey: ProductKeyContract): String {
            // The risk number is written as stored, with no padding added here.
            val start = productKey.referenceSocietaire.uppercase(Locale.ROOT)
            return "$start-${productKey.codeProduitReference}-${productKey.numeroRisqueContrat}"
        }
        /**
         * VAM form: the uppercased reference and the risk number, without the product code.
         */
        fun transformKeysVAMToStrings(productKey: ProductKeyContract): String {
            val start = productKey.referenceSocietaire.uppercase(Locale.ROOT)
            return "$start-${productKey.numeroRisqueContrat}"
        }

    }
}
