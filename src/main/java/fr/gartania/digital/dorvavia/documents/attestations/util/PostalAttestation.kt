/*
 * Requests attestations delivered by postal mail, with one method per attestation kind. Each
 * method builds the body for its kind with the postal channel code and creates a
 * RetrofitServiceManager from the context. It then calls the matching repository extension,
 * passing a callback from PostalUtil.onPostalAttestationResponse that carries the address,
 * navController and codeAttestation. The result and the navigation are handled only in that
 * callback. Nothing is stored between calls except the shared date formatter, and
 * locationSaisonniere reads its data from the attestation held in AttestationRepository.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Context
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.housing.CotisationLogementBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestation
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationAssistance
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationAutoMoto
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationBateau
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationChasse
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationCivile
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationCotisationLogement
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLocationSaisonniere
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLogementLocative
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationLogementPropriete
import fr.gartania.digital.dorvavia.documents.attestations.repository.getAttestationScolaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAssistanceVoyageBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAutoMotoEnfantConducteurBateauBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCanal
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationChasseBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCotisationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLocationSaisonniereBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLogementBody
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationScolaireBody
import fr.gartania.digital.dorvavia.model.attestation.rest.BeneficiaireToSend
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeEditionEnum
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostalAttestation {

    companion object {

        /**
         * Zero-padded year-month-day pattern used only for the hunting start date. It is one
         * instance shared by every call.
         */
        private val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.FRANCE
        )

        /**
         * The beneficiary identifier sent is cleProduit. The trip dates, travel nature and country
         * code are copied from assitance already formatted, so this method does no date conversion
         * itself.
         */
        fun assistance(
            context: Context,
            navController: NavController,
            cleProduit: String,
            assitance: AssistanceBodyInfos,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            val body = AttestationAssistanceVoyageBody(
                beneficiaires = listOf(
                    BeneficiaireToSend(
                        identifiantPersonnePhysique = cleProduit
                    )
                ),
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code,
                dateDebutSejour = assitance.dateDebutFormatted,
                dateFinSejour = assitance.dateFinFormatted,
                codeNatureDeplacement = assitance.codeNaturesDeplacement,
                codePays = assitance.codePays
            )
            // The callback's only use of address is to hand it to PostalUtil. The request body
            // never contains it.
            RetrofitServiceManager(context).getAttestationAssistance(
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        /**
         * autoMoto and bateau send identical bodies holding only the channel code. The contract is
         * identified by id, which is passed to the endpoint separately, and the two differ only in
         * which extension they call.
         */
        fun autoMoto(
            context: Context,
            navController: NavController,
            id: String,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            val body = AttestationAutoMotoEnfantConducteurBateauBody(
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
            )
            RetrofitServiceManager(context).getAttestationAutoMoto(
                id,
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        fun bateau(
            context: Context,
            navController: NavController,
            id: String,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            val body = AttestationAutoMotoEnfantConducteurBateauBody(
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
            )
            RetrofitServiceManager(context).getAttestationBateau(
                id,
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        /**
         * Unlike most of the other kinds, the period is computed here rather than supplied by the
         * caller.
         */
        fun chasse(
            context: Context,
            navController: NavController,
            id: String,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            // The start and end dates both derive from this one Date. That keeps the period
            // consistent even if the call straddles midnight.
            val currentDate = Date()
            val dateDeb = simpleDateFormat.format(currentDate)
            // The end date is delegated to DownloadAttestation.getDateFinChasse, so the same rule
            // applies here as in that class. It is passed positionally as the second argument
            // after the start date.
            val dateFin = DownloadAttestation.getDateFinChasse(currentDate)
            val attestationChasse = AttestationChasseBody(
                dateDeb,
                dateFin,
                beneficiaire = BeneficiaireToSend(
                    identifiantPersonnePhysique = id
                ),
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
            )
            RetrofitServiceManager(context).getAttestationChasse(
                attestationChasse,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        /**
         * This builds the same AttestationScolaireBody as scolaire, with one beneficiary and the
         * postal channel. Only the endpoint called differs.
         */
        fun civile(
            context: Context,
            navController: NavController,
            id: String,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            val body = AttestationScolaireBody(
                beneficiaires = listOf(
                    BeneficiaireToSend(
                        identifiantPersonnePhysique = id
                    )
                ),
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
            )
            RetrofitServiceManager(context).getAttestationCivile(
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }


        /**
         * Returns the Call produced by the repository extension, so the caller can keep a handle
         * on the request.
         */
        fun cotisation(
            context: Context,
            navController: NavController,
            codeAttestation: CodeAttestation,
            address: String,
            cleProduit: String,
            cotisation: CotisationLogementBodyInfos
        ): Call<ResponseBody> {
            // The precondition is that anneeExercice has been set: if it is null, the !! throws a
            // NullPointerException before any request is made. The channel goes in codeCanalEnvoi,
            // not codeCanalEditique as for the other kinds.
            val body = AttestationCotisationLogementBody(
                identifiantTechniquePP = cotisation.identifiantTechniquePP,
                exercice = cotisation.anneeExercice!!,
                codeCanalEnvoi = AttestationCanal.COURRIER_POSTAL.code
            )
            return RetrofitServiceManager(context).getAttestationCotisationLogement(
                cleProduit,
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        /**
         * Takes no identifiers from the caller. Everything comes from the attestation already
         * stored in AttestationRepository, which must be filled before this is called.
         */
        fun locationSaisonniere(
            context: Context,
            navController: NavController,
            address: String,
            codeAttestation: CodeAttestation
        ): Call<ResponseBody> {
            // copy creates a new body, so setting typeEdition to COURRIER here leaves the stored
            // attestation unchanged.
            val attestation = AttestationRepository.getAttestation().attestationBody
                .copy(typeEdition = TypeEditionEnum.COURRIER)
            // The first beneficiary needs a non-null identifiantPersonnePhysique, and
            // donneesSpecifiques needs a non-null adresseLieuLocationSaisonniere. Otherwise the !!
            // throws a NullPointerException, and an empty beneficiaires list makes get(0) throw
            // IndexOutOfBoundsException. The stay dates may be null and are forwarded as they are.
            val bodyToSend = AttestationLocationSaisonniereBody(
                beneficiaires = listOf(
                    BeneficiaireToSend(
                        identifiantPersonnePhysique =
                        attestation.beneficiaires?.get(0)?.identifiantPersonnePhysique!!
                    )
                ),
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code,
                dateDebutSejour = attestation.donneesSpecifiques?.dateDebutSejour,
                dateFinSejour = attestation.donneesSpecifiques?.dateFinSejour,
                adresseLieuLocationSaisonniere = attestation.donneesSpecifiques?.adresseLieuLocationSaisonniere!!,
            )
            // As with cotisation and logement, the Call is returned to the caller.
            return RetrofitServiceManager(context).getAttestationLocationSaisonniere(
                bodyToSend,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }

        /**
         * typeAttestation selects the endpoint. Both branches send the same body: one beneficiary
         * built from identifiantPhysique, plus the postal channel code.
         */
        fun logement(
            context: Context,
            navController: NavController,
            codeAttestation: CodeAttestation,
            typeAttestation: String,
            address: String,
            cleProduit: String,
            identifiantPhysique: String
        ): Call<ResponseBody> {
            // This is an exact, case-sensitive match. Any other value, including an empty string,
            // goes to the rental-housing (locative) endpoint.
            return if (typeAttestation == "attestations_lieux_en_propriete") {
                RetrofitServiceManager(context).getAttestationLogementPropriete(
                    cleProduit,
                    AttestationLogementBody(
                        beneficiaires = listOf(
                            BeneficiaireToSend(
                                identifiantPersonnePhysique = identifiantPhysique
                            )
                        ),
                        codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
                    ),
                    PostalUtil.onPostalAttestationResponse(
                        context,
                        address,
                        navController,
                        codeAttestation
                    )
                )
            } else {
                RetrofitServiceManager(context).getAttestationLogementLocative(
                    cleProduit,
                    AttestationLogementBody(
                        beneficiaires = listOf(
                            BeneficiaireToSend(
                                identifiantPersonnePhysique = identifiantPhysique
                            )
                        ),
                        codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
                    ),
                    PostalUtil.onPostalAttestationResponse(
                        context,
                        address,
                        navController,
                        codeAttestation
                    )
                )
            }
        }

        /**
         * Shares its body construction with civile. Here id is the beneficiary's personal
         * identifier, not a contract key.
         */
        fun scolaire(
            context: Context,
            navController: NavController,
            id: String,
            address: String,
            codeAttestation: CodeAttestation
        ) {
            val body = AttestationScolaireBody(
                beneficiaires = listOf(
                    BeneficiaireToSend(
                        identifiantPersonnePhysique = id
                    )
                ),
                codeCanalEditique = AttestationCanal.COURRIER_POSTAL.code
            )
            RetrofitServiceManager(context).getAttestationScolaire(
                body,
                PostalUtil.onPostalAttestationResponse(
                    context,
                    address,
                    navController,
                    codeAttestation
                )
            )
        }
    }

}
