/*
 * Error step of the PFM activation flow, with a retry button and a mail button. Retry checks the
 * network first: with no network, a snackbar reports the timeout; with network, the flow restarts
 * on InitPfmFragmentWithoutNav built with true. The mail button hands off to Util.openMailBudget.
 * As a back-press listener, it has an empty onBackPressed body.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util

class PfmErrorFragmentWithoutNav : Fragment() , MainActivity.OnBackPressedListener {

    companion object {

        fun newInstance() = PfmErrorFragmentWithoutNav()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pfm_error_fragment_withoutnav, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.reessayer_pfm_btn)
            .setOnClickListener {
                // The snackbar needs a live activity, so with no network and no activity the click
                // does nothing.
                if (!Util.hasNetwork(activity)) {
                    activity?.let {
                        SnackbarBuilder.showSnackbar(
                            activity,
                            it.getString(R.string.network_timeout_error_message)
                        )
                    }
                } else {
                    // This branch needs the fragment to be attached to an AppCompatActivity,
                    // because the cast throws on a null activity.
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        InitPfmFragmentWithoutNav.newInstance(true),
                        false
                    )
                }
            }

        // requireActivity throws if the fragment is detached when the click arrives.
        requireView().findViewById<Button>(R.id.mail_button).setOnClickListener {
            Util.openMailBudget(requireActivity())
        }
    }

    override fun onBackPressed() {

    }
}
