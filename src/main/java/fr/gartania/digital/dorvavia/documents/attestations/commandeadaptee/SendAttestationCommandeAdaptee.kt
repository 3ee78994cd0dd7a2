/*
 * Builds the order body from the ids, address and magazine choices, and posts it through a new
 * RetrofitServiceManager. The callback then navigates from the confirmation screen to the success
 * or error end screen, keeping the same type. Every answer ends on one of those two screens. The
 * only exception is a type with no adapted document code, which sends nothing and does not
 * navigate.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.documents.attestations.repository.postAttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLivraison
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AttestationCommandeAdapteeBody
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.Document
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.InformationsDocument
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.MagazineMsc
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the adapted-format order of the old certificate flow, then opens its success or error end
 * screen. The ids are those the end screen passed on: id is the product key (or the recipient for
 * the person certificates); for LOGEMENT id2..id5 are the recipient, the cover, the housing
 * certificate type and the code; for COTISATION id4 and id5 are the year and the recipient; for
 * ASSISTANCE id2..id5 are the travel type, the country and the dates.
 */
object SendAttestationCommandeAdaptee {

    /**
     * Runs asynchronously: it returns before the request completes, and the navigation happens in
     * the Retrofit callback.
     */
    fun send(
        type: CodeAttestation,
        activity: FragmentActivity,
        navController: NavController,
        id: String,
        id2: String?,
        id3: String?,
        id4: String?,
        id5: String?,
        formatDocument: String,
        maifMag: Boolean,
        formatMaifMag: String,
        maifMagExemplairesSuivants: String,
        numeroRue: String,
        batiment: String,
        codePostal: String,
        commune: String
    ) {
        // If the type has no adapted document code, the method returns at once: no request is made
        // and the caller stays on its screen.
        val codeDocument = Attestation.getCodeDocAdapteeFromCodeAttestation(type) ?: return
        // Picks which ids go into the document information per type. For example, with COTISATION,
        // id4 becomes the year and id5 the recipient, while id2 and id3 are not read. With
        // LOGEMENT, id5 is not put in the body.
        val informations = when (type) {
            CodeAttestation.LOGEMENT -> InformationsDocument(
                cleProduit = id, identifiantTechniquePP = id2, identifiantCouverture = id3, typeAttestation = id4
            )
            CodeAttestation.COTISATION -> InformationsDocument(cleProduit = id, exercice = id4, identifiantTechniquePP = id5)
            CodeAttestation.ASSISTANCE -> InformationsDocument(
                identifiantTechniquePP = id, codeNatureDeplacement = id2, codePays = id3, dateDebut = id4, dateFin = id5
            )
            // Vehicle certificates need only the product key.
            CodeAttestation.AUTO_MOTO, CodeAttestation.BATEAU -> InformationsDocument(cleProduit = id)
            // The person certificates carry only the recipient; any other type sends empty
            // information.
            CodeAttestation.SCOLAIRE, CodeAttestation.CHASSE, CodeAttestation.CIVILE,
            CodeAttestation.LOCATION_SAISONNIERE -> InformationsDocument(identifiantTechniquePP = id)
            else -> InformationsDocument()
        }
        // An empty building field is sent as null rather than as an empty string. The magazine
        // block exists only when maifMag is true; otherwise both magazine strings are ignored.
        val body = AttestationCommandeAdapteeBody(
            AdresseLivraison(numeroRue, batiment.ifEmpty { null }, codePostal, commune),
            Document(codeDocument, formatDocument),
            informations,
            if (maifMag) MagazineMsc(maifMagExemplairesSuivants, formatMaifMag) else null
        )
        RetrofitServiceManager(activity).postAttestationCommandeAdaptee(body, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Both actions start from the confirmation fragment, so that fragment must still
                // be the current destination when the answer arrives; otherwise Navigation throws.
                // Any non-2xx status, for example 500, leads to the error screen.
                navController.navigate(
                    if (response.isSuccessful)
                        AttestationCommandeAdapteeConfirmerCommandeFragmentDirections.actionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndSuccessFragment(type)
                    else
                        AttestationCommandeAdapteeConfirmerCommandeFragmentDirections.actionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndErrorFragment(type)
                )
            }

            // A transport failure with no HTTP answer ends on the same error screen.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                navController.navigate(
                    AttestationCommandeAdapteeConfirmerCommandeFragmentDirections.actionAttestationCommandeAdapteeConfirmerCommandeFragmentToAttestationCommandeAdapteeEndErrorFragment(type)
                )
            }
        })
    }
}
