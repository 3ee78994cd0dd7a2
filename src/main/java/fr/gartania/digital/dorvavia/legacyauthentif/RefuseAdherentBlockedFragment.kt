/*
 * Shows the blocked-profile screen. newInstance stores the profile type in the arguments, onCreate
 * reads it back, and onViewCreated picks the message from it before wiring the toolbar and the
 * call button.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentRefuseAdherentBlockedBinding
import fr.gartania.digital.dorvavia.utils.Util

class RefuseAdherentBlockedFragment : Fragment() {

    private var _binding: FragmentRefuseAdherentBlockedBinding? = null
    /**
     * Throws through !! if used outside the span from onCreateView to onDestroyView. _binding is
     * cleared in onDestroyView so that the fragment does not keep the destroyed view.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the fragment was created without the argument.
     */
    private var typeProfile: String? = null

    companion object {

        // Bundle key under which the profile type is passed to the fragment
        private const val ARG_PROFILE_TYPE = "profileType"

        @JvmStatic
        fun newInstance(profileType: String): RefuseAdherentBlockedFragment {
            val fragment = RefuseAdherentBlockedFragment()
            val args = Bundle()
            args.putString(ARG_PROFILE_TYPE, profileType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            typeProfile = arguments?.getString(ARG_PROFILE_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRefuseAdherentBlockedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only "profile_adherent" and "profile_societaire" set a message; any other value, or
        // null, leaves the layout's own text. The same string goes to contentDescription so that
        // screen readers announce it.
        when (typeProfile) {
            "profile_adherent" -> {
                binding.paragraphProfileBlocked.text = getString(R.string.revoked_adherent_msg)
                binding.paragraphProfileBlocked.contentDescription =
                    getString(R.string.revoked_adherent_msg)
            }

            "profile_societaire" -> {
                binding.paragraphProfileBlocked.text = getString(R.string.revoked_user_msg)
                binding.paragraphProfileBlocked.contentDescription =
                    getString(R.string.revoked_user_msg)
            }
        }

        initToolBar()
    }

    private fun initToolBar() {
        // Back is hidden and close is shown; close pops the back stack.
        binding.genericToolbar.btnToolbarGenericBack.visibility = View.GONE
        binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE

        binding.genericToolbar.btnToolbarGenericClose.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        binding.callButtonRevoked.setOnClickListener {
            // Passes the fixed number string and the fragment's context, which may be null,
            // straight to Util.startCall.
            Util.startCall(context, "01 02 03 04 05")
        }
    }

}
