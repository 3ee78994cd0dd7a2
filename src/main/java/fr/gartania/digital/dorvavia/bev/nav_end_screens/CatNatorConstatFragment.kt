/*
 * Shows a closing screen whose "catOrConstat" argument picks the feedback notation code. It tracks
 * the screen and wires buttons that call an assistant, open a website or start feedback. Each
 * click also logs navigation under END_SCREEN_CAT_NAT. Pressing back finishes the host activity
 * with RESULT_OK, while the toolbar close button finishes it with RESULT_CANCELED. The view
 * binding lives only from onCreateView to onDestroyView.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.bev.BrokenGlassForm
import fr.gartania.digital.dorvavia.databinding.BevCatNatOrConstatEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils

class CatNatorConstatFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not keep the destroyed view tree.
     */
    private var _binding: BevCatNatOrConstatEndScreenBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var navController: NavController
    /**
     * Set in onViewCreated from the argument, then read by the feedback check and the feedback
     * button.
     */
    lateinit var notationCode: NotationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it only intercepts back while the
        // fragment is active. Back then closes the whole activity with RESULT_OK instead of
        // popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = BevCatNatOrConstatEndScreenBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "catNat" maps to BEV_3_2 and "constat" to BEV_4_2. This must run before
        // FeedbackUtil.isPresent reads notationCode below.
        when(arguments?.getString("catOrConstat")) {
           "catNat" -> {
               notationCode = NotationCode.BEV_3_2
           }
           "constat" -> {
               notationCode = NotationCode.BEV_4_2
           }
        }

        // Tracked under END_SCREEN_CAT_NAT whichever argument was passed.
        context?.let { BevUtils.trackScreen(it, BrokenGlassForm.END_SCREEN_CAT_NAT) }
        // HTML underline makes the label look like a link; its click handler is set at the end of
        // this method.
        binding.itemUrlLink.text = Html.fromHtml("<u>maif.fr</u>")

        context?.let {
            // Only when TalkBack is on does goToWebsiteAccess get a content description and the
            // same website-plus-tracking click as itemUrlLink.
            if (AccessibiltyUtils.talkBackIsEnabled(requireContext()))
            {
                binding.goToWebsiteAccess.contentDescription = getString(R.string.go_to_website_maif_content_description)
                binding.goToWebsiteAccess.setOnClickListener {
                    activity?.let { it1 -> BevUtils.GoTowebsite(it1) }
                    context?.let { BevUtils.sendTrackingNavigation(it, BrokenGlassForm.END_SCREEN_CAT_NAT) }
                }
            }
        }

        // Hides the whole feedback block when FeedbackUtil reports nothing for this code;
        // otherwise the button opens the notation activity with it.
        if(!FeedbackUtil.isPresent(notationCode)) {
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        } else {
            binding.includeFeedback.feedbackButton.setOnClickListener {
                activity?.let {
                    FeedbackUtil.startFeedbackNotationActivity(it, notationCode)
                }
            }
        }

        with(binding.includeToolbarGeneric) {
            btnToolbarGenericClose.setOnClickListener {
                // Close returns RESULT_CANCELED, unlike back press, which returns RESULT_OK.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            // INVISIBLE hides the back button but keeps its space in the toolbar layout.
            btnToolbarGenericBack.visibility = View.INVISIBLE
            btnToolbarGenericClose.visibility = View.VISIBLE
            toolbarGenericTitle.setText(R.string.bris_glace)
        }
        // Calls the assistant with both context and activity, then logs navigation under the same
        // screen tag.
        binding.layoutBtnButton.setOnClickListener {
            activity?.let {
                context?.let { it2 -> BevUtils.callMaifAssistant(it2, it, BrokenGlassForm.END_SCREEN_CAT_NAT) }
            }
            context?.let { BevUtils.sendTrackingNavigation(it, BrokenGlassForm.END_SCREEN_CAT_NAT) }
        }

        binding.itemUrlLink.setOnClickListener {
            activity?.let {
                BevUtils.GoTowebsite(it)
            }
            context?.let { BevUtils.sendTrackingNavigation(it, BrokenGlassForm.END_SCREEN_CAT_NAT) }
        }
    }
}
