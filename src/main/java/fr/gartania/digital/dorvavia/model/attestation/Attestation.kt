/*
 * Models an attestation as a string code plus an optional label, link, rubric and product codes,
 * and lists of covered people, places, vehicles, declared child drivers and boats. The companion
 * turns the raw string code into a CodeAttestation, and that enum into a document code, so code()
 * followed by getCodeDocAdapteeFromCodeAttestation leads from raw code to document code. rename()
 * returns a copy whose label has the "Attestation " prefix removed.
 */
package fr.gartania.digital.dorvavia.model.attestation

class Attestation(
        val codeAttestation: String,
        val libelleAttestation: String?,
        val couverturesEligibles: List<String>?,
        val lienSiteMaif: String?,
        val codeRubriqueAttestation: Int?,
        val codeProduitReference: Int?,
        val beneficiaires: List<Beneficiaire>?,
        val lieux: ArrayList<LieuxAssure>?,
        val vehicules: List<Vehicule>?,
        val enfantsConducteurs: List<EnfantConducteurDeclare>?,
        val bateaux: List<Bateau>?
) {
    /**
     * Mutable selection state kept outside the constructor, so copies made by rename() always
     * start with false.
     */
    var selected: Boolean = false

    /**
     * Builds an attestation from its code alone, with every other property null.
     */
    constructor(codeAttestation: String) : this(codeAttestation, null, null, null, null, null, null, null, null, null, null)

    companion object {

        // Matching is exact, so a padded code such as " 2" falls through to UNKNOWN. Both "16" and
        // "18" give COTISATION, so this mapping cannot be inverted uniquely.
        fun getAttestationFromCode(codeAttestation: String): CodeAttestation {
            return when (codeAttestation) {
                "2" -> CodeAttestation.ASSISTANCE
                "3" -> CodeAttestation.SCOLAIRE
                "4" -> CodeAttestation.CHASSE
                "6" -> CodeAttestation.LOGEMENT
                "10" -> CodeAttestation.CIVILE
                "13" -> CodeAttestation.AUTO_MOTO
                "14" -> CodeAttestation.BATEAU
                "16", "18" -> CodeAttestation.COTISATION
                "17" -> CodeAttestation.LOCATION_SAISONNIERE
                else -> CodeAttestation.UNKNOWN
            }
        }

        // Because the when covers every enum value as an expression, adding a CodeAttestation
        // value requires a new branch here. UNKNOWN has no document code and yields null.
        fun getCodeDocAdapteeFromCodeAttestation(codeAttestation: CodeAttestation): String? {
            return when (codeAttestation) {
                CodeAttestation.ASSISTANCE -> "006"
                CodeAttestation.SCOLAIRE -> "004"
                CodeAttestation.CHASSE -> "005"
                CodeAttestation.LOGEMENT -> "003"
                CodeAttestation.CIVILE -> "002"
                CodeAttestation.AUTO_MOTO -> "007"
                CodeAttestation.BATEAU -> "022"
                CodeAttestation.LOCATION_SAISONNIERE -> "025"
                CodeAttestation.COTISATION -> "024"
                CodeAttestation.UNKNOWN -> null
            }
        }

        // Removes every occurrence of "Attestation " and uppercases the first character, so
        // "Attestation chasse" becomes "Chasse". A null name stays null.
        fun renameLibelle(name: String?): String? {
            return name?.replace("Attestation ", "")?.capitalize()
        }
    }

    /**
     * Derived on each call from the stored string, so a code outside the table reads as UNKNOWN.
     */
    fun code(): CodeAttestation {
        return getAttestationFromCode(codeAttestation)
    }

    /**
     * Passes every constructor property unchanged except the renamed label.
     */
    fun rename(): Attestation {
        return Attestation(codeAttestation, renameLibelle(libelleAttestation), couverturesEligibles, lienSiteMaif, codeRubriqueAttestation, codeProduitReference, beneficiaires, lieux, vehicules, enfantsConducteurs, bateaux)
    }
}
