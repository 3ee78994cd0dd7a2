/*
 * Report-a-problem screen built on a view binding. onCreateView inflates the binding.
 * onViewCreated sets the toolbar title, the back and assistance buttons and the screen tracking,
 * and onDestroyView clears the binding.
 */
package fr.gartania.digital.dorvavia.contact.signalerunprobleme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentContactSignalerUnProblemeBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * Report a problem: the button writes to the assistance mailbox, as SignalerUnProblemeActivityPfm
 * does; back pops the fragment back stack.
 */
class SignalerUnProblemeFragment : Fragment(), MainActivity.OnBackPressedListener {

    private var _binding: FragmentContactSignalerUnProblemeBinding? = null

    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = SignalerUnProblemeFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before root is read, since the binding getter fails while the
        // field is null.
        _binding = FragmentContactSignalerUnProblemeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.signaler_un_probleme)
        binding.toolbar.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        // The mail opens only while the fragment has an activity, so a tap after detaching does
        // nothing.
        binding.ecrireAssistanceButton.setOnClickListener { activity?.let { Util.openMailAssistance(it) } }
        TrackingHelper.trackThisScreen(context, "contact::signaler-un-probleme")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment itself stays
        // alive, as it does on the back stack.
        _binding = null
    }

    override fun onBackPressed() {
        // Pops the top entry of the activity's back stack; with no activity, nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }
}
