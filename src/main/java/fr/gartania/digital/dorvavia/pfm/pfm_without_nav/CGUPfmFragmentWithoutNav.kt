/*
 * Shows the PFM terms the user has not yet accepted and, once the box is ticked and confirm is
 * pressed, sends one validation request per term through CGUVViewModel. onViewCreated reads the
 * terms from SharedCGUsPfm, fills the RecyclerView, wires the scroll-to-bottom button, checkbox
 * and confirm button, and sends tracking events. validateEachCGU then observes the view model's
 * liveData and counts successful validations. When every pending term has succeeded it opens
 * InitPfmFragmentWithoutNav through PfmUtils, while a network or API error opens
 * PfmErrorFragmentWithoutNav instead.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.adapter.CGUAdapter
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.pfm.PfmProgressBarEnum
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.pfm.SharedCGUsPfm
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class CGUPfmFragmentWithoutNav : CommonPfmFragment(), MainActivity.OnBackPressedListener {
    private lateinit var viewModel: CGUVViewModel
    /**
     * Holds pending and accepted terms alike; each use filters it through
     * CGUUtil.listNotAcceptedCGUs, so validateEachCGU sees the list as it stands at the moment of
     * the click.
     */
    private lateinit var cgus_pfm: ArrayList<CGUsModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cgu_pfm_withoutnav, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.liveData?.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.liveData?.removeObservers(this)
    }


    /**
     * This runs after onViewCreated has set the checkbox listener, so unchecking a ticked box here
     * also fires that listener: it sends the "accepter" tracking event and disables confirm, and
     * the user must tick again after every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        // on décoche la case et on désactive la confirmation dans le onResume
        view!!.findViewById<CheckBox>(R.id.cgu_checkBox).isChecked = false
        view!!.findViewById<Button>(R.id.confirm_button_pfm).isEnabled = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(activity, "pfm::cgu")
        // The !! requires SharedCGUsPfm.listCGUsPfm to be filled before this view is created;
        // otherwise it throws NullPointerException.
        cgus_pfm = SharedCGUsPfm.listCGUsPfm!!


        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { CGUVViewModel(requireContext()) }
        ).get(CGUVViewModel::class.java)

        val cguNotValidates: List<CGUsModel> =
            CGUUtil.listNotAcceptedCGUs(cgus_pfm)//on récupère les CGU à valider

        val adapterCGUs =
            CGUAdapter(context, cguNotValidates) //on les met dans un Adapter tout bo
        view.findViewById<RecyclerView>(R.id.pfm_cgu_recycler_view)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.pfm_cgu_recycler_view)?.adapter = adapterCGUs

        // Afficher CTA scroll t/bottom
        view.findViewById<ScrollView>(R.id.scroll_view_pfm).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the first layout: if the scroll view can move neither down (1) nor up
                // (-1), the content fits and the scroll-to-bottom button is hidden, otherwise it
                // is shown; the listener then removes itself so this check happens once.
                override fun onGlobalLayout() {
                    if (this@CGUPfmFragmentWithoutNav.view?.findViewById<ScrollView>(R.id.scroll_view_pfm)?.canScrollVertically(1) != true
                        && this@CGUPfmFragmentWithoutNav.view?.findViewById<ScrollView>(R.id.scroll_view_pfm)?.canScrollVertically(-1) != true
                    ) {
                        this@CGUPfmFragmentWithoutNav.view?.findViewById<Button>(R.id.scroll_bottom_button_pfm)?.let {
                            it.visibility = View.GONE
                        }
                    } else {
                        this@CGUPfmFragmentWithoutNav.view?.findViewById<Button>(R.id.scroll_bottom_button_pfm)?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                    this@CGUPfmFragmentWithoutNav.view?.findViewById<ScrollView>(R.id.scroll_view_pfm)
                        ?.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                }
            })

        view.findViewById<Button>(R.id.scroll_bottom_button_pfm)?.setOnClickListener {
            this.view?.findViewById<ScrollView>(R.id.scroll_view_pfm)?.fullScroll(View.FOCUS_DOWN)
            this.view?.findViewById<Button>(R.id.scroll_bottom_button_pfm)?.visibility = View.GONE
        }

        // Any scroll, whether by hand or by the button's fullScroll, hides the button, and nothing
        // shown here makes it visible again once the layout listener is gone.
        view.findViewById<ScrollView>(R.id.scroll_view_pfm)
            ?.setOnScrollChangeListener { _, _, _, _, _ ->
                this.view?.findViewById<Button>(R.id.scroll_bottom_button_pfm)?.visibility = View.GONE
            }

        view.findViewById<CheckBox>(R.id.cgu_checkBox)
            .setOnCheckedChangeListener { _, isChecked ->
                TrackingHelper.trackNavigation(
                    context,
                    "pfm::cgu|accepter"
                )
                this.view?.findViewById<Button>(R.id.confirm_button_pfm)?.isEnabled = isChecked
            }

        // Passes true, so each pending term is sent as accepted.
        view.findViewById<Button>(R.id.confirm_button_pfm)?.setOnClickListener {
            TrackingHelper.trackNavigation(context, "pfm::cgu|confirmer")
            validateEachCGU(true)
        }

        updateToolbar(PfmProgressBarEnum.CGU)
        // Batch : Track Start PFM
        activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_PFM_cgu", null, null) }
    }

    /**
     * Re-reads the pending terms, installs one observer, then fires one validateCgu request per
     * term; successCount is local, so each confirm counts from zero. Example: with three pending
     * terms, navigation happens on the third successful emission whose appCode is null, while an
     * error emission at any point opens the error screen instead. With an empty list no request is
     * sent and the count can never match.
     */
    private fun validateEachCGU(isAccepted: Boolean) {
        val cgusNotValidates: List<CGUsModel> = CGUUtil.listNotAcceptedCGUs(cgus_pfm)
        var successCount = 0
        // Drops the observer left by an earlier confirm so that only one counter reacts to the
        // results of this batch.
        viewModel.liveData.removeObservers(viewLifecycleOwner)
        viewModel.liveData.observe(viewLifecycleOwner, Observer { n ->
            if (n.success && isAccepted) {
                // Only the validations count: the terms reloaded after each one (appCode set) are not.
                if (n.appCode != null || ++successCount != cgusNotValidates.size) return@Observer
                //go page suivante, tous les CGUs sont validés
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, InitPfmFragmentWithoutNav.newInstance(true))
                // Batch : Track Success PFM CGU
                activity?.let {
                    BatchTracker.batchTrackThisEvent(
                        it,
                        "STEP_PFM_CGUok",
                        null,
                        null
                    )
                }

            } else if (n.errorNetwork) {
                //Erreur réseau, afficher l'écran d'erreur
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, PfmErrorFragmentWithoutNav.newInstance())

            } else if (n.errorApi) {
                //erreur API
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, PfmErrorFragmentWithoutNav.newInstance())
            }
        })
        // Sent after the observer is attached, one request per pending term, each with the same
        // acceptance flag.
        for (cgu in cgusNotValidates) {
            viewModel.validateCgu(cgu, CGUValidation(isAccepted)) //on fait la requete API
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        fun newInstance(): CGUPfmFragmentWithoutNav {
            return CGUPfmFragmentWithoutNav()
        }
    }

    /**
     * The override does nothing, so any back press routed here by MainActivity has no effect on
     * this screen.
     */
    override fun onBackPressed() {
        // Pas de back button
    }
}
