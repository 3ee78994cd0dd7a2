/*
 * Shows a five-level rating screen and sends the chosen level with optional free text. It reads a
 * code from the hosting activity's intent, builds a FeedbackViewModel for it, and redraws the
 * screen from each FeedbackState that the view model's liveData emits. A tap on one of the five
 * FeedbackRadioButtons only calls the view model's updateNote. The resulting state highlights the
 * chosen button, resets the others through deselectOther, and shows the send button once a note
 * exists. Sending drives the loader through the view model, then navigates to the success screen
 * or shows a snackbar, while back and close both finish the whole activity.
 */
package fr.gartania.digital.dorvavia.feedback.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentNotationFeedbackBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.ScrollUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.feedback.model.NotationValue
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class FeedbackNotationFragment : FragmentLoader(), MainActivity.OnBackPressedListener {

    companion object {
        fun newInstance() = FeedbackNotationFragment()
    }

    lateinit var navController: NavController
    private var _binding: FragmentNotationFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: FeedbackViewModel
    /**
     * Replaced in onViewCreated from the intent extra, then used both to build the view model and
     * in every tracking call.
     */
    private var notationCode: NotationCode = NotationCode.UNKNOWN
    /**
     * Filled by addListenersToRadioButtons and walked by deselectOther.
     */
    private var allRadioButtons: ArrayList<FeedbackRadioButton> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotationFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        val notationCodeExtra = activity?.intent?.getStringExtra("notationCode")

        // The hosting activity must supply the "notationCode" string extra, which is mapped here
        // to a NotationCode.
        notationCode = NotationCode.getNotationCodeFromString(notationCodeExtra!!)

        // ViewModelProvider reuses an existing FeedbackViewModel for this fragment, so the factory
        // lambda runs only when none exists yet.
        viewModel = ViewModelProvider(this, BaseViewModelFactory { FeedbackViewModel(requireContext(), notationCode) }).get(FeedbackViewModel::class.java)

        // Local copy captured by the observer and click lambdas below.
        val binding = this.binding

        // Each emitted state redraws the question label, the highlighted button, the send button's
        // visibility and the loader.
        viewModel.liveData.observe(viewLifecycleOwner, object : Observer<FeedbackState> {
            override fun onChanged(state: FeedbackState) {
                // An empty question falls back to the default string resource.
                if (state.question.isEmpty())
                    binding.ressentiLabel.text = getString(R.string.quel_est_votre_ressenti_general)
                else
                    binding.ressentiLabel.text = state.question

                // Each branch gives its button the selected background for its level, then resets
                // the other four. For example, SATISFAIT gives satisfait
                // background_satisfait_selected, and the remaining four get
                // background_feedback_inselected.
                when (state.note) {
                    NotationValue.TRES_INSATISFAIT -> {
                        with(binding.tresInsatisfait) {
                            setBackgroundSelected(requireContext().getDrawable(R.drawable.background_tres_insatisfait_selected)!!)
                            deselectOther(binding.tresInsatisfait)
                        }
                    }
                    NotationValue.INSATISFAIT -> {
                        with(binding.insatisfait) {
                            setBackgroundSelected(requireContext().getDrawable(R.drawable.background_insatisfait_selected)!!)
                            deselectOther(binding.insatisfait)
                        }
                    }
                    NotationValue.INDIFFERENT -> {
                        with(binding.indifferent) {
                            setBackgroundSelected(requireContext().getDrawable(R.drawable.background_indifferent_selected)!!)
                            deselectOther(binding.indifferent)
                        }
                    }
                    NotationValue.SATISFAIT -> {
                        with(binding.satisfait) {
                            setBackgroundSelected(requireContext().getDrawable(R.drawable.background_satisfait_selected)!!)
                            deselectOther(binding.satisfait)
                        }
                    }
                    NotationValue.TRES_SATISFAIT -> {
                        with(binding.tresSatisfait) {
                            setBackgroundSelected(requireContext().getDrawable(R.drawable.background_tres_satisfait_selected)!!)
                            deselectOther(binding.tresSatisfait)
                        }
                    }
                    else -> Log.d("WHEN", "Not exhaustived " + binding::class.java + " onViewCreated WHEN: " + state.note)
                }

                // Send stays hidden until a note is chosen, so a send always has a note in the
                // state.
                if (state.note == null) {
                    binding.envoyer.visibility = View.GONE
                } else {
                    binding.envoyer.visibility = View.VISIBLE
                }

                // updateLoader only changes the view model, so the loader appears or hides here
                // when the resulting state arrives.
                if (state.loader) showLoader() else hideLoader(false)
            }
        })

        val title = getString(R.string.votre_experience)
        binding.activityFeedbackToolbarLayout.toolbarGenericTitle.text = title

        viewModel.getNotationConfig()

        // The observer above only runs once the view lifecycle is started, after onViewCreated
        // returns, so allRadioButtons is filled before deselectOther is first called.
        addListenersToRadioButtons()

        binding.pourquoiTextarea.setOnClickListener {
            scrollToBottom()
        }

        binding.envoyer.setOnClickListener {
            updateLoader(true)
            // Only the textarea text is passed, and both callbacks switch the loader off before
            // acting.
            viewModel.sendNotation(binding.pourquoiTextarea.text.toString(), object : FeedbackViewModel.FeedbackViewModelCallback {
                override fun onError() {
                    updateLoader(false)
                    SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))
                }

                override fun onResponse() {
                    updateLoader(false)
                    try {
                        // A failing navigate, such as one from a destination without this action,
                        // is only printed rather than crashing.
                        navController.navigate(
                            FeedbackNotationFragmentDirections.actionFeedbackNotationFragmentToFeedbackNotationSuccessFragment())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // Tracked as soon as the request is started, not after its result, using the value of
            // the note currently held in the state.
            TrackingHelper.trackThisScreen(context, TrackingConstant.feedbackNotationScreenSendNote(notationCode, viewModel.liveData.value?.note?.value!!))
        }

        // The toolbar's back icon becomes a close icon, and clicking it goes through
        // onBackPressed.
        binding.activityFeedbackToolbarLayout.btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
        binding.activityFeedbackToolbarLayout.btnToolbarGenericBack.setOnClickListener {
            onBackPressed()
        }

        TrackingHelper.trackThisScreen(context, TrackingConstant.feedbackNotationScreen(notationCode))
    }

    /**
     * Each button's click maps to its own NotationValue through updateNote. allRadioButtons is
     * then rebuilt in the order tresInsatisfait, insatisfait, indifferent, satisfait,
     * tresSatisfait.
     */
    private fun addListenersToRadioButtons() {
        val binding = this.binding
        binding.tresInsatisfait.setCheckBoxOnCheckedChangeListener {
            updateNote(NotationValue.TRES_INSATISFAIT)
        }

        binding.insatisfait.setCheckBoxOnCheckedChangeListener {
            updateNote(NotationValue.INSATISFAIT)

        }

        binding.indifferent.setCheckBoxOnCheckedChangeListener {
            updateNote(NotationValue.INDIFFERENT)
        }

        binding.satisfait.setCheckBoxOnCheckedChangeListener {
            updateNote(NotationValue.SATISFAIT)
        }

        binding.tresSatisfait.setCheckBoxOnCheckedChangeListener {
            updateNote(NotationValue.TRES_SATISFAIT)
        }

        // A fresh list is made so that a new view after onDestroyView does not keep the old
        // buttons next to the new ones.
        allRadioButtons = ArrayList()

        allRadioButtons.add(binding.tresInsatisfait)
        allRadioButtons.add(binding.insatisfait)
        allRadioButtons.add(binding.indifferent)
        allRadioButtons.add(binding.satisfait)
        allRadioButtons.add(binding.tresSatisfait)
    }

    /**
     * Highlighting is not done here; it follows when the observer receives the state produced by
     * updateNote. The scroll view is then moved to its bottom.
     */
    private fun updateNote(value: NotationValue) {
        viewModel.updateNote(value)
        scrollToBottom()
    }

    /**
     * Every listed button other than the given one gets the unselected background, and the given
     * one is left unchanged.
     */
    fun deselectOther(radiobutton: FeedbackRadioButton) {
        for (r: FeedbackRadioButton in allRadioButtons) {
            if (r != radiobutton) {
                r.setBackgroundSelected(requireContext().getDrawable(R.drawable.background_feedback_inselected)!!)
            }
        }
    }

    private fun scrollToBottom() = ScrollUtil.toBottom(binding.scrollview, requireView())

    private fun updateLoader(value: Boolean) = viewModel.updateLoader(value)

    /**
     * Finishes the hosting activity rather than popping a back stack, so both this listener and
     * the close button leave the feedback screens entirely.
     */
    override fun onBackPressed() {
        activity?.finish()
    }
}
