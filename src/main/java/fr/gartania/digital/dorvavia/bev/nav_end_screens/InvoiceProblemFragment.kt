/*
 * Shows the invoice-problem end screen of the bris_glace flow. It fills the vehicle and reference
 * fields from Sinistre.getInstance(), can show an email confirmation and wires feedback for
 * BEV_10_3. It records both a screen view and a Batch event named STEP_Services_BEV_Sortie. A back
 * press finishes the host activity with RESULT_OK, while the toolbar close button finishes it with
 * RESULT_CANCELED. The binding is held only between onCreateView and onDestroyView, and the
 * showMail argument is read under the "showMail" key.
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
import fr.gartania.digital.dorvavia.databinding.BevInvoiceProblemEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

import repositories.MaifPersonDataInstance

class InvoiceProblemFragment : Fragment() {

    private var _binding: BevInvoiceProblemEndScreenBinding? = null
    private var contract: MaifContract? = null
    private var sinistre: Sinistre? = null
    /**
     * Non-null view of _binding; valid only between onCreateView and onDestroyView, because it
     * throws once the field is reset.
     */
    private val binding get() = _binding!!
    lateinit var notationCode: NotationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and is active only while the fragment
        // is started, so back presses elsewhere in the host are not intercepted.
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
        _binding = BevInvoiceProblemEndScreenBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself can outlive it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Absent keys read as false, so null arises only from a missing arguments bundle, in which
        // case the assertion on the next check throws.
        val showMail = arguments?.getBoolean("showMail")
        notationCode = NotationCode.BEV_10_3
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle

        // Both a true showMail and a non-null person email are required before the formatted
        // message is set and mailLayout is made visible.
        if (showMail!!) {
            if(MaifPersonDataInstance.person != null){
                if (MaifPersonDataInstance.person?.coordonnees?.email != null)  {
                    val email = MaifPersonDataInstance.person?.coordonnees?.email
                    binding.layoutMailMsg.text = getActivity()?.getString(R.string.confirmation_email_msg, email)
                    binding.mailLayout.visibility = View.VISIBLE
                }
            }
        }
        // Null contract, risque or sinistre values reach setText as null and display as empty.
        binding.layoutParagraphMarque.setText(this.contract?.risque?.denominationCommerciale)
        binding.layoutParagraphImmat.setText(this.contract?.risque?.immatriculation)
        binding.layoutParagraphRef.setText(sinistre?.referenceSinisite)

        // If FeedbackUtil has nothing for BEV_10_3, the feedback block is hidden with GONE and
        // gets no click listener.
        if (!FeedbackUtil.isPresent(this.notationCode)) {
            binding.layoutFeedback.feedBackPart.visibility = View.GONE
        } else {
            binding.layoutFeedback.feedbackButton.setOnClickListener { this.activity?.let { FeedbackUtil.startFeedbackNotationActivity(it, this.notationCode) } }
        }

        binding.layoutToolbarGenericId.let {
            it.btnToolbarGenericClose.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            // INVISIBLE keeps the hidden back button's space in the toolbar, unlike GONE.
            it.btnToolbarGenericBack.visibility = View.INVISIBLE
            it.btnToolbarGenericClose.visibility = View.VISIBLE
            it.toolbarGenericTitle.setText(R.string.bris_glace)
        }

        // Skipped when the fragment has no context, so no screen event is sent then.
        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_INVOICE_PROBLEM
            )
        }

        // The Batch event is sent only while an activity is attached, with null for both extra
        // parameters.
        activity?.let {
            BatchTracker.batchTrackThisEvent(it, "STEP_Services_BEV_Sortie", null,  null)
        }
    }
}
