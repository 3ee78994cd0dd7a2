/*
 * Shows the help menu page inside HelpDialog. It sets the toolbar title, builds a partly red
 * emergency heading and wires each button to one HelpDialogListener action, so all navigation is
 * left to the parent fragment.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.help

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAideEtAssistanceBinding
import kotlin.jvm.JvmStatic

class HelpDialogFragment : Fragment() {

    private var _binding : FragmentAideEtAssistanceBinding? = null
    val binding get() = _binding!!
    /**
     * Taken from the parent fragment rather than the activity, so this page only works as a child
     * of a listener such as HelpDialog.
     */
    protected lateinit var actionListener: HelpDialogListener

    companion object {
        @JvmStatic
        fun newInstance(): HelpDialogFragment {
            return HelpDialogFragment()
        }
    }

    private fun setTitleUrgence(){
        val sb = SpannableStringBuilder("Une situation d'")
        // The red span runs from 0 to s.length, covering all seven letters of "urgence".
        // EXCLUSIVE_EXCLUSIVE keeps text added at either edge uncolored, such as the later " ?".
        val spannable = SpannableString("urgence").also { s ->
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_acces)),
                0,
                s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(s)
        }
        sb.append(" ?")
        binding.titleSituationUrgence.text = sb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast runs before inflation, so a parent that is missing or does not implement
        // HelpDialogListener fails here rather than at the first click.
        actionListener = parentFragment as HelpDialogListener
        _binding = FragmentAideEtAssistanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.aide_et_assistance)
        setTitleUrgence()
        with(binding) {
            toolbar.btnToolbarGenericBack.setOnClickListener {
                // The back arrow closes the whole dialog through onDismiss instead of popping this
                // page.
                actionListener.onDismiss()
            }
            btContacterAssistance.setOnClickListener {
                actionListener.navigateToMaifAssistance()
            }
            btNumeroUrgence.setOnClickListener {
                actionListener.navigateToNumerosUrgences()
            }
            btEconstat.setOnClickListener {
                actionListener.navigateToEConstat()
            }
            btJoindreConseiller.setOnClickListener {
                actionListener.navigateToCallUs()
            }
            btConsulterFaq.setOnClickListener {
                actionListener.navigateToConsultFAQ()
            }
            btSignalerUnProbleme.setOnClickListener {
                actionListener.navigateToSignalerUnProbleme()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
