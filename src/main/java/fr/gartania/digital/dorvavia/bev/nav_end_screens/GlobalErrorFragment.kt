/*
 * Shows a generic broken-glass error end screen with no vehicle or claim details. It tracks the
 * screen and wires an assistant call button, an optional feedback entry and the toolbar close. The
 * lifecycle order matches the other end screens: onCreate hooks back press, onCreateView inflates,
 * onViewCreated wires the views and onDestroyView drops the binding. Back finishes the host
 * activity with RESULT_OK and close with RESULT_CANCELED.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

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
import fr.gartania.digital.dorvavia.databinding.GlobalBevErrorBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode

class GlobalErrorFragment : Fragment() {

    private var _binding: GlobalBevErrorBinding? = null
    /**
     * Assigned BEV_10_4 in onViewCreated before the feedback check reads it.
     */
    lateinit var notationCode: NotationCode

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back is treated as normal completion and reports RESULT_OK to whatever started the
        // activity, in contrast with the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = GlobalBevErrorBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notationCode = NotationCode.BEV_10_4
        // Screen tracking uses END_SCREEN_ERROR, the same value sent on button click, and is
        // skipped when no context is available.
        context?.let {
            BevUtils.trackScreen(
                it,
                BrokenGlassForm.END_SCREEN_ERROR
            )
        }

        binding.layoutToolbarGenericId.btnToolbarGenericClose.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()

        }

        // The back arrow is hidden but keeps its space, so the toolbar offers only the close
        // action.
        binding.layoutToolbarGenericId.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.layoutToolbarGenericId.toolbarGenericTitle.setText(R.string.bris_glace)
        binding.layoutToolbarGenericId.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.layoutBtnButton.setOnClickListener {
            context?.let { it1 ->
                activity?.let { it2 ->
                    BevUtils.callMaifAssistant(
                        it1,
                        it2,
                        BrokenGlassForm.END_SCREEN_ERROR
                    )
                }
            }
            context?.let { it1 ->
                BevUtils.sendTrackingNavigation(
                    it1,
                    BrokenGlassForm.END_SCREEN_ERROR
                )
            }
        }

        // If no feedback entry exists for this code, the block is hidden entirely; otherwise the
        // button opens the notation activity as long as the fragment still has an activity.
        if (!FeedbackUtil.isPresent(notationCode)) {
            binding.layoutFeedback.feedBackPart.visibility = View.GONE
        } else
        {
            binding.layoutFeedback.feedbackButton.setOnClickListener {
                activity?.let { activity ->
                    FeedbackUtil.startFeedbackNotationActivity(activity, notationCode)
                }
            }
        }
    }



}
