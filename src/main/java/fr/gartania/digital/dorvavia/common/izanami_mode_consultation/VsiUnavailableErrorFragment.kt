/*
 * Shows the unavailable error with a recall button and an optional close toolbar. newInstance
 * stores three values in the arguments Bundle, onCreate reads them back into nullable fields, and
 * onViewCreated wires the toolbar and the button. The recall button starts a callback flow for the
 * stored motif and records a navigation event. The close button either defers to the host activity
 * or pops the fragment back stack, depending on fromActivity.
 */
package fr.gartania.digital.dorvavia.common.izanami_mode_consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentVsiUnavailableErrorBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val showToolbarParam = "showToolbarParam"
private const val motifCallbackParam = "motifCallbackParam"
private const val fromActivityParam = "fromActivity"

open class VsiAnavailableErrorFragment : Fragment() {
    private var _binding: FragmentVsiUnavailableErrorBinding? = null
    private var motifCallback: String? = null
    private var fromActivity: Boolean? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var showToolbar: Boolean? = null

    private fun initToolbar() {
        // Compared with true because the field stays null when no arguments were set, and in that
        // case the toolbar is hidden.
        if (showToolbar == true) {
            binding.genericToolbar.btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
            binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
                onBackPressed()
            }
            binding.genericToolbar.toolbarGenericTitle.text = ""
        } else {
            binding.genericToolbar.genericToolbar.visibility = View.GONE
        }
        binding.recallButtonVsi.setOnClickListener {
            // motifCallback is non-null whenever the fragment came from newInstance, whose motif
            // parameter is a non-null String.
            CallbackRouter(requireContext(), motifCallback!!).startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
            TrackingHelper.trackNavigation(this.context, "nous-appeler|etre-rappele", "contact")

        }
    }

    fun onBackPressed() {
        try {
            // True when VsiUnavailableErrorActivity hosts it, so back closes that activity. False
            // when VsiUnavailableErrorUtil.show added it with addToBackStack, so popping removes
            // just this fragment.
            if (fromActivity!!) activity?.onBackPressed() else activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean yields false for a missing key.
            showToolbar = it.getBoolean(showToolbarParam)
            motifCallback = it.getString(motifCallbackParam)
            fromActivity = it.getBoolean(fromActivityParam)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVsiUnavailableErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }


    companion object {

        /**
         * Arguments go in a Bundle so the framework restores them when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            showToolbar: Boolean,
            motifCallback: String,
            fromActivity: Boolean = false
        ) =
            VsiAnavailableErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(showToolbarParam, showToolbar)
                    putString(motifCallbackParam, motifCallback)
                    putBoolean(fromActivityParam, fromActivity)
                }
            }
    }
}
