/*
 * Renders a feedback screen for an authentication that could not succeed and wires three actions:
 * closing finishes the host activity and then launches login, the recall button starts a callback
 * flow and logs a contact event, and an underlined label opens a web address in an external
 * viewer. onViewCreated runs the toolbar setup and then the link setup, both reading the binding
 * that onCreateView inflates and onDestroyView clears.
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
import fr.gartania.digital.dorvavia.databinding.FragmentFeedbackAuthNonSocBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class FeedbackAuthNonSocFragment : Fragment() {
    private var _binding: FragmentFeedbackAuthNonSocBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = FeedbackAuthNonSocFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeedbackAuthNonSocBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference prevents the fragment from keeping the old views after they are
        // destroyed.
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
            // The activity is only marked to finish here, so the login launch below can still use
            // requireActivity().
            onBackPressed()
            createLoginActivityIfNeeded()
        }
        // The title is blanked so the generic toolbar shows only the close icon.
        binding.genericToolbar.toolbarGenericTitle.text = ""

        binding.recallButton.setOnClickListener {
            // The connection state is read at each tap, so a login change between screens is
            // reflected in the callback request.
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
     * A detached fragment makes the safe call skip finish(); a failure is only printed to the
     * stack trace.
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
        // Underlines the whole label: for a label of length 20, the span covers indices 0 to 20.
        termsString.setSpan(UnderlineSpan(), 0, termsString.length, 0)
        binding.feedbackAuthMaifLink.text = termsString
        binding.feedbackAuthMaifLink.setOnClickListener {
            TrackingHelper.trackNavigation(activity, "authentification::echec-aco::valider|lien_maif")
            // The link address is a resource distinct from the label text, parsed into a Uri for
            // an ACTION_VIEW intent.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(resources.getString(R.string.feedback_auth_maif_link_intent))
                )
            )
        }
    }

    private fun createLoginActivityIfNeeded() {
        // Starts the login activity unconditionally on each close.
        LoginUtil.startLoginActivity(requireActivity())
    }
}
