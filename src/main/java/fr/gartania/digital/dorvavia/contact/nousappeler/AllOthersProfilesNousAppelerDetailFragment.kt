/*
 * Shows the "call us" choice screen and routes each of its three entries to a different
 * destination. Call-us and emergency-numbers replace R.id.container in the host activity's
 * fragment manager and go on its back stack, while the assistance entry starts a separate
 * activity. The view binding exists only between onCreateView and onDestroyView, so every binding
 * access must fall inside that window. Navigation tracking runs when the view is created, screen
 * tracking on each resume, and back from the toolbar or the host pops the host's fragment back
 * stack.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ScrollView

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.ContactActivity
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.databinding.FragmentContactNousAppelerDetailBinding
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

open class AllOthersProfilesNousAppelerDetailFragment : Fragment(), View.OnClickListener,
    View.OnTouchListener, MainActivity.OnBackPressedListener {
    /**
     * Holds the view binding while the view exists; it is protected so subclasses can reach it,
     * and cleared in onDestroyView so the destroyed view tree is not kept alive.
     */
    protected var _binding: FragmentContactNousAppelerDetailBinding? = null

    companion object {
        fun newInstance() = AllOthersProfilesNousAppelerDetailFragment()
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun showCallUsFragment() {
        // The call-us screen opens only inside these three activity types; under any other host
        // the click does nothing.
        if (activity != null && (requireActivity() is MainActivity || requireActivity() is ContactActivity
                    || requireActivity() is MyAccountActivity)) {
            // This fixed motif reaches CallUsFragment as its callback_motif argument, where it
            // selects the DECLA_AUTRE tracking origin.
            val callUs = CallUsFragment.newInstance("APPDIF01CTRAUTRE")
            try {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                // Named "nousappeler" on the back stack so a pop returns to this screen; an
                // exception from the transaction is only printed and the click is lost.
                transaction.replace(R.id.container, callUs)?.addToBackStack("nousappeler")?.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showEmergencyNumbersFragment() {
        val emergencyNumbers = EmergencyNumbersFragment.newInstance()
        try {
            // There is no host-type check here: with no activity attached, the null-safe chain
            // skips the transaction entirely.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.replace(R.id.container, emergencyNumbers)?.addToBackStack("emergencynumbers")?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks on ids not listed here are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.call_us_view -> showCallUsFragment()
            R.id.emergency_numbers_view -> showEmergencyNumbersFragment()
            R.id.need_assistance_view -> showMaifAssistanceFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactNousAppelerDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top on every resume, so returning from a pushed screen shows the
        // list from its start.
        binding.scrollViewContact?.apply {
            fullScroll(ScrollView.FOCUS_UP)
            smoothScrollTo(0, 0)
        }

        if (isResumed) {
            TrackingHelper.trackThisScreen(context, "contact::home")
        }
    }

    /**
     * Tints the listed buttons on ACTION_DOWN and clears the tint on ACTION_UP; returning false
     * leaves the event unconsumed so click handling still runs.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            when (view.id) {
                // The cast requires each of these ids to be an ImageButton, otherwise a
                // ClassCastException is thrown.
                R.id.facebook, R.id.twitter, R.id.youtube -> (view as ImageButton).setColorFilter(
                    Util.getColorFromColorResource(context, R.color.card_text_light)
                )
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            when (view.id) {
                R.id.facebook, R.id.twitter, R.id.youtube -> (view as ImageButton).setColorFilter(null)
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker is built from the current ContractsTypeInstance.typeDeProduit, so the
        // tracked value follows the contract type active at that moment.
        TrackingHelper.trackNavigation(context,
            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_NOUS_APPELER_CHOIX)
        with(binding) {
            genericToolbar.toolbarGenericTitle.text = getString(R.string.nous_appeler)
            // Toolbar back uses the same onBackPressed the host activity calls through
            // OnBackPressedListener.
            genericToolbar.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
            callUsView.setOnClickListener(this@AllOthersProfilesNousAppelerDetailFragment)
            needAssistanceView.setOnClickListener(this@AllOthersProfilesNousAppelerDetailFragment)
            emergencyNumbersView.setOnClickListener(this@AllOthersProfilesNousAppelerDetailFragment)
            emergencyNumbersView.setOnTouchListener(this@AllOthersProfilesNousAppelerDetailFragment)
        }
    }

    private fun showMaifAssistanceFragment(){
        val intent= Intent(context, MaifAssistanceActivity::class.java)
        // Opens a separate activity, so nothing is added to the fragment back stack for this
        // entry.
        startActivity(intent, null)
    }

    override fun onBackPressed() {
        // Pops the top entry of the host's fragment manager, which is the transaction that showed
        // this screen; with an empty stack nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }
}
