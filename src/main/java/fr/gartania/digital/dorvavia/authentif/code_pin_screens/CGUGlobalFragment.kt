/*
 * Shows the terms-of-use entries the user has not yet accepted, sends the user's accept or refuse
 * decision for each of them to the view model, then routes the user onward. onViewCreated loads
 * the shared terms list, fills the recycler with the not-accepted subset and wires the scroll,
 * close, confirm and refuse buttons. Confirm or refuse calls observeCgu, which attaches one
 * observer to the view model's live data and submits the entries one at a time, each success
 * triggering the next. After the last success, an acceptance leads to pin activation, personal
 * data or main navigation, while a refusal closes the task. Network or API failures open the error
 * screen.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.adapter.CGUAdapter
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class CGUGlobalFragment: Fragment() {
    companion object {
        fun newInstance(): CGUGlobalFragment = CGUGlobalFragment()
    }

    /**
     * Full terms list from SharedCGUsGlobal, set in onViewCreated; while it is null, observeCgu
     * and validateEachCGU do nothing.
     */
    private var cgus: ArrayList<CGUsModel>? = null
    lateinit var navController: NavController
    private lateinit var viewModel: CGUVViewModel
    /**
     * Navigation controller for the view, found in onViewCreated; every navigation here first
     * checks that the current destination is this fragment, except in the empty-list case.
     */
    private var codepinNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation and tied to this fragment's lifecycle, so it replaces the default
        // back behavior while the fragment is started. The task is finished only when
        // showAlertParcoursCritique returns false; if the view or activity is null, the let chain
        // yields null and nothing happens.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (view?.let { it1 -> activity?.let {
                        LoginUtil.showAlertParcoursCritique(it, it1)
                    }
                } == false) {
                    activity?.finishAffinity()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cgu, container, false)
    }

    /**
     * The position indexes the not-accepted subset, not the full cgus list.
     */
    private fun validateEachCGU(valid: Boolean, position: Int) {
        // The subset is recomputed on each call; observeCgu only passes positions below its size,
        // so the lookup stays in range.
        cgus?.let {
            val list = CGUUtil.listNotAcceptedCGUs(it)
            viewModel.validateCgu(list[position], CGUValidation(valid))
        }
    }

    /**
     * Submits the decision for every not-accepted entry in sequence, with valid true for
     * acceptance and false for refusal. Each call replaces the previous observer and restarts from
     * position 0.
     */
    fun observeCgu(valid: Boolean) {

        // Shared by the observer and the first submission; it names the entry whose result the
        // next state reports.
        var pos = 0

        cgus?.let { cgusList ->
            val notAcceptedCgus = CGUUtil.listNotAcceptedCGUs(cgusList)
            // Only one chain runs at a time, and the state already held is not replayed.
            viewModel.liveData.removeObservers(viewLifecycleOwner)
            var registering = true
            // Only one submission is in flight at a time, so each success state answers the entry
            // at pos.
            viewModel.liveData.observe(viewLifecycleOwner, Observer { state ->
                if (registering) return@Observer

                if (state.success) {
                    // Example with three entries: position 0 is sent first, successes at 0 and 1
                    // send 1 and 2, and the success at 2 (equal to size minus 1) falls through to
                    // the final branch.
                    if (pos < notAcceptedCgus.size - 1) {
                        pos++
                        validateEachCGU(valid, pos)
                    } else if (valid) {

                        val processType = activity?.intent?.getSerializableExtra("process_type") as ProcessPinCodeActivityNav.ProcessCodePin

                        activity?.let { it ->
                            val idAdb: String = NumSocUtils.getIdSiebel(it)

                            // This instance reads firstLogin; codeActivationSkipped reads through
                            // a separate new instance.
                            val userPreference = UserPreference()
                            val userSaved = AuthentifManager.getUserSaved()
                            val codeActivationSkipped: Boolean = UserPreference().getUserPreferenceValue(idAdb, "dont_redemand_code_pin")

                            // A non-empty id with firstLogin false goes through the pin-code
                            // checks; an empty id or firstLogin true instead opens the personal
                            // data screen with argument true.
                            if (idAdb.isNotEmpty() && !userPreference.getUserPreferenceValue(idAdb, "firstLogin")) {
                                // Pin code neither activated nor skipped: ask the user to activate it
                                if (userSaved?.codeActivated == false && !codeActivationSkipped) {
                                    // Navigating only while this fragment is the current
                                    // destination keeps a repeated state from firing an action
                                    // that cannot be resolved from another destination, which
                                    // Navigation rejects with an exception.
                                    if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                                        codepinNavController?.navigate(CGUGlobalFragmentDirections.actionCGUGlobalFragmentToActivatePinCodeFragment())
                                    }
                                } else if (processType == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN) {
                                    // Both this branch and the next one launch main navigation
                                    // with the activity's intent, so processType does not change
                                    // the outcome here.
                                    AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
                                }  else {
                                    AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
                                }
                            } else {
                                if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                                    codepinNavController?.navigate(CGUGlobalFragmentDirections.actionCGUGlobalFragmentToMyAccountPersonalDataFragment(true))
                                }
                            }
                        }

                        // Recorded on every accepted final success, whichever screen was chosen
                        // above.
                        activity?.let {
                            BatchTracker.batchTrackThisEvent(it, "STEP_cgumaif_ok", null, null)
                        }
                    } else {
                        // A refusal that reached the last entry closes every activity of the task.
                        activity?.finishAffinity()
                    }
                } else if (state.errorNetwork) {
                    // A network failure opens the error screen with no argument; an API failure
                    // below passes true.
                    if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                        codepinNavController?.navigate(CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment())
                    }
                } else if (state.errorApi) {
                    if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                        codepinNavController?.navigate(CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment(true))
                    }
                }
            })
            // observe() may deliver the held value synchronously while the owner is active; the
            // flag is true only during that call, so that replay is dropped and later states go
            // through.
            registering = false

            // With nothing to validate, no request is sent, so the observer never fires; the
            // fragment's view models are cleared and the error screen is shown directly, without
            // the destination check used elsewhere.
            if (notAcceptedCgus.isNullOrEmpty()) {
                viewModelStore.clear()
                codepinNavController?.navigate(CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment())
            } else {
                // Starts the chain at position 0; every later submission comes from the observer.
                validateEachCGU(valid, pos)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any button can call observeCgu, which navigates through it.
        codepinNavController = Navigation.findNavController(view)
        TrackingHelper.trackThisScreen(activity, "authentification::cgv")

        // The factory lets the view model take a context; scoping it to this fragment means
        // viewModelStore.clear() in observeCgu discards it.
        val viewModelFactory = BaseViewModelFactory {
            CGUVViewModel(requireContext())
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CGUVViewModel::class.java)

        cgus = SharedCGUsGlobal.getListCGUsGlobal()

        // The recycler shows the same filtered subset that observeCgu submits; a null cgus leaves
        // the adapter null.
        val adapter: CGUAdapter? = cgus?.let{ it ->
            CGUUtil.listNotAcceptedCGUs(it)?.let { cgusList -> CGUAdapter(context, cgusList) }
        }

        view?.findViewById<RecyclerView>(R.id.cgu_recycler_view)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.cgu_recycler_view)?.adapter = adapter

        // Runs after layout, when the scroll view's extent is known. If the content cannot scroll
        // up or down, the scroll-down button is hidden; otherwise it is shown. Every branch
        // removes the listener, so the check runs once per view creation.
        view?.findViewById<ScrollView>(R.id.scroll_view)?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // If the content fits in the scrollview without scrolling.
                if (view?.findViewById<ScrollView>(R.id.scroll_view)?.canScrollVertically(1) == false
                    && view?.findViewById<ScrollView>(R.id.scroll_view)?.canScrollVertically(-1) == false) {
                    if (view?.findViewById<Button>(R.id.scroll_bottom_button) == null) {
                        // Remove the observer
                        view?.findViewById<ScrollView>(R.id.scroll_view)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    } else {
                        view?.findViewById<Button>(R.id.scroll_bottom_button)?.visibility = View.GONE
                        // Remove the observer
                        view?.findViewById<ScrollView>(R.id.scroll_view)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                } else {
                    view?.findViewById<Button>(R.id.scroll_bottom_button)?.visibility = View.VISIBLE
                    // Remove the observer
                    view?.findViewById<ScrollView>(R.id.scroll_view)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // Scroll down button
        view?.findViewById<Button>(R.id.scroll_bottom_button)?.setOnClickListener {
            // Jumps to the bottom and hides the button, since nothing is left below.
            view?.findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(View.FOCUS_DOWN)
            view?.findViewById<Button>(R.id.scroll_bottom_button)?.visibility = View.GONE
        }

        // Hide scroll down button when we scroll
        view?.findViewById<ScrollView>(R.id.scroll_view)?.setOnScrollChangeListener { _, _, _, _, _ ->
            view?.findViewById<Button>(R.id.scroll_bottom_button)?.visibility = View.GONE
        }

        // Close button
        view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_close)?.setOnClickListener {
            // Same rule as the back callback: the task is finished only when
            // showAlertParcoursCritique returns false.
            if (activity?.let {
                    LoginUtil.showAlertParcoursCritique(
                        it, view)
                } == false) {
                activity?.finishAffinity()
            }
        }

        // Confirm and Validate buttons
        view?.findViewById<Button>(R.id.confirm_button)?.setOnClickListener {
            TrackingHelper.trackNavigation(context, "authentification::cgv|confirmer")
            // Accepting submits true for every not-accepted entry.
            observeCgu(true)
        }
        view?.findViewById<Button>(R.id.refuse_button)?.setOnClickListener {
            TrackingHelper.trackNavigation(context, "authentification::cgv|refuser")
            // observeCgu(false) runs only from the callback passed to the CGU_REFUSED popup.
            context?.let { it1 ->
                AlertDialogBuilder.buildPopupForType(it1, AlertDialogBuilder.Type.CGU_REFUSED, { _, _ ->
                    observeCgu(false)
                }, getString(R.string.refused_cgu_alert_dialog_subtitle))
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible, the scroll view is moved back to the top;
        // nothing happens before the view exists.
        if (isVisibleToUser) {
            if (view?.findViewById<ScrollView>(R.id.scroll_view) != null) {
                view?.findViewById<ScrollView>(R.id.scroll_view)?.fullScroll(View.FOCUS_UP)
                view?.findViewById<ScrollView>(R.id.scroll_view)?.smoothScrollTo(0, 0)
            }
        }
    }
}
