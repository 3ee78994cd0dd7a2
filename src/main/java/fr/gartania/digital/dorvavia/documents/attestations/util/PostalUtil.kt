/*
 * Builds a Retrofit callback for a postal attestation request that records a tracking screen and
 * then moves to a success or an error screen. A result counts as success only with both a
 * successful HTTP status and a non-null body. Every other response, and any call failure, goes
 * through the shared onError path. Both paths check the current destination before navigating, so
 * a screen that is already shown is not pushed again. The postal address is shown in the success
 * screen's message.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.end.AttestationEndFragmentDirections
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostalUtil {

    companion object{
        /**
         * Acts only when the returned callback is invoked with a result, capturing the context,
         * address, nav controller and attestation code for that moment.
         */
        fun onPostalAttestationResponse(context : Context, adresse : String, navController: NavController, codeAttestation: CodeAttestation) : Callback<ResponseBody> {
            return object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A successful status with a null body is treated as an error, not as success.
                    if (response.isSuccessful && response.body() != null) {
                        TrackingHelper.trackThisScreen(context,
                            TrackingConstant.courrierConfirmation(codeAttestation))


                        // For an adresse of "1 rue A", the message is the fixed sentence, two line
                        // breaks, then "1 rue A".
                        val direction: NavDirections =
                            AttestationEndFragmentDirections.actionAttestationEndScreenFragmentToAttestationEndOtherWaySuccessFragment(
                                "Vous recevrez votre attestation à l'adresse suivante :\n\n" + adresse, codeAttestation)
                        // Skips navigation when the success screen is already current, so a second
                        // delivery does not stack it twice.
                        if (navController.currentDestination?.id != R.id.attestationEndOtherWaySuccessFragment) {
                            navController.navigate(direction)
                        }
                    } else {
                        onError(context, navController, codeAttestation)
                    }
                }

                /**
                 * The throwable is not inspected; every failure leads to the same error screen.
                 */
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onError(context,navController, codeAttestation)
                }
            }

        }

        /**
         * Shared error path for both callback methods: it tracks the mail error screen first, then
         * navigates with the same duplicate-destination guard.
         */
        private fun onError(context: Context,navController: NavController, codeAttestation: CodeAttestation) {
            TrackingHelper.trackThisScreen(context, TrackingConstant.courrierErreur(codeAttestation))

            val direction : NavDirections = AttestationEndFragmentDirections.actionAttestationEndScreenFragmentToAttestationEndOtherWayErrorFragment(codeAttestation)
            if (navController.currentDestination?.id != R.id.attestationEndOtherWayErrorFragment) {
                navController.navigate(direction)
            }
        }
    }
}
