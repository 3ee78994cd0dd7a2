/*
 * Shows a loading screen while a view model fetches the Nestor migration status, then sends the
 * user on according to the status it reports. onViewCreated sets up the nav controller and
 * handlers and starts the status check if the activity is still alive. It also schedules a
 * one-shot timer that reveals the close button after 15 seconds, while initToolbar hides that
 * button at start. The observer clears the fragment's view model store, then navigates to the
 * connect screen, the web view or the error screen, or shows one of two blocking dialogs. onPause
 * and onDestroy detach observers and cancel the timer task.
 */
package fr.gartania.digital.dorvavia.pfm

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.NavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationStatusTimerViewModel
import fr.gartania.digital.dorvavia.cozy.NestorMigrationState
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Timer
import java.util.TimerTask

class SpinnerFragment : FragmentLoader() {
    lateinit var mainHandler: Handler
    lateinit var closeBtnHandler: Handler
    var timerBtnClose: TimerTask? = null
    private var closeBtnTimer: Timer? = null
    var nestorMigrationViewModel: NestorMigrationStatusTimerViewModel? = null
    var pfmNavController: NavController? = null

    fun checkIfUserMigrateToNestor() {
        // The view model is scoped to this fragment's viewModelStore and built by a factory lambda
        // with the context and 5000. Each call asks the provider again, so a store cleared by the
        // observer yields a fresh instance.
        nestorMigrationViewModel = ViewModelProviders.of(
            this, BaseViewModelFactory(
                { NestorMigrationStatusTimerViewModel(this.requireContext(), 5000) })
        ).get(
            NestorMigrationStatusTimerViewModel::class.java
        )
        // The observer is tied to the view lifecycle, so it stops receiving states once the view
        // is destroyed. The branches are tested in order, and the first match wins.
        nestorMigrationViewModel?.liveData?.observe(viewLifecycleOwner) { state: NestorMigrationState ->
            println("--------observer cozy account start")
            if (state.status_migration == NESTOR_STATUS.ACCEPTED) {
                mainHandler.removeCallbacks {}
                // Clearing the store releases the view model held for this fragment once a final
                // status has arrived.
                viewModelStore.clear()
                pfmNavController?.navigate(SpinnerFragmentDirections.actionSpinnerFragmentToNestorUserConnectFragment())
            } else if (state.status_migration == NESTOR_STATUS.LOGIN_FAILED) {
                mainHandler.removeCallbacks {}
                viewModelStore.clear()
                showLoginFailpopin()
            } else if (state.status_migration == NESTOR_STATUS.ACCOUNT_LOCKED) {
                mainHandler.removeCallbacks {}
                viewModelStore.clear()
                showLoginLockedlpopin()
            } else if (state.status_migration == NESTOR_STATUS.IMPORT_IN_PROGRESS || state.status_migration == NESTOR_STATUS.IMPORT_FAILED || state.status_migration == NESTOR_STATUS.IMPORT_SUCCESSFUL) {
                mainHandler.removeCallbacks {}
                viewModelStore.clear()
                // Navigation only happens while the spinner is still the current destination.
                // Navigating with an action that is not defined from the current destination
                // throws.
                if (pfmNavController?.currentDestination?.id == R.id.spinnerFragment)
                    pfmNavController?.navigate(
                        SpinnerFragmentDirections.actionSpinnerFragmentToPfmWebViewFragment(
                            true
                        )
                    )
            } else if (state.errorApi) {
                viewModelStore.clear()
                if (pfmNavController?.currentDestination?.id == R.id.spinnerFragment) pfmNavController?.navigate(
                    SpinnerFragmentDirections.actionSpinnerFragmentToErrorScreen()
                )
            }
            println("---------observer cozy account end")
        }
        nestorMigrationViewModel?.checkMigrationStatus()
    }

    private fun initToolbar() {
        (activity as PfmActivity).updateVisibilityToolbar(false)
        // The close button starts hidden and is revealed later by showCloseButton.
        view!!.findViewById<ImageButton>(R.id.btn_toolbar_error_close).visibility = View.GONE
        view!!.findViewById<ImageButton>(R.id.btn_toolbar_error_close)
            .setOnClickListener { activity?.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled. Back finishes the activity only when
        // showAlertParcoursCritique returns false.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null && view != null && !PfmUtils.showAlertParcoursCritique(
                        requireActivity(),
                        requireView()
                    )
                ) {
                    activity?.finish()
                }
            }
        }
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        fun newInstance(): SpinnerFragment {
            return SpinnerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_spinner, container, false)
    }

    override fun onDestroy() {
        closeBtnHandler.removeCallbacks {}
        mainHandler.removeCallbacks {}
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        timerBtnClose?.cancel()
        closeBtnTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        closeBtnHandler.removeCallbacks {}
        mainHandler.removeCallbacks {}
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        timerBtnClose?.cancel()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(
            activity,
            "pfm::activation::compte_nestor::chargement_informations"
        )
        pfmNavController = Navigation.findNavController(view)
        mainHandler = Handler(Looper.getMainLooper())
        closeBtnHandler = Handler()

        // The status check starts only when the fragment is attached to an activity that is
        // neither finishing nor destroyed.
        if (activity != null && !activity!!.isFinishing && activity != null && !activity!!.isDestroyed) {
            checkIfUserMigrateToNestor()
        }
        // Show the close button after 15 seconds of waiting
        val timer = Timer("show_btn_close", false)
        closeBtnTimer = timer
        // The task runs on the Timer's own thread, so the view change is posted to the main
        // looper. Cancelling the timer afterwards ends that thread after this single run.
        timerBtnClose = object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post { showCloseButton() }
                timer.cancel()
            }
        }
        timer.schedule(timerBtnClose, 15000)

        initToolbar()
    }

    fun showCloseButton() {
        // The post may run after the activity has started finishing, so the same liveness check
        // guards the view access.
        if (activity != null && !activity!!.isFinishing && activity != null && !activity!!.isDestroyed) {
            view!!.findViewById<ImageButton>(R.id.btn_toolbar_error_close).visibility = View.VISIBLE
        }
    }

    fun showLoginFailpopin() {
        AlertDialog.Builder(activity, R.style.DialogTheme).apply {
            setTitle("Identifiant ou mot de passe incorrect")
            setPositiveButton("Fermer") { dialog, _ ->
                dialog.dismiss()
                // This uses the same destination check as the observer, because the dialog can be
                // dismissed after navigation has already moved on.
                if (pfmNavController?.currentDestination?.id == R.id.spinnerFragment) pfmNavController?.navigate(
                    SpinnerFragmentDirections.actionSpinnerFragmentToNestorUserConnectFragment()
                )
            }
            setMessage("Nous ne sommes pas parvenus à vous identifier avec ces identifiants Nestor.\n\nSi vous avez perdu votre mot de passe, vous pouvez sélectionner «\u00a0mot de passe oublié\u00a0» sur l’écran précédent de connexion.")
            // With cancelling disabled, only the Fermer button closes the dialog.
            setCancelable(false)
        }.create().show()
    }

    fun showLoginLockedlpopin() {
        AlertDialog.Builder(activity, R.style.DialogTheme).apply {
            setTitle("Votre interface Nestor est bloquée par mesure de sécurité.")
            setPositiveButton("Fermer") { dialog, _ ->
                dialog.dismiss()
                pfmNavController?.navigate(SpinnerFragmentDirections.actionSpinnerFragmentToNestorUserConnectFragment())
            }
            setMessage("Vous avez reçu un email de la part de NESTOR pour ré-initialiser votre mot de passe.\n\nVous pouvez saisir ce nouveau mot de passe sur l'écran précédent de connexion complete sentence.")
            setCancelable(false)
        }.create().show()
    }
}
