/*
 * Shows the end screen for the not-covered, not-repaired case. Once the view exists, it fills in
 * the vehicle name, registration and reference from Sinistre.getInstance() and sets up the generic
 * toolbar. It also offers a button that opens MapsActivity in repairer mode. A back press finishes
 * the host activity with RESULT_OK, while the toolbar close button finishes it with
 * RESULT_CANCELED, so the caller can tell the two exits apart. The feedback block stays hidden
 * unless FeedbackUtil reports BEV_4_4 present.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import jalnelix.maif.com.models.maif_models.MaifContract
import android.app.Activity
import android.content.Intent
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
import fr.gartania.digital.dorvavia.databinding.BevNotCoveredNotRepairedEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType

class NotCoveredNotRepairedEndScreenFragment : Fragment() {
    private var _binding: BevNotCoveredNotRepairedEndScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var sinistre: Sinistre? = null
    private var contract: MaifContract? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var notationCode : NotationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment's lifecycle, so it stops intercepting
        // back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BevNotCoveredNotRepairedEndScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy, since
        // the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle
        // Must be set before the FeedbackUtil check below and before the feedback button can be
        // clicked, since both read it.
        notationCode = NotationCode.BEV_4_4

        // A null anywhere in the contract?.risque? chain passes null as the text instead of
        // throwing.
        binding.layoutParagraphMarque.text = contract?.risque?.denominationCommerciale
        binding.layoutParagraphImmat.text = contract?.risque?.immatriculation
        binding.layoutParagraphRef.text = sinistre?.referenceSinisite

        binding.includeToolbarGeneric.btnToolbarGenericClose.setOnClickListener { handleCloseButton() }
        // INVISIBLE rather than GONE keeps the back button's space in the toolbar layout.
        binding.includeToolbarGeneric.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.includeToolbarGeneric.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.includeToolbarGeneric.toolbarGenericTitle.setText(R.string.bris_glace)

        binding.layoutBtnFindRepairer.setOnClickListener { showMaps() }

        // When hidden, no click listener is attached to the feedback button.
        if(!FeedbackUtil.isPresent(notationCode = notationCode)){
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        }else{
            binding.includeFeedback.feedbackButton.setOnClickListener {
                activity?.let { activity -> FeedbackUtil.startFeedbackNotationActivity(activity, notationCode) }
            }
        }
        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_NOT_COVERED_NOT_REPAIRED
            )
        }
    }

    private fun showMaps() {
        // The activity is started on top without finishing this one, so backing out of the map
        // returns here.
        val intent = Intent(activity, MapsActivity::class.java)
        intent.putExtra("TYPE", MapsActivityType.REPAIRER)
        intent.putExtra("TRACKING_CHAPTER", "reparateurs-partenaires")
        intent.putExtra("TRACKING_SCREEN", "reparateurs-partenaires::maps")
        activity?.startActivity(intent)
    }

    private fun handleCloseButton() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }
}
