/*
 * Starts the callback flow for an attestation. The attestation code is mapped to a motif string, a
 * CallbackRouter is built with the context and that motif, and then the flow is started on the
 * given activity.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

class AttestationCallback {
    companion object {
        fun startCallback(
            context: Context,
            activity: FragmentActivity?,
            codeAttestation: CodeAttestation,
        ) {
            val motif = getMotifFromCodeAttestation(codeAttestation)
            val callbackRouter = CallbackRouter(context, motif)
            // A null activity throws a NullPointerException here, after the router has already
            // been built.
            callbackRouter.startCallback(
                activity!!,
                null,
                true,
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
        }

        private fun getMotifFromCodeAttestation(codeAttestation: CodeAttestation): String {
            // The `when` covers every CodeAttestation constant, so adding a constant will not
            // compile until it is mapped here. Several codes share one motif, and UNKNOWN maps to
            // an empty string, which is still passed to CallbackRouter.
            return when (codeAttestation) {
                CodeAttestation.AUTO_MOTO -> "MAIF01CTRAUT"
                CodeAttestation.BATEAU -> "MAIF02CTRBAT"
                CodeAttestation.ASSISTANCE -> "MAIF01CTRAUTRE"
                CodeAttestation.LOGEMENT -> "MAIF01CTRHAB"
                CodeAttestation.LOCATION_SAISONNIERE -> "MAIF01CTRHAB"
                CodeAttestation.CHASSE -> "MAIF01CTRHAB"
                CodeAttestation.CIVILE -> "MAIF01CTRHAB"
                CodeAttestation.COTISATION -> "MAIF01CTRHAB"
                CodeAttestation.SCOLAIRE -> "MAIF01CTRHAB"
                CodeAttestation.UNKNOWN -> ""
            }
        }
    }
}
