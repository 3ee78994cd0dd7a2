/*
 * Shows a twelve-month calendar for the current year in which the user programs or unprograms
 * insured days of one contract through AssuranceClickManager. onCreate resolves the contract and
 * reads the shared ContractCalendar from AppData, turning its periods into the programmed list.
 * onViewCreated builds the month pages from that list, then wires the month chevrons and back
 * handling. Each day click comes back through daySelectedAction: the first click shows a one-time
 * popup, and later clicks post the change and update the button in the response callback.
 * monthPosition is shared state between the chevrons, the pager listener and the button-enabling
 * logic.
 */
package fr.gartania.digital.dorvavia.assurance_click

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarDayModelV
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarFragmentPagerAdapter
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarMonthFragment
import fr.gartania.digital.dorvavia.assurance_click.calendar.builders.CalendarViewMonthBuilder
import fr.gartania.digital.dorvavia.assurance_click.calendar.calendar.CalendarDayButton
import fr.gartania.digital.dorvavia.assurance_click.calendar.utils.CalendarHelper
import fr.gartania.digital.dorvavia.assurance_click.managers.AssuranceClickManager
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarPeriod
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.FragmentCalendarNautisBinding
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * Bundle keys written by newInstance; onCreate reads the contract back under ARG_CONTRACT.
 */
private const val ARG_CONTRACT = "contract"
private const val ARG_CONTRACTCALENDAR = "contract_calendar"

/**
 * The fragment is passed as the listener to every day button and day model built in initCalendar,
 * so their clicks arrive in daySelectedAction.
 */
class CalendarNautisFragment : Fragment(), CalendarDayModelV.DayActionListener {
    private var _binding: FragmentCalendarNautisBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Assigned at the end of onViewCreated, after the back callback that uses it has been
     * registered.
     */
    lateinit var navController: NavController
    /**
     * Programmed periods computed once in onCreate; initCalendar reads them with !!, so a null
     * list sends every day into the unchecked fallback branch.
     */
    private var periods: ArrayList<CalendarPeriod>? = null
    /**
     * Zero-based month index from 0 to 11 of the page shown, kept in step by the chevron handlers
     * and the page listener.
     */
    private var monthPosition = 0
    var contract: MaifContract? = null
    var contractCalendar: ContractCalendar? = null
    private var loader: FrameLayout? = null
    private var viewpageAdapter: CalendarFragmentPagerAdapter? = null
    private var viewpager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contractId = arguments?.getString("id")
        val contractsList = AppData.getInstance().contracts
        // The serialized contract argument wins; otherwise the contract whose key, turned into
        // strings, equals the "id" argument is used, and contract stays null when neither matches.
        contract = (arguments?.getSerializable(ARG_CONTRACT) as? MaifContract) ?: contractsList?.find { c ->
            c.cleContrat?.let { ProductKeyContract.transformKeysToStrings(it) } == contractId
        }
        contractCalendar = AppData.getInstance().contractCalendar

        // The calendar comes from AppData rather than the fragment arguments.
        periods = AssuranceClickManager.getProgrammedPeriod(contractCalendar?.periodes)

    }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCalendarNautisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Prevent memory leaks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCalendar()
        initToolBar()

        // The index only moves while above 0, but setCurrentItem is always called; the page
        // listener then runs updatePreviousAndNextButtons with the new position. Example: going
        // from 1 to 0 first enables both chevrons for 1, then onPageSelected(0) disables the
        // previous chevron.
        binding.previousMonthBtn.setOnClickListener {
            val lastPosition = monthPosition
            if (monthPosition > 0){
                monthPosition--
                updatePreviousAndNextButtons(lastPosition)
            }

            viewpager?.setCurrentItem(monthPosition)
        }

        binding.nextMonthBtn.setOnClickListener {
            val lastPosition = monthPosition
            // 11 is the last of the twelve month pages built in initCalendar.
            if(monthPosition < 11){
                monthPosition++
                updatePreviousAndNextButtons(lastPosition)
            }

            viewpager?.setCurrentItem(monthPosition)
        }
        // Registered against viewLifecycleOwner, so the callback is removed with the view and back
        // presses pop the navigation back stack while the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navController != null) navController.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        navController = Navigation.findNavController(view)
    }
    private fun initToolBar() {
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.assurance_click_planning)
        // The toolbar back arrow is routed through the activity's back handling rather than
        // popping the back stack directly.
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }
    /**
     * Shows the first-selection popup when the user clicks a calendar day button for the first time.
     *
     * @param day The calendar day button that was clicked.
     *
     * Once the popup is confirmed, the confirmation screen is tracked, the first-time flag is saved
     * as false and the day action is performed. If a `NullPointerException` is caught, it is logged
     * and the popup is shown again with a listener that only performs the day action.
     */
    private fun firstTimeClickButtonCalendar(day: CalendarDayButton){

        // The same popup is built again in the catch with a listener that only performs the day
        // action, skipping tracking and the preference write.
        try {
            AlertDialogBuilder.buildPopupForType(requireContext(),
                AlertDialogBuilder.Type.FIRST_SELECTION_CALENDAR,
                { dialog, which ->
                    if(contract?.offre42 == true){
                        TrackingHelper.trackThisScreen(
                            context,
                            "assurancemotoalademande::planifier-sorties::confirmation"
                        )
                    } else {
                        TrackingHelper.trackThisScreen(
                            context,
                            "assurancebateaualademande::planifier-sorties::confirmation"
                        )
                    }
                    // The flag must be cleared before calling daySelectedAction; otherwise the
                    // re-entry would take the first-click branch again and reopen this popup
                    // instead of posting the day.
                    Preferences.saveNautisFirstTimeValue(requireContext(),false)
                    daySelectedAction(day)
                },
                ""
            )
        }catch (np:NullPointerException){
            Log.e("MAIFFR", np.stackTrace.toString())
            AlertDialogBuilder.buildPopupForType(requireContext(),
                AlertDialogBuilder.Type.FIRST_SELECTION_CALENDAR,
                { dialog, which -> daySelectedAction(day) },
                ""
            )


        }

    }

    /**
     * Method that handles what needs to be done whether a calendar day was selected or not.
     * Depends on several parameters such as the day button model, list of free days, contract, etc..
     * */
    override fun daySelectedAction(day: CalendarDayButton) {
        try{
            // True means the user has not yet confirmed the first-selection popup; it is set to
            // false only by firstTimeClickButtonCalendar.
            val isMyFirstClickNautisCalendarToday = Preferences.getNautisFirstTimeValue(context) //check dans le shared pref
            if(isMyFirstClickNautisCalendarToday ) {
                if(contract?.offre42 == true){
                    TrackingHelper.trackThisScreen(
                        context,
                        "assurancemotoalademande::planifier-sorties::popin"
                    )
                } else {
                    TrackingHelper.trackThisScreen(
                        context,
                        "assurancebateaualademande::planifier-sorties::popin"
                    )
                }
                // Nothing is posted here; the popup confirmation calls daySelectedAction again
                // once the flag is false.
                firstTimeClickButtonCalendar(day)
            } else {
                // Callback appelé au retour de l'API de programmation de la journée.
                val callback = object: AssuranceClickManager.CallBackPostNautis{
                    override fun onFailureResponse() {
                        try {
                            // A failed request for today shows a popup chosen by offer type, while
                            // any other day gets a technical-error snackbar. A
                            // NullPointerException from context!! or activity!! is caught so
                            // hideLoader still runs.
                            if(day.isToday()){
                                val isOffre42 = contract?.offre42 ?: false

                                AlertDialogBuilder.buildPopupForType(context!!,
                                    if(isOffre42) AlertDialogBuilder.Type.ERROR_API_ACTIVATION_OFFRE42_TODAY_CALENDAR else AlertDialogBuilder.Type.ERROR_API_ACTIVATION_NAUTIS_TODAY_CALENDAR,
                                    null,
                                    "")

                            } else {
                                SnackbarBuilder.showSnackbar(activity, activity!!.getString(R.string.planning_program_day_technical_error))
                            }
                        } catch (e: NullPointerException){
                            Log.e("MAIFFR", e.stackTrace.toString()) // enregistre l'erreur
                        }
                        hideLoader()
                    }

                    override fun onSuccessResponse(cc: ContractCalendar?) {
                        // The button is toggled only after the server accepts the change, so a
                        // failed call leaves its checked state unchanged.
                        day.actionOnClick()// api ok  alors on effectue l'action (coché / decoché) du jour
                        hideLoader()
                        // Later clicks count free days from this updated calendar.
                        contractCalendar = cc // utiliser le calendrier mis à jour
                        // After unprogramming, a day at or after the coverage end plus one day is
                        // disabled, matching the rule in initCalendar. Example: with an end of 10
                        // June, unprogramming 11 June or later leaves that day disabled.
                        if (!day.isChecked()) {
                            val endPeriod: Date? = contract?.dateFinPeriodeCouverture
                            val dateEndPeriodCalendar = Calendar.getInstance()
                            if (null != endPeriod) {
                                dateEndPeriodCalendar.time = endPeriod
                                // Ajoute 1 jour au jour de fin de période de couverture
                                dateEndPeriodCalendar.add(Calendar.DATE, 1)
                                val dateDayClicked = day.getDate()
                                if (!dateEndPeriodCalendar.time.after(dateDayClicked)) {
                                    day.setEnability(false)
                                    day.refreshButtonUI()
                                }
                            }
                        }
                    }

                    // A network failure only removes the loader; no message is shown from here.
                    override fun onNetworkFailure() {
                        hideLoader()
                    }

                }

                // 2 cas possibles : soit l'utilisateur souhaite programmer une journée pour un contrat existant
                // soit il en supprime une.
                if(!day.isChecked()){
                    // S'il reste des jours gratuits, la journée peut être programmée,
                    // sinon, on lui montre une popup informative
                    if (AssuranceClickManager.getFreeDays(this.contractCalendar!!) > 0 ) {
                        // Programming today needs confirmation: the loader, the request and the
                        // confirmation tracking all run inside the popup listener, not here.
                        if (day.isToday()) {
                            AlertDialogBuilder.buildPopupForType(
                                requireActivity(),
                                AlertDialogBuilder.Type.PROGRAM_DAY_CLICK,
                                { _, _ ->
                                    showLoader()
                                    // The state code ETAT_PROGRAMMED asks the server to program
                                    // the date; the same callback handles the response for all
                                    // three request paths.
                                    val calendarActivationFields = CalendarActivationFields(day.getDate(), CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED.value().toString())
                                    AssuranceClickManager.programThisDateForContract(requireActivity(), contract!!, contractCalendar!!, calendarActivationFields, callback)
                                    if(contract!!.offre42){
                                        TrackingHelper.trackThisScreen(
                                            context,
                                            "assurancemotoalademande::activer-journee::confirmation"
                                        )
                                    } else {
                                        TrackingHelper.trackThisScreen(
                                            context,
                                            "assurancebateaualademande::activer-journee::confirmation"
                                        )
                                    }

                                },
                                contract!!.risque.denominationCommerciale
                            )
                            // The popin screen is tracked as soon as the popup is built, before
                            // the user answers it.
                            if(contract?.offre42 == true){
                                TrackingHelper.trackThisScreen(
                                    context,
                                    "assurancemotoalademande::activer-journee::popin"
                                )
                            } else {
                                TrackingHelper.trackThisScreen(
                                    context,
                                    "assurancebateaualademande::activer-journee::popin"
                                )
                            }
                    } else { // if not 'jour J'
                            // Future days are posted at once, without a confirmation popup.
                            showLoader()
                            if(contract?.offre42 == true){
                                TrackingHelper.trackThisScreen(
                                    context,
                                    "assurancemotoalademande::planifier-sorties::calendrier-planfifier"
                                )
                            } else {
                                TrackingHelper.trackThisScreen(
                                    context,
                                    "assurancebateaualademande::planifier-sorties::calendrier-planfifier"
                                )
                            }
                            val calendarActivationFields = CalendarActivationFields(day.getDate(), CalendarPeriod.CODE_ETAT_PERIOD.ETAT_PROGRAMMED.value().toString())
                            AssuranceClickManager.programThisDateForContract(requireActivity(), contract!!, contractCalendar!!, calendarActivationFields, callback)

                        }
                    } else {
                        // When no free days remain, only an informative popup is shown and nothing
                        // is sent.
                        AlertDialogBuilder.buildPopupForType(requireContext(), AlertDialogBuilder.Type.EVERY_DAYS_USED_CALENDAR, null, "")
                    }
                }else {
                    // A programmed today cannot be unprogrammed, so only a snackbar is shown and
                    // no request is made.
                    if(day.isToday()){
                        // on informe que l'on ne peut pas déprogrammer le jour 'J'
                        SnackbarBuilder.showSnackbar(activity, requireActivity().getString(R.string.planning_uncheck_current_day))

                    } else {
                        // si l'utilisateur veut déprogrammer une date, on affiche le loader et on déprogramme la journée
                        showLoader()
                        if (contract!!.offre42) {
                            TrackingHelper.trackThisScreen(
                                context,
                                "assurancemotoalademande::planifier-sorties::calendrier-deplanifier"
                            )
                        } else {
                            TrackingHelper.trackThisScreen(
                                context,
                                "assurancebateaualademande::planifier-sorties::calendrier-deplanifier"
                            )
                        }
                        // ETAT_NOT_PROGRAMMED asks the server to remove the programmed date.
                        val calendarActivationFields = CalendarActivationFields(day.getDate(), CalendarPeriod.CODE_ETAT_PERIOD.ETAT_NOT_PROGRAMMED.value().toString())
                        AssuranceClickManager.programThisDateForContract(requireActivity(), contract!!, contractCalendar!!, calendarActivationFields, callback)

                    }

                }


            }
        }catch (np:NullPointerException){
            // Any NullPointerException from the !! operators in this flow ends here. hideLoader is
            // needed because showLoader may already have run.
            Log.e("MAIFFR", np.stackTrace.toString()) // enregistre l'erreur
            SnackbarBuilder.showSnackbar(
                activity,
                requireActivity().getString(R.string.planning_program_day_technical_error)
            )
            hideLoader()
        }



    }

    /**
     * Builds one CalendarMonthFragment for each month of the current year, holding one
     * CalendarDayButton per day, then installs the pager, month label, page listener, contract
     * picto and screen tracking. It needs the binding, so it must run after onCreateView.
     */
    fun initCalendar() {
        loader = binding.nautisLoader.loaderRootView
        viewpager = binding.mainCalendarViewPager
        // Keeps one neighbouring month page on each side alive while swiping.
        viewpager?.offscreenPageLimit = 1
        val list = ArrayList<CalendarMonthFragment>()
        val curCal = Calendar.getInstance()
        // The current month is read before the loop moves curCal through every month.
        val currentMonth = curCal[Calendar.MONTH]


        // Fin de période de couverture du contrat
        val endPeriod: Date? = contract?.dateFinPeriodeCouverture
        val now = Date()
        val dateEndPeriodCalendar = Calendar.getInstance()

        // Setting day 1 first makes getActualMaximum return the length of month i, for example 28
        // or 29 for February. The year is re-read from curCal, which the loop never changes.
        for (i in 0..11) {
            curCal.set(curCal[Calendar.YEAR], i, 1)
            val mCalendarDayModels = ArrayList<CalendarDayModelV>()
            val maxDays = curCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (j in 1..maxDays) {
                // curCal keeps the clock time from its creation, so each date carries roughly the
                // current time of day.
                curCal.set(curCal[Calendar.YEAR], i, j)
                val timeInMillis = curCal.timeInMillis
                val date = Date(timeInMillis)
                // Today's date was taken slightly before now, so now.before(date) is false for
                // today; the DateUtils.isToday test is what enables it.
                var enabled = false
                val button = CalendarDayButton(requireActivity())
                // Any day later than now, and today itself, starts enabled.
                if (now.before(date) || DateUtils.isToday(date.time)) { // jour à venir ou aujourd'hui
                    enabled = true
                }
                try {
                    // A null periods list throws here and falls through to the catch, which builds
                    // an unchecked button.
                    val checked = AssuranceClickManager.isDayChecked(date, periods!!)
                    if (null != endPeriod) {
                        dateEndPeriodCalendar.time = endPeriod
                        // Ajoute 1 jour au jour de fin de période de couverture
                        dateEndPeriodCalendar.add(Calendar.DATE, 1)
                        // For days on or after the coverage end plus one, enabled simply follows
                        // the checked state. Example: with an end of 10 June, a programmed 12 June
                        // is enabled and an unprogrammed one is not.
                        if (!dateEndPeriodCalendar.time.after(date)) {
                            enabled = checked
                        }
                    }
                    // A day that is checked but not enabled gets the selected-day background;
                    // every other day uses the blue colour.
                    button.initDateNautis(
                        requireActivity(),
                        j, if (checked && !enabled) R.color.navi_calendar_selected_day_background else R.color.blue_nautis,
                        CalendarHelper.isToday(curCal), R.color.navi_calendar_today, checked, enabled, curCal.time, this
                    )
                } catch (npe: NullPointerException) {
                    npe.stackTrace
                    // The fallback button is never checked and uses blue for both the day and
                    // today colours, but keeps the enabled state computed above.
                    button.initDateNautis(requireActivity(), j, R.color.blue_nautis, CalendarHelper.isToday(curCal), R.color.blue_nautis, false, enabled, curCal.time, this)
                }
                val dayModel = CalendarDayModelV(button, date, this)
                mCalendarDayModels.add(dayModel)
            }
            // Page index i is month i, so pager positions line up with monthPosition and the 0 and
            // 11 bounds.
            val camonthFragment = CalendarMonthFragment.newInstance(i, curCal[Calendar.YEAR], mCalendarDayModels)
            list.add(camonthFragment)
        }
        // After the loop curCal still holds the current year, now at a December date.
        viewpageAdapter = CalendarViewMonthBuilder.buildCalendarPager(
            childFragmentManager, curCal[Calendar.YEAR],
            list
        )
        viewpager?.adapter = viewpageAdapter

        viewpager?.currentItem = CalendarHelper.getPositionMonth(currentMonth)
        val monthYearStr = CalendarHelper.getDisplayMonthName(requireContext(), currentMonth) + " " + Calendar.getInstance()[Calendar.YEAR]
        binding.nameMonthTv.text = monthYearStr
        binding.nameMonthTv.contentDescription = monthYearStr
        // updatePreviousAndNextButtons is not called here; the chevrons change on the first page
        // selection or chevron click.
        monthPosition = currentMonth

        // Added after currentItem has been set, so the initial page selection cannot reach this
        // listener. Each later page change updates monthPosition, the label and the chevrons, and
        // the label always uses the current year.
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                monthPosition = position
                val monthName = CalendarHelper.getDisplayMonthName(context!!, position) + " " + Calendar.getInstance()[Calendar.YEAR]
                binding.nameMonthTv.text = monthName
                binding.nameMonthTv.contentDescription = monthName
                updatePreviousAndNextButtons(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Shows the contract's risk picto, and falls back to the generic boat picto if resolving
        // it throws a NullPointerException.
        try{
        contract?.let {
            val imgResId: Int = ContractUtils.getPictoForRisk(it)
            binding.imgPictoBateau.setImageResource(imgResId)
        }
    }catch (nullpointer: NullPointerException){
            Log.e("MAIFFR", nullpointer.stackTrace.toString()) // enregistre l'erreur
        binding.imgPictoBateau.setImageDrawable(Util.getDrawableFromResource(activity, R.drawable.picto_nautis_generique))
        }

        // The calendar screen is tracked once per view creation, with the motorcycle or boat path
        // chosen by offre42.
        if(contract?.offre42 == true){
            TrackingHelper.trackThisScreen(
                context,
                "assurancemotoalademande::planifier-sorties::calendrier"
            )
        } else {
            TrackingHelper.trackThisScreen(
                context,
                "assurancebateaualademande::planifier-sorties::calendrier"
            )
        }
    }

    /**
     * Uses ?. because loader is null until initCalendar has run.
     */
    fun hideLoader() {
        Log.d("MAIF", "BrokenGlass : hideLoader")
        loader?.visibility = View.GONE
    }

    fun showLoader() {
        Log.d("MAIF", "  : showLoader")
        loader?.visibility = View.VISIBLE
    }

    /**
     * Mise à jour des boutons mois précédent & mois suivant si le mois correspond aux limites.
     */
    fun updatePreviousAndNextButtons(position: Int) {
        // Only the chevron at a bound is changed: position 0 disables previous and leaves next
        // alone, position 11 disables next, and any other position enables both. Example: moving
        // from 11 to 10 re-enables next.
        when (position) {
            0 -> {
                binding.previousMonthBtn.isEnabled = false
                binding.previousMonthBtn.setTextColor((ContextCompat.getColor(requireContext(), R.color.card_text_light)))
            }
            11 -> {
                binding.nextMonthBtn.isEnabled = false
                binding.nextMonthBtn.setTextColor((ContextCompat.getColor(requireContext(), R.color.card_text_light)))
            }
            else -> {
                binding.previousMonthBtn.isEnabled = true
                binding.nextMonthBtn.isEnabled = true
                binding.previousMonthBtn.setTextColor((ContextCompat.getColor(requireContext(), R.color.chevron_assurance_a_la_demande)))
                binding.nextMonthBtn.setTextColor((ContextCompat.getColor(requireContext(), R.color.chevron_assurance_a_la_demande)))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(contract: MaifContract, contractCalendar: ContractCalendar? = null): CalendarNautisFragment {
            val calendarNautisFragment = CalendarNautisFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_CONTRACTCALENDAR, contractCalendar)
            bundle.putSerializable(ARG_CONTRACT, contract)
            calendarNautisFragment.arguments = bundle
            return calendarNautisFragment
        }
    }
}
