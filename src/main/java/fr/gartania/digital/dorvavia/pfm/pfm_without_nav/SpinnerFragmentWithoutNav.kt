/*
 * Shows a loading screen while a view model built with a 5000 value checks whether the user's
 * account has moved to Nestor, then routes the activity to the next step. onViewCreated sets up
 * the handlers and a 15-second timer, then starts the check, and a LiveData observer picks the
 * next screen from each reported status. onPause and onDestroy cancel the timer task and remove
 * the observers. Back presses go through PfmUtils.showAlertParcoursCritique, and the activity
 * finishes only when that call returns false.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationStatusTimerViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.pfm.PfmProgressBarEnum
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

/**
 * Loading step of the flow that has no navigation bar; it always opens on the SPINNER progress
 * state.
 */
class SpinnerFragmentWithoutNav: CommonPfmFragment() {
    /**
     * Null until checkIfUserMigrateToNestor runs, which is why onPause and onDestroy reach it
     * through safe calls.
     */
    var nestorMigrationViewModel: NestorMigrationStatusTimerViewModel? = null
    /**
     * Both handlers are set only in onViewCreated, so onPause and onDestroy, which touch them
     * without a check, rely on the view having been created first.
     */
    lateinit var mainHandler: Handler
    lateinit var closeBtnHandler: Handler
    /**
     * Task returned by the 15-second schedule; it is kept so onPause can cancel it even when the
     * Timer itself stays alive.
     */
    var timerBtnClose: TimerTask? = null
    private var btnCloseTimer: Timer? = null
    companion object {

        fun newInstance(): SpinnerFragmentWithoutNav {
            return SpinnerFragmentWithoutNav()
        }
    }
    /**
     * The callback is tied to this fragment's lifecycle, so it intercepts back presses only while
     * the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If the activity or the view is null, the chain yields null rather than
                    // false, so nothing happens; the activity finishes only when the alert call
                    // returns false.
                    if(activity?.let { act -> view?.let { PfmUtils.showAlertParcoursCritique(act, it) } } == false) {
                        activity?.finish()
                    }
                }
            })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_spinner_pfm_withoutnav, container, false)
    }

    /**
     * Also cancels the Timer thread itself, which onPause leaves running.
     */
    override fun onDestroy()
    {
        closeBtnHandler.removeCallbacks{}
        mainHandler.removeCallbacks{}
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        timerBtnClose?.cancel()
        btnCloseTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Leaves btnCloseTimer alone, so its thread lasts until onDestroy.
     */
    override fun onPause() {
        closeBtnHandler.removeCallbacks{}
        mainHandler.removeCallbacks{}
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        timerBtnClose?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(activity,"pfm::activation::compte_nestor::chargement_informations")
        mainHandler = Handler(Looper.getMainLooper())

        closeBtnHandler = Handler()

        // Skips the status check while the activity is finishing or destroyed, so no step screen
        // is opened on a dying activity.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            checkIfUserMigrateToNestor()
        }

        // Any earlier timer is cancelled before the new one is stored, so a recreated view keeps a
        // single pending timer.
        val timer = Timer("show_btn_close")
        btnCloseTimer?.cancel()
        btnCloseTimer = timer
        // Fires once, 15000 ms after the view is created, and hands its work to the main looper.
        timerBtnClose= timer.schedule(15000) {
            Handler(Looper.getMainLooper()).post {
            }
        }
        updateToolbar(PfmProgressBarEnum.SPINNER)
    }

    /**
     * Fetches or creates the status view model, observes it, and then triggers one status request.
     */
    fun checkIfUserMigrateToNestor()
    {
        // The factory lambda runs only when this fragment's ViewModelStore has no instance yet;
        // after a clear below, the next call builds a fresh one.
        this.nestorMigrationViewModel = ViewModelProviders.of(this, BaseViewModelFactory<NestorMigrationStatusTimerViewModel> {
            NestorMigrationStatusTimerViewModel(requireContext(), 5000 )
        }).get(NestorMigrationStatusTimerViewModel::class.java)
        // The observer is bound to the fragment's view lifecycle. It receives updates only while
        // the view is active and is removed when the view is destroyed.
        this.nestorMigrationViewModel?.liveData?.observe(viewLifecycleOwner, Observer { migrationCreateState -> run {
            println("--------observer cozy account start")
            // Branches are tried in order, so errorApi is looked at only when the status matches
            // none of the listed values. A state that matches no branch leaves the spinner
            // showing.
            when {
                migrationCreateState.status_migration == NESTOR_STATUS.ACCEPTED-> {
                    mainHandler.removeCallbacks{}
                    if (isAdded) {
                        this.viewModelStore.clear()
                    }
                    PfmUtils.openThisStepScreen(this.activity as AppCompatActivity, NestorLoginFragmentWithoutnav.newInstance())
                }
                migrationCreateState.status_migration == NESTOR_STATUS.LOGIN_FAILED->{
                    mainHandler.removeCallbacks{}
                    if (isAdded) {
                        this.viewModelStore.clear()
                    }
                    showLoginFailpopin()
                }
                migrationCreateState.status_migration == NESTOR_STATUS.ACCOUNT_LOCKED->{
                    mainHandler.removeCallbacks{}
                    if (isAdded) {
                        this.viewModelStore.clear()
                    }
                    showLoginLockedlpopin()
                }
                migrationCreateState.status_migration == NESTOR_STATUS.IMPORT_IN_PROGRESS ||
                        migrationCreateState.status_migration == NESTOR_STATUS.IMPORT_FAILED ||
                        migrationCreateState.status_migration == NESTOR_STATUS.IMPORT_SUCCESSFUL-> {
                    mainHandler.removeCallbacks{}
                    if (isAdded) {
                        this.viewModelStore.clear()
                    }
                    PfmUtils.openThisStepScreen(this.activity as AppCompatActivity, PfmWebViewFragmentWithoutNav.newInstance())
                }
                // Every branch that leaves this screen clears the view model store first when the
                // fragment is attached, so no finished view model is reused.
                migrationCreateState.errorApi -> {
                    if (isAdded) {
                        this.viewModelStore.clear()
                    }
                    PfmUtils.openThisStepScreen(this.activity as AppCompatActivity, PfmErrorFragmentWithoutNav.newInstance())
                }
            }
            println("---------observer cozy account end")
        } })
        // The request is sent after the observer is registered, so the first result already has an
        // observer to receive it.
        if(!this.isDetached)
        {
            nestorMigrationViewModel?.checkMigrationStatus()
        }
    }
    /**
     * Non-cancelable dialog whose only button reopens the login step, and only when the activity
     * is still alive.
     */
    fun showLoginFailpopin() {
        val builder = AlertDialog.Builder(
            activity,
            R.style.DialogTheme
        )
        builder.setTitle("Identifiant ou mot de passe incorrect")
        builder.setPositiveButton(
            "Fermer"
        ) { dialog, id ->
            run {
                dialog.dismiss()
                if ((activity != null && !activity!!.isFinishing && !activity!!.isDestroyed)) {
                    PfmUtils.openThisStepScreen(
                        this.activity as AppCompatActivity,
                        NestorLoginFragmentWithoutnav.newInstance()
                    )
                }
            }
        }
        builder.setMessage(
            "Nous ne sommes pas parvenus à vous identifier avec ces identifiants Nestor.\n" +
                    "\n" +
                    "Si vous avez perdu votre mot de passe, vous pouvez sélectionner «\u00a0mot de passe oublié\u00a0» sur l’écran précédent de connexion."
        )
        // Back and outside taps cannot dismiss the dialog, so the Fermer button is the only way
        // out.
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
    }
    /**
     * Same layout as the login-failure dialog, but its button opens the login step without
     * checking the activity's state.
     */
    fun showLoginLockedlpopin()
    {
        val builder = AlertDialog.Builder(activity,
            R.style.DialogTheme
        )
        builder.setTitle("Votre interface Nestor est bloquée par mesure de sécurité.")
        builder.setPositiveButton("Fermer"
        ) { dialog, id -> run {
                dialog.dismiss()
                PfmUtils.openThisStepScreen(this.activity as AppCompatActivity, NestorLoginFragmentWithoutnav.newInstance())
            }
        }
        builder.setMessage("Vous avez reçu un email de la part de NESTOR pour ré-initialiser votre mot de passe.\n\nVous pouvez saisir ce nouveau mot de passe sur l'écran précédent de connexion complete sentence.")
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()
    }

}
