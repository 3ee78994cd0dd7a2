/*
 * Shows the user-facing error screen inside PfmActivity. It sets the progress bar to ERROR's
 * value, hides the activity toolbar and makes its own close button finish the activity. A mail
 * button passes the activity to Util.openMailBudget. Back presses are intercepted:
 * PfmUtils.showAlertParcoursCritique gets the activity and the root view, and the activity
 * finishes only when that call returns false.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.Util

class PfmUserErrorFragment : androidx.fragment.app.Fragment() {
    companion object {
        fun newInstance(fromFragment: Boolean): PfmUserErrorFragment {
            return PfmUserErrorFragment()
        }
    }

    private fun initToolbar() {
        // Must be hosted by PfmActivity, or this cast throws ClassCastException. It runs from
        // onViewCreated, so view is already set for the lookup below.
        val activity = activity as PfmActivity
        activity.updateToolbar(PfmProgressBarEnum.ERROR)
        activity.updateVisibilityToolbar(false)

        (view?.findViewById<View>(R.id.btn_toolbar_error_close) as ImageButton).setOnClickListener {
            val activity = this@PfmUserErrorFragment.activity
            if (activity != null) {
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as its lifecycle owner, so it only intercepts Back while
        // the fragment is at least started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    // Without a view, the press is used up and the activity stays open.
                    view?.let { pfmRootView ->
                        if (!PfmUtils.showAlertParcoursCritique(it, pfmRootView)) {
                            activity?.finish()
                        }
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pfm_error_for_user_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        (this.view?.findViewById<View>(R.id.mail_button) as Button).setOnClickListener {
            Util.openMailBudget(requireActivity())
        }
    }
}
