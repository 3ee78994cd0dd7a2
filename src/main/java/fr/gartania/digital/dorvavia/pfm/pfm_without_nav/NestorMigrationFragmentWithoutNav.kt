/*
 * Asks the user during PFM activation whether they have a Nestor account and posts the answer
 * through NestorMigrationViewModel. The yes button posts ACCEPTED at once. The no button first
 * opens a non-cancelable confirmation dialog, whose Continuer button posts REJECTED. Each post
 * shows the loader; an observer on the view model's liveData then opens the Nestor login step, the
 * PFM web view step or the error step, and hides the loader. The activity owns these observers, so
 * they are removed at the next post and in onDestroy.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import jalnelix.maif.com.models.maif_models.NestorMigrationStatus
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationState
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.pfm.PfmProgressBarEnum
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class NestorMigrationFragmentWithoutNav : CommonPfmFragment(), MainActivity.OnBackPressedListener {

    /**
     * Stays null until the first acceptOrRejectMigrationNestor call; the lifecycle callbacks use
     * safe calls, so they do nothing before then.
     */
    var nestorMigrationViewModel: NestorMigrationViewModel? = null

    companion object {

        fun newInstance() = NestorMigrationFragmentWithoutNav()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inflate the layout for the fragment
        return inflater.inflate(
            R.layout.framgent_nestor_migration_pfm_withoutnav,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, so coming back to a recreated view tracks the
        // screen again.
        TrackingHelper.trackThisScreen(activity, "pfm::activation::compte_nestor")
        initListeners()
        updateToolbar(PfmProgressBarEnum.MIGRATION_NESTOR)
    }

    /**
     * Listeners
     */
    private fun initListeners() {

        // requireView throws when no view exists, so initListeners must be called from
        // onViewCreated or later.
        requireView().findViewById<Button>(R.id.nestor_migration_new_user_btn)
            .setOnClickListener {
                TrackingHelper.trackNavigation(context, "pfm::activation::compte_nestor|oui")
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it, "CLIC_PFM_nestoryes", null, null)
                }
                // Unlike the no path, the yes path posts ACCEPTED with no confirmation step.
                acceptOrRejectMigrationNestor(NestorMigrationStatus(NESTOR_STATUS.ACCEPTED))
            }

        requireView().findViewById<Button>(R.id.nestor_migration_not_concerned_btn)
            .setOnClickListener {
                TrackingHelper.trackNavigation(context, "pfm::activation::compte_nestor|non")
                activity?.let {
                    BatchTracker.batchTrackThisEvent(it, "CLIC_PFM_nestorno", null, null)
                }
                // The dialog builder takes the activity, so the confirmation opens only while the
                // fragment is attached; otherwise the click only records tracking.
                if (activity != null)
                    showConfirmNotUserNestor()

            }
    }

    /**
     * Intercept backpressed
     */
    override fun onBackPressed() {

    }

    /**
     * Accept or reject migration depending  the status
     */
    fun acceptOrRejectMigrationNestor(status : NestorMigrationStatus) {
        // ViewModelProviders.of scoped to this fragment returns the same view model on each later
        // call while the fragment lives, so the factory builds NestorMigrationViewModel only once.
        nestorMigrationViewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory {
               NestorMigrationViewModel(requireContext())
            }
        ).get(
            NestorMigrationViewModel::class.java
        )
        // The status passed in picks the destination, because the same refusedOrAccepted flag is
        // used for both ACCEPTED and REJECTED. The previous call's observer is dropped, and the
        // state already held, not this request's answer, is skipped.
        nestorMigrationViewModel?.liveData?.removeObservers(requireActivity())
        val held = nestorMigrationViewModel?.liveData?.value
        nestorMigrationViewModel?.liveData?.observe(requireActivity(), Observer<NestorMigrationState> {
            // The check is by identity: only the exact object held before observing is skipped, so
            // a new state with equal values still passes.
            if (it === held) return@Observer
            println("--------observer cozy account start")
            // Branches are tried in this order, so a state with both refusedOrAccepted and
            // errorApi true takes a success route. A state with neither flag matches nothing, so
            // no screen opens and the loader stays shown.
            when {
                it.refusedOrAccepted && status.status == NESTOR_STATUS.ACCEPTED -> {
                    // The cast needs the fragment to be attached to an AppCompatActivity; a null
                    // activity makes it throw.
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        NestorLoginFragmentWithoutnav.newInstance()
                    )
                    hideLoader(false)
                }

                it.refusedOrAccepted && status.status == NESTOR_STATUS.REJECTED -> {
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        PfmWebViewFragmentWithoutNav.newInstance()
                    )
                    hideLoader(false)
                }

                it.errorApi -> {
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        PfmErrorFragmentWithoutNav.newInstance()
                    )
                    hideLoader(false)
                }
            }
            println("---------observer cozy account end")
        })
        // Show loader while posting migration status
        showLoader()
        // Post to Api
        nestorMigrationViewModel?.acceptorRefuseMigrationStatus(status)
    }

    /**
     * Don't want to migrate nestor data show popup
     */
    fun showConfirmNotUserNestor() {
        TrackingHelper.trackThisScreen(
            context,
            "pfm::activation::compte_nestor::pas_de_compte"
        )
        // Create dialog to confirm unsubscribe for nestor data
        val builder = AlertDialog.Builder(
            activity, R.style.DialogTheme
        )
        builder.setTitle("Vous n'avez pas de compte Nestor?")
        builder.setPositiveButton(
            "Continuer"
        ) { di, i ->
            TrackingHelper.trackNavigation(context, "pas_de_compte|continuer")
            di.dismiss()
            // REJECTED goes through the same observer, which routes it to the web view step once
            // refusedOrAccepted comes back true.
            acceptOrRejectMigrationNestor(NestorMigrationStatus(NESTOR_STATUS.REJECTED))
        }
        builder.setNegativeButton(
            "Retour"
        ) { di, i ->
            TrackingHelper.trackNavigation(context, "pas_de_compte|retour")
            di.dismiss()
        }
        builder.setMessage("Si vous confirmez, cette opération est irréversible et vous n'aurez donc plus la possibilité de récupérer vos données Nestor.")
        // With cancel turned off, back presses and outside taps leave the dialog open; only
        // Continuer or Retour close it.
        builder.setCancelable(false)
        builder.create().show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observers were registered with the activity as owner, so without this removal they
        // would stay active after this fragment is gone.
        activity?.let { nestorMigrationViewModel?.liveData?.removeObservers(it) }
    }

    override fun onPause() {
        super.onPause()
        nestorMigrationViewModel?.liveData?.removeObservers(this)
    }

}
