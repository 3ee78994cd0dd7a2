/*
 * Shows the screen for a failed or expired confirmation code, with two ways to carry on: ask for
 * another code or call an advisor. The fromContact flag is put in the arguments by newInstance and
 * read in onCreate. It decides three things: whether a NavController is looked up, whether the
 * new-code button does anything, and whether closing removes the fragment from root_view or
 * finishes the activity. onViewCreated also sends tracking events built from the counters in
 * SharedDoubleAuth.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentEchecConfirmationVerifyBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val FROM_CONTACT = "from_contact"

// TODO: Rename and change types of parameters
private const val ARG_PARAM2 = "param2"

class EchecConfirmationVerifyFragment : Fragment() {

    private var _binding: FragmentEchecConfirmationVerifyBinding? = null
    /**
     * Stays false when there are no arguments, so a fragment created without newInstance follows
     * the non-contact path.
     */
    private var fromContact: Boolean = false
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when fromContact is true, because onViewCreated then skips the lookup.
     */
    var navController: NavController? = null

    private fun initClickListeners() {
        binding.receiveAnotherCodeButtonEchecCode.setOnClickListener {
            // When fromContact is true this click has no effect, since there is no NavController
            // to navigate with.
            if (!fromContact) {
                navController?.navigate(R.id.action_mainVerifyCodeFragment_self)

            }
        }

        binding.callAdvisorButtonDoubleAuthEchec.setOnClickListener {
            // The connection state is read from AuthentifManager at click time, not when the view
            // was created.
            CallbackRouter(requireContext(), "PMAIF02CTRAUTRE").startCallback(requireActivity(), null, AuthentifManager.userIsConnected(), CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(fromContact: Boolean) =
            EchecConfirmationVerifyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_CONTACT, fromContact)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false if the key is missing.
            fromContact = it.getBoolean(FROM_CONTACT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEchecConfirmationVerifyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold onto
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController throws IllegalStateException when no NavController is found above the
        // view, so the lookup is only done outside the contact flow.
        if (!fromContact) {
            navController = Navigation.findNavController(view)
        }
        initToolBar()
        initClickListeners()
        // The indicators are sent as two strings: the code number first, then the attempt number.
        SharedDoubleAuth.codeConfirmation.typeContact?.let { typeContact ->
            TrackingConstant.getTrackingDoubleAuthCodeExpiré(typeContact)?.let { screenName ->
                TrackingHelper.trackScreenWithIndicatorsList(context, screenName, arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString()))
            }
        }
        // On the third attempt a second screen is tracked after the expired-code one. For example,
        // attempt 2 gives one event and attempt 3 gives two.
        if (SharedDoubleAuth.numeroTentativeTracking == 3) {
            SharedDoubleAuth.codeConfirmation.typeContact?.let { typeContact ->
                TrackingConstant.getTrackingDoubleAuthCodeEchec(typeContact)?.let { screenName ->
                    TrackingHelper.trackScreenWithIndicatorsList(context, screenName, arrayListOf(SharedDoubleAuth.numeroCodeTracking.toString(), SharedDoubleAuth.numeroTentativeTracking.toString()))
                }
            }
        }
    }

    private fun initToolBar() {
        binding.genericToolbar.btnToolbarDoubleAuthClose.setOnClickListener {
            // The canceled result is set in both branches, before the fragment is removed or the
            // activity finishes.
            activity?.setResult(Activity.RESULT_CANCELED)
            if (fromContact) {
                // If root_view holds no fragment, nothing is removed and the screen stays open.
                val contactFragment = parentFragmentManager.findFragmentById(R.id.root_view)
                contactFragment?.let {
                    val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
                    // The same animation is passed for enter and exit.
                    transaction.setCustomAnimations(R.anim.exit_to_right, R.anim.exit_to_right)
                    transaction.remove(contactFragment).commit()
                }
            } else
                activity?.finish()
        }
    }


}
