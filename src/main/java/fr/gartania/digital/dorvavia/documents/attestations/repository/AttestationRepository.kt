package fr.gartania.digital.dorvavia.documents.attestations.repository

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.Context
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.model.attestation.Vehicule
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.MaifFetcher

object AttestationRepository {

    interface AttestationRepositoryCallback<T> {
        fun onError()
        fun onResponse(response: T)
    }

    /**
     * The listener is notified before the cache is cleared, so code in onError still sees the
     * previous attestations.
     */
    private fun onGetAttestationErrorOrEmpty(listener: AttestationRepositoryCallback<List<Attestation>>) {
        listener.onError()
        AppData.getInstance().attestations = emptyList()
    }

    /**
     * Starts both fetches and returns at once, without waiting for either or reporting a result.
     */
    fun fetchPaysAndNaturesDeplacements(context: Context) {
        fetchNaturesDeplacements(context)
        fetchPaysList(context)
    }

    fun fetchAttestationCommandeAdaptee(context: Context, codeDocAdapteeFromCodeAttestation: String) {
        MaifFetcher(context).fetchAttestationCommandeAdaptee(codeDocAdapteeFromCodeAttestation)
    }

    fun fetchNaturesDeplacements(context: Context) {
        MaifFetcher(context).fetchNaturesDeplacements()
    }

    fun fetchPaysList(context: Context) {
        MaifFetcher(context).fetchPays()
    }

    /**
     * Fetch attestations from the API and pass them to the listener.
     * A null or empty result is reported as an error.
     *
     * @param context   Context
     * @param listener  callback that could be trigerred when response is available
     */
    fun getAttestationsList(context: Context, listener: AttestationRepositoryCallback<List<Attestation>>) {
        val maifFetcher = MaifFetcher(context)
        // The response arrives untyped and is cast to a nullable list before it is checked.
        maifFetcher.fetchAttestations(OnResponse { response ->
            val attestations = response as List<Attestation>?
            if (attestations == null || attestations.isEmpty()) {

                // An empty list counts as a failure, just like a null response, and also clears
                // the cached attestations.
                onGetAttestationErrorOrEmpty(listener)

            } else {

                listener.onResponse(attestations)

            }
        }, OnError {
            onGetAttestationErrorOrEmpty(listener)
        })
    }

    /**
     * Get the cached adapted attestation order
     *
     * @return data from cache
     */
    val commandeAdaptee: AttestationCommandeAdaptee
        get() = AppData.getInstance().attestationCommandeAdaptee

    /**
     * Get [fr.gartania.digital.dorvavia.model.attestation.Beneficiaire] from a [fr.gartania.digital.dorvavia.model.attestation.CodeAttestation]
     *
     * @param codeAttestation codeAttestation
     * @return Beneficiaire list (cam be null)
     */
    fun getBeneficiairesForAttestation(codeAttestation: CodeAttestation): List<Beneficiaire>? =
            AppData.getInstance().attestations
                    .find { it.code() == codeAttestation }
                    ?.beneficiaires

    /**
     * Get [fr.gartania.digital.dorvavia.model.attestation.Beneficiaire] from a [fr.gartania.digital.dorvavia.model.attestation.LieuxAssure]
     *
     * @param lieuxAssure lieuxAssure
     * @return Beneficiaire list
     */
    fun getBeneficiairesForAttestation(lieuxAssure: LieuxAssure): List<Beneficiaire> = lieuxAssure.beneficiaires

    /**
     * Get Contract for a specific person
     *
     * @param identifiantCouverture identifiantCouverture
     * @return contract with matching identifiantCouverture or null
     */
    fun getContratPerson(identifiantCouverture: String): MaifContract? =
        AppData.getInstance().contracts
            .find { identifiantCouverture == it.numeroIdentifiantCvt }

    /**
     * Get contracts for automotive
     *
     * @return contract list
     */
    val contratsAuto: List<Vehicule>
        get() = AppData.getInstance().getAttestations()
            ?.find { it.code() == CodeAttestation.AUTO_MOTO }
            ?.vehicules!!

    fun getContratsAutoPicto(vehicule: Vehicule): MaifContract? {
        // Returns null, rather than searching, when no contracts are available.
        val contracts = AppData.getInstance().contracts ?: return null
        val cleProduit = vehicule.cleProduit?.uppercase()

        return contracts.find { contract ->
            val s = ProductKeyContract.transformKeysVAMToStrings(contract.cleContrat).uppercase()
            // Auto needs both a matching product key and the exact label "ASSURANCE AUTO". Keys go
            // through the VAM transform, unlike boats and homes. Both sides are uppercased, so the
            // key comparison ignores case, and a null cleProduit never matches.
            s == cleProduit && contract.libelleContrat == "ASSURANCE AUTO"
        }
    }


    /**
     * Get contracts for boat
     *
     * @return contract list
     */
    val contratsBateau: List<Bateau>
        get() = AppData.getInstance().getAttestations()
            ?.find { it.code() == CodeAttestation.BATEAU }
            ?.bateaux!!

    fun getContratsBateauPicto(vehicule: Bateau): MaifContract? {
        val contracts = AppData.getInstance().contracts ?: return null
        val cleProduit = vehicule.cleProduit?.uppercase()

        return contracts.find { contract ->
            val s = ProductKeyContract.transformKeysToStrings(contract.cleContrat).uppercase()
            // Keys are compared case-insensitively, and the first contract with a matching key
            // wins. A null cleProduit never matches.
            s == cleProduit
        }
    }

    /**
     * Get contract for home
     *
     * @return contract list (can be null)
     */
    val contratsLogement: List<LieuxAssure>?
        get() = AppData.getInstance().getAttestations()
            ?.find { it.code() == CodeAttestation.LOGEMENT }
            ?.lieux


    fun getContratForLogement(lieu: LieuxAssure): MaifContract? {
        val contracts = AppData.getInstance().contracts ?: return null

        val cleProduit = lieu.cleProduit?.uppercase()

        return contracts.find { contract ->
            val s = ProductKeyContract.transformKeysToStrings(contract.cleContrat).uppercase()
            s == cleProduit
        }
    }


    /**
     * Contract for cotisation
     *
     * @return contract list (can be null)
     */
    fun getContratsCotisation(): List<LieuxAssure>? =
            AppData.getInstance().attestations
                    .find { it.code() == CodeAttestation.COTISATION }
                    ?.lieux

    /**
     * Get natures deplacements
     *
     * @return natures deplacements (empty if not loaded)
     */
    fun getNaturesDeplacementList(): List<String> =
        AppData.getInstance().naturesDeplacements?.map { it.libelleNatureDeplacement } ?: emptyList()

    /**
     * Get countries list
     *
     * @return countries list (empty if not loaded)
     */
    fun getPaysList(): List<String> {
        // Returns an empty list while no countries are loaded.
        return AppData.getInstance().pays?.map { it.libellePays } ?: emptyList()
    }

    /**
     * Get natures deplacements code
     *
     * @param selectedItem selectedItem
     * @return natures deplacements code prefixed with 0
     */
    fun getCodeNaturesDeplacementFromSelectedItem(selectedItem: String): String {
        // If several entries share this label, the first one is used.
        val deplacement = AppData.getInstance().naturesDeplacements.find { it.libelleNatureDeplacement == selectedItem }
        // Always prepends exactly one "0" whatever the code's length, e.g. "5" becomes "05" and
        // "12" becomes "012", unlike the fixed-width padding used for country codes.
        return "0" + deplacement?.codeNatureDeplacement
    }

    /**
     * Get countries code
     *
     * @param selectedItem selectedItem
     * @return countries code left-padded with 0 to 3 characters
     */
    fun getCodePaysFromSelectedItem(selectedItem: String): String {
        val pays = AppData.getInstance().pays.find { it.libellePays == selectedItem }
        // Left-pads to three characters, e.g. "4" becomes "004" and "42" becomes "042"; a code of
        // three or more characters is left unchanged. Throws if no country has this label or its
        // code is null.
        return pays?.codePays!!.padStart(3, '0')
    }

}
