/*
 * Hosts the help area as a full-screen dialog whose child fragment manager swaps sub-pages into
 * fragment_container. The help menu page calls back through HelpDialogListener, and each
 * navigation method builds a page and hands it to navigateTo. Because every page goes on the child
 * back stack, the back key walks back through pages before it closes the dialog. Two actions leave
 * the dialog instead: one launches an external app or its store listing, and the other opens the
 * FAQ in a web view once a network check passes.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.help

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.nousappeler.CallUsFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.EmergencyNumbersFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceFragment
import fr.gartania.digital.dorvavia.contact.signalerunprobleme.SignalerUnProblemeFragment
import fr.gartania.digital.dorvavia.databinding.FragmentDialogContainerBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class HelpDialog : DialogFragment(), HelpDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentDialogContainerBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TAG = "HelpDialog"
        const val PACKAGE_E_CONSTAT = "com.darva.econstat"
        const val URL_FAQ = "https://www.insurer.example/annexes/questions-reponses-technique/application-mobile"
    }

    /**
     * Every page goes on the back stack, including the help menu itself, so the stack count equals
     * the number of pages shown, and the back handling in onCreateDialog relies on this.
     */
    private fun navigateTo(fragment: Fragment){
        val transaction = this.childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
        transaction.replace(R.id.fragment_container, fragment)
        transaction.addToBackStack("SUB_PAGE_HELP")
        transaction.commit()
    }

    override fun navigateToCallUs(){
        val fragmentCallUs = CallUsFragment.newInstance("APPDIF01CTRAUTRE")
        navigateTo(fragmentCallUs)
    }

    override fun navigateToMaifAssistance(){
        // The callback pops the child back stack, which returns from this page to the page below
        // it.
        val fragmentAssistance = MaifAssistanceFragment.newInstance {
            this.childFragmentManager.popBackStack()
        }
        navigateTo(fragmentAssistance)
    }

    override fun navigateToSignalerUnProbleme(){
        val fragmentSignalerProbleme = SignalerUnProblemeFragment.newInstance()
        navigateTo(fragmentSignalerProbleme)
    }

    override fun navigateToNumerosUrgences(){
        val fragmentEmergencyNumbers = EmergencyNumbersFragment.newInstance()
        navigateTo(fragmentEmergencyNumbers)
    }

    override fun showHelpFragment(){
        navigateTo(HelpDialogFragment.newInstance())
    }

    override fun navigateToEConstat(){
        // getLaunchIntentForPackage yields null when the app is not installed, and the catch
        // swallows any exception and leaves launchIntent null, so the store path runs in both
        // cases.
        var launchIntent: Intent? = null
        try {
            launchIntent = this.requireActivity()
                .packageManager
                .getLaunchIntentForPackage(PACKAGE_E_CONSTAT)
        } catch (e: Exception) {
            // Une erreur est survenue, l'application e-constat n'a pas pu etre retrouvée dans le mobile
        }

        if (launchIntent == null) {
            // The market scheme needs a store app to handle it; when none does,
            // ActivityNotFoundException falls through to the web listing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$PACKAGE_E_CONSTAT")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE_E_CONSTAT")
                    )
                )
            }

        } else {
            // Finishing the host activity after the launch closes the whole screen, not just this
            // dialog.
            this.requireActivity().startActivity(launchIntent)
            this.requireActivity().finishAfterTransition()
        }
    }

    override fun navigateToConsultFAQ(){
        val ctx = this.requireContext()
        // The Snackbar is anchored on binding.root, so this must run while the view exists.
        if (!Util.hasNetwork(ctx)) {
            Snackbar.make(binding.root, getString(R.string.no_internet_message), Snackbar.LENGTH_LONG).show()
        } else {
            WebViewBuilder.buildWebviewForType(ctx, URL_FAQ, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is read as theme in onCreateDialog, which runs after onCreate, so the
        // dialog gets the full-screen theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogContainerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Stretching the window in onStart, once the dialog exists, makes it cover the screen in
        // both directions.
        requireDialog().window?.let { window ->
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // A count of 1 means only the help menu is stacked. For example, opening the
                // dialog gives 1 and tapping a page gives 2; back pops to the menu, and a second
                // back at 1 dismisses.
                if (childFragmentManager.backStackEntryCount > 1) {
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new dialog starts on the help page; a restored one keeps its child back stack.
        if (savedInstanceState == null) {
            showHelpFragment()
        }
    }

    /**
     * Called by the help menu's back arrow, it closes the dialog together with all its pages.
     */
    override fun onDismiss() {
        dismiss()
    }
}
