/*
 * Displays one contract's activation-day screen: a card describing the contract's item, a gauge of
 * remaining activation days, a button to activate the current day and a button to open the
 * planning calendar. onViewCreated finds the contract in the AppData contract list from the
 * navigation argument, builds the views and fetches the current year's planning. refreshScreen,
 * run on resume, from onRefresh and after a successful activation, checks network, effect date and
 * token before fetching again. The first planning entry returned is kept in contractCalendar,
 * which the gauge, the buttons and the error screens all read. Activating a day goes through
 * AssuranceNautisViewModel, whose LiveData result either finishes the animation and refetches or
 * shows an error popup.
 */
package fr.gartania.digital.dorvavia.assurance_click

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.AssuranceNautisViewModel
import fr.gartania.digital.dorvavia.assurance_click.managers.AssuranceClickManager
import fr.gartania.digital.dorvavia.assurance_click.managers.ErrorApiScreenBuilder
import fr.gartania.digital.dorvavia.assurance_click.managers.getPlanningForContract
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarActivationFields
import fr.gartania.digital.dorvavia.assurance_click.model.CalendarPeriod
import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.FragmentAssuranceClickDetailBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssuranceClickDetailFragment : FragmentLoader(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so asynchronous callbacks test it for null before touching views.
     */
    private var _binding: FragmentAssuranceClickDetailBinding? = null
    /**
     * Throws when no view exists, so it is usable only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The contract matched in onViewCreated. It stays null when no AppData contract matches the
     * argument, and several methods dereference it with !!, so they assume a match was found.
     */
    private var contract: MaifContract? = null
    /**
     * First entry of the last successful planning response. It is null until refreshPlanning
     * succeeds and is also copied into AppData.
     */
    private var contractCalendar: ContractCalendar? = null
    /**
     * End of coverage as "dd/MM/yyyy". It is computed once in onViewCreated and used in the gauge
     * text and in the max-days error screens.
     */
    private var endContractdate: String? = null
    lateinit var navController: NavController
    /**
     * Obtained on the first activation in postActivateForDayObservable and scoped to this
     * fragment.
     */
    private var assuranceclickViewModel: AssuranceNautisViewModel? = null


    /**
     * Initialise la description d'une unité pour un nombre de jour donné et prend en compte le
     * niveau d'offre (niv 1 ou nav42) pour la formulation de la description des unités
     * @param remainingDays Nombre de jour disponible
     * *
     * @param offre42       true si le contrat est en niveau d'offre 42 false si niv d'offre 1
     */
    private fun fillTextGauge(remainingDays: Int, offre42: Boolean) {
        // Pads to two digits: 7 gives "07", while 12 stays "12".
        var remainingDaysString: String? = null
        if (remainingDays < 10) {
            remainingDaysString = "0$remainingDays"
        } else {
            remainingDaysString = remainingDays.toString()
        }

        binding.tvRestantTexte.visibility = View.VISIBLE
        binding.tvNbJoursRestants.text = remainingDaysString
        binding.tvNbJoursRestants.setContentDescription(remainingDaysString)

        //offre 42
        if (offre42) {
            // The offre42 and standard branches differ only in the string resource. Both take the
            // maximum activation count and the end date as format arguments and require
            // contractCalendar to be loaded.
            binding.tvGarantiesTwentyDays.text = getString(
                R.string.planning_garanties_after_twenty_days_offre42,
                contractCalendar!!.nbmaxactivation, endContractdate
            )
            binding.tvGarantiesTwentyDays.contentDescription = getString(
                R.string.planning_garanties_after_twenty_days_offre42,
                contractCalendar!!.nbmaxactivation, endContractdate
            )
        } else {

            binding.tvGarantiesTwentyDays.text = getString(
                R.string.planning_garanties_after_twenty_days,
                contractCalendar!!.nbmaxactivation, endContractdate
            )
            binding.tvGarantiesTwentyDays.contentDescription = getString(
                R.string.planning_garanties_after_twenty_days,
                contractCalendar!!.nbmaxactivation, endContractdate
            )
        }

        // The plural form is picked from remainingDays, so one day and several days can get
        // different wording.
        binding.tvUnitesAUtiliser.text =
            context?.resources?.getQuantityString(R.plurals.planning_unites, remainingDays)
        binding.tvUnitesAUtiliser.contentDescription =
            context?.resources?.getQuantityString(R.plurals.planning_unites, remainingDays)
    }

    /**
     * Builds "dd/MM/yyyy" from the contract's coverage end date. When the contract or its date is
     * null it falls back to 31 December of the current year. Calendar months are zero-based, so
     * for any month but December the code adds one month and reads the new zero-based index, which
     * equals the original month's one-based number. For example, 5 June has index 5; after the add
     * July has index 6, giving "05/06". The day is read before the add, so 31 January still yields
     * "31/01" although the calendar then sits in February.
     */
    private fun getEndContractdate(): String {
        var endContractdate = ""

        if (contract != null) {
            if (contract!!.dateFinPeriodeCouverture == null) {
                endContractdate = "31/12/" + Calendar.getInstance().get(Calendar.YEAR)
            } else {
                val cal = Calendar.getInstance()
                cal.time = contract!!.dateFinPeriodeCouverture
                val dayOfMonth: String =
                    if (cal.get(Calendar.DAY_OF_MONTH) < 10) "0" + cal.get(Calendar.DAY_OF_MONTH) else cal.get(
                        Calendar.DAY_OF_MONTH
                    ).toString()
                var monthOfEndContract: String
                // December is written out as "12" without adding a month, because adding one
                // would move the date into January of the next year and yield "00" with the wrong
                // year.
                if (cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                    monthOfEndContract = "12"
                } else {
                    cal.add(Calendar.MONTH, 1)
                    monthOfEndContract =
                        if (cal.get(Calendar.MONTH) < 10) "0" + cal.get(Calendar.MONTH) else cal.get(
                            Calendar.MONTH
                        ).toString()
                }


                // Read after the month add. For January to November the add never crosses into
                // another year, so this is still the end date's year.
                val yearOfEndContract = cal.get(Calendar.YEAR)
                endContractdate = "$dayOfMonth/$monthOfEndContract/" + yearOfEndContract.toString()
            }
        } else {
            endContractdate = "31/12/" + Calendar.getInstance().get(Calendar.YEAR)
        }

        return endContractdate
    }

    /**
     * Guarded by isAdded because network callbacks reach it and may run after the fragment is
     * detached. It delegates to FragmentLoader's hideLoader and then makes the contract card and
     * main content visible.
     */
    private fun hideLoader() {
        if (!isAdded) {
            return
        }
        hideLoader(false)
        binding.navi4plus2Card.contractDetailCard.visibility = View.VISIBLE
        binding.allElementsContainer.visibility = View.VISIBLE
    }

    /**
     * Wires the two main buttons. Whatever else happens, each click records a batch event chosen
     * by offre42.
     */
    private fun initListener() {

        binding.planningActivateDayBtn.setOnClickListener {

            //si tout les max jours sont programmés
            if (AssuranceClickManager.getFreeDays(contractCalendar!!) < 1) {

                //open popup
                if (activity != null && !requireActivity().isFinishing) {
                    // No free day is left, so the popup's action opens the calendar instead of
                    // activating. It is shown only while the activity is alive.
                    AlertDialogBuilder.buildPopupForType(requireActivity(),
                        AlertDialogBuilder.Type.HAS_MAX_DAYS_PROGRAMMED_NAUTIS,
                        { dialog, which -> openCalendar() }, "")
                }

            } else {

                // One timestamp is reused for both the check and the posted fields, so the day
                // that is checked is the day that is posted.
                val currentDateToPost = Calendar.getInstance().time

                // The code sent with the date depends only on whether cetabonavo equals
                // ETAT_NOT_CONSUMED_MAX: "10" if it does, "7" otherwise.
                val fieldsToPost =
                    CalendarActivationFields(currentDateToPost, if (contractCalendar!!.cetabonavo.compareTo(
                            ContractCalendar.CODE_ETAT.ETAT_NOT_CONSUMED_MAX) == 0) "10" else "7")

                // The manager receives the contract, the calendar and the date. The last lambda is
                // the confirmation action: it tracks the confirmation screen and posts the
                // activation for nideplanning, which must be non-null.
                AssuranceClickManager.checkToProgramThisDay(requireActivity(),
                    contract!!,
                    contractCalendar!!,
                    currentDateToPost,
                    fieldsToPost,
                    { dialog, which ->
                        if (contract?.offre42 == true) {
                            TrackingHelper.trackThisScreen(context,
                                "assurancemotoalademande::activer-journee::confirmation")

                        } else {
                            TrackingHelper.trackThisScreen(context,
                                "assurancebateaualademande::activer-journee::confirmation")
                        }
                        postActivateForDayObservable(contractCalendar!!.nideplanning!!,
                            fieldsToPost)
                    })

                // Tracks the popin screen right after handing over to the manager, before any
                // confirmation.
                if (contract?.offre42 == true) {
                    TrackingHelper.trackThisScreen(context,
                        "assurancemotoalademande::activer-journee::popin")

                } else {

                    TrackingHelper.trackThisScreen(context,
                        "assurancebateaualademande::activer-journee::popin")
                }
            }

            //Tracking batch
            if (contract?.offre42 == true) {
                // Runs whether or not a day could be activated, including when the max-days popup
                // was shown.
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it,
                        "CLIC_Services_jauge42",
                        null,
                        null)
                }

            } else {
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it,
                        "CLIC_Services_jaugebat",
                        null,
                        null)
                }

            }
        }

        // For offre42 contracts this records two batch events before opening the calendar; for
        // other contracts it records one.
        binding.planningActivateCalendarBtn.setOnClickListener {

            //Tracking batch
            if (contract != null && contract!!.offre42) {
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it,
                        "CLIC_42_plannif",
                        null,
                        null)
                }
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it,
                        "CLIC_Services_jauge42",
                        null,
                        null)
                }
            } else {
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it,
                        "CLIC_Services_jaugebat",
                        null,
                        null)
                }
            }


            //ouvre le calendrier
            contract?.let { contract ->
                contract.cleContrat?.let { key ->
                    val idContract = ProductKeyContract.transformKeysToStrings(key)
                    // Navigation needs the contract, its key and a non-null string form of that
                    // key; if any of them is missing, nothing happens. Navigation is requested
                    // before the calendar check below, so it does not depend on contractCalendar
                    // being loaded.
                    idContract?.let { idContract ->

                        contract?.let { contract ->
                            val directions =
                                AssuranceClickDetailFragmentDirections.actionAssuranceClickDetailFragmentToCalendarNautisFragment(
                                    idContract, contract.offre42)
                            navController.navigate(directions)
                        }
                    }
                }
            }

            //si le calendrier n'a pas été récupéré
            if (contractCalendar == null) {
                // The network snackbar is shown only when the planning has not been fetched, and
                // it is skipped while the activity is finishing.
                activity?.let {
                    if (it.isFinishing) {
                        return@setOnClickListener
                    }
                    SnackbarBuilder.showSnackbar(it, getString(R.string.network_error_message))
                }
            }
        }

    }

    private fun initToolBar() {

        binding.genericToolbar.toolbarGenericTitle.text =
            getString(R.string.assurance_click_title)

        // activity.onBackPressed goes through the activity's OnBackPressedDispatcher. It therefore
        // reaches the callback registered in onViewCreated and follows the same finish-or-pop rule
        // as the system back.
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Fills the shared contract card in a display-only form, with the arrow and separator hidden
     * and a fixed background. Texts stay empty when contract is null because every read uses safe
     * calls.
     */
    private fun initTopCard() {
        val contractCardBinding = binding.navi4plus2Card

        contract?.let {

            //picto
            val pictoId = ContractUtils.getPictoForRisk(it)
            contractCardBinding.contractCardPicto.setImageResource(pictoId)
        }

        contractCardBinding.contractDetailCard.background =
            context?.getDrawable(R.drawable.rounded_notif_box_without_ripple)

        contractCardBinding.arrowIcon.visibility = View.GONE

        // Uppercased with the French locale, so casing follows French rules whatever the device
        // locale.
        contractCardBinding.contractCardTitle.text =
            contract?.risque?.libelle?.uppercase(
                Locale.FRANCE)

        contractCardBinding.cardSeparator.visibility = View.GONE
        contractCardBinding.txtTitle2.text = contract?.libelleContrat
        contractCardBinding.txtTitle2.setTextColor(Util.getColorFromColorResource(context,
            ContractUtils.contractColor))

        // An empty or null formula label hides its line instead of leaving a blank row.
        if (!TextUtils.isEmpty(contract?.libelleFormule)) {
            contractCardBinding.txtDescription1.text = contract?.libelleFormule
        } else {
            contractCardBinding.txtDescription1.visibility = View.GONE
        }

        //libellé
        contractCardBinding.contractCardDescription.text =
            contract?.risque?.denominationCommerciale

        //immatriculation n° de sereie
        contractCardBinding.contractCardDescriptionTwo.text = contract?.risque?.immatriculation

    }

    /**
     * Used as the popup action when no free day is left. Unlike the calendar button, it navigates
     * only once contractCalendar is loaded and otherwise shows the network error snackbar.
     */
    private fun openCalendar() {

        if (contractCalendar != null) {
            // The calendar finds the contract by its key turned into a string.
            val directions: NavDirections? = contract!!.cleContrat?.let {
                AssuranceClickDetailFragmentDirections.actionAssuranceClickDetailFragmentToCalendarNautisFragment(
                    ProductKeyContract.transformKeysToStrings(it), contract!!.offre42)
            }

            directions?.let {
                navController.navigate(it)
            }

        } else {
            // The snackbar is skipped when the activity is gone or finishing.
            if (activity == null || requireActivity().isFinishing) {
                return
            }
            activity?.let {
                SnackbarBuilder.showSnackbar(it, getString(R.string.network_error_message))
            }
        }
    }

    /**
     * Posts the activation of one day through the view model and drives the button animation. A
     * looping segment plays while waiting, then a one-shot segment plays on success or the
     * animation resets on error.
     */
    private fun postActivateForDayObservable(idPlanning: Long,
                                             calendarActivationFields: CalendarActivationFields) {

        // ViewModelProvider returns the instance already stored for this fragment, so the factory
        // lambda runs only the first time.
        assuranceclickViewModel =
            ViewModelProvider(this, BaseViewModelFactory {
                AssuranceNautisViewModel(requireActivity())
            }).get(
                AssuranceNautisViewModel::class.java
            )
        assuranceclickViewModel?.let {

            // The observer is attached only once per view model. Later activations reuse it, so
            // each result is handled once rather than once per tap.
            if (it.liveData?.hasObservers() == true) return@let
            // Bound to viewLifecycleOwner, so results that arrive after the view is destroyed are
            // not delivered.
            it.liveData?.observe(viewLifecycleOwner) { assuranceclickViewmodelState ->

                if (assuranceclickViewmodelState.assuranceClickApiSucces) {

                    if (contract != null && contract!!.offre42) {
                        activity?.let {
                            BatchTracker.batchTrackThisEvent(it,
                                "STEP_42_succes",
                                null,
                                null)
                        }
                    }

                    // On success, plays the segment "3" to "6" once, then refetches so the gauge
                    // and button reflect the activated day. Any exception here, for instance from
                    // a null contract, is only printed.
                    try {
                        binding.planningActivateDayAnimation.repeatCount = 0
                        binding.planningActivateDayAnimation.setMinAndMaxFrame(
                            "3",
                            "6",
                            true)
                        binding.planningActivateDayAnimation.resumeAnimation()
                        refreshScreen(contract!!)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (assuranceclickViewmodelState.assuranceClickApiError) {

                    // Tracks the failure for offre42 contracts only.
                    if (contract != null && contract!!.offre42) {
                        activity?.let {
                            BatchTracker.batchTrackThisEvent(it,
                                "STEP_42_fail",
                                null,
                                null)
                        }
                    }

                    //cancel animation when error
                    if (isAdded) {
                        // Views are touched only while attached. The popup type then depends on
                        // offre42.
                        binding.planningActivateDayAnimation.progress = 0f
                        binding.planningActivateDayAnimation.cancelAnimation()
                    }
                    context?.let {
                        AlertDialogBuilder.buildPopupForType(it,
                            if (!contract!!.offre42) AlertDialogBuilder.Type.ERROR_API_ACTIVATION_NAUTIS_TODAY_CALENDAR else AlertDialogBuilder.Type.ERROR_API_ACTIVATION_OFFRE42_TODAY_CALENDAR,
                            null,
                            "")
                    }
                }
            }
        }

        // The waiting loop starts before activateThisDay, so it is running while the request is
        // pending; the observer above replaces it once a result arrives.
        binding.planningActivateDayAnimation.setMinAndMaxFrame("2", "3", true)
        binding.planningActivateDayAnimation.repeatCount = ValueAnimator.INFINITE
        binding.planningActivateDayAnimation.playAnimation()
        assuranceclickViewModel?.activateThisDay(idPlanning,
            calendarActivationFields,
            contract!!.offre42)
    }

    /**
     * Fetches the current year's planning for the contract, passing null fields when contract is
     * null. The callback can run after the view is gone, which is why both paths check _binding
     * first.
     */
    private fun refreshPlanning() {

        RetrofitServiceManager(requireContext()).getPlanningForContract(
            Calendar.getInstance().get(Calendar.YEAR),
            contract?.risque?.identifiantTechniqueRisque,
            contract?.identifiantContrat,
            contract?.offre42,
            object : Callback<ArrayList<ContractCalendar>> {
                // The offer flag is captured when the callback object is built and used to pick
                // the phone number shown on error screens.
                var offre42 = contract?.offre42

                override fun onResponse(call: Call<ArrayList<ContractCalendar>>, response: Response<ArrayList<ContractCalendar>>) {
                    if (_binding == null) {
                        return
                    }

                    if (response.isSuccessful) {
                        if (isAdded) {
                            binding.apiErrorContainer.visibility = View.GONE
                        }
                        // Only the first list entry is used. An empty or null body leads to the
                        // planning error screen with a phone number.
                        if (response.body() != null && !response.body().isNullOrEmpty()) {
                            //set local contract with eps endpoints fields
                            contractCalendar = response.body()!![0]
                            AppData.getInstance().contractCalendar = response.body()!![0]

                            // If the state code says the maximum is consumed, or the manager
                            // reports that the last day is consumed, the max-days error is shown
                            // with the end date, whether or not the contract has an end date.
                            if (contractCalendar!!.cetabonavo == ContractCalendar.CODE_ETAT.ETAT_CONSUMED_MAX
                                || AssuranceClickManager.isLastDayConsumed(contractCalendar)) {
                                if (contract != null && contract!!.dateFinPeriodeCouverture != null) {
                                    hideLoader()
                                    showErrorContainerView(
                                        ErrorApiScreenBuilder.Error_Api_Type.ERROR_MAX_ACTIVATED_DAYS,
                                        endContractdate)
                                } else {
                                    hideLoader()
                                    showErrorContainerView(
                                        ErrorApiScreenBuilder.Error_Api_Type.ERROR_MAX_ACTIVATED_DAYS,
                                        endContractdate)
                                }

                            } else {
                                // Periods come from the entry just stored. If offre42 is null
                                // nothing is rendered, but the loader is still hidden.
                                var periods: ArrayList<CalendarPeriod?>? = null
                                if (contractCalendar != null) periods = contractCalendar!!.periodes
                                //update calendar on top with api response
                                if (offre42 != null) displayData(periods, offre42!!)
                                hideLoader()
                            }


                        } else {

                            hideLoader()
                            showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING,
                                if (offre42 == true) activity?.getString(R.string.planning_offre42_phone_number) else activity?.getString(
                                    R.string.planning_phone_number))


                        }
                    } else {

                        // A non-success HTTP status shows the same error screen, and only while
                        // attached to an activity.
                        activity?.let {
                            hideLoader()
                            showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING,
                                if (offre42 == true) activity?.getString(R.string.planning_offre42_phone_number) else activity?.getString(
                                    R.string.planning_phone_number))


                        }


                    }
                }

                // On a network or conversion failure, the loader is hidden before the isAdded
                // check, then the planning error screen is shown.
                override fun onFailure(call: Call<ArrayList<ContractCalendar>>, t: Throwable) {
                    if (_binding == null) {
                        return
                    }

                    hideLoader()
                    if (!isAdded) {
                        return
                    }
                    Log.d("Assurance au click", "failure: " + t.message)
                    showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING,
                        if (offre42 == true) activity?.getString(R.string.planning_offre42_phone_number) else activity?.getString(
                            R.string.planning_phone_number))

                }
            })
    }

    /**
     * Guarded by isAdded because displayData is reached from the planning callback.
     */
    private fun showButtons() {
        if (!isAdded) {
            return
        }
        binding.allElementsContainer.visibility = View.VISIBLE
        binding.layoutTextCompteur.visibility = View.VISIBLE
    }

    /**
     * Shows the manager's free-day count against nbmaxactivation. For example, 3 free out of 10
     * sets the gauge to 3 of 10 and the text to "03". animation must be non-null, and displayData
     * passes true. Exceptions are printed, not rethrown.
     */
    private fun showGauge(animation: Boolean?, offre42: Boolean) {
        val planningDisponnibles =
            AssuranceClickManager.getFreeDays(contractCalendar!!)

        val totalDays = contractCalendar!!.nbmaxactivation
        try {

            // The gauge value and texts are set only with an attached activity; the content
            // description is set regardless.
            activity?.let {
                binding.compteurJauge.setValue(planningDisponnibles, totalDays, animation!!)
                fillTextGauge(planningDisponnibles, offre42)
            }

            binding.compteurJauge.setContentDescription(getString(R.string.accessibility_assurance_clik_free_days_libele,
                planningDisponnibles))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Marks the day as already active: the button is not clickable, shows the off text and a green
     * background, and its animation is shown at the final frame.
     */
    private fun updateActivatedDayBtn() {
        binding.planningActivateDayBtn.setClickable(false)
        binding.planningActivateDayTxt.setText(context?.getString(R.string.planning_activate_day_off_text))
        binding.planningActivateDayBtn.setBackgroundResource(R.drawable.button_green_assurance_click)
        binding.planningActivateDayAnimation.progress = 1f


    }

    /**
     * Renders a fetched planning, and the order matters. A calendar error shows only a snackbar
     * and stops. A max-consumed calendar shows the error screen and stops. Otherwise the buttons
     * appear, the day button is switched off if the manager finds an active day in periodList, and
     * the gauge animates. Requires contractCalendar to be set.
     */
    internal fun displayData(periodList: List<CalendarPeriod?>?,
                             offre42: Boolean) {

        if (AssuranceClickManager.hasError(contractCalendar!!)) {

            SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))
            return
        }

        //enable error screen
        if (AssuranceClickManager.hasMaxConsumedDays(contractCalendar!!)) {

            showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_MAX_ACTIVATED_DAYS,
                endContractdate)
            return
        }

        showButtons()

        // Prints the check result to standard output before the same check is used.
        println("AssuranceClickManager.activatedByDayIsOn(periodList) " + AssuranceClickManager.activatedByDayIsOn(
            periodList))
        if (AssuranceClickManager.activatedByDayIsOn(periodList)) {
            updateActivatedDayBtn()
        }

        showGauge(true, offre42)
    }

    /**
     * Refreshes on every resume, including the first display, after onViewCreated has already
     * started its own fetch.
     */
    override fun onResume() {
        super.onResume()

        if (contract != null) {
            refreshScreen(contract!!)
        }
    }

    /**
     * Runs guards before fetching. Without network it shows only a snackbar. If the coverage
     * effect date is after now, it shows the future-contract error with that date as dd/MM/yyyy.
     * Otherwise it checks the token and calls refreshPlanning when no refresh was needed or when
     * the refresh succeeded.
     */
    fun refreshScreen(contract: MaifContract) {

        if (!Util.hasNetwork(activity)) {
            SnackbarBuilder.showSnackbar(activity, getString(R.string.network_timeout_error_message))
            return
        }

        if (contract.dateEffetCouverture != null && contract.dateEffetCouverture!!.after(
                Date())) {
            showErrorContainerView(
                ErrorApiScreenBuilder.Error_Api_Type.ERROR_DATE_CONTRACT_FUTURE,
                Util.getDate(contract.dateEffetCouverture!!.getTime(), "dd/MM/yyyy")
            )
            return
        }

        try {
            MRGlobalClient.getTokenUtils()
                .checkTokenExpirationAndRefreshToken(requireContext(), object : RefreshTokenListener {
                    override fun refreshNotNeeded() {
                        refreshPlanning()
                    }

                    override fun refreshOk() {
                        refreshPlanning()
                    }

                    // A failed token refresh shows the planning error screen with the phone number
                    // for the contract's offer.
                    override fun refreshFail() {
                        activity?.let {
                            showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING,
                                if (contract.offre42) requireActivity().getString(R.string.planning_offre42_phone_number) else requireActivity().getString(
                                    R.string.planning_phone_number)
                            )
                        }
                    }
                })
        } catch (e: UserRepository.UserRequiredException) {
            // This exception gets the same error screen as a failed refresh.
            activity?.let {
                showErrorContainerView(ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING,
                    if (contract.offre42) requireActivity().getString(R.string.planning_offre42_phone_number) else requireActivity().getString(
                        R.string.planning_phone_number)
                )
            }

        }
    }

    /**
     * Swaps the main content for an ErrorApiScreenFragment built from the error type, the detail
     * text and the offer flag. Replacing under one tag means repeated errors keep a single error
     * fragment in the container.
     */
    internal fun showErrorContainerView(errorType: ErrorApiScreenBuilder.Error_Api_Type,
                                        detail: String?) {

        val errorContainerFragment =
            ErrorApiScreenFragment.newInstance(errorType, detail, contract?.offre42)

        val manager = childFragmentManager
        try {
            binding.apiErrorContainer.visibility = View.VISIBLE
            binding.allElementsContainer.visibility = View.GONE
            binding.layoutTextCompteur.visibility = View.GONE
            val transaction = manager.beginTransaction()
            // commitAllowingStateLoss lets this run from network callbacks after state is saved
            // without throwing IllegalStateException; such a commit can be lost on state restore.
            transaction.replace(
                R.id.api_error_container,
                errorContainerFragment,
                "api_error_container").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swipe-to-refresh callback; it assumes contract was found.
     */
    override fun onRefresh() {
        refreshScreen(contract!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "id" argument is matched against either the string form of a contract key or
        // numeroIdentifiantCvt. The first match wins, and the result is null if nothing matches or
        // AppData has no list.
        val contractKey = requireArguments().getString("id")
        val hasOneContractOnly =
            requireArguments().getBoolean("has_one_contract_only")
        contract = AppData.getInstance().contracts?.firstOrNull { c ->
            ProductKeyContract.transformKeysToStrings(c.cleContrat) == contractKey || c.numeroIdentifiantCvt == contractKey
        }

        // Computed here, after the contract lookup it depends on.
        endContractdate = getEndContractdate()

        // Requires the view to sit inside a navigation host; the button handlers rely on
        // navController.
        navController = Navigation.findNavController(view)

        //init backpressed
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            // With a single contract, back closes the activity instead of popping. The callback is
            // registered with viewLifecycleOwner, so it is removed along with the view.
            override fun handleOnBackPressed() {

                if (hasOneContractOnly) {
                    activity?.finish()
                } else {
                    navController.popBackStack()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            onBackPressedCallback)

        //Tracking batch
        if (contract != null && contract!!.offre42) {
            activity?.let {
                BatchTracker.batchTrackThisEvent(it, "VIEW_42_jauge", null, null)
            }

        }
        // Listeners and the card read the contract set above. showLoader runs before the fetch,
        // whose callbacks call hideLoader.
        initToolBar()
        initListener()
        initTopCard()
        showLoader()
        //refresh planning
        refreshPlanning()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentAssuranceClickDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later access to binding throws, hence the _binding
        // checks in callbacks.
        _binding = null
    }
}
