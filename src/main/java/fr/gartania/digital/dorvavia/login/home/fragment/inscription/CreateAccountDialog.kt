/*
 * Runs a multi-step account-creation flow inside a full-screen dialog. Each step is a fragment
 * that navigateTo swaps into fragment_container and pushes onto the child back stack, and the
 * steps report choices back through CreateAccountListener. The first step is pushed only on fresh
 * creation, back presses pop steps until one remains, and the three navigateTo* actions check
 * connectivity before opening a web view or the host's login, showing a snackbar when offline.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.inscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentDialogContainerBinding
import fr.gartania.digital.dorvavia.login.home.HomeLoginActivity
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class CreateAccountDialog : DialogFragment(), CreateAccountListener {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws from the !! call.
     */
    private var _binding: FragmentDialogContainerBinding? = null
    private val binding get() = _binding!!

    private fun navigateTo(fragment: Fragment) {
        // Every step, including the first, becomes a back stack entry, so a single entry means the
        // first step is showing.
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
        transaction.replace(R.id.fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before onCreateDialog builds the
        // dialog, which reads it back through theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogContainerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set on each start so the dialog window fills the screen instead of keeping its default
        // wrapped size.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds a plain Dialog with the style set in onCreate so back presses can be routed
        // through the child back stack.
        return object : Dialog(requireActivity(), theme) {
            // Back steps through the inner screens and closes the dialog from the first one
            override fun onBackPressed() {
                if (childFragmentManager.backStackEntryCount > 1) {
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Listener callback with no arguments, distinct from
     * DialogFragment.onDismiss(DialogInterface); the steps' close buttons end the whole flow here.
     */
    override fun onDismiss() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On restore the child fragment manager rebuilds the back stack itself, so pushing the
        // first step again would stack a duplicate.
        if (savedInstanceState == null) {
            onAskContrats()
        }
    }

    override fun onAskContrats() {
        navigateTo(AskContractsFragment.newInstance())
    }

    override fun onContratsYes() {
        navigateTo(ContractsYesFragment.newInstance())
    }

    override fun onAskDevis() {
        navigateTo(AskDevisFragment.newInstance())
    }

    override fun onDevisYes() {
        navigateTo(DevisYesFragment.newInstance())
    }

    override fun onDevisNo() {
        navigateTo(DevisNoFragment.newInstance())
    }

    fun displayNoConnection() {
        // Anchored to the dialog's root view, so it only works while the view exists.
        Snackbar.make(binding.root, getString(R.string.no_internet_message), Snackbar.LENGTH_LONG).show()
    }

    override fun navigateToConnectAccount() {
        if (!Util.hasNetwork(requireContext())) {
            displayNoConnection()
            return
        }
        (activity as HomeLoginActivity).openWebViewToFullLogin()
    }

    override fun navigateToCreateAccount() {
        if (!Util.hasNetwork(requireContext())) {
            displayNoConnection()
            return
        }
        // The target is the environment's connect base URL joined with the relative authorize path
        // in CREATE_ACCOUNT_URL.
        WebViewBuilder.buildWebviewForType(
                requireActivity(),
                MaifEnvironment.getInstance().baseUrlConnect() + CREATE_ACCOUNT_URL,
                null
        )
    }

    override fun navigateToFindID() {
        if (!Util.hasNetwork(requireContext())) {
            displayNoConnection()
            return
        }
        // Uses an absolute URL, so unlike account creation it does not depend on the environment's
        // base URL.
        WebViewBuilder.buildWebviewForType(
                requireActivity(),
                FIND_ID_URL,
                null
        )
    }

    companion object {
        const val TAG = "CreateAccountDialog"

        /**
         * Starts with a slash so it appends directly to the connect base URL, and redirect_uri is
         * percent-encoded so its slashes and colon stay inside that one parameter.
         */
        const val CREATE_ACCOUNT_URL = "/connect/authorize?" +
                "response_type=code&" +
                "client_id=YOUR_CLIENT_ID&" +
                "scope=openid+phone+address+email+profile+roles+offline_access&" +
                "landing=parcours_creation_compte&" +
                "redirect_uri=https%3A%2F%2Fespacepersonnel.insurer.example%2Fapi%2Fauthenticate?xtor=CS4-4699"
        const val FIND_ID_URL = "https://www.insurer.example/annexes/questions-reponses-technique/application-mobile#se-connecter"
    }
}
