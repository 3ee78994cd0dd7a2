/*
 * Shows an end screen of the bris_glace flow for a document problem. When the view is created it
 * fills the vehicle name, registration and reference from Sinistre.getInstance(), can show an
 * email confirmation, and wires a feedback button and a close button. A back press finishes the
 * host activity with RESULT_OK, while the toolbar close button finishes it with RESULT_CANCELED,
 * so the caller can tell the two exits apart. The view binding exists only between onCreateView
 * and onDestroyView, and onViewCreated reads the showMail argument under the key
 * InvoiceDocumentProblemFragmentArgs.toBundle writes.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import jalnelix.maif.com.models.maif_models.MaifContract

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.bev.BrokenGlassForm
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.BevInvoiceDocumentErrorEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode

import repositories.MaifPersonDataInstance

class InvoiceDocumentProblemFragment : Fragment() {

    private var _binding: BevInvoiceDocumentErrorEndScreenBinding? = null
    private var contract: MaifContract? = null
    private var sinistre: Sinistre? = null
    /**
     * Non-null accessor over _binding, usable only while the view exists, because onDestroyView
     * resets the backing field to null.
     */
    private val binding get() = _binding!!
    lateinit var notationCode: NotationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as lifecycle owner ties the callback to it, so it intercepts back
        // presses only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BevInvoiceDocumentErrorEndScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, so any later use of binding throws instead
        // of touching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBoolean returns false for an absent key, so showMail is null only when the fragment
        // has no arguments bundle at all, and the assertion below then throws.
        val showMail = arguments?.getBoolean("showMail")
        notationCode = NotationCode.BEV_10_5
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle

        // The email message appears only when showMail is true and the person has a non-null
        // email; otherwise the mail layout keeps the visibility set in its layout.
        if (showMail!!) {
            if (MaifPersonDataInstance.person != null) {
                if (MaifPersonDataInstance.person?.coordonnees?.email != null) {
                    val email = MaifPersonDataInstance.person?.coordonnees?.email
                    binding.layoutMailMsg.text = getActivity()
                        ?.getString(R.string.confirmation_email_msg, email)
                    binding.mailLayoutInvoiceDocument.visibility = View.VISIBLE
                }
            }
        }
        // A missing contract, risque or sinistre yields null here, which the text views show as
        // empty text.
        binding.layoutParagraphMarque.setText(this.contract?.risque?.denominationCommerciale)
        binding.layoutParagraphImmat.setText(this.contract?.risque?.immatriculation)
        binding.layoutParagraphRef.setText(sinistre?.referenceSinisite)

        // When no feedback exists for BEV_10_5 the whole section is removed, and the click
        // listener is attached only in the other case.
        if (!FeedbackUtil.isPresent(this.notationCode)) {
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        } else {
            binding.includeFeedback.feedbackButton.setOnClickListener {
                this.activity?.let { FeedbackUtil.startFeedbackNotationActivity(it, this.notationCode) }
            }
        }

        binding.includeToolbarGeneric.let {
            it.btnToolbarGenericClose.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            // INVISIBLE rather than GONE keeps the back button's space, so the toolbar layout does
            // not shift.
            it.btnToolbarGenericBack.visibility = View.INVISIBLE
            it.btnToolbarGenericClose.visibility = View.VISIBLE
            it.toolbarGenericTitle.setText(R.string.bris_glace)
        }

        // Screen tracking runs only while the fragment is attached to a context.
        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_INVOICE_DOCUMENT_PROBLEM
            )
        }
    }
}
