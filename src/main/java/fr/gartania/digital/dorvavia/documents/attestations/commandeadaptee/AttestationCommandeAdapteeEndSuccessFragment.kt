/*
 * Shows the confirmation screen after an adapted-document request succeeds. onCreateView inflates
 * the binding, and onViewCreated finds the NavController, fills the toolbar and body, then reports
 * a tracked screen for the attestation type. onDestroyView drops the binding. The toolbar close
 * icon and system back both finish the hosting activity instead of navigating back. The email line
 * comes from a shared person singleton and is hidden when no email is known.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationCommandeAdapteeEndSuccessBinding
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import repositories.MaifPersonDataInstance

class AttestationCommandeAdapteeEndSuccessFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after it is
     * destroyed.
     */
    private var _binding: FragmentAttestationCommandeAdapteeEndSuccessBinding? = null

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController : NavController

    private fun init(){
        // The person may be null. The safe calls then make email null, and null and empty are both
        // treated as no email.
        val personne = MaifPersonDataInstance.person
        val email = personne?.coordonnees?.email
        if(email.isNullOrEmpty()){
            // Hiding the whole layout removes the label together with the value.
            binding.emailLayout.visibility = View.GONE
        }
        else{
            binding.attestationCommandeAdapteeEndSuccessEmail.text = email
        }
        binding.attestationCommandeAdapteeEndSuccessMaifHandicapDecouvrirButton.setOnClickListener {
            // If the fragment is detached when the button is clicked, activity is null and nothing
            // is opened.
            this@AttestationCommandeAdapteeEndSuccessFragment.activity?.let{
                WebViewDynamicUtil.openUrlDynamicCode(it, "DOC_ADAPTEE")
            }
        }
    }

    private fun initToolBar(){
        val genericToolbarDocumentDetailBinding = binding.genericToolbar
        genericToolbarDocumentDetailBinding.toolbarGenericTitle.text = getString(R.string.obtenir_un_document_adapte)
        // The title doubles as the content description, so screen readers announce the same text
        // that is shown.
        genericToolbarDocumentDetailBinding.toolbarGenericTitle.contentDescription = getString(R.string.obtenir_un_document_adapte)
        genericToolbarDocumentDetailBinding.btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
        genericToolbarDocumentDetailBinding.btnToolbarGenericBack.setOnClickListener {
            this@AttestationCommandeAdapteeEndSuccessFragment.activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as lifecycle owner removes the callback when the fragment is destroyed.
        // Finishing the activity closes the whole flow instead of returning to the request form.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@AttestationCommandeAdapteeEndSuccessFragment.activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentAttestationCommandeAdapteeEndSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // findNavController throws if the view is not inside a NavHost. Because it runs first,
            // such a failure skips every later step.
            navController = Navigation.findNavController(view)
            initToolBar()
            init()
            // The argument is read directly under the same key the args class writes. Tracking
            // runs after the UI setup, so if the cast fails on missing arguments, the screen is
            // already filled in.
            val attestation = this.arguments?.getSerializable("type") as CodeAttestation
            TrackingHelper.trackThisScreen(
                this@AttestationCommandeAdapteeEndSuccessFragment.activity,
                TrackingConstant.documentAdapteeConfirmation(attestation)
            )
        } catch (e: Exception) {
            // Any exception is only printed, and the screen keeps whatever was set up before the
            // failing step.
            e.printStackTrace()
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
}
