/*
 * Asks the server to email an attestation to the user, with one function per attestation kind.
 * Each function builds the request body for its kind, tagged with the EMAIL channel code. It
 * passes the body to the matching RetrofitServiceManager extension, together with the response
 * handler from EmailUtil.onEmailAttestationResponse, which receives the email, NavController and
 * CodeAttestation. A new RetrofitServiceManager is created for every call, and the companion keeps
 * no state besides the date formatter. cotisation, locationSaisonniere and logement return the
 * resulting Call; the others discard it.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call

@StabilityInferred(parameters = 0)
class EmailAttestation {
    companion object {
        /**
         * Shared by every call in the companion; it produces the hyphen-separated form with a
         * four-digit year and two-digit month and day, used for dateDebut in chasse. The fixed
         * locale keeps the output independent of the device locale.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

        /**
         * Sends a single beneficiary keyed by cleProduit. The travel dates (the formatted fields),
         * nature codes and country code come straight from AssistanceBodyInfos. They are passed
         * positionally, so their order must follow the AttestationAssistanceVoyageBody
         * constructor.
         */
        fun assistance(context: Context, navController: NavController, cleProduit: String, assitance: AssistanceBodyInfos, email: String, codeAttestation: CodeAttestation) {
            val attestationAssistanceVoyageBody = AttestationAssistanceVoyageBody(
                    listOf(BeneficiaireToSend(cleProduit)),
                    AttestationCanal.EMAIL.code,
                    assitance.dateDebutFormatted,
                    assitance.dateFinFormatted,
                    assitance.codeNaturesDeplacement,
                    assitance.codePays)

            // The callback built here reacts to the server's answer. This function returns
            // nothing, so the caller gets no handle on the Call.
            RetrofitServiceManager(context).getAttestationAssistance(
                    attestationAssistanceVoyageBody,
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        /**
         * autoMoto and bateau send the same body, which holds only the channel code. The contract
         * is identified by id, passed to the endpoint as a separate argument.
         */
        fun autoMoto(context: Context, navController: NavController, id: String, email: String, codeAttestation: CodeAttestation) {
            RetrofitServiceManager(context).getAttestationAutoMoto(
                    id,
                    AttestationAutoMotoEnfantConducteurBateauBody(AttestationCanal.EMAIL.code),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        fun bateau(context: Context, navController: NavController, id: String, email: String, codeAttestation: CodeAttestation) {
            RetrofitServiceManager(context).getAttestationBateau(
                    id,
                    AttestationAutoMotoEnfantConducteurBateauBody(AttestationCanal.EMAIL.code),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        /**
         * The validity period starts at the current device time, formatted with simpleDateFormat.
         * Its end is computed from that same Date by DownloadAttestation.getDateFinChasse, so both
         * bounds derive from one instant.
         */
        fun chasse(context: Context, navController: NavController, id: String, email: String, codeAttestation: CodeAttestation) {
            val debutVigueur = Date()
            val debutVigueurStr = simpleDateFormat.format(debutVigueur)

            val finVigeurActual = DownloadAttestation.getDateFinChasse(debutVigueur)

            RetrofitServiceManager(context).getAttestationChasse(
                    AttestationChasseBody(
                            dateDebut = debutVigueurStr,
                            dateFin = finVigeurActual,
                            codeCanalEditique = AttestationCanal.EMAIL.code,
                            beneficiaire = BeneficiaireToSend(id)),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        /**
         * Uses AttestationScolaireBody, like scolaire. The two differ only in the repository
         * function called, so the server tells them apart by endpoint.
         */
        fun civile(context: Context, navController: NavController, id: String, email: String, codeAttestation: CodeAttestation) {
            RetrofitServiceManager(context).getAttestationCivile(
                    AttestationScolaireBody(
                            listOf(BeneficiaireToSend(id)),
                            AttestationCanal.EMAIL.code),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        /**
         * anneeExercice must be non-null and numeric. A null throws NullPointerException through
         * !!, and text such as "abc" throws NumberFormatException from toInt. Both happen before
         * any request is sent.
         */
        fun cotisation(context: Context, navController: NavController, codeAttestation: CodeAttestation, email: String, cleProduit: String, cotisation : CotisationLogementBodyInfos): Call<ResponseBody> {
            return RetrofitServiceManager(context).getAttestationCotisationLogement(
                    cleProduit,
                    AttestationCotisationLogementBody(
                            identifiantTechniquePP = cotisation.identifiantTechniquePP,
                            exercice = cotisation.anneeExercice!!.toInt(),
                            codeCanalEnvoi = AttestationCanal.EMAIL.code
                    ),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        /**
         * Takes its data from whatever AttestationRepository.getAttestation holds at call time
         * rather than from parameters. Only the first beneficiary is sent. An empty list throws
         * IndexOutOfBoundsException, and a null list, identifier or rental address throws
         * NullPointerException through !!. The stay dates may be null and are sent as they are.
         */
        fun locationSaisonniere(context: Context, navController: NavController, email: String, codeAttestation: CodeAttestation) : Call<ResponseBody> {
            val attestationV2Body = AttestationRepository.getAttestation()
                .attestationBody.copy(
                    typeEdition = TypeEditionEnum.EMAIL
                )

            return RetrofitServiceManager(context).getAttestationLocationSaisonniere(
                AttestationLocationSaisonniereBody(
                    beneficiaires = listOf(BeneficiaireToSend(
                            attestationV2Body.beneficiaires?.get(0)?.identifiantPersonnePhysique!!)),
                    codeCanalEditique = AttestationCanal.EMAIL.code,
                    dateDebutSejour = attestationV2Body.donneesSpecifiques?.dateDebutSejour,
                    dateFinSejour = attestationV2Body.donneesSpecifiques?.dateFinSejour,
                    adresseLieuLocationSaisonniere = attestationV2Body.donneesSpecifiques?.adresseLieuLocationSaisonniere!!),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }

        fun logement(context: Context, navController: NavController, codeAttestation: CodeAttestation, typeAttestation : String, email: String, cleProduit: String, identifiantPhysique: String) : Call<ResponseBody> {
            // Only the exact string "attestations_lieux_en_propriete" selects the ownership
            // endpoint. Any other value, including a differently cased one, falls through to the
            // rental endpoint with an identical body.
            if (typeAttestation == "attestations_lieux_en_propriete") {
                return RetrofitServiceManager(context).getAttestationLogementPropriete(
                        cleProduit,
                        AttestationLogementBody(
                                listOf(BeneficiaireToSend(identifiantPhysique)),
                                AttestationCanal.EMAIL.code),
                        EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
                )
            } else {
                return RetrofitServiceManager(context).getAttestationLogementLocative(
                        cleProduit,
                        AttestationLogementBody(
                                listOf(BeneficiaireToSend(identifiantPhysique)),
                                AttestationCanal.EMAIL.code),
                        EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
                )
            }
        }

        /**
         * Same body shape as civile, with one beneficiary and the channel code, sent through
         * getAttestationScolaire.
         */
        fun scolaire(context: Context, navController: NavController, id: String, email: String, codeAttestation: CodeAttestation) {
            RetrofitServiceManager(context).getAttestationScolaire(
                    AttestationScolaireBody(
                            listOf(BeneficiaireToSend(id)),
                            AttestationCanal.EMAIL.code),
                    EmailUtil.onEmailAttestationResponse(context, email, navController, codeAttestation)
            )
        }
    }
}
