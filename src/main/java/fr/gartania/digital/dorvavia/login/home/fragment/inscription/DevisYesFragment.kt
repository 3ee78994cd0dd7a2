/*
 * Shows the account-creation step that offers to connect to an existing account. Its toolbar has a
 * title, a close button and a back button, and its single button asks the listener to open the
 * login. Tracking reports a fixed screen tag.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCreateAccountDevisYesBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class DevisYesFragment : AbstractCreateAccountFragment<FragmentCreateAccountDevisYesBinding>() {

    /**
     * Supplies the generated inflate function that matches the (inflater, parent, attachToParent)
     * signature expected here.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAccountDevisYesBinding =
            FragmentCreateAccountDevisYesBinding::inflate

    override fun setupToolBar() {
        binding.includeToolbarGeneric.apply {
            toolbarGenericTitle.text = getString(R.string.create_account_devis_yes_toolbar_title)
            toolbarCloseBtn.visibility = View.VISIBLE
            // Close ends the whole flow through the listener instead of returning one step.
            toolbarCloseBtn.setOnClickListener { actionListener.onDismiss() }
            btnToolbarGenericBack.visibility = View.VISIBLE
            // This behaves like system back and returns to the previous screen.
            btnToolbarGenericBack.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    override fun setupUI() {
        // Forwards the tap only; any connectivity check and the login itself happen in the
        // listener.
        binding.buttonConnect.setOnClickListener { actionListener.navigateToConnectAccount() }
    }

    override fun sendTracking() {
        TrackingHelper.trackThisScreen(context, "creation-compte::deja-un-devis")
    }

    companion object {
        fun newInstance() = DevisYesFragment()
    }
}
