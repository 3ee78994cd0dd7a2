/*
 * Thanks the member after a rating is sent; the toolbar shows only a close button, which finishes
 * the activity.
 */
package fr.gartania.digital.dorvavia.feedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentNotationFeedbackSuccessBinding

/**
 * End of the rating: thanks the member; closing leaves the rating activity.
 */
class FeedbackNotationSuccessFragment : Fragment() {
    /**
     * Set between onCreateView and onDestroyView only; the !! getter throws outside that window.
     */
    private var _binding: FragmentNotationFeedbackSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotationFeedbackSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is hidden, so the member cannot return to the rating form from here.
        binding.activityFeedbackToolbarLayout.btnToolbarGenericBack.visibility = View.GONE
        binding.activityFeedbackToolbarLayout.btnToolbarGenericClose.visibility = View.VISIBLE
        binding.activityFeedbackToolbarLayout.btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        // The text is set in code and replaces whatever the layout defines for this view.
        binding.attestationOtherWaySuccessMessage.text = "Merci, votre avis a bien été envoyé."
    }
}
