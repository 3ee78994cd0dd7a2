/*
 * Shows a broken-glass end screen with the vehicle's brand, plate and optional claim reference,
 * all read from the object returned by Sinistre.getInstance(). It also offers an assistant call
 * button, an optional feedback entry and a toolbar close action. onCreate hooks the system back
 * press, onCreateView inflates the binding, onViewCreated fills and wires the views, and
 * onDestroyView drops the binding. Back finishes the host activity with RESULT_OK and close with
 * RESULT_CANCELED, so the caller can tell the two exits apart.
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
import fr.gartania.digital.dorvavia.databinding.BevErrorConflictEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode

class ErrorConflictFragment : Fragment() {

    private var _binding: BevErrorConflictEndScreenBinding? = null


    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private var contract: MaifContract? = null
    private var sinistre: Sinistre? = null
    /**
     * Set in onViewCreated and later read by the feedback click listener; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var notationCode : NotationCode


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BevErrorConflictEndScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        notationCode = NotationCode.BEV_7_3
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle

        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_ERROR_CONFLICT
            )
        }

        // If contract or its risque is null, the safe calls yield null, which leaves these text
        // views empty.
        binding.layoutParagraphMarque.text = contract?.risque?.denominationCommerciale
        binding.layoutParagraphImmat.text = contract?.risque?.immatriculation

        // The reference row is made visible only when both the claim and its reference exist;
        // otherwise its visibility stays as the layout defines it.
        sinistre?.let { sinistre ->
            sinistre.referenceSinisite?.let {  ref ->
                binding.globalLayoutRefSinistre.visibility =View.VISIBLE
                binding.layoutParagraphRef.text = ref
            }
        }

        // The assistant call needs both a context and an activity and is skipped if either is
        // gone, while the tracking below still runs with the context alone.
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

        if (!FeedbackUtil.isPresent(notationCode)) {
            binding.genericFeedback.feedBackPart.visibility = View.GONE
        } else
        {
            binding.genericFeedback.feedbackButton.setOnClickListener {
                activity?.let { activity ->
                    FeedbackUtil.startFeedbackNotationActivity(activity, notationCode)
                }
            }
        }

        binding.genericToolbar.btnToolbarGenericClose.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()

        }

        binding.genericToolbar.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.genericToolbar.toolbarGenericTitle.setText(R.string.bris_glace)
    }
}
