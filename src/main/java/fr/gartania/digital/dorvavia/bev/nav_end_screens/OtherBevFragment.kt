/*
 * Shows the closing screen of a BrokenGlassForm flow and fills it with the vehicle and claim data
 * held by the shared Sinistre instance. In onViewCreated, the arguments and the singletons feed
 * the view binding, which exists only from onCreateView to onDestroyView. The screen can show a
 * confirmation-mail message, wires the feedback and close buttons, and records one screen view and
 * one Batch event. How the user leaves matters: back press, registered in onCreate, finishes the
 * activity with RESULT_OK, while the toolbar close button finishes it with RESULT_CANCELED.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import jalnelix.maif.com.models.maif_models.MaifContract
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.bev.BrokenGlassForm
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.BevOtherBevEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import repositories.MaifPersonDataInstance

class OtherBevFragment : Fragment() {
    private var contract: MaifContract? = null
    private var sinistre: Sinistre? = null

    /**
     * Assigned BEV_10_2 in onViewCreated; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notationCode: NotationCode
    private var _binding: BevOtherBevEndScreenBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner makes the callback active only while the fragment is at
        // least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BevOtherBevEndScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The binding is only valid between onCreateView and onDestroyView.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getBoolean gives false when the key is absent, so this is null only when the
        // fragment has no arguments bundle at all.
        val showMail = arguments?.getBoolean("showMail")
        notationCode = NotationCode.BEV_10_2
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle
        binding.apply {
            if (showMail!!) {
                // The message appears only when showMail is true and the person has an email;
                // otherwise mailLayout keeps the visibility set in its layout.
                if (MaifPersonDataInstance.getPerson() != null && MaifPersonDataInstance.getPerson()?.coordonnees?.email != null) {
                    val mailUser = MaifPersonDataInstance.getPerson()?.coordonnees?.email
                    val constructedString = activity?.getString(R.string.confirmation_email_msg, mailUser)
                    layoutMailMsg.text = constructedString
                    mailLayout.visibility = View.VISIBLE
                }
            }
            // A null contract or risque passes null to the TextView, which then shows empty text.
            layoutParagraphMarque.text = contract?.risque?.denominationCommerciale

            layoutParagraphImmat.text = contract?.risque?.immatriculation

            layoutParagraphRef.text = sinistre?.referenceSinisite


            //feedback survey/rating part
            if (!FeedbackUtil.isPresent(notationCode)) {
                includeFeedback.feedBackPart.visibility = View.GONE
            } else {
                includeFeedback.feedbackButton.setOnClickListener {
                    activity?.let {
                        FeedbackUtil.startFeedbackNotationActivity(it, notationCode)

                    }
                }


            }

            includeToolbarGeneric.apply {
                // Unlike back press, closing from the toolbar reports RESULT_CANCELED to the
                // caller.
                btnToolbarGenericClose.setOnClickListener {
                    requireActivity().setResult(RESULT_CANCELED)
                    requireActivity().finish()
                }
                // INVISIBLE, unlike GONE, keeps the back button's space, so the toolbar layout
                // does not shift.
                btnToolbarGenericBack.visibility = View.INVISIBLE
                btnToolbarGenericClose.visibility = View.VISIBLE
                toolbarGenericTitle.setText(R.string.bris_glace)
            }

            // Tracking is skipped when the fragment is no longer attached to a context.
            context?.let {
                BevUtils.trackScreen(
                    it,
                    BrokenGlassForm.END_SCREEN_OTHER_BEV
                )
            }

            activity?.let {
                // RefundOkFragment sends the same event name, so both end screens count as one
                // exit step.
                BatchTracker.batchTrackThisEvent(
                    it,
                    "STEP_Services_BEV_Sortie",
                    null,
                    null
                )
            }

        }
    }

}
