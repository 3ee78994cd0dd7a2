/*
 * Shows the PFM flow's terms that are not yet accepted and validates them when the user confirms.
 * onViewCreated reads the shared list from SharedCGUsPfm, builds the view model and list adapter,
 * and wires the scroll, checkbox and button listeners. The confirm button stays disabled until the
 * box is checked. Confirming registers one observer on the view model's live data and then sends
 * one validateCgu request per pending term. Success moves to the next PFM step; a network or API
 * error opens the error screen.
 */
package fr.gartania.digital.dorvavia.pfm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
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
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.adapter.CGUAdapter
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class CGUPfmFragment : Fragment() {
    /**
     * Set in onViewCreated, so it is null until then; every use goes through ?.
     */
    var navController: NavController? = null
    /**
     * Assigned in onViewCreated; calling validateEachCGU before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cgus_pfm: ArrayList<CGUsModel>

    // fragment init
    companion object {
        fun newInstance(): CGUPfmFragment {
            return CGUPfmFragment()
        }
    }

    private fun initToolbar() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // PfmActivity.
        val activity = activity as PfmActivity
        activity.updateToolbar(PfmProgressBarEnum.CGU)
        activity.updateVisibilityToolbar(true)
    }
    // workflow
    private lateinit var viewModel : CGUVViewModel
    private fun validateEachCGU(valid: Boolean) {
        // observer data
        viewModel.liveData.removeObservers(viewLifecycleOwner)
        viewModel.liveData.observe(viewLifecycleOwner, Observer {
            // When valid is false, a success result is ignored and the observer keeps waiting.
            if (it.success && valid) {
                // Removing the observer before navigating stops later results for the other
                // pending terms from navigating a second time.
                viewModel.liveData.removeObservers(viewLifecycleOwner)
                navController?.navigate(R.id.action_CGUPfmFragment_to_pfmStartProcessNavController2)
                activity?.let {activity ->
                    BatchTracker.batchTrackThisEvent(activity, "STEP_PFM_CGUok", null, null)
                }
            }
            else if (it.errorNetwork) {
                viewModel.liveData.removeObservers(viewLifecycleOwner)
                navController?.navigate(R.id.action_CGUPfmFragment_to_errorScreen)
            }
            else if (it.errorApi) {
                viewModel.liveData.removeObservers(viewLifecycleOwner)
                navController?.navigate(R.id.action_CGUPfmFragment_to_errorScreen)
            }
        })
        // call to validate all not yet accepted CGUs
        for (cgu in CGUUtil.listNotAcceptedCGUs(cgus_pfm)) {
            viewModel.validateCgu(cgu, CGUValidation(valid))
        }
    }
    // handle back navigation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true enables the callback at once. Registering it with this fragment as owner
        // makes it active only while the fragment is started.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    // The back press does anything only when both the activity and the view exist.
                    // It finishes the activity only when showAlertParcoursCritique returns false.
                    view?.let { it2 ->
                        if(!PfmUtils.showAlertParcoursCritique(it, it2)) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }
    // fragment override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cgu_pfm, container, false)
    }
    override fun onResume() {
        super.onResume()
        // Resets consent each time the screen returns to the foreground. If the box was checked,
        // this change also runs the checkbox listener.
        requireView().findViewById<CheckBox>(R.id.cgu_checkBox).isChecked = false
        requireView().findViewById<Button>(R.id.confirm_button_pfm).isEnabled = false
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(activity, "pfm::cgu")

        navController = Navigation.findNavController(view)
        // init
        cgus_pfm = SharedCGUsPfm.listCGUsPfm!!
        // The factory lambda builds the view model with the context. ViewModelProviders scopes it
        // to this fragment.
        viewModel =
            ViewModelProviders.of(
                this,
                BaseViewModelFactory { CGUVViewModel(requireContext()) }
                )
            .get(CGUVViewModel::class.java)
        // fulfill recycler view
        val adapter = CGUAdapter(context, CGUUtil.listNotAcceptedCGUs(cgus_pfm))
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.pfm_cgu_recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        // check if scroll view is fully scrolled
        requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // canScrollVertically(1) checks for room downward and (-1) for room upward. Both
                // false means the content fits, so the jump-to-bottom button is hidden.
                if (!requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).canScrollVertically(1) && !requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).canScrollVertically(-1)) {
                    requireView().findViewById<Button>(R.id.scroll_bottom_button_pfm)?.visibility = View.GONE
                    // Removing the listener in both branches makes this check run only on the
                    // first layout pass.
                    requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    requireView().findViewById<Button>(R.id.scroll_bottom_button_pfm)?.visibility = View.VISIBLE
                    requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        requireView().findViewById<Button>(R.id.scroll_bottom_button_pfm).setOnClickListener {
            // Jumps to the end of the terms and hides the button.
            requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).fullScroll(View.FOCUS_DOWN)
            requireView().findViewById<Button>(R.id.scroll_bottom_button_pfm).visibility = View.GONE

        }
        // Any scroll hides the button, including the scroll that fullScroll triggers.
        requireView().findViewById<ScrollView>(R.id.scroll_view_pfm).setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                requireView().findViewById<Button>(R.id.scroll_bottom_button_pfm).visibility = View.GONE
            })
        // on checkbox change
        requireView().findViewById<CheckBox>(R.id.cgu_checkBox).setOnCheckedChangeListener { it, isChecked ->
            TrackingHelper.trackNavigation(context, "pfm::cgu|accepter")
            // The button's enabled state mirrors the checkbox, so confirming needs an explicit
            // check.
            requireView().findViewById<Button>(R.id.confirm_button_pfm).isEnabled = isChecked
        }
        // on confirm button click
        requireView().findViewById<Button>(R.id.confirm_button_pfm).setOnClickListener {
            TrackingHelper.trackNavigation(context, "pfm::cgu|confirmer")
            validateEachCGU(true)
        }
        initToolbar()
        // Uses activity?.let, so the view event is skipped if the fragment is detached.
        activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_PFM_cgu", null, null) }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Only calls super.
        super.setUserVisibleHint(isVisibleToUser)
    }
}
