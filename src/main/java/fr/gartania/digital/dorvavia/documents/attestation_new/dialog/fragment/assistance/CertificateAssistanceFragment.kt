/*
 * Screen where a user picks an assistance period, a travel country and a travel type before moving
 * on toward an assistance certificate. Setup starts data loading; when the view model's state
 * turns to success, both spinners are filled from its lists, while an error state or a missing
 * list closes the screen with a network message. The start and end date fields open picker
 * dialogs, and a watcher on the start date pulls the end date back into range before each value
 * goes to the view model. Continue is enabled by the view model's validity flag and routes on
 * whether the chosen country needs a certificate.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.assistance

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCertificateAssistanceBinding
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.AbstractGetCertificateFragment
import fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel.CertificateAssistanceViewModel
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AttestationAssistanceDateFinDialog
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.ScrollUtil
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationDateDebutDialog
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.DateUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Calendar
import java.util.GregorianCalendar

class CertificateAssistanceFragment :
    AbstractGetCertificateFragment<FragmentCertificateAssistanceBinding, CertificateAssistanceViewModel>() {

    companion object {
        private const val TAG = "CertificateAssistanceViewModel"
        private const val DIALOG_DATE_PICKER = "DatePickerAssistance"

        /**
         * True when both strings are non-empty and the start is on or after the end. Equal dates
         * count, so picking the same day for both triggers the end date correction in the start
         * watcher. An empty field gives false, so no correction runs until both dates are set.
         */
        private fun dateDebutAfterDateFin(dateDebut: String, dateFin: String): Boolean {
            return if (dateDebut.isEmpty() || dateFin.isEmpty()) false
            else DateUtils.convertDDMMYYYYtoDate(dateDebut) >= DateUtils.convertDDMMYYYYtoDate(dateFin)
        }

        /**
         * Calendar-field comparison used to cap the period at twelve months; returns false when
         * either field is empty.
         */
        private fun dateDebutIsMoreThanTwelveMonthsBeforeDateFin(
            dateDebut: String,
            dateFin: String
        ): Boolean {
            if (dateDebut.isEmpty() || dateFin.isEmpty()) {
                return false
            }
            val dateAssistanceStart = DateUtils.convertDDMMYYYYtoDate(dateDebut)
            val dateAssistanceEnd = DateUtils.convertDDMMYYYYtoDate(dateFin)
            val startCalendar = GregorianCalendar()
            startCalendar.time = dateAssistanceStart!!
            val endCalendar = GregorianCalendar()
            endCalendar.time = dateAssistanceEnd!!
            // Each difference is taken field by field, not as one elapsed span.
            val diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
            val diffMonth = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)
            val diffDay = endCalendar.get(Calendar.DAY_OF_MONTH) - startCalendar.get(Calendar.DAY_OF_MONTH)
            // Year and month differences combine into a month count. True when that count is over
            // twelve, or exactly twelve with the end day after the start day. Start day 10 of
            // month 3 in year Y, end day 11 of month 3 in Y+1: 1, 0, 1 gives true. Exactly twelve
            // months (1, 0, 0) gives false.
            val diffMonths = diffYear * 12 + diffMonth
            return diffMonths > 12 || (diffMonths == 12 && diffDay >= 1)
        }

        /**
         * Assigns the given view model instance directly, so the fragment works on the same object
         * the caller holds.
         */
        fun newInstance(viewModel: CertificateAssistanceViewModel): CertificateAssistanceFragment {
            val fragment = CertificateAssistanceFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCertificateAssistanceBinding =
        FragmentCertificateAssistanceBinding::inflate

    private fun initDatePickers() {
        binding.attestationDateDebut.setOnClickListener {
            val dateDebut = binding.attestationDateDebut.text.toString()
            // The picker gets the clicked view and the current text, which is empty before a first
            // pick.
            val newFragment = AttestationDateDebutDialog(it, dateDebut)
            newFragment.show(parentFragmentManager.beginTransaction(), "DatePickerAssistance")
        }
        binding.attestationDateFin.setOnClickListener {
            val dateDebut = binding.attestationDateDebut.text.toString()
            val dateFin = binding.attestationDateFin.text.toString()
            // The end picker also receives the start text, so it has both current dates.
            val newFragment = AttestationAssistanceDateFinDialog(it, dateDebut, dateFin)
            newFragment.show(parentFragmentManager.beginTransaction(), "DatePickerAssistance")
        }
        binding.attestationDateDebut.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Runs before afterTextChanged, so a corrected end date reaches the view model through
            // the end watcher before the new start date does. With start day 10 and end day 5 of
            // the same month, the end becomes day 11. With start day 10 of month 3 in year Y and
            // end day 20 of month 4 in Y+1, the month count is 13, so the end becomes day 10 of
            // month 3 in Y+1.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val dateDebut = binding.attestationDateDebut.text.toString()
                val dateFin = binding.attestationDateFin.text.toString()
                if (dateDebutAfterDateFin(dateDebut, dateFin)) {
                    val cal = Calendar.getInstance()
                    cal.time = DateUtils.convertDDMMYYYYtoDate(dateDebut)!!
                    cal.add(Calendar.DATE, 1)
                    // Writing the end field fires its own watcher, which forwards the new end to
                    // the view model.
                    binding.attestationDateFin.setText(DateUtils.formatDateToDDMMYYYY(cal.time))
                } else if (dateDebutIsMoreThanTwelveMonthsBeforeDateFin(dateDebut, dateFin)) {
                    val cal = Calendar.getInstance()
                    cal.time = DateUtils.convertDDMMYYYYtoDate(dateDebut)!!
                    cal.add(Calendar.MONTH, 12)
                    binding.attestationDateFin.setText(DateUtils.formatDateToDDMMYYYY(cal.time))
                }
                // Every start date change, corrected or not, scrolls the form to the bottom.
                ScrollUtil.toBottom(binding.scrollView, requireView())
            }

            override fun afterTextChanged(editable: Editable?) {
                // Forwards the full text, an empty string included when the field is cleared.
                viewModel.setDateStart(editable.toString())
            }
        })

        binding.attestationDateFin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                ScrollUtil.toBottom(binding.scrollView, requireView())
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.setDateEnd(editable.toString())
            }
        })
    }

    private fun onClickConfirmer() {
        // Countries that need no certificate skip the sending step and go to the end screen.
        if (viewModel.isCountryWithoutCertificate()) actionListener.onNavigateToImaEndFragment()
        else actionListener.onNavigateToSendCertificate()
    }

    /**
     * Shared failure path for an error state and for a missing country or travel type list: the
     * dialog is closed first, then the error is logged and the network message shown.
     */
    private fun onGetDataError() {
        actionListener.onDismiss()
        Log.e(TAG, "Cannot get data certificate ASSISTANCE")
        actionListener.showSnackBar(getString(R.string.network_error_message))
    }

    private fun setCountrySpinner() {
        // Only reached on a success state; a null list still counts as failure and falls through
        // to onGetDataError.
        viewModel.getCountryList().value?.let { countries ->
            binding.attestationPaysSpinner.setTitle(getString(R.string.pays))
            binding.attestationPaysSpinner.setPositiveButton(getString(R.string.annuler))
            // The adapter holds only country labels, so a selection passes the label string, not a
            // country object, to the view model.
            val countryAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                countries.map { it.libellePays })
            binding.attestationPaysSpinner.adapter = countryAdapter
            binding.attestationPaysSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val countrySelected = parent?.getItemAtPosition(position)
                        viewModel.setSelectedCountry(countrySelected as String)
                        // Hides the certificate section when the chosen country needs no
                        // certificate and shows it again otherwise.
                        binding.containerWithCertificate.isVisible =
                            !viewModel.isCountryWithoutCertificate()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } ?: onGetDataError()
    }

    private fun setNatureDeplacementSpinner() {
        // Same pattern as the country spinner but with a fixed title; a selection only updates the
        // view model and changes no visibility.
        viewModel.getTravelTypeList().value?.let { displaceTypes ->
            binding.attestationNaturesDeplacementSpinner.setTitle("Type de déplacement")
            binding.attestationNaturesDeplacementSpinner.setPositiveButton(getString(R.string.annuler))
            val travelTypeAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                displaceTypes.map { it.libelleNatureDeplacement })
            binding.attestationNaturesDeplacementSpinner.adapter = travelTypeAdapter
            binding.attestationNaturesDeplacementSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val typeDeplacementSelected = parent?.getItemAtPosition(position)
                        viewModel.setSelectedTravelType(typeDeplacementSelected as String)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } ?: onGetDataError()
    }

    override fun addObserver() {
        // Each success emission refills both spinners, replacing their adapters and listeners.
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                CertificateAssistanceViewModel.State.SUCCESS -> {
                    setNatureDeplacementSpinner()
                    setCountrySpinner()
                }
                CertificateAssistanceViewModel.State.ERROR -> onGetDataError()
                else -> {
                    // Loading: nothing to do
                }
            }
        }
        // Keeps the continue button in step with the view model's validity check.
        viewModel.getScreenValidity().observe(viewLifecycleOwner) {
            binding.buttonContinue.isEnabled = it
        }
    }

    override fun onButtonBackPressed() {
        // Assistance data is cleared before the listener handles the back step.
        viewModel.clearAssistanceData()
        actionListener.onBackButtonPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes only the state observers tied to this view's owner; the validity observer is
        // left to that owner's lifecycle.
        viewModel.uiState.removeObservers(viewLifecycleOwner)
    }

    override fun sendTracking() {
        // Reports the period screen for the ASSISTANCE certificate code.
        TrackingHelper.trackThisScreen(requireActivity(), TrackingConstant.periode(CodeAttestation.ASSISTANCE))
    }

    override fun setupToolBar() {
        // Null when no certificate value is loaded, which leaves the title empty.
        binding.toolbar.toolbarGenericTitle.text = viewModel.certificate.value?.libelleAttestation
        binding.toolbar.toolbarGenericTitle.contentDescription =
            viewModel.certificate.value?.libelleAttestation
        binding.toolbar.btnToolbarGenericBack.isVisible = true
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            onButtonBackPressed()
        }

        // Goes through onButtonBackPressed like the toolbar button; the callback is bound to the
        // view lifecycle, so it ends with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onButtonBackPressed()
            }
        })
    }

    override fun setupUI() {
        binding.buttonContinue.setOnClickListener { onClickConfirmer() }
        initDatePickers()

        // Loading starts only after the button and date listeners are attached; results arrive
        // through the state observer.
        viewModel.getData()
    }
}
