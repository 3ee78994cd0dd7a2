/*
 * Asks the user whether they already hold a contract and hands each answer to the parent's
 * CreateAccountListener. Yes goes to onContratsYes and no goes to onAskDevis. The screen itself
 * does no navigation.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCreateAccountAskContratBinding
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AskContractsFragment : AbstractCreateAccountFragment<FragmentCreateAccountAskContratBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateAccountAskContratBinding = FragmentCreateAccountAskContratBinding::inflate

    override fun setupToolBar() {
        binding.includeToolbarGeneric.run {
            toolbarGenericTitle.text = getString(R.string.create_account_contrat_toolbar_title)
            toolbarCloseBtn.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    actionListener.onDismiss()
                }
            }
            // Unlike the later screens, the back button here does not pop the back stack; it calls
            // onDismiss, just as the close button does.
            btnToolbarGenericBack.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    actionListener.onDismiss()
                }
            }
        }
    }

    override fun setupUI() {
        binding.yesButton.setOnClickListener {
            actionListener.onContratsYes()
        }
        // A "no" is routed to the quote question rather than ending the flow.
        binding.noButton.setOnClickListener {
            actionListener.onAskDevis()
        }
    }

    override fun sendTracking() {
        // Because the base class calls this from onCreateView, the screen is tracked again
        // whenever its view is rebuilt, such as when the user comes back to it through the back
        // stack.
        TrackingHelper.trackThisScreen(
            context,
            "creation-compte::avez-vous-un-contrat-acme"
        )
    }

    companion object {
        fun newInstance(): AskContractsFragment {
            return AskContractsFragment()
        }
    }
}
