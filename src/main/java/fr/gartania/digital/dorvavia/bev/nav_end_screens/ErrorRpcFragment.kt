/*
 * Shows a broken-glass end screen with the same flow as ErrorConflictFragment: vehicle brand,
 * plate and optional claim reference, an assistant call button, optional feedback, and a close
 * action. It differs in its layout binding, in the feedback code BEV_4_5 and in wiring the toolbar
 * before the feedback block. Back finishes the host activity with RESULT_OK and close with
 * RESULT_CANCELED.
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
import fr.gartania.digital.dorvavia.databinding.BevErrorRpcEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode

class ErrorRpcFragment : Fragment() {

    private var _binding: BevErrorRpcEndScreenBinding? = null

    private val binding get() = _binding!!
    private var contract: MaifContract? = null
    private var sinistre: Sinistre? = null
    lateinit var notationCode : NotationCode



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //permet de gerer le retour de OS
       requireActivity().onBackPressedDispatcher.addCallback(this){
           // requireActivity() does not throw here, because the callback is tied to this
           // fragment's lifecycle and only runs while the fragment is started, and therefore
           // attached.
           requireActivity().setResult(Activity.RESULT_OK)
           requireActivity().finish()
       }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BevErrorRpcEndScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle
        // Must be assigned before the feedback check below; BEV_4_5 selects this screen's feedback
        // entry.
        notationCode = NotationCode.BEV_4_5


        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_ERROR_CONFLICT
            )
        }

        binding.layoutParagraphMarque.text = contract?.risque?.denominationCommerciale
        binding.layoutParagraphImmat.text = contract?.risque?.immatriculation


        sinistre?.let { sinistre ->
            sinistre.referenceSinisite?.let {  ref ->
                binding.globalLayoutRefSinistre.visibility =View.VISIBLE
                binding.layoutParagraphRef.text = ref
            }
        }

        // One click triggers both actions: the assistant call runs only when a context and an
        // activity are present, then navigation tracking runs with the context alone.
        binding.layoutBtnButton.setOnClickListener {
            context?.let { it1 ->
                activity?.let { it2 ->
                    BevUtils.callMaifAssistant(
                        it1,
                        it2,
                        BrokenGlassForm.END_SCREEN_ERROR_CONFLICT
                    )
                }
            }
            context?.let { it1 ->
                BevUtils.sendTrackingNavigation(
                    it1,
                    BrokenGlassForm.END_SCREEN_ERROR_CONFLICT
                )
            }
        }

        binding.includeToolbarGeneric.btnToolbarGenericClose.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()

        }

        // INVISIBLE hides the back arrow but still reserves its space, unlike GONE; going back on
        // this screen relies on the system callback from onCreate.
        binding.includeToolbarGeneric.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.includeToolbarGeneric.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.includeToolbarGeneric.toolbarGenericTitle.setText(R.string.bris_glace)

        // With no FeedbackUtil entry for BEV_4_5, the whole feedback block is removed from the
        // layout with GONE; otherwise its button launches the feedback notation activity, skipped
        // if the fragment is detached at click time.
        if (!FeedbackUtil.isPresent(notationCode)) {
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        } else
        {
            binding.includeFeedback.feedbackButton.setOnClickListener {
                activity?.let { activity ->
                    FeedbackUtil.startFeedbackNotationActivity(activity, notationCode)
                }
            }
        }
    }
}
