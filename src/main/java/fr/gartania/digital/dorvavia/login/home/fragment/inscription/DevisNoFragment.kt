/*
 * Shows the account-creation step that leads straight to creating an account. Its toolbar has a
 * title, a close button and a back button, and its single button asks the listener to open account
 * creation. Tracking reports a fixed screen tag.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCreateAccountDevisNoBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class DevisNoFragment : AbstractCreateAccountFragment<FragmentCreateAccountDevisNoBinding>() {

    /**
     * Supplies the generated inflate function that matches the (inflater, parent, attachToParent)
     * signature expected here.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAccountDevisNoBinding =
            FragmentCreateAccountDevisNoBinding::inflate

    override fun setupToolBar() {
        binding.includeToolbarGeneric.apply {
            toolbarGenericTitle.text = getString(R.string.create_account_devis_no_toolbar_title)
            toolbarCloseBtn.visibility = View.VISIBLE
            // Close does not pop this step; it ends the whole flow through the listener.
            toolbarCloseBtn.setOnClickListener { actionListener.onDismiss() }
            btnToolbarGenericBack.visibility = View.VISIBLE
            // Back behaves like system back and pops this screen.
            btnToolbarGenericBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun setupUI() {
        // Connection checks and the web view are left to the listener; this screen only forwards
        // the tap.
        binding.buttonCreate.setOnClickListener { actionListener.navigateToCreateAccount() }
    }

    override fun sendTracking() {
        TrackingHelper.trackThisScreen(context, "creation-compte::nouvel-utilisateur-creation-compte")
    }

    companion object {
        fun newInstance() = DevisNoFragment()
    }
}
