/*
 * Collects the start and end dates of a seasonal rental stay and an address, checks them, stores
 * them in the view model and moves on to sending the certificate. setupUI wires the date pickers,
 * the country spinner, the address fields and the confirm button. addObserver redraws the error
 * messages and switches between the French and foreign address layouts whenever viewModel.data
 * changes. A French address comes from the autocompletion pick kept in codePostalSaved and
 * communeSaved, and a foreign one comes from two free-text fields. On confirm, isValid sends error
 * flags to the view model, and only valid input is saved before navigation.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.saisonnier

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationSaisonniereBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateSeasonalRentalViewModel
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.ScrollUtil
import fr.gartania.digital.dorvavia.documents.attestations.saisonniere.AttestationSaisonniereDateFinDialog
import fr.gartania.digital.dorvavia.documents.attestations.saisonniere.AttestationSaisonniereState
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationDateDebutDialog
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.DateUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Calendar
import org.threeten.bp.Duration

class CertificateSeasonalRentalFragment : AbstractGetCertificateFragment<FragmentAttestationSaisonniereBinding, CertificateSeasonalRentalViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAttestationSaisonniereBinding
        get() = FragmentAttestationSaisonniereBinding::inflate

    /**
     * Only the autocompletion item click sets these two fields, so confirm sends the last place
     * the user picked rather than whatever text is in the combined field; both start empty, which
     * makes a French address invalid until a place is picked.
     */
    private var codePostalSaved = ""
    private var communeSaved = ""

    companion object {
        private const val TAG = "CertificateSeasonalRentalFragment"
        private const val DIALOG_DATE_PICKER = "DatePickerSaisonniere"
        /**
         * The setup and observer methods all read viewModel, so the fragment has to be created
         * through this factory, which sets it before the fragment is attached.
         */
        fun newInstance(viewModel: CertificateSeasonalRentalViewModel): CertificateSeasonalRentalFragment {
            return CertificateSeasonalRentalFragment().apply {
                this.viewModel = viewModel
            }
        }
    }

    /**
     * Returns true when the start date is on or after the end date, so equal dates count as
     * "after". If either string is empty it returns false, so nothing is adjusted while only one
     * date is set.
     */
    private fun dateDebutAfterDateFin(dateDebut: String, dateFin: String): Boolean {
        return if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
            (DateUtils.convertDDMMYYYYtoDate(dateDebut)) >= (DateUtils.convertDDMMYYYYtoDate(dateFin))
        } else
            false
    }

    /**
     * Counts whole days between midnight of each local date, and only a span strictly above 90
     * returns true. A span of exactly 90 days is accepted, and 91 days triggers the clamp. Empty
     * input gives false.
     */
    private fun dateDebutIsMoreThan90DaysBeforeDateFin(dateDebut: String, dateFin: String): Boolean {
        return if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
            val dateDebutLocaleDate = DateUtils.convertDDMMYYYYtoLocalDate(dateDebut)
            val dateFinLocaleDate = DateUtils.convertDDMMYYYYtoLocalDate(dateFin)
            (Duration.between(dateDebutLocaleDate.atStartOfDay(), dateFinLocaleDate.atStartOfDay()).toDays() > 90)
        } else
            false
    }

    private fun initAdresse() {
        // The street number watcher and the building watcher both clear the same street number
        // error. isValid raises that error only when both lines are empty, so typing in either one
        // satisfies it.
        binding.numeroRue.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.setShowNumeroRueError(false)
            }

        })

        binding.batiment.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            viewModel.setShowNumeroRueError(false)
        }

        })

        // The postal code and commune text fields are the foreign-address inputs; the observer
        // shows them only when the country is not France.
        binding.codePostal.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            viewModel.setShowCodePostalError(false)
        }

        })

        binding.commune.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            viewModel.setShowCommuneError(false)
        }

        })

        // French addresses are picked from place suggestions; the adapter's items are cast to
        // MaifPlace when one is clicked.
        binding.codePostalCommune.setAdapter(PlaceAutocompletionAdapter(context))
        binding.codePostalCommune.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selected = parent.getItemAtPosition(position) as MaifPlace
            // The shown text joins the postal code and commune with a space, but confirm uses the
            // two separate saved values, not this text.
            val code_postal_commune = selected.codePostal + " " + selected.libelleCommune
            binding.codePostalCommune.setText(code_postal_commune)
            codePostalSaved = selected.codePostal
            communeSaved = selected.libelleCommune
            viewModel.setShowCodePostalCommuneError(false)
            // Hide the soft keyboard once a place is picked
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
            // setText moves the cursor to the start, so it is put back at the end of the shown
            // text.
            binding.codePostalCommune.setSelection(binding.codePostalCommune.text.length)
        }
    }

    private fun initConfirmButton() {
        binding.confirmerButton.setOnClickListener {
            // The fields hold dd/MM/yyyy text, converted here to year-first form before validation
            // and storage.
            val dateFrom = DateUtils.convertDDMMYYYYtoYYYYMMDD(binding.dateDebut.text.toString())
            val dateTo = DateUtils.convertDDMMYYYYtoYYYYMMDD(binding.dateFin.text.toString())
            val lineAddress1 = binding.numeroRue.text?.toString() ?: ""
            val lineAddress2 = binding.batiment.text?.toString() ?: ""
            // The spinner holds the country labels set in initPays, so the selected item is a
            // String that the view model maps back to a country code.
            val selectedCodePays = viewModel.getCodePaysFromSelectedItem(binding.paysSpinner.selectedItem as String)
            val code: String?
            val foreignCode: String?
            val city: String
            // Exactly one of the postal code and the foreign postal code is non-null. isValid
            // depends on this pairing, because it force-unwraps the French code in the France
            // branch and the foreign code otherwise. Null data takes the foreign branch.
            if (viewModel.data.value?.isFrance == true) {
                code = codePostalSaved
                city = communeSaved
                foreignCode = null
            } else {
                foreignCode = binding.codePostal.text.toString()
                city = binding.commune.text.toString()
                code = null
            }
            // isValid always pushes its error flags, but the data is saved and navigation happens
            // only when it returns true.
            if (isValid(dateFrom, dateTo, lineAddress1, lineAddress2, code, foreignCode, city, selectedCodePays)) {
                viewModel.setData(dateFrom, dateTo, lineAddress1, lineAddress2, code, foreignCode, city, selectedCodePays)
                actionListener.onNavigateToSendCertificate()
            }
        }
    }

    private fun initDatePickers() {
        // Both pickers use the same dialog tag. The end-date dialog also gets the current start
        // date.
        binding.dateDebut.setOnClickListener {
            AttestationDateDebutDialog(it, binding.dateDebut.text.toString()).show(parentFragmentManager.beginTransaction(), DIALOG_DATE_PICKER)
        }

        binding.dateFin.setOnClickListener {
            AttestationSaisonniereDateFinDialog(it, binding.dateDebut.text.toString(), binding.dateFin.text.toString() ).show(parentFragmentManager.beginTransaction(), DIALOG_DATE_PICKER)
        }

        // A change to the start date can rewrite the end date. If the start is on or after the
        // end, the end becomes start plus 1 day. If the span is over 90 days, the end becomes
        // start plus 90; for example a 100-day span is cut to 90. Setting dateFin fires its own
        // watcher as well.
        binding.dateDebut.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val dateDebut = binding.dateDebut.text.toString()
                val dateFin = binding.dateFin.text.toString()
                // Only the first matching branch runs. When start is on or after end, the duration
                // is zero or negative, so the 90-day check could not match anyway.
                when {
                    dateDebutAfterDateFin(dateDebut, dateFin) -> {
                        val calendar = Calendar.getInstance().apply { time = DateUtils.convertDDMMYYYYtoDate(dateDebut) }
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        binding.dateFin.setText(DateUtils.formatDateToDDMMYYYY(calendar.time))
                    }
                    dateDebutIsMoreThan90DaysBeforeDateFin(dateDebut, dateFin) -> {
                        val calendar = Calendar.getInstance().apply { time = DateUtils.convertDDMMYYYYtoDate(dateDebut) }
                        calendar.add(Calendar.DAY_OF_MONTH, 90)
                        binding.dateFin.setText(DateUtils.formatDateToDDMMYYYY(calendar.time))
                    }
                }
                // Every date change scrolls the form to the bottom and shows or hides the confirm
                // button.
                scroll()
                showConfirmerButtonIfNeeded()
            }

        })

        binding.dateFin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                scroll()
                showConfirmerButtonIfNeeded()
            }
        })
    }

    private fun initPays() {
        // The request is sent first and its result arrives through the observed country LiveData.
        viewModel.getCountryList()
        // Observe pays list
        viewModel.country.observe(this, { paysList ->
            if (paysList != null) {
                val countryIds = paysList.map { it.libellePays }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, countryIds)
                binding.paysSpinner.adapter = adapter
                // On each search-text change, isFrance is set by comparing the selected label with
                // "FRANCE", which switches the address layout through the data observer.
                binding.paysSpinner.onSearchTextChangedListener = {
                    viewModel.setIsFrance((binding.paysSpinner.selectedItem as String) == "FRANCE")
                    showConfirmerButtonIfNeeded()
                }
                // France is selected by default, so the French autocompletion layout applies
                // unless the user picks another country.
                val defaultPosition = countryIds.indexOf("FRANCE")
                binding.paysSpinner.setSelection(defaultPosition)

            } else {
                actionListener.onDismiss()
                Log.e(TAG, "Cannot get data certificate ASSISTANCE")
                actionListener.showSnackBar(getString(R.string.network_error_message))
            }
        })
    }

    /**
     * Returns true only when both dates and the country code are non-empty and an address is
     * present. For France, an empty saved code or commune sets the combined-field error. For other
     * countries, an empty foreign postal code sets badAddress, which is passed to setErrors as the
     * postal code flag, and an empty city sets the commune error. Example: a French address with
     * no place picked gives false and shows the combined error.
     */
    private fun isValid(dateDebutSejour: String, dateFinSejour: String, adresseLigne1: String, adresseLigne2: String, codePostal: String?, codePostalEtranger: String?, city: String, codePays: String): Boolean {
        var hasAddress = true
        var numeroError = false
        var badAddress = false
        var communeError = false
        var showCodePostalCommuneError = false

        // Check adresse information
        if (adresseLigne1.isEmpty() && adresseLigne2.isEmpty()) {
            hasAddress = false
            numeroError = true
        }
        if (viewModel.isFrance) {
            if (codePostal!!.isEmpty() || city.isEmpty()) {
                hasAddress = false
                showCodePostalCommuneError = true
            }
        } else {
            badAddress = codePostalEtranger!!.isEmpty()
            if (badAddress) {
                hasAddress = false
            }
            if (city.isEmpty()) {
                hasAddress = false
                communeError = true
            }
        }

        val ok = dateDebutSejour.isNotEmpty() && dateFinSejour.isNotEmpty() &&
                codePays.isNotEmpty() && hasAddress
        // The flags are sent even when everything is valid, so earlier error messages are cleared.
        viewModel.setErrors(numeroError, badAddress, communeError, showCodePostalCommuneError)
        return ok
    }

    /**
     * Only the dates decide whether the button is visible; the address is checked only on click.
     */
    private fun showConfirmerButtonIfNeeded() {
        if (binding.dateDebut.text.toString().isNotEmpty() && binding.dateFin.text.toString().isNotEmpty()) {
            binding.confirmerButton.visibility = View.VISIBLE
        } else {
            binding.confirmerButton.visibility = View.GONE
        }
    }

    override fun setupToolBar() {
        binding.toolbar.apply {
            // The title and its accessibility description both come from the certificate label; a
            // missing certificate leaves them null.
            toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
            toolbarGenericTitle.contentDescription = viewModel.certificate.value?.libelleAttestation
            btnToolbarGenericBack.visibility = View.VISIBLE
            btnToolbarGenericBack.setOnClickListener { onButtonBackPressed() }
        }
    }

    /**
     * Registers all listeners and starts loading the countries; the French and foreign layouts are
     * switched later by addObserver.
     */
    override fun setupUI() {
        initDatePickers()
        initPays()
        initAdresse()
        initConfirmButton()
    }

    private fun scroll() {
        // Scrolls the form's scroll view to its bottom, using the fragment's root view.
        ScrollUtil.toBottom(binding.scrollviewSaisonniere, requireView())
    }

    override fun addObserver() {
        // Each emission redraws the whole address state. France shows the single autocompletion
        // field and hides the separate postal and commune layouts, and other countries do the
        // reverse. Each error is set or cleared from its flag.
        viewModel.data.observe(viewLifecycleOwner, Observer<AttestationSaisonniereState>() {
            if (it.showNumeroRueError) {
                binding.numeroRueLayout.error = getString(R.string.veuillez_renseigner_information)
            } else {
                binding.numeroRueLayout.error = null
            }
            if (it.isFrance) {
                binding.codePostalCommune.visibility = View.VISIBLE
                binding.codePostalLayout.visibility = View.GONE
                binding.communeLayout.visibility = View.GONE
                if (it.showCodePostalCommuneError) {
                    binding.codePostalCommune.error = getString(R.string.veuillez_renseigner_information)
                } else {
                    binding.codePostalCommune.error = null
                }
            } else {
                binding.codePostalCommune.visibility = View.GONE
                binding.codePostalLayout.visibility = View.VISIBLE
                binding.communeLayout.visibility = View.VISIBLE

                if (it.showCodePostalError) {
                    binding.codePostalLayout.error = getString(R.string.veuillez_renseigner_information)
                } else {
                    binding.codePostalLayout.error = null
                }
                if (it.showCommuneError) {
                    binding.communeLayout.error = getString(R.string.veuillez_renseigner_information)
                } else {
                    binding.communeLayout.error = null
                }
            }
        })

    }

    override fun onButtonBackPressed() {
        actionListener.onBackButtonPressed()
    }

    override fun sendTracking() {
        // Records a screen view for the seasonal rental attestation period screen.
        TrackingHelper.trackThisScreen(requireActivity(), TrackingConstant.periode(CodeAttestation.LOCATION_SAISONNIERE))
    }
}
