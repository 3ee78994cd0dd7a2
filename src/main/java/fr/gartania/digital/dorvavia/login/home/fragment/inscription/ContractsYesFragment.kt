/*
 * Shown to users who say they already have a contract. It offers two routes, signing in to an
 * existing account or finding their identifier, and both go through the parent's
 * CreateAccountListener. The toolbar closes the flow through the listener or pops back to the
 * previous screen.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCreateAccountContratYesBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ContractsYesFragment : AbstractCreateAccountFragment<FragmentCreateAccountContratYesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAccountContratYesBinding = FragmentCreateAccountContratYesBinding::inflate

    override fun setupToolBar() {
        binding.includeToolbarGeneric.run {
            toolbarGenericTitle.text = getString(R.string.create_account_contrat_yes_toolbar_title)
            toolbarCloseBtn.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    actionListener.onDismiss()
                }
            }
            btnToolbarGenericBack.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Goes back one step in the parent's fragment manager, so the contract
                    // question is shown again when it was the entry pushed before this one.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun setupUI() {
        // Navigation is left to the listener, so this fragment never needs to know which screen
        // comes next.
        binding.buttonConnect.setOnClickListener {
            actionListener.navigateToConnectAccount()
        }
        binding.buttonIdentifiant.setOnClickListener {
            // A second way forward, for users who hold a contract but do not have their
            // identifier.
            actionListener.navigateToFindID()
        }
    }

    override fun sendTracking() {
        // The screen name is a fixed string; a change to it would rename this screen in tracking.
        TrackingHelper.trackThisScreen(
            context,
            "creation-compte::deja-un-contrat"
        )
    }

    companion object {
        fun newInstance(): ContractsYesFragment {
            return ContractsYesFragment()
        }
    }
}
