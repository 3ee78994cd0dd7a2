/*
 * Starts the server requests that produce each kind of attestation as a downloadable PDF. Every
 * builder makes a new RetrofitServiceManager from the activity and fills a request body with the
 * DOWNLOAD channel code. It passes that body to the matching repository extension function,
 * together with a callback from DownloadUtil.onDownloadAttestationResponse. The callback receives
 * the attestation code, the PDF file name, the activity and the pending dialog, so the handling of
 * the response lives in DownloadUtil. Each builder returns the Call that the repository function
 * gives back. The builders share no state except the date formatter used for the hunting dates.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import androidx.fragment.app.FragmentActivity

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
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Holds no instance state, and every builder is called on the companion.
 */
class DownloadAttestation {
    companion object {
        /**
         * Formats dates as a four-digit year, a two-digit month and a two-digit day joined by
         * hyphens. It is shared by chasse and getDateFinChasse, so both dates sent in the hunting
         * body use the same text form.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

        /**
         * Picks the ownership or the rental housing endpoint from typeAttestation. Both branches
         * send the same body with a single beneficiary built from identifiantPhysique and save
         * under the same file name.
         */
        fun logement(
            codeAttestation: CodeAttestation,
            typeAttestation: String,
            cleProduit: String,
            identifiantPhysique: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {


            // Only this exact string selects ownership. Any other value, including an empty or
            // unrecognised one, falls through to the rental request.
            return if (typeAttestation == "attestations_lieux_en_propriete") {
                RetrofitServiceManager(activity).getAttestationLogementPropriete(
                    cleProduit,
                    AttestationLogementBody(
                        beneficiaires = listOf(BeneficiaireToSend(identifiantPhysique)),
                        codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                    ),
                    DownloadUtil.onDownloadAttestationResponse(
                        codeAttestation,
                        "Attestation_logement.pdf",
                        activity,
                        downloadPendingDialog,
                    ),
                )
            } else {
                RetrofitServiceManager(activity).getAttestationLogementLocative(
                    cleProduit,
                    AttestationLogementBody(
                        beneficiaires = listOf(BeneficiaireToSend(identifiantPhysique)),
                        codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                    ),
                    DownloadUtil.onDownloadAttestationResponse(
                        codeAttestation,
                        "Attestation_logement.pdf",
                        activity,
                        downloadPendingDialog,
                    ),
                )
            }
        }

        /**
         * Sends the same body class as scolaire, with one beneficiary built from id. It differs
         * from scolaire only in the repository call and the file name.
         */
        fun civile(
            codeAttestation: CodeAttestation,
            id: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            return RetrofitServiceManager(activity).getAttestationCivile(
                AttestationScolaireBody(
                    beneficiaires = listOf(BeneficiaireToSend(id)),
                    codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                ),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_sport_loisirs_responsabilite_civile.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        /**
         * Unlike most builders it takes no code parameter and always reports
         * CodeAttestation.COTISATION to the callback.
         */
        fun cotisation(
            cleProduit: String,
            cotisation: CotisationLogementBodyInfos,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            // When anneeExercice is null the inner let is skipped and bodyCall stays null.
            // Otherwise the year is converted with toInt() and sent along with the person's
            // technical identifier.
            val bodyCall = cotisation.let { cotisationLogement ->
                cotisationLogement.anneeExercice?.let {
                    RetrofitServiceManager(activity).getAttestationCotisationLogement(
                        cleProduit,
                        AttestationCotisationLogementBody(
                            cotisationLogement.identifiantTechniquePP,
                            it.toInt(),
                            AttestationCanal.DOWNLOAD.code,
                        ),
                        DownloadUtil.onDownloadAttestationResponse(
                            CodeAttestation.COTISATION,
                            "Attestation_cotisation.pdf",
                            activity,
                            downloadPendingDialog,
                        ),
                    )
                }
            }

            // Throws NullPointerException when anneeExercice was null, so in that case no request
            // is ever started.
            return bodyCall!!
        }

        fun scolaire(
            codeAttestation: CodeAttestation,
            id: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            return RetrofitServiceManager(activity).getAttestationScolaire(
                AttestationScolaireBody(
                    beneficiaires = listOf(BeneficiaireToSend(id)),
                    codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                ),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_scolaire.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        fun chasse(
            codeAttestation: CodeAttestation,
            id: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            // The attestation covers the span from today to the end of the current hunting season,
            // as computed by getDateFinChasse.
            val now = Date()
            val dateDebut = simpleDateFormat.format(now)
            // Passing the same now ties the start date and the end-date comparison to one instant.
            val dateFin = getDateFinChasse(now)
            return RetrofitServiceManager(activity).getAttestationChasse(
                AttestationChasseBody(
                    dateDebut,
                    dateFin,
                    codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                    beneficiaire = BeneficiaireToSend(id),
                ),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_chasse.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        // Le jour de fin du permis de chasser est le 30 juin de chaque année
        fun getDateFinChasse(now: Date): String {
            // Starts from the current clock, so year is today's year and is not taken from now.
            // The two agree when now is the current time, as it is in chasse.
            val dateFinCalendar = GregorianCalendar.getInstance()
            val year = dateFinCalendar.get(Calendar.YEAR)
            // The time is the last second of June 30, so that whole day still counts as in season.
            // Milliseconds from the current instant stay set.
            dateFinCalendar.set(year, Calendar.JUNE, 30, 23, 59, 59)
            // For example, on 10 March the end date is June 30 of the same year. On 1 July, now is
            // past the cutoff, so the year moves forward by one.
            if (now.after(dateFinCalendar.time)) {
                // This three-field set changes only the date, so the 23:59:59 time set above stays
                // in place.
                dateFinCalendar.set(year + 1, Calendar.JUNE, 30)
            }
            // Only the date part is written out, and the time of day is dropped.
            return simpleDateFormat.format(dateFinCalendar.time)
        }

        /**
         * Here id goes as a separate first argument rather than in a beneficiary list, and the
         * body carries only the channel code.
         */
        fun bateau(
            codeAttestation: CodeAttestation,
            id: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            return RetrofitServiceManager(activity).getAttestationBateau(
                id,
                AttestationAutoMotoEnfantConducteurBateauBody(AttestationCanal.DOWNLOAD.code),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_bateau.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        /**
         * Uses the same request shape and body class as bateau, with its own endpoint and file
         * name.
         */
        fun autoMoto(
            codeAttestation: CodeAttestation,
            id: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            return RetrofitServiceManager(activity).getAttestationAutoMoto(
                id,
                AttestationAutoMotoEnfantConducteurBateauBody(AttestationCanal.DOWNLOAD.code),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_auto_moto.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        /**
         * The beneficiary is built from cleProduit and the stay dates come from assitance already
         * formatted. The attestation code passed to the callback also comes from assitance rather
         * than from a parameter.
         */
        fun assistance(
            cleProduit: String,
            assitance: AssistanceBodyInfos,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            return RetrofitServiceManager(activity).getAttestationAssistance(
                AttestationAssistanceVoyageBody(
                    beneficiaires = listOf(BeneficiaireToSend(cleProduit)),
                    codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                    dateDebutSejour = assitance.dateDebutFormatted,
                    dateFinSejour = assitance.dateFinFormatted,
                    codeNatureDeplacement = assitance.codeNaturesDeplacement,
                    codePays = assitance.codePays,
                ),
                DownloadUtil.onDownloadAttestationResponse(
                    assitance.codeAttestation,
                    "Attestation_assistance.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }

        /**
         * Needs AttestationRepository to already hold an attestation, since every request field is
         * read from it rather than from parameters.
         */
        fun locationSaisonniere(
            codeAttestation: CodeAttestation,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment,
        ): Call<ResponseBody> {
            val attestation = AttestationRepository.getAttestation().attestationBody
            // Only the first beneficiary is sent. A null list or identifier throws
            // NullPointerException through !!, and an empty list throws IndexOutOfBoundsException
            // from get(0). A missing donneesSpecifiques or address also throws, while null stay
            // dates are passed on as null.
            return RetrofitServiceManager(activity).getAttestationLocationSaisonniere(
                AttestationLocationSaisonniereBody(
                    beneficiaires = listOf(BeneficiaireToSend(attestation.beneficiaires?.get(0)?.identifiantPersonnePhysique!!)),
                    codeCanalEditique = AttestationCanal.DOWNLOAD.code,
                    dateDebutSejour = attestation.donneesSpecifiques?.dateDebutSejour,
                    dateFinSejour = attestation.donneesSpecifiques?.dateFinSejour,
                    adresseLieuLocationSaisonniere = attestation.donneesSpecifiques?.adresseLieuLocationSaisonniere!!,
                ),
                DownloadUtil.onDownloadAttestationResponse(
                    codeAttestation,
                    "Attestation_location_saisonniere.pdf",
                    activity,
                    downloadPendingDialog,
                ),
            )
        }
    }
}
