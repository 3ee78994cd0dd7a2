/*
 * Shows a screen of emergency entries, each dialling a fixed number when tapped. Every tap goes
 * through onClick, which passes the number to callNumber for dialling and screen tracking, then
 * logs its own navigation event. The view binding exists only between onCreateView and
 * onDestroyView, and onViewCreated attaches the toolbar back button and the row click listeners
 * once the view is inflated. Tracking happens at three points: navigation once per created view,
 * the screen on every resume, and two events per tap.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentContactEmergencyNumbersBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class EmergencyNumbersFragment : Fragment(), View.OnClickListener, MainActivity.OnBackPressedListener {

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment needs no state from its caller.
         */
        fun newInstance(): EmergencyNumbersFragment {
            return EmergencyNumbersFragment()
        }
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so the fragment never holds a
     * destroyed view while it sits on the back stack.
     */
    private var _binding: FragmentContactEmergencyNumbersBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Passes the fragment's context, which is null when the fragment is detached, to
     * Util.startCall. It then tracks the screen with the contact constant built from the current
     * ContractsTypeInstance.typeDeProduit.
     */
    private fun callNumber(number: String) {
        Util.startCall(context, number)
        TrackingHelper.trackThisScreen(context, TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUS_APPELER_NUMEROSURGENCES)
    }

    /**
     * Used both by the activity's back handling and by the toolbar back button. Any exception,
     * such as the IllegalStateException thrown when the fragment has no parent manager, is printed
     * and swallowed, so the press then does nothing.
     */
    override fun onBackPressed() {
        try {
            parentFragmentManager.popBackStack()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Dispatches on the tapped view's id. For example, police_view calls callNumber("17"), which
     * starts the call and tracks the screen, and then logs "numeros-urgences|call-police" under
     * "contact", giving two tracking events per tap. Ids not listed here are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.samu_view -> {
                callNumber("15")
                TrackingHelper.trackNavigation(context, "numeros-urgences|call-samu", "contact")
            }
            R.id.police_view -> {
                callNumber("17")
                TrackingHelper.trackNavigation(context, "numeros-urgences|call-police", "contact")
            }
            R.id.pompiers_view -> {
                callNumber("18")
                TrackingHelper.trackNavigation(context, "numeros-urgences|call-pompiers", "contact")
            }
            R.id.urgences_view -> {
                callNumber("112")
                TrackingHelper.trackNavigation(context, "numeros-urgences|call-urgences", "contact")
            }
            R.id.sos_medecins_view -> {
                callNumber("3624")
                TrackingHelper.trackNavigation(context, "numeros-urgences|call-sosmedecins", "contact")
            }
            else -> {
                // NOP
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is used only for layout params; attachToParent is false because the fragment
        // manager adds the returned root itself.
        _binding = FragmentContactEmergencyNumbersBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return to this screen after the dialler, so the
        // screen can be tracked several times per view.
        TrackingHelper.trackThisScreen(context, "contact::numeros-urgences")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, unlike the onResume screen tracking.
        TrackingHelper.trackNavigation(context, TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUS_APPELER_NUMEROSURGENCES)
        binding.includeToolbarGeneric.toolbarGenericTitle.text = getString(R.string.numeros_urgence)
        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        // All five rows share this fragment as their listener; onClick tells them apart by view
        // id.
        binding.samuView.setOnClickListener(this)
        binding.policeView.setOnClickListener(this)
        binding.pompiersView.setOnClickListener(this)
        binding.urgencesView.setOnClickListener(this)
        binding.sosMedecinsView.setOnClickListener(this)
    }
}
