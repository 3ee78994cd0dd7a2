/*
 * Asks whether the user already has a "devis" and reports the yes or no answer to the parent's
 * CreateAccountListener. Closing dismisses the flow through the listener. Going back pops the
 * parent's fragment manager, so the previous screen must be on that back stack.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCreateAccountAskDevisBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AskDevisFragment : AbstractCreateAccountFragment<FragmentCreateAccountAskDevisBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAccountAskDevisBinding = FragmentCreateAccountAskDevisBinding::inflate

    override fun setupToolBar() {
        binding.includeToolbarGeneric.run {
            toolbarGenericTitle.text = getString(R.string.create_account_devis_toolbar_title)
            toolbarCloseBtn.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    actionListener.onDismiss()
                }
            }
            btnToolbarGenericBack.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // Returns to the previous screen in the parent's stack instead of leaving the
                    // flow. On an empty back stack this does nothing.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun setupUI() {
        // The next step is chosen by the parent through onDevisYes or onDevisNo; this screen does
        // not open any fragment itself.
        binding.yesButton.setOnClickListener {
            actionListener.onDevisYes()
        }
        binding.noButton.setOnClickListener {
            actionListener.onDevisNo()
        }
    }

    override fun sendTracking() {
        // Sent on every view creation, like the other screens.
        TrackingHelper.trackThisScreen(
            context,
            "creation-compte::avez-vous-un-devis"
        )
    }

    companion object {
        fun newInstance(): AskDevisFragment {
            return AskDevisFragment()
        }
    }
}
