/*
 * Shows the end screen for the not-covered, repaired case, reading Sinistre.getInstance() to fill
 * the vehicle and reference fields. A back press sets RESULT_OK and the toolbar close button sets
 * RESULT_CANCELED, and each then finishes the host activity. The feedback block depends on
 * BEV_4_3, and the screen is tracked as END_SCREEN_NOT_COVERED_REPAIRED each time its view is
 * created. No repairer-map button is offered.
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
import fr.gartania.digital.dorvavia.databinding.BevNotCoveredRepairedEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode

class NotCoveredRepairedEndScreenFragment : Fragment() {
    private var _binding: BevNotCoveredRepairedEndScreenBinding? = null
    /**
     * The !! throws if this is read after onDestroyView has cleared _binding or before
     * onCreateView has set it.
     */
    private val binding get() = _binding!!

    private var sinistre: Sinistre? = null
    private var contract: MaifContract? = null

    /**
     * This is lateinit and assigned in onViewCreated, so it has no value before the view is
     * created.
     */
    lateinit var notationCode : NotationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // requireActivity() throws IllegalStateException if the fragment is detached when back
            // is pressed, whereas a null-safe call would silently do nothing.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BevNotCoveredRepairedEndScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not keep views alive after the view is torn down.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sinistre = Sinistre.getInstance()
        // The only order requirement is that this precedes the FeedbackUtil.isPresent check a few
        // lines below.
        notationCode = NotationCode.BEV_4_3
        contract = sinistre?.vehicle

        // Missing contract or risque data yields null text rather than an exception.
        binding.layoutParagraphMarque.text = contract?.risque?.denominationCommerciale
        binding.layoutParagraphImmat.text = contract?.risque?.immatriculation
        binding.layoutParagraphRef.text = sinistre?.referenceSinisite

        binding.includeToolbarGeneric.btnToolbarGenericClose.setOnClickListener { handleCloseButton() }
        // INVISIBLE hides the back button but keeps its layout space.
        binding.includeToolbarGeneric.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.includeToolbarGeneric.toolbarGenericTitle.setText(R.string.bris_glace)
        binding.includeToolbarGeneric.btnToolbarGenericClose.visibility = View.VISIBLE

        if(!FeedbackUtil.isPresent(notationCode = notationCode)){
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        }else{
            // The listener reads notationCode on each click and does nothing if the fragment has
            // no activity at that moment.
            binding.includeFeedback.feedbackButton.setOnClickListener {
                activity?.let { activity -> FeedbackUtil.startFeedbackNotationActivity(activity, notationCode) }
            }
        }

        // Tracking is skipped when context is null.
        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_NOT_COVERED_REPAIRED
            )
        }
    }

    private fun handleCloseButton() {
        // RESULT_CANCELED here differs from the RESULT_OK of the back-press callback, so the
        // caller sees which way the screen was left.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }
}
