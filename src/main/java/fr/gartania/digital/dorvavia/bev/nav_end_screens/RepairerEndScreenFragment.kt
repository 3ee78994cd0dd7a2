/*
 * Shows the closing screen of the repairer path. When the view is created, it reads the Sinistre
 * singleton and the person from MaifPersonDataInstance, fills in the email confirmation text and
 * the repairer's details, and wires the buttons to BevUtils call, go and website actions. The
 * feedback block shows only when FeedbackUtil knows the notation code for END_SCREEN_REPAIRER, and
 * the screen ends by recording screen and Batch tracking events. Leaving the screen finishes the
 * host activity: system back returns RESULT_OK, while the toolbar close button returns
 * RESULT_CANCELED.
 */
package fr.gartania.digital.dorvavia.bev.nav_end_screens

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.bev.BrokenGlassForm
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.BevRepairerEndScreenBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.maps.Repairer
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance
import java.util.Locale

@StabilityInferred(parameters = 0)
class RepairerEndScreenFragment : Fragment() {
    private var _binding: BevRepairerEndScreenBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    lateinit var navController: NavController

    private var sinistre: Sinistre? = null
    /**
     * This is lateinit and is assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var notationCode: NotationCode
    private var repairer: Repairer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as the lifecycle owner, the callback applies only while the fragment
        // is active, and it finishes the whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BevRepairerEndScreenBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notationCode = NotationCode.BEV_7_2
        sinistre = Sinistre.getInstance()
        val form = BrokenGlassForm.END_SCREEN_REPAIRER
        // Both the feedback lookup and trackScreen below use the same form constant, so the
        // notation code and the tracked screen refer to one screen.
        notationCode = NotationCode.getIdCodeFor(form)
        val person: PersonneSocietaire? = MaifPersonDataInstance.getPerson()
        // When no person is loaded, neither branch runs and the email block keeps its layout
        // state.
        if (person != null) {
            // A null or empty email hides the whole email info block, not only the message text.
            if (!MaifPersonDataInstance.getPerson()?.coordonnees?.email
                    .isNullOrEmpty()
            ) {
                binding.layoutMailMsg.text = getActivity()?.getString(
                    R.string.confirmation_email_msg,
                    MaifPersonDataInstance.getPerson()?.coordonnees?.email
                )
            } else {
                binding.emailInfoBloc.setVisibility(View.GONE)
            }
        }
        repairer = sinistre?.getRepairer()
        if (repairer != null) {
            var repairerInfos = ""
            // A missing part becomes an empty string, but its newline is kept. For example, name
            // "A", no address and phone "01" give "A\n\n01", so the lines stay in the same
            // positions.
            repairerInfos += (if (TextUtils.isEmpty(repairer!!.getName())) "" else repairer!!.getName()) + "\n"
            repairerInfos += (if (TextUtils.isEmpty(repairer!!.getAddress())) "" else repairer!!.getAddress()) + "\n"
            repairerInfos += if (TextUtils.isEmpty(repairer!!.getPhone())) "" else repairer!!.getPhone()
            binding.repairerInfoEndScreen.text = repairerInfos
            // For accessibility, the content description reuses the same text, lowercased in the
            // default locale.
            binding.repairerInfoEndScreen.contentDescription = repairerInfos.lowercase(Locale.getDefault())
        }
        // The safe call means a null repairer also leaves the appointment button at its layout
        // visibility.
        if (!TextUtils.isEmpty(repairer?.getWebsiteUrl())) {
            binding.layoutRdvButton.visibility = View.VISIBLE
            binding.layoutRdvButton.setOnClickListener { view ->
                if (getActivity() != null) {
                    BevUtils.navigateRepairerWebsite(
                        getActivity()!!
                    )
                }
            }
        }
        // listener
        binding.layoutBtnButtonCall.setOnClickListener { view ->
            if (getContext() != null) {
                // The repairer is passed as it is, so callRepair can receive null when the
                // Sinistre has no repairer.
                BevUtils.callRepair(getContext()!!, repairer)
            }
        }
        binding.layoutBtnButtonGo.setOnClickListener { view ->
            if (getActivity() != null) {
                BevUtils.goToRepair(getActivity()!!)
            }
        }
        // The close button reports RESULT_CANCELED, while system back reports RESULT_OK.
        binding.layoutToolbarGenericId.btnToolbarGenericClose.setOnClickListener { view ->
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
        // Change toolbar title
        binding.layoutToolbarGenericId.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.layoutToolbarGenericId.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.layoutToolbarGenericId.toolbarGenericTitle.setText(R.string.bris_glace)
        // With no feedback entry for this code, the whole feedback part is hidden and no listener
        // is attached.
        if (!FeedbackUtil.isPresent(notationCode)) {
            binding.layoutFeedback.feedBackPart.visibility = View.GONE
        } else {
            binding.layoutFeedback.feedbackButton.setOnClickListener { v ->
                if (getActivity() != null) {
                    FeedbackUtil.startFeedbackNotationActivity(
                        getActivity()!!,
                        notationCode
                    )
                }
            }
        }
        // Tracking runs on every view creation, so a recreated view records the screen again.
        if (getContext() != null) {
            BevUtils.trackScreen(getContext()!!, form)
        }
        if (getActivity() != null) {
            BatchTracker.batchTrackThisEvent(getActivity()!!, "STEP_Services_BEV_Sortie", null, null)
        }
    }
}
