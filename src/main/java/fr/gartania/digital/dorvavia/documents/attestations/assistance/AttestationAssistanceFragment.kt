/*
 * Collects the four inputs for an assistance attestation (trip type, country, start date and end
 * date) and navigates to the matching end screen. onViewCreated loads both option lists from the
 * view model, then sets up the toolbar, spinners, date fields and the confirm button. If either
 * list is empty, it goes straight to an error screen instead. Every spinner change and date edit
 * calls showDatePickersAndConfirmerButtonIfNeeded, which keeps the date section and the confirm
 * button in step with the inputs. Text watchers on the start date keep the end date after the
 * start date and no more than twelve months after it.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationAssistanceBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee.ScrollUtil
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationDateDebutDialog
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.DateUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Calendar
import java.util.GregorianCalendar

class AttestationAssistanceFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding accessor below throws
     * if it is read outside the view's lifetime.
     */
    private var _binding: FragmentAttestationAssistanceBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled from fragment arguments in init(). toString() on a missing argument stores the text
     * "null" rather than failing.
     */
    private lateinit var productKey: String
    private lateinit var screenTitle: String
    private lateinit var infosTitle: String

    /**
     * Both lists must be assigned in onViewCreated before init() runs, because initSpinners reads
     * them and lateinit throws if they are unset.
     */
    lateinit var naturesDeplacementList: List<String>
    lateinit var paysList: List<String>
    lateinit var navController: NavController
    lateinit var viewModel: AttestationAssistanceViewModel
    /**
     * Assigned in onViewCreated only after init() has run, and read later when confirm is clicked.
     */
    lateinit var type: CodeAttestation

    private fun init() {
        productKey = arguments?.getString("product_key").toString()
        screenTitle = arguments?.getString("screen_title").toString()
        infosTitle = arguments?.getString("info_title").toString()
        // The toolbar title is also set as contentDescription so that screen readers announce the
        // same text.
        binding.toolbar.toolbarGenericTitle.text = screenTitle
        binding.toolbar.toolbarGenericTitle.contentDescription = screenTitle

        // The spinners and date listeners are wired first, so the final visibility check sees the
        // initial spinner selection and hides the button and dates as needed.
        initSpinners()
        initDatePickers()
        binding.attestationConfirmerButton.setOnClickListener { onClickConfirmer() }
        showDatePickersAndConfirmerButtonIfNeeded()
    }

    private fun initDatePickers() {
        // The dialog receives the field's current text so it can open on the date already chosen.
        binding.attestationDateDebut.setOnClickListener {
            val dateDebut = binding.attestationDateDebut.text.toString()
            val newFragment: DialogFragment = AttestationDateDebutDialog(it, dateDebut)
            newFragment.show(parentFragmentManager.beginTransaction(), "DatePickerAssistance")
        }
        binding.attestationDateFin.setOnClickListener {
            // The end-date dialog is also given the start date, alongside the current end date.
            val dateDebut = binding.attestationDateDebut.text.toString()
            val dateFin = binding.attestationDateFin.text.toString()
            val newFragment: DialogFragment =
                AttestationAssistanceDateFinDialog(it, dateDebut, dateFin)
            newFragment.show(parentFragmentManager.beginTransaction(), "DatePickerAssistance")
        }

        binding.attestationDateDebut.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val dateDebut = binding.attestationDateDebut.text.toString()
                val dateFin = binding.attestationDateFin.text.toString()
                // Equal dates count as "after" here. A start on the 10th and an end on the 10th of
                // the same month moves the end to the 11th. Calling setText on the end field also
                // fires its own watcher below.
                if (dateDebutAfterDateFin(dateDebut, dateFin)) {
                    val dateDebutCalendar = Calendar.getInstance()
                    dateDebutCalendar.time = DateUtils.convertDDMMYYYYtoDate(dateDebut)
                    dateDebutCalendar.add(Calendar.DAY_OF_MONTH, 1)
                    binding.attestationDateFin.setText(
                        DateUtils.formatDateToDDMMYYYY(dateDebutCalendar.time)
                    )
                } else if (dateDebutIsMoreThanTwelveMonthsBeforeDateFin(dateDebut, dateFin)) {
                    val dateDebutCalendar = Calendar.getInstance()
                    dateDebutCalendar.time = DateUtils.convertDDMMYYYYtoDate(dateDebut)
                    dateDebutCalendar.add(Calendar.MONTH, 12)
                    binding.attestationDateFin.setText(
                        DateUtils.formatDateToDDMMYYYY(dateDebutCalendar.time)
                    )
                }
                // Both watchers scroll down so that the button, which may just have appeared,
                // comes into view.
                ScrollUtil.toBottom(binding.scrollviewAssistance, view!!)
                showDatePickersAndConfirmerButtonIfNeeded()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.attestationDateFin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // End-date edits skip the range checks, so the values set by the dialog or by the
                // start watcher are kept as they are.
                ScrollUtil.toBottom(binding.scrollviewAssistance, view!!)
                showDatePickersAndConfirmerButtonIfNeeded()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun initSpinners() {
        binding.apply {
            // Both searchable spinners use the same setup: a dialog title, a cancel label on the
            // positive button, the simple spinner item layout, and a visibility refresh when the
            // selection changes.
            attestationNaturesDeplacementSpinner.setTitle("Type de déplacement")
            attestationNaturesDeplacementSpinner.setPositiveButton(
                getString(
                    R.string.annuler
                )
            )
            val naturesDeplacementAdapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                naturesDeplacementList
            )
            attestationNaturesDeplacementSpinner.adapter = naturesDeplacementAdapter
            attestationNaturesDeplacementSpinner.setOnChangeItem {
                showDatePickersAndConfirmerButtonIfNeeded()
            }
            attestationPaysSpinner.setTitle(getString(R.string.pays))
            attestationPaysSpinner.setPositiveButton(getString(R.string.annuler))
            val paysAdapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                paysList
            )
            attestationPaysSpinner.adapter = paysAdapter
            attestationPaysSpinner.setOnChangeItem {
                showDatePickersAndConfirmerButtonIfNeeded()
            }
        }
    }

    private fun initToolBar() {
        binding.toolbar.apply {
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    private fun onClickConfirmer() {
        // Countries in the no-attestation list skip dates and codes entirely and go to a separate
        // end screen.
        if (paysSansAttestationMaif()) {
            val action =
                AttestationAssistanceFragmentDirections.actionAttestationAssistanceFragmentToAttestationAssistanceImaEndFragment(
                    CodeAttestation.ASSISTANCE
                )
            navController.navigate(action)
        } else {
            // The displayed labels are mapped back to codes by the view model. The casts assume
            // both spinners hold String items, as their adapters do.
            val codeNatureDeplacement =
                viewModel.getCodeNaturesDeplacementFromSelectedItem(binding.attestationNaturesDeplacementSpinner.selectedItem as String)
            val codePays =
                viewModel.getCodePaysFromSelectedItem(binding.attestationPaysSpinner.selectedItem as String)
            // The fields hold DD/MM/YYYY text, while the body sent on carries YYYYMMDD.
            val dateDebut =
                DateUtils.convertDDMMYYYYtoYYYYMMDD(binding.attestationDateDebut.text.toString())
            val dateFin =
                DateUtils.convertDDMMYYYYtoYYYYMMDD(binding.attestationDateFin.text.toString())
            val action =
                AttestationAssistanceFragmentDirections.actionAttestationAssistanceFragmentToAttestationEndScreenFragment(
                    CodeAttestation.ASSISTANCE,
                    "",
                    screenTitle,
                    infosTitle,
                    "",
                    productKey,
                    body = AssistanceBodyInfos(
                        codeAttestation = type,
                        codeNaturesDeplacement = codeNatureDeplacement,
                        codePays = codePays,
                        dateDebutFormatted = dateDebut,
                        dateFinFormatted = dateFin
                    )
                )
            navController.navigate(action)
        }

    }

    /**
     * Matches the selected country's display text against the fixed list constant, so the list
     * must contain labels exactly as paysList shows them.
     */
    private fun paysSansAttestationMaif() =
        PAYS_SANS_ATTESTATION_MAIF.contains(
            binding.attestationPaysSpinner.selectedItem.toString()
        )

    internal fun showDatePickersAndConfirmerButtonIfNeeded() {
        binding.apply {
            val dateDebut = attestationDateDebut.text.toString()
            val dateFin = attestationDateFin.text.toString()
            val paysSansAttestationMaif = paysSansAttestationMaif()
            // The button needs both spinners to show non-empty text. It also needs both dates,
            // unless the country needs no attestation, in which case the dates are not required.
            if (attestationNaturesDeplacementSpinner.selectedItem.toString().isNotEmpty() &&
                attestationPaysSpinner.selectedItem.toString().isNotEmpty() &&
                (dateDebut.isNotEmpty() && dateFin.isNotEmpty() || paysSansAttestationMaif)
            ) {
                attestationConfirmerButton.visibility = View.VISIBLE
            } else {
                attestationConfirmerButton.visibility = View.GONE

            }
            // The period section is hidden for countries without an attestation, which is
            // consistent with onClickConfirmer ignoring the dates for them.
            if (paysSansAttestationMaif) {
                attestationAssistancePeriod.visibility = View.GONE
            } else {
                attestationAssistancePeriod.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns false while either field is empty, so no correction happens until both dates exist.
     */
    internal fun dateDebutAfterDateFin(dateDebut: String, dateFin: String): Boolean {
        if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
            val dateParsedDebut = DateUtils.convertDDMMYYYYtoDate(dateDebut)
            val dateParsedFin = DateUtils.convertDDMMYYYYtoDate(dateFin)
            // A result of 0 or more means the start is on or after the end.
            return dateParsedDebut.compareTo(dateParsedFin) >= 0
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttestationAssistanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        // The factory builds the view model with the current context. ViewModelProvider reuses the
        // existing instance for this fragment on later calls.
        viewModel = ViewModelProvider(this, BaseViewModelFactory {
            AttestationAssistanceViewModel(requireContext())
        }).get(AttestationAssistanceViewModel::class.java)

        naturesDeplacementList = viewModel.getNaturesDeplacementList()
        paysList = viewModel.getPaysList()

        // With an empty list a spinner would have nothing to choose from, so the form is not built
        // and the user is routed to the error screen.
        if (naturesDeplacementList.isNotEmpty() && paysList.isNotEmpty()) {
            initToolBar()
            init()
            // Read from arguments as a serializable value. The cast throws if "type" is missing or
            // of another type.
            type = arguments?.getSerializable("type") as CodeAttestation
            TrackingHelper.trackThisScreen(activity, TrackingConstant.periode(type))
        } else {
            val action =
                AttestationAssistanceFragmentDirections.actionAttestationAssistanceFragmentToAttestationEndOtherWayErrorFragment(
                    CodeAttestation.ASSISTANCE
                )
            navController.navigate(action)
        }
    }

    companion object {
        /**
         * Compares calendar fields rather than elapsed milliseconds, so a span of exactly twelve
         * months is allowed whatever the month lengths or leap days.
         */
        internal fun dateDebutIsMoreThanTwelveMonthsBeforeDateFin(
            dateDebut: String,
            dateFin: String
        ): Boolean {
            if (dateDebut.isNotEmpty() && dateFin.isNotEmpty()) {
                val dateParsedDebut = DateUtils.convertDDMMYYYYtoDate(dateDebut)
                val dateParsedFin = DateUtils.convertDDMMYYYYtoDate(dateFin)
                val dateDebutCalendar = GregorianCalendar()
                dateDebutCalendar.time = dateParsedDebut
                val dateFinCalendar = GregorianCalendar()
                dateFinCalendar.time = dateParsedFin

                val diffyear: Int =
                    dateFinCalendar.get(Calendar.YEAR) - dateDebutCalendar.get(Calendar.YEAR)
                val diffMonth: Int =
                    dateFinCalendar.get(Calendar.MONTH) - dateDebutCalendar.get(Calendar.MONTH)
                val diffDay: Int =
                    dateFinCalendar.get(Calendar.DAY_OF_MONTH) - dateDebutCalendar.get(Calendar.DAY_OF_MONTH)

                // A start on the 15th of month M with an end on the 16th of month M a year later
                // gives diffyear 1, diffMonth 0 and totalMonths 12.
                val totalMonths: Int = diffyear * 12 + diffMonth
                // In that case diffDay 1 returns true, while an end on the 15th gives diffDay 0
                // and false. With totalMonths 12 and a negative diffDay, the span is under a year
                // and the result is false.
                return totalMonths > 12 || (totalMonths == 12 && diffDay >= 1)
            }
            return false
        }
    }

}
