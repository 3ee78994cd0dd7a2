/*
 * Screen that asks whether the user already has a Nestor account, sends that choice to a view
 * model, and moves on according to the reply. The yes button sends ACCEPTED at once. The no button
 * first opens a non-cancelable confirmation dialog, and that dialog's continue button sends
 * REJECTED. Both paths run through acceptOrRejectMigrationNestor, which shows the loader, observes
 * the view model's live data and navigates through pfmNavController, so onViewCreated must set
 * that controller before any button is used. While the fragment is started, back presses are
 * intercepted and may finish the hosting activity.
 */
package fr.gartania.digital.dorvavia.pfm

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class NestorMigrationFragment : FragmentLoader() {


    /**
     * Kept as a field so onDestroy can detach this fragment's observers from the same live data.
     */
    var nestorMigrationViewModel: NestorMigrationViewModel? =
        null
    /**
     * Taken from the fragment's view in onViewCreated; while it is null, the observer's navigate
     * calls are skipped by the safe calls.
     */
    var pfmNavController: NavController? = null

    companion object {
        fun newInstance() = NestorMigrationFragment()
    }

    private fun initListeners() {
        (view?.findViewById<Button>(R.id.nestor_migration_new_user_btn) as Button).setOnClickListener {
            TrackingHelper.trackNavigation(this.context, "pfm::activation::compte_nestor|oui")
            activity?.let { BatchTracker.batchTrackThisEvent(it, "CLIC_PFM_nestoryes", null, null) }
            acceptOrRejectMigrationNestor(NestorMigrationStatus(NESTOR_STATUS.ACCEPTED))
        }

        (view?.findViewById<Button>(R.id.nestor_migration_not_concerned_btn) as Button).setOnClickListener {
            TrackingHelper.trackNavigation(this.context, "pfm::activation::compte_nestor|non")
            activity?.let { BatchTracker.batchTrackThisEvent(it, "CLIC_PFM_nestorno", null, null) }
            // The confirmation dialog is built from the activity, so it is only shown while the
            // fragment is attached.
            if (activity != null) {
                showConfirmNotUserNestor()
            }
        }
    }

    // Show the toolbar without its back button
    private fun initToolbar() {
        (this.activity as PfmActivity).updateToolbar(PfmProgressBarEnum.MIGRATION_NESTOR)
        (this.activity as PfmActivity).updateVisibilityToolbar(true)
        (this.activity as PfmActivity).updateBackButton(false)
    }

    /**
     * Each call replaces the previous call's observer with its own, owned by this fragment, so it
     * stops once the fragment is left. The observer captures `status`, so the result is routed by
     * the choice that was sent; the state already held when it is registered is not this
     * request's answer and is skipped.
     */
    fun acceptOrRejectMigrationNestor(status: NestorMigrationStatus) {
        // The provider is scoped to this fragment, so repeated calls return the same view model;
        // the factory lambda only runs when none exists yet.
        nestorMigrationViewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory {
                NestorMigrationViewModel(requireContext())
            })
            .get(NestorMigrationViewModel::class.java)
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        val held = nestorMigrationViewModel?.liveData?.value
        nestorMigrationViewModel?.liveData?.observe(this, Observer {
            if (it === held) return@Observer
            println("--------observer cozy account start")
            // Branches are tested in order, so a state with refusedOrAccepted set is routed by the
            // sent choice even if errorApi is also true. A state matching none of them leaves the
            // loader showing.
            when {
                it.refusedOrAccepted && status.status == NESTOR_STATUS.ACCEPTED -> {
                    val action =
                        NestorMigrationFragmentDirections.actionNestorMigrationFragmentToNestorUserConnectFragment()
                    pfmNavController?.navigate(action)
                    hideLoader(false)
                }

                it.refusedOrAccepted && status.status == NESTOR_STATUS.REJECTED -> {
                    // Passing true sets the callCozy argument on the web view destination.
                    val action = NestorMigrationFragmentDirections.actionNestorMigrationFragmentToPfmWebViewFragment(true)
                    pfmNavController?.navigate(action)
                    hideLoader(false)
                }

                it.errorApi -> {
                    val action =
                        NestorMigrationFragmentDirections.actionNestorMigrationFragmentToErrorScreen()
                    pfmNavController?.navigate(action)
                    hideLoader(false)
                }
            }

            println("---------observer cozy account end")


        })
        // The loader is shown before the request so it stays visible until one of the observer's
        // branches hides it.
        showLoader()
        nestorMigrationViewModel?.acceptorRefuseMigrationStatus(status)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start; registered below with this fragment as owner, so it is only
        // consulted while the fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("showAlertParcours", "handleOnBackPressed ${PfmUtils.snackbarShown}")
                activity?.run {
                    view?.let {
                        // When showAlertParcoursCritique returns false, the back press closes the
                        // whole activity instead of popping this screen.
                        if (!PfmUtils.showAlertParcoursCritique(this, it)) {
                            this@NestorMigrationFragment.activity?.finish()
                        }
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.framgent_nestor_migration_pfm, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing observers here drops the last observer registered by
        // acceptOrRejectMigrationNestor.
        nestorMigrationViewModel?.liveData?.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(this.activity, "pfm::activation::compte_nestor")
        // Must run before initListeners, because the click paths reach the observer that navigates
        // through this controller.
        pfmNavController = Navigation.findNavController(view)
        initListeners()
        initToolbar()
    }

    fun showConfirmNotUserNestor() {
        TrackingHelper.trackThisScreen(this.context, "pfm::activation::compte_nestor::pas_de_compte")
        // Display a confirmation dialog with continue/back options
        AlertDialog.Builder(this.activity, R.style.DialogTheme).apply {
            setTitle("Vous n'avez pas de compte Nestor?")
            setPositiveButton("Continuer") { dialog, _ ->
                TrackingHelper.trackNavigation(this@NestorMigrationFragment.context, "pas_de_compte|continuer")
                dialog.dismiss()
                // The dialog is dismissed first, then REJECTED is sent, which routes a successful
                // reply to the web view with callCozy true.
                acceptOrRejectMigrationNestor(NestorMigrationStatus(NESTOR_STATUS.REJECTED))
            }
            setNegativeButton("Retour") { dialog, which ->
                TrackingHelper.trackNavigation(this@NestorMigrationFragment.context, "pas_de_compte|retour")
                dialog.dismiss()
            }
            setMessage("Si vous confirmez, cette opération est irréversible et vous n'aurez donc plus la possibilité de récupérer vos données Nestor.")
            // With cancelable false, the dialog can only be left through one of its two buttons.
            setCancelable(false)
        }.create().show()
    }

}
