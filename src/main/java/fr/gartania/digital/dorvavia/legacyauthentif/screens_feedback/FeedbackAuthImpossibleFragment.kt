/*
 * Shows a feedback screen after authentication fails and offers three exits: a close button that
 * finishes the host activity and opens the login screen, a recall button that starts a callback
 * request and records a navigation event, and an underlined link that opens an external page
 * through an ACTION_VIEW intent. The view binding is created in onCreateView, used by the setup
 * methods called from onViewCreated, and cleared in onDestroyView, so any binding access must fall
 * between those two callbacks.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentFeedbackAuthImpossibleBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class FeedbackAuthImpossibleFragment : Fragment() {

    private var _binding: FragmentFeedbackAuthImpossibleBinding? = null
    /**
     * Holds a view only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() =
            FeedbackAuthImpossibleFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeedbackAuthImpossibleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may stay alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbarAndButton()

        initListeners()
    }

    private fun initToolbarAndButton() {
        binding.genericToolbar.btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            // finish() only schedules the activity's end, so requireActivity() in the next call
            // still finds the fragment attached.
            onBackPressed()
            createLoginActivityIfNeeded()
        }
        // An empty string clears any title the shared toolbar layout may carry.
        binding.genericToolbar.toolbarGenericTitle.text = ""

        binding.recallButton.setOnClickListener {
            // Passes null as the second argument and the connection state read at click time, so
            // the callback flow knows whether the user is logged in.
            CallbackRouter(
                requireContext(),
                "PMAIF02CTRAUTRE"
            ).startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
            TrackingHelper.trackNavigation(
                requireContext(),
                "nous-appeler|etre-rappele",
                "contact"
            )
        }
    }

    /**
     * Does nothing when the fragment has no activity; any exception thrown by finish() is printed
     * rather than propagated.
     */
    fun onBackPressed() {
        try {
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListeners() {


        val termsString = SpannableString(resources.getString(R.string.feedback_auth_maif_link))
        // The span runs from 0 to the full length, so a 12-character label is underlined from
        // index 0 to 12, that is, entirely.
        termsString.setSpan(UnderlineSpan(), 0, termsString.length, 0)
        binding.feedbackAuthImpossibleMaifLink.text = termsString
        binding.feedbackAuthImpossibleMaifLink.setOnClickListener {
            TrackingHelper.trackNavigation(activity, "authentification::echec-aco::valider|lien_maif")
            // The target address comes from a separate resource from the displayed label, so the
            // label and the URL can differ.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resources.getString(R.string.feedback_auth_maif_link_intent))
                )
            )
        }
    }

    private fun createLoginActivityIfNeeded() {
        // Runs on every close click; this method checks no condition before starting the login
        // activity.
        LoginUtil.startLoginActivity(requireActivity())
    }
}
