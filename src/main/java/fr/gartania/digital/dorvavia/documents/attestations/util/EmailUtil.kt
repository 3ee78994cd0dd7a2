/*
 * Builds the Retrofit callback for a request that sends an attestation by email, and turns its
 * outcome into tracking and navigation from the attestation end screen. A response counts as a
 * success only if it is a 2xx with a non-null body. In that case it tracks the email confirmation
 * screen and navigates to the success fragment with a message that quotes the address. Any other
 * response, and any transport failure, goes through onError, which tracks the email error screen
 * and navigates to the error fragment. Neither path navigates while the success fragment is the
 * current destination.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Context
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.end.AttestationEndFragmentDirections
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailUtil {

    companion object {

        /**
         * Shared error path for both callback methods, so an HTTP error, an empty body and a
         * network failure all produce the same tracking event and the same screen.
         */
        private fun onError(
            context: Context,
            navController: NavController,
            codeAttestation: CodeAttestation
        ) {
            TrackingHelper.trackThisScreen(
                context,
                TrackingConstant.emailErreur(codeAttestation)
            )
            val action =
                AttestationEndFragmentDirections.actionAttestationEndScreenFragmentToAttestationEndOtherWayErrorFragment(
                    codeAttestation
                )
            val currentDestination = navController.currentDestination
            // Skip navigation when the success screen is already displayed
            if (currentDestination == null || currentDestination.id != R.id.attestationEndOtherWaySuccessFragment) {
                navController.navigate(action)
            }
        }

        /**
         * Returns a new callback that captures context, email, navController and codeAttestation.
         * The caller passes it to the request, and Retrofit invokes exactly one of the two
         * methods.
         */
        fun onEmailAttestationResponse(
            context: Context,
            email: String,
            navController: NavController,
            codeAttestation: CodeAttestation
        ): Callback<ResponseBody> = object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Both checks are needed: Retrofit gives a null body for 204 or 205 responses. So
                // a 204 takes the error branch even though isSuccessful is true.
                if (response.isSuccessful && response.body() != null) {
                    TrackingHelper.trackThisScreen(
                        context,
                        TrackingConstant.emailConfirmation(
                            codeAttestation
                        )
                    )
                    // The address appears after a blank line, so the success screen shows it apart
                    // from the sentence.
                    val textToDisplay =
                        "Vous recevrez votre attestation par email, à l'adresse suivante :\n\n$email"
                    val action =
                        AttestationEndFragmentDirections.actionAttestationEndScreenFragmentToAttestationEndOtherWaySuccessFragment(
                            textToDisplay,
                            codeAttestation
                        )
                    val currentDestination = navController.currentDestination
                    // If the callback fires while the success screen is already current,
                    // navigating again could stack a second copy of it or fail the action lookup
                    // from that destination.
                    if (currentDestination == null || currentDestination.id != R.id.attestationEndOtherWaySuccessFragment) {
                        navController.navigate(action)
                    }
                } else {
                    onError(
                        context,
                        navController,
                        codeAttestation
                    )
                }
            }

            // Called for network and I/O errors or when the call is cancelled.
            override fun onFailure(
                call: Call<ResponseBody>,
                t: Throwable
            ) {
                onError(
                    context,
                    navController,
                    codeAttestation
                )
            }
        }
    }
}
