/*
 * Fills and drives the end screen shown once an invoice has been sent, then hands control back to
 * the host activity. onViewCreated reads the showMail argument and the shared Sinistre instance,
 * then fills in the claim reference and a deadline 90 days from now. It shows the email
 * confirmation only when showMail is true and the person data has an email, and it wires up
 * feedback and tracking. A back press finishes the activity with RESULT_OK, while the toolbar
 * close button finishes it with RESULT_CANCELED. The view binding exists only between onCreateView
 * and onDestroyView.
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
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.bev.BrokenGlassForm
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.BevEndScreenInvoiceSendBinding
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.utils.DateUtils
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import java.util.Date
import repositories.MaifPersonDataInstance

/**
 * Number of days added to the current date to build the deadline shown in invoiceIn90Days.
 */
private const val DELAI_MAX_ENVOI_FACTURE = 90

class InvoiceSend : Fragment() {
    private var _binding : BevEndScreenInvoiceSendBinding? = null
    /**
     * Set to BEV_9_2 in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notationCode: NotationCode
    lateinit var navController: NavController
    private var sinistre : Sinistre? = null
    private var contract : MaifContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it only intercepts back while the fragment is
        // active, and it ends the whole activity rather than popping a navigation destination.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = BevEndScreenInvoiceSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps it from outliving the view, and any later use of the binding
        // getter throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showMail = this.arguments?.getBoolean("showMail")
        sinistre = Sinistre.getInstance()
        contract = sinistre?.vehicle
        notationCode = NotationCode.BEV_9_2
        // The email block appears only when both conditions hold; otherwise mailLayout keeps the
        // visibility set in its layout.
        if(showMail!! && MaifPersonDataInstance.person != null &&
            MaifPersonDataInstance.person?.coordonnees?.email != null){
            val mail = MaifPersonDataInstance.person?.coordonnees?.email
            binding.layoutMailMsg.text = activity?.getString(
                R.string.confirmation_email_msg,
                mail
            )
            binding.mailLayout.visibility = View.VISIBLE
        }
        binding.layoutParagraphRef.text = sinistre?.referenceSinisite

        // The current moment plus 90 days, in whatever form DateUtils returns it.
        val ninetyDaysLater = DateUtils.getDatePlusSomeDays(Date(), DELAI_MAX_ENVOI_FACTURE)

        // Built as the first string, a space, the date, then the second string with nothing added
        // between them, so any spacing before the second part must come from that resource.
        binding.invoiceIn90Days.text =
        requireContext().getString(R.string.broken_glass_end_screen_declaration_enregistre_msg_partie_un) +
                " " +
        ninetyDaysLater +
        requireContext().getString(R.string.broken_glass_end_screen_declaration_enregistre_msg_partie_deux)

        // When no notation exists for BEV_9_2, the whole feedback block is hidden and the button
        // listener is never attached.
        if (!FeedbackUtil.isPresent(notationCode)) {
            // il n'y a pas de notation, donc pas de notation à faire
            binding.includeFeedback.feedBackPart.visibility = View.GONE
        } else {
            // votre avis nous intéresse...
            binding.includeFeedback.feedbackButton.setOnClickListener {
                // Guards against a click that arrives after the fragment has been detached from
                // its activity.
                activity?.let {
                    // alors on notre élément de notation : la stars
                    FeedbackUtil.startFeedbackNotationActivity(
                        it,
                        notationCode
                    )
                }
            }
        }

        binding.genericToolbar.btnToolbarGenericClose.setOnClickListener {
            // Close reports RESULT_CANCELED, unlike the back callback, which reports RESULT_OK, so
            // the caller can tell the two exits apart.
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }

        // INVISIBLE rather than GONE keeps the back button's space, so the toolbar title does not
        // shift.
        binding.genericToolbar.btnToolbarGenericBack.visibility = View.INVISIBLE
        binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.genericToolbar.toolbarGenericTitle.setText(R.string.bris_glace)

        context?.let { ctx ->
            BevUtils.trackScreen(
                ctx,
                BrokenGlassForm.END_SCREEN_INVOICE
            )
        }
        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "STEP_Services_BEV_Sortie",
                null,
                null
            )
        }
    }

    /**
     * Non-null accessor over _binding, valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!


}
