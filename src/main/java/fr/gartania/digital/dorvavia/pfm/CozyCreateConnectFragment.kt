/*
 * Starts the account-setup step of the process and routes the user to the next screen. When the
 * MIGRATION_NESTOR feature is on, it first asks NestorMigrationViewModel for a migration status.
 * Five of those statuses start a three-step Cozy chain (create, login, connect) on
 * CozyAccountsViewModel, where each step is triggered by the observer seeing the previous step
 * succeed. The `status` field links the two observers: it is written when the migration result
 * arrives and read when the chain reaches "connect". A loader is shown before the status check and
 * hidden when a final destination is chosen.
 */
package fr.gartania.digital.dorvavia.pfm

import jalnelix.maif.com.models.maif_models.NESTOR_STATUS

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.CozyAccountState
import fr.gartania.digital.dorvavia.cozy.CozyAccountsViewModel
import fr.gartania.digital.dorvavia.cozy.NestorMigrationState
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager

class CozyCreateConnectFragment : FragmentLoader() {

    /**
     * Set by handleNestorMigrationState and read by handleCozyAccountState to pick the screen
     * after "connect"; it stays UNKNOWN when the feature flag is off.
     */
    var status: NESTOR_STATUS = NESTOR_STATUS.UNKNOWN
    var nestorMigrationViewModel: NestorMigrationViewModel? = null
    var cozyViewModel: CozyAccountsViewModel? = null
    var pfmNavController: NavController? = null

    companion object {
        fun newInstance() = CozyCreateConnectFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when both the activity and the view exist; the activity is finished only if
        // PfmUtils.showAlertParcoursCritique returns false. Passing `this` as owner ties the
        // callback to this fragment's lifecycle.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.let {
                        view?.let { v ->
                            if (!PfmUtils.showAlertParcoursCritique(it, v))
                                activity?.finish()
                        }
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pfm_start_nav_controller, container, false)
    }

    private fun handleNestorMigrationState(state: NestorMigrationState) {

        println("--------observer cozy account start")
        status = state.status_migration

        // Each of these five statuses runs the same Cozy chain; they differ only later, through
        // the saved `status`.
        when {
            state.status_migration == NESTOR_STATUS.NOT_MIGRATED -> {
                startCozyProcess()

            }
            state.status_migration == NESTOR_STATUS.ACCEPTED -> {
                startCozyProcess()
            }
            state.status_migration == NESTOR_STATUS.AUTHENTICATION_IN_PROGRESS -> {
                startCozyProcess()
            }
            state.status_migration == NESTOR_STATUS.LOGIN_FAILED -> {
                startCozyProcess()
            }
            state.status_migration == NESTOR_STATUS.ACCOUNT_LOCKED -> {
                startCozyProcess()

            }
            // These four statuses skip the Cozy chain and open the web view with callCozy = true.
            state.status_migration == NESTOR_STATUS.REJECTED ||
                    state.status_migration == NESTOR_STATUS.IMPORT_IN_PROGRESS ||
                    state.status_migration == NESTOR_STATUS.IMPORT_SUCCESSFUL ||
                    state.status_migration == NESTOR_STATUS.IMPORT_FAILED -> {
                hideLoader(false)
                pfmNavController?.navigate(
                    CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToPfmWebViewFragment(
                        true
                    )
                )
            }
            else -> {
                // For any other status, such as UNKNOWN, the screen navigates only when errorApi
                // is set; otherwise nothing happens and the loader stays visible.
                if (state.errorApi) {
                    pfmNavController?.navigate(
                        CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToErrorScreen()
                    )
                    hideLoader(false)
                }
            }
        }

        println("---------observer cozy account end")


    }

    /**
     * The view model is scoped to this fragment, so later calls get the same instance. The
     * observer is attached before checkMigrationStatus so that the result reaches
     * handleNestorMigrationState. This needs viewLifecycleOwner, so it must run after the view
     * exists.
     */
    fun checkIfUserMigrateToNestor() {

        nestorMigrationViewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { NestorMigrationViewModel(requireContext()) }
        ).get(NestorMigrationViewModel::class.java)

        nestorMigrationViewModel?.liveData?.observe(viewLifecycleOwner, Observer { state ->
            handleNestorMigrationState(state)
        })
        showLoader()
            nestorMigrationViewModel?.checkMigrationStatus()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view must already be attached inside a NavHost; the controller is kept for both
        // state handlers.
        pfmNavController = Navigation.findNavController(view)

       if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MIGRATION_NESTOR)) {
            checkIfUserMigrateToNestor()
        } else {

            val action =
                CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToPfmWebViewFragment()
            // Navigates by raw action id and passes no argument bundle.
            pfmNavController?.navigate(R.id.action_pfmStartProcessNavController2_to_pfmWebViewFragment)
        }


        initToolbar()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        cozyViewModel?.liveData?.removeObservers(this)
        nestorMigrationViewModel?.liveData?.removeObservers(this)

    }

    /**
     * Requires the host activity to be PfmActivity; the unchecked cast throws otherwise.
     */
    private fun initToolbar() {
        (activity as PfmActivity).apply {
            updateToolbar(PfmProgressBarEnum.COZY_CONNECT)
            updateVisibilityToolbar(false)
        }
    }


    /**
     * createCozyAccount starts the chain; each emitted CozyAccountState then drives the next call
     * through handleCozyAccountState.
     */
    fun startCozyProcess() {
        cozyViewModel =
            ViewModelProviders.of(
                this,
                BaseViewModelFactory { CozyAccountsViewModel(requireContext()) }).get(
                CozyAccountsViewModel::class.java
            )

        cozyViewModel?.liveData?.observe(viewLifecycleOwner, Observer { state ->
            handleCozyAccountState(state)
        })
        cozyViewModel?.createCozyAccount()
    }

    /**
     * Advances the chain one step per emission: etape "create" with created triggers the login,
     * "login" with auth_logged triggers connectToCozy, and "connect" with connected chooses the
     * destination. Each step also requires errorApiCozy to be false. For example, {created=true,
     * etape="create"} leads to the login call. A state that matches no branch is ignored.
     */
    private fun handleCozyAccountState(state: CozyAccountState) {

        println("--------observer webview cozy account start")

        when {
            state.created && state.etape == "create" && !state.errorApiCozy -> {

                cozyViewModel?.loginToCozyAccesConnect()

            }
            state.auth_logged && state.etape == "login" && !state.errorApiCozy -> {

                cozyViewModel?.connectToCozy()

            }
            state.connected && state.etape == "connect" && !state.errorApiCozy -> {
                hideLoader(false)

                when {
                    status == NESTOR_STATUS.NOT_MIGRATED -> {
                        pfmNavController?.navigate(
                            CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToNestorMigrationFragment()
                        )
                    }
                    status == NESTOR_STATUS.ACCEPTED -> {
                        pfmNavController?.navigate(
                            CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToNestorUserConnectFragment()
                        )
                    }
                    status == NESTOR_STATUS.AUTHENTICATION_IN_PROGRESS -> {
                        pfmNavController?.navigate(
                            CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToSpinnerFragment()
                        )
                    }
                    status== NESTOR_STATUS.LOGIN_FAILED -> {
                        // Clearing the store clears every view model scoped to this fragment, so a
                        // later ViewModelProviders.of call creates fresh instances.
                        viewModelStore.clear() // Clear data
                        pfmNavController?.navigate(
                            CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToNestorUserConnectFragment()
                        )
                    }
                    status == NESTOR_STATUS.ACCOUNT_LOCKED -> {
                        viewModelStore.clear() // Clear data
                        pfmNavController?.navigate(
                            CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToNestorUserConnectFragment()
                        )
                    }
                }
            }
            // Reached whenever errorApiCozy is true, because each earlier branch requires it to be
            // false.
            state.errorApiCozy -> {
                pfmNavController?.navigate(
                    CozyCreateConnectFragmentDirections.actionPfmStartProcessNavController2ToErrorScreen()
                )

                hideLoader(false)
            }
        }
        println("---------observer webview cozy account end")
    }


}
