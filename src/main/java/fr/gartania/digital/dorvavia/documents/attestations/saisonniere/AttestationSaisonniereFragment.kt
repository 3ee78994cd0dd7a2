/*
 * Runs the seasonal rental attestation form, which collects the stay dates, the country and an
 * address, and then moves on to the end screen. onViewCreated must create the view model before
 * the init steps, because every listener they install writes into it. Text watchers and the
 * country spinner push error and country flags into the view model. An observer on its LiveData
 * turns those flags back into field errors and into which address fields are shown. The confirm
 * button reads the fields, validates them, stores them through the view model and navigates on.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationSaisonniereBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.ScrollUtil
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationDateDebutDialog
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeAttestationV2
import fr.gartania.digital.dorvavia.utils.DateUtils.Companion.convertDDMMYYYYtoDate
import fr.gartania.digital.dorvavia.utils.DateUtils.Companion.convertDDMMYYYYtoLocalDate
import fr.gartania.digital.dorvavia.utils.DateUtils.Companion.convertDDMMYYYYtoYYYYMMDD
import fr.gartania.digital.dorvavia.utils.DateUtils.Companion.formatDateToDDMMYYYY
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Calendar
import org.threeten.bp.Duration

/**
 * Both the start-date and end-date dialogs are shown under this one tag.
 */
private const val DIALOG_DATE_PICKER = "DatePickerSaisonniere"

@StabilityInferred(parameters = 0)
class AttestationSaisonniereFragment : Fragment() {

    /**
     * Null outside the span from onCreateView to onDestroyView. The binding getter throws if it is
     * read outside that span.
     */
    private var _binding: FragmentAttestationSaisonniereBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: AttestationSaisonniereViewModel
    lateinit var navController: NavController
    private lateinit var type: CodeAttestation
    private lateinit var infosTitle: String
    /**
     * Hold the parts of the last autocomplete pick and stay empty until a place is picked. The
     * confirm step checks them against the field text.
     */
    private var codePostalSaved: String = ""
    private var communeSaved: String = ""

    companion object {
        /**
         * Returns true when the start day is the same as or later than the end day, so equal days
         * count as "after". It returns false when either string is empty, and the dates are then
         * left alone.
         */
        internal fun dateDebutAfterDateFin(dateDebut: String, dateFin: String): Boolean {
            return if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
                !(convertDDMMYYYYtoDate(dateDebut) < convertDDMMYYYYtoDate(dateFin))
            } else {
                false
            }
        }

        /**
         * Strictly more than 90 whole days, counted between the two midnights. A gap of exactly 90
         * days gives false and 91 days gives true. Either string empty gives false.
         */
        internal fun dateDebutIsMoreThan90DaysBeforeDateFin(
            dateDebut: String,
            dateFin: String
        ): Boolean {
            return if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
                val dateD = convertDDMMYYYYtoLocalDate(dateDebut)
                val dateF = convertDDMMYYYYtoLocalDate(dateFin)
                // Inside the if branch this return leaves the function directly.
                return Duration.between(dateD.atStartOfDay(), dateF.atStartOfDay()).toDays() > 90
            } else {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAttestationSaisonniereBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory always builds the view model for LOCATION_SAISONNIERE, whatever "type"
        // argument the fragment receives. ViewModelProvider gives back the instance it already
        // holds for this fragment, if there is one.
        viewModel =
            ViewModelProvider(this, BaseViewModelFactory {
                AttestationSaisonniereViewModel(
                    requireContext(),
                    CodeAttestation.LOCATION_SAISONNIERE
                )
            }).get(AttestationSaisonniereViewModel::class.java)
        // An exception anywhere in this setup skips all the steps after it and is only printed.
        try {
            navController = Navigation.findNavController(view)
            binding.toolbar.toolbarGenericTitle.text =
                getString(R.string.attestation_location_saisonniere)
            initToolBar()
            initDatePickers()
            type = arguments?.getSerializable("type") as CodeAttestation
            // Passed on unchanged as an argument to the end screen.
            infosTitle = arguments?.getString("info_title").toString()
            // Every state change rewrites all four error slots and the field visibility, so a flag
            // set to false clears an error shown earlier.
            viewModel.data.observe(
                viewLifecycleOwner,
                Observer<AttestationSaisonniereState> { state ->
                    with(binding) {
                        if (state.showNumeroRueError) {
                            numeroRueLayout.error =
                                getString(R.string.veuillez_renseigner_information)
                        } else {
                            numeroRueLayout.error = null
                        }
                        // France uses the single autocomplete field for postal code plus city.
                        // Other countries use the separate postal code and city fields, each with
                        // its own error flag.
                        if (state.isFrance) {
                            codePostalCommune.visibility = View.VISIBLE
                            codePostalLayout.visibility = View.GONE
                            communeLayout.visibility = View.GONE
                            if (state.showCodePostalCommuneError) {
                                codePostalCommune.error =
                                    getString(R.string.veuillez_renseigner_information)
                            } else {
                                codePostalCommune.error = null
                            }
                        } else {
                            codePostalCommune.visibility = View.GONE
                            codePostalLayout.visibility = View.VISIBLE
                            communeLayout.visibility = View.VISIBLE
                            if (state.showCodePostalError) {
                                codePostalLayout.error =
                                    getString(R.string.veuillez_renseigner_information)
                            } else {
                                codePostalLayout.error = null
                            }
                            if (state.showCommuneError) {
                                communeLayout.error =
                                    getString(R.string.veuillez_renseigner_information)
                            } else {
                                communeLayout.error = null
                            }
                        }
                    }
                })
            initPays()
            initAdresse()
            initConfirmButton()
            TrackingHelper.trackThisScreen(activity, TrackingConstant.periode(CodeAttestation.LOCATION_SAISONNIERE))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Each watcher clears its field's error after any edit. Both numeroRue and batiment clear the
     * street error, because isValid accepts the address when either one is filled.
     */
    private fun initAdresse() {
        with(binding) {
            numeroRue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setShowNumeroRueError(false)
                }
            })
            batiment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setShowNumeroRueError(false)
                }
            })
            codePostal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setShowCodePostalError(false)
                }
            })
            commune.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setShowCommuneError(false)
                }
            })
            // Picking a suggestion writes the text as postal code, one space, then city name, and
            // saves both parts. The confirm step rebuilds that exact text to check that the field
            // still shows the pick, so the two formats must stay the same.
            codePostalCommune.setAdapter(PlaceAutocompletionAdapter(context))
            codePostalCommune.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                    val place = adapterView.getItemAtPosition(position) as MaifPlace
                    codePostalCommune.setText(place.codePostal + " " + place.libelleCommune)
                    codePostalSaved = place.codePostal
                    communeSaved = place.libelleCommune
                    viewModel.setShowCodePostalCommuneError(false)
                    Util.hideKeyboard(activity)
                    // Moves the cursor to the end of the text that was just set.
                    codePostalCommune.setSelection(codePostalCommune.text.length)
                }
        }
    }

    private fun initDatePickers() {
        with(binding) {
            dateDebut.setOnClickListener {
                // The dialog gets the clicked view and the current start text.
                val datePickerDialog = AttestationDateDebutDialog(it, dateDebut.text.toString())
                datePickerDialog.show(parentFragmentManager.beginTransaction(), DIALOG_DATE_PICKER)
            }
            dateFin.setOnClickListener {
                // The end-date dialog also gets the current start date along with the current end
                // text.
                val datePickerDialog = AttestationSaisonniereDateFinDialog(
                    it,
                    dateDebut.text.toString(),
                    dateFin.text.toString()
                )
                datePickerDialog.show(parentFragmentManager.beginTransaction(), DIALOG_DATE_PICKER)
            }
            // Keeps the end date after the start date and at most 90 days later
            dateDebut.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Example: if the start is moved to the end day or later, the end becomes start
                // plus one day. If the start is moved more than 90 days before the end, the end
                // becomes start plus 90 days. Setting dateFin here also fires the dateFin watcher.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val dateDeb = dateDebut.text.toString()
                    val dateFi = dateFin.text.toString()
                    if (dateDebutAfterDateFin(
                            dateDeb,
                            dateFi
                        )
                    ) {
                        val cal = Calendar.getInstance()
                        cal.time = convertDDMMYYYYtoDate(dateDeb)
                        // Calendar.add carries over month and year limits when it adds days.
                        cal.add(Calendar.DATE, 1)
                        dateFin.setText(formatDateToDDMMYYYY(cal.time))
                    } else if (dateDebutIsMoreThan90DaysBeforeDateFin(
                            dateDeb,
                            dateFi
                        )
                    ) {
                        val cal = Calendar.getInstance()
                        cal.time = convertDDMMYYYYtoDate(dateDeb)
                        cal.add(Calendar.DATE, 90)
                        dateFin.setText(formatDateToDDMMYYYY(cal.time))
                    }
                    scroll()
                    showConfirmerButtonIfNeeded()

                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            dateFin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Only scrolls and refreshes the button; this watcher changes neither date.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    scroll()
                    showConfirmerButtonIfNeeded()

                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun initPays() {
        // Récupérer la liste des pays depuis le ViewModel
        val paysList = viewModel.getPaysList()

        // Créer un adaptateur avec la liste des pays
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            paysList
        )

        binding.paysSpinner.setAdapter(adapter)

        binding.paysSpinner.setOnChangeItem {
            val selectedItem = binding.paysSpinner.selectedItem as String
            // The exact string "FRANCE" must match the entry in the list from the view model,
            // which is also used for the default selection below.
            val isFrance = selectedItem == "FRANCE"
            viewModel.setIsFrance(isFrance)
            showConfirmerButtonIfNeeded()
        }
        // Sélectionner "FRANCE" par défaut
        val defaultCountryIndex = paysList.indexOf("FRANCE")
        binding.paysSpinner.setSelection(defaultCountryIndex)
    }

    private fun initToolBar() {
        with(binding.toolbar) {
            // Back goes through the activity's back handling, while close finishes the whole
            // activity.
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    private fun initConfirmButton() {
        with(binding) {
            confirmerButton.setOnClickListener {
                // The dates are converted to the YYYYMMDD form before validation, and that form is
                // what gets stored.
                val dateDebutSejour = convertDDMMYYYYtoYYYYMMDD(dateDebut.text.toString())
                val dateFinSejour = convertDDMMYYYYtoYYYYMMDD(dateFin.text.toString())
                // A null field text becomes an empty string, which isValid counts as not filled.
                val numeroEtRue = numeroRue.text?.toString() ?: ""
                val batiment = batiment.text?.toString() ?: ""
                val paysName = paysSpinner.selectedItem as String
                // The view model turns the displayed country name into the country code that is
                // stored.
                val codePays = viewModel.getCodePaysFromSelectedItem(paysName)
                // Read from the current LiveData value; false if no state has been posted yet.
                val isFrance = viewModel.data.value?.isFrance ?: false
                // For France, the postal code and city come from the last autocomplete pick, not
                // from the field text, and only while the field still shows that pick. Typing
                // without picking gives empty strings. The foreign postal code is null then, and
                // the reverse holds elsewhere.
                val picked = "${codePostalCommune.text}" == "$codePostalSaved $communeSaved"
                // Example: pick a place, then delete one letter of the city in the field. The text
                // no longer matches the saved pick, so both values become empty strings and
                // isValid flags the postal code error.
                val codePostal: String? = if(isFrance) (if (picked) codePostalSaved else "") else null
                val codePostalEtranger: String? = if(isFrance) null else "${binding.codePostal.text}"
                val city: String = if(isFrance) (if (picked) communeSaved else "") else "${commune.text}"

                // When validation fails, nothing is stored and no navigation happens. The error
                // flags isValid has just set are shown through the observer.
                if (isValid(dateDebutSejour, dateFinSejour, numeroEtRue, batiment, codePostal, codePostalEtranger, city, codePays)) {
                    viewModel.addDonneesSpecifiquesSaisonniere(
                        dateDebutSejour,
                        dateFinSejour,
                        TypeAttestationV2.SAISONNIERE,
                        numeroEtRue,
                        batiment,
                        codePostal,
                        codePostalEtranger,
                        city,
                        codePays
                    )


                    // The end screen receives the fixed attestation type, its label, infosTitle
                    // and empty strings for the other arguments.
                    val typeAttest = CodeAttestation.LOCATION_SAISONNIERE
                    val libelleAttest = getString(R.string.attestation_location_saisonniere)
                    val action =
                        AttestationSaisonniereFragmentDirections.actionAttestationSaisonniereFragmentToAttestationEndScreenFragment(
                            typeAttest, "", libelleAttest, infosTitle, "", ""
                        )
                    navController.navigate(action)
                }
            }
        }
    }

    /**
     * Works out every error flag and sends all of them to the view model in one call, so errors
     * from an earlier attempt are cleared when they no longer apply. The return value also needs
     * both dates and the country code to be non-empty, but none of those three sets an error flag.
     */
    private fun isValid(
        dateDebutSejour: String,
        dateFinSejour: String,
        numeroEtRue: String,
        batiment: String,
        codePostal: String?,
        codePostalEtranger: String?,
        city: String,
        codePays: String
    ): Boolean {
        val errorNumeroRue = numeroEtRue.isEmpty() && batiment.isEmpty()
        var errorCodePostal = false
        var errorCodePostalEtranger = false
        var errorCity = false
        // The street rule fails only when both the number-and-street field and the building field
        // are empty.
        var isValid = !errorNumeroRue
                && dateDebutSejour.isNotEmpty()
                && dateFinSejour.isNotEmpty()
                && codePays.isNotEmpty()

        // France is read from the view model here, while the caller read it from data.value. In
        // France an empty postal code or an empty city both set the same postal code flag.
        if(viewModel.isFrance()){
            if(codePostal?.isEmpty()!! || city.isEmpty()){
                errorCodePostal = true
                isValid = false
            }
        }else{
            // Outside France the foreign postal code and the city are checked on their own, each
            // with its own flag.
            errorCodePostalEtranger = codePostalEtranger?.isEmpty()!!
            if(errorCodePostalEtranger){
                isValid = false
            }
            if(city.isEmpty()){
                errorCity = true
                isValid = false
            }
        }
        // The argument order is street, foreign postal code, city, French postal code.
        viewModel.setErrors(errorNumeroRue, errorCodePostalEtranger, errorCity, errorCodePostal)
        return isValid
    }

    /**
     * Called from both date watchers and from country changes. The button shows only when both
     * date fields hold text; the address is checked only when the button is pressed.
     */
    internal fun showConfirmerButtonIfNeeded() {
        with(binding) {
            if (dateDebut.text.toString().isNotEmpty()
                && dateFin.text.toString().isNotEmpty()
            ) {
                confirmerButton.visibility = View.VISIBLE
            } else {
                confirmerButton.visibility = View.GONE
            }
        }
    }

    /**
     * ScrollUtil gets the scroll view and the fragment's root view, which requireView demands to
     * exist.
     */
    internal fun scroll() {
        ScrollUtil.toBottom(binding.scrollviewSaisonniere, requireView())
    }

}
