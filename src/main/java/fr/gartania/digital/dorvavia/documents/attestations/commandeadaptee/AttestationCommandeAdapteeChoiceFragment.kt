/*
 * Runs the screen where the user picks the format of an adapted document (braille, enlarged or
 * audio CD) and whether to also get maifMag, with its format and which issues. The view model's
 * state LiveData is the single source of truth: the observer redraws every radio button, section
 * visibility and the confirm button from it, and each click listener pushes one choice back into
 * the view model. The "type", "id" and optional "id2" to "id5" arguments are read in onViewCreated
 * and forwarded unchanged when confirm navigates to the address screen. resetData is called on
 * every onResume.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationCommandeAdapteeChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.AttestationCommandeAdapteeChoiceViewModel.AttestationCommandeAdapteeChoiceState
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.FormatEnum
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.MscEnum
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AttestationCommandeAdapteeChoiceFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the !! in the getter.
     */
    private var _binding: FragmentAttestationCommandeAdapteeChoiceBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: AttestationCommandeAdapteeChoiceViewModel
    lateinit var navController: NavController
    /**
     * Required argument; init reads it with !!, so a missing "id" throws and is caught in
     * onViewCreated.
     */
    lateinit var id: String
    /**
     * id2 to id5 are optional and may stay null; they are only forwarded to the next screen.
     */
    var id2: String? = null
    var id3: String? = null
    var id4: String? = null
    var id5: String? = null

    /**
     * Set from the "type" argument after init runs; goToAdresseFragment reads it, so if setup
     * failed first, that read throws.
     */
    lateinit var type: CodeAttestation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAttestationCommandeAdapteeChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The first onResume comes after onViewCreated has set viewModel; the else branch asks the
        // fragment-scoped provider, which returns the stored instance if one exists, so both paths
        // reset the same view model.
        if (::viewModel.isInitialized) {
            viewModel.resetData()
        } else {
            this.viewModel = ViewModelProvider(this, BaseViewModelFactory { AttestationCommandeAdapteeChoiceViewModel() }).get(AttestationCommandeAdapteeChoiceViewModel::class.java)
            viewModel.resetData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any setup failure, including missing arguments, is only printed; later steps in this
        // block are skipped.
        try {
            this.navController = Navigation.findNavController(view)
            this.viewModel = ViewModelProvider(this, BaseViewModelFactory { AttestationCommandeAdapteeChoiceViewModel() }).get(AttestationCommandeAdapteeChoiceViewModel::class.java)
            initToolBar()
            init()

            // Runs after init, so a missing or null "type" fails the cast only after listeners are
            // already attached.
            type = arguments?.getSerializable("type") as CodeAttestation
            TrackingHelper.trackThisScreen(this.activity, TrackingConstant.documentAdaptee(type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initToolBar() {
        binding.genericToolbar.apply {
            toolbarGenericTitle.text = getString(R.string.obtenir_un_document_adapte)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_un_document_adapte)
            // Back pops one step, while the close button finishes the whole activity.
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    private fun init() {
        this.id = arguments?.getString("id")!!
        this.id2 = arguments?.getString("id2")
        this.id3 = arguments?.getString("id3")
        this.id4 = arguments?.getString("id4")
        this.id5 = arguments?.getString("id5")

        with(viewModel) {
            // Bound to viewLifecycleOwner so updates stop at onDestroyView, before binding is
            // cleared.
            data.observe(viewLifecycleOwner, object : Observer<AttestationCommandeAdapteeChoiceState> {
                override fun onChanged(data: AttestationCommandeAdapteeChoiceState) {
                    binding.formatDocumentLabel.text = getString(R.string.format_document_question,
                        data.formatDocumentLabel)

                    showOrHideRadioButton(data.showBraille, binding.radioBraille)
                    showOrHideRadioButton(data.showAgrandis, binding.radioAgrandis)
                    showOrHideRadioButton(data.showAudioCd, binding.radioAudioCd)

                    // Null clears the whole group; an unlisted value only logs and leaves the
                    // current check as it was.
                    when (data.formatDocument) {
                        null -> binding.attestationCommandeAdapteeRadiogroup.clearCheck()
                        FormatEnum.BRAILLE -> binding.radioBraille.isChecked = true
                        FormatEnum.AGRANDIS -> binding.radioAgrandis.isChecked = true
                        FormatEnum.AUDIO_CD -> binding.radioAudioCd.isChecked = true
                        else -> Log.d("WHEN", "Not exhaustived ${binding::class.java.toString()} init WHEN: ${data.formatDocument}")
                    }

                    // Null unchecks both answers; false checks "Non".
                    when (data.maifMag) {
                        null -> {
                            binding.maifMagOui.isChecked = false
                            binding.maifMagNon.isChecked = false
                        }
                        true -> binding.maifMagOui.isChecked = true
                        else -> binding.maifMagNon.isChecked = true
                    }

                    // The maifMag format and issue sections show only when maifMag is true; false
                    // or null hides them.
                    showMaifMagOuiNon(data.maifMag)

                    when (data.formatMaifMag) {
                        null -> binding.attestationCommandeAdapteeMaifMagFormatRadiogroup.clearCheck()
                        FormatEnum.BRAILLE -> binding.maifMagRadioBraille.isChecked = true
                        FormatEnum.AGRANDIS -> binding.maifMagRadioAgrandis.isChecked = true
                        FormatEnum.AUDIO_CD -> binding.maifMagRadioAudioCd.isChecked = true
                        else -> Log.d("WHEN", "Not exhaustived ${binding::class.java.toString()} init WHEN: ${data.formatMaifMag}")
                    }

                    // The else branch covers DERNIER_NUMERO and any other value.
                    when (data.maifMagExemplairesSuivants) {
                        null -> {
                            binding.exemplaireDernier.isChecked = false
                            binding.exemplaireDernierEtSuivants.isChecked = false
                        }
                        MscEnum.DERNIER_NUMERO_ET_LES_SUIVANTS -> binding.exemplaireDernierEtSuivants.isChecked = true
                        else -> binding.exemplaireDernier.isChecked = true
                    }

                    // Example: formatDocument BRAILLE, maifMag true, formatMaifMag AGRANDIS,
                    // issues null gives false, so the button stays hidden; with maifMag false,
                    // only formatDocument is needed.
                    val enableBtnValidate =
                        data.formatDocument != null
                                && ((data.maifMag == false) || (data.maifMag != null && data.formatMaifMag != null && data.maifMagExemplairesSuivants != null))
                    enableConfirmButton(enableBtnValidate)
                }
            })

            // Each click updates the view model, whose observer then redraws the screen; scroll
            // brings the next question into view.
            binding.radioBraille.setOnClickListener { formatDocument(FormatEnum.BRAILLE); scroll() }
            binding.radioAgrandis.setOnClickListener { formatDocument(FormatEnum.AGRANDIS); scroll() }
            binding.radioAudioCd.setOnClickListener { formatDocument(FormatEnum.AUDIO_CD); scroll() }
            binding.maifMagOui.setOnClickListener { maifMag(true); scroll() }
            binding.maifMagNon.setOnClickListener { maifMag(false); scroll() }
            binding.maifMagRadioBraille.setOnClickListener { formatMaifMag(FormatEnum.BRAILLE); scroll() }
            binding.maifMagRadioAgrandis.setOnClickListener { formatMaifMag(FormatEnum.AGRANDIS); scroll() }
            binding.maifMagRadioAudioCd.setOnClickListener { formatMaifMag(FormatEnum.AUDIO_CD); scroll() }
            binding.exemplaireDernier.setOnClickListener { maifMagExemplairesSuivants(MscEnum.DERNIER_NUMERO); scroll() }
            binding.exemplaireDernierEtSuivants.setOnClickListener { maifMagExemplairesSuivants(MscEnum.DERNIER_NUMERO_ET_LES_SUIVANTS) ; scroll() }
            binding.confirmButton.setOnClickListener { goToAdresseFragment() }
        }
    }

    private fun goToAdresseFragment() {
        // A null state leaves every value null, so isValid fails and the click does nothing.
        val data = viewModel.data.value

        // The enums' value strings, not the enums, are sent as navigation arguments.
        val formatDocument = data?.formatDocument?.value
        val maifMag = data?.maifMag
        val formatMaifMag = data?.formatMaifMag?.value
        val maifMagExemplaires = data?.maifMagExemplairesSuivants?.value

        if (isValid(formatDocument, maifMag, formatMaifMag, maifMagExemplaires)) {
            // formatMaifMag and maifMagExemplaires may be null here when maifMag is false.
            val action =
                AttestationCommandeAdapteeChoiceFragmentDirections.actionAttestationCommandeAdapteeChoiceFragmentToAttestationCommandeAdapteeAdresseFragment(formatDocument!!, maifMag!!, type, id, id2, id3, id4, id5, formatMaifMag, maifMagExemplaires)
            navController.navigate(action)
        }
    }

    /**
     * Repeats the enable rule from the observer but on the string values, so empty strings are
     * also rejected.
     */
    private fun isValid(formatDocument: String?, maifMag: Boolean?, formatMaifMag: String?, maifMagExemplairesSuivants: String?)
            = formatDocument != null && (maifMag == false || (!formatMaifMag.isNullOrEmpty() && !maifMagExemplairesSuivants.isNullOrEmpty()))

    /**
     * INVISIBLE keeps the button's space in the layout, so the content does not shift when it
     * appears.
     */
    private fun enableConfirmButton(enabled: Boolean) {
        if (enabled) {
            binding.confirmButton.visibility = View.VISIBLE
        } else {
            binding.confirmButton.visibility = View.INVISIBLE
        }
    }

    /**
     * view is null once the view is destroyed, and in that case nothing scrolls.
     */
    private fun scroll() {
        this.view?.let {
            ScrollUtil.toBottom(binding.attestationCommandeAdapteeScrollview, it)
        }
    }

    /**
     * Scrolls when revealing the sections so the newly shown questions come into view.
     */
    private fun showMaifMagOuiNon(show: Boolean?) {
        when (show) {
            true -> {
                binding.maifMagLayout.visibility = View.VISIBLE
                binding.exemplaireLayout.visibility = View.VISIBLE
                scroll()
            }
            else -> {
                binding.maifMagLayout.visibility = View.GONE
                binding.exemplaireLayout.visibility = View.GONE
            }
        }
    }

    /**
     * GONE frees the hidden option's space, so the remaining options close up.
     */
    private fun showOrHideRadioButton(value: Boolean, radioButton: RadioButton) {
        if (value) {
            radioButton.visibility = View.VISIBLE
        } else {
            radioButton.visibility = View.GONE
        }
    }
}
