/*
 * Login screen for an email and a password. The validate button is enabled only while both fields
 * are non-empty, and a click sends the two values to NestorMigrationViewModel and waits on its
 * LiveData. A logged result hides the loader and moves on to the spinner fragment, while an API
 * error opens the error screen. Both the toolbar back button and the system back press go to the
 * migration fragment through pfmNavController, which onViewCreated takes from the view. The screen
 * view and each click are sent to the tracking helpers, and the host must be a PfmActivity.
 */
package fr.gartania.digital.dorvavia.pfm

import jalnelix.maif.com.repositories.maif_cozy.LoginNestor

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.textfield.TextInputLayout

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class NestorLoginFragment : FragmentLoader() {
    // Views looked up by id, as the Kotlin synthetic accessors of fragment_nestor_user_connect_pfm did.
    private val nestor_user_connect_email_edittext: AppCompatEditText get() = requireView().findViewById(R.id.nestor_user_connect_email_edittext)
    /**
     * Each getter looks its view up again on every access and, through requireView, throws
     * IllegalStateException while the fragment has no view.
     */
    private val nestor_user_connect_lost_password: TextView get() = requireView().findViewById(R.id.nestor_user_connect_lost_password)
    private val nestor_user_connect_password_edittext: AppCompatEditText get() = requireView().findViewById(R.id.nestor_user_connect_password_edittext)
    private val nestor_user_connect_password_input: TextInputLayout get() = requireView().findViewById(R.id.nestor_user_connect_password_input)
    private val nestor_user_connect_validate_btn: Button get() = requireView().findViewById(R.id.nestor_user_connect_validate_btn)

    /**
     * Set from the view in onViewCreated; until then the back handlers do nothing, because
     * navigate is only reached through a safe call.
     */
    var pfmNavController: NavController? = null

    /**
     * Stays null until the first connect click, in which case onDestroy has no observers to
     * remove.
     */
    var nestorMigrationViewModel: NestorMigrationViewModel? = null

    companion object {
        fun newInstance(): NestorLoginFragment =
            NestorLoginFragment()
    }

    private fun disableErrorInputLayouts() {
        nestor_user_connect_password_input.isErrorEnabled = false
    }

    private fun initListeners() {

        val connectBtn = nestor_user_connect_validate_btn
        connectBtn.setOnClickListener {
            TrackingHelper.trackNavigation(
                context,
                "pfm::activation::compte_nestor::connexion|se_connecter"
            )

            // Clears the error state left on the password layout before the new attempt goes out.
            disableErrorInputLayouts()

            activity?.let {
                BatchTracker.batchTrackThisEvent(
                    it,
                    "CLIC_PFM_nestorconnexion",
                    null,
                    null
                )
            }

            // Both fields are read as they stand at click time, with no trimming or format check;
            // the enabled state kept by initFields is the only condition on sending.
            loginToNestor(
                LoginNestor(
                    username = nestor_user_connect_email_edittext.text.toString(),
                    password = nestor_user_connect_password_edittext.text.toString()
                )
            )

        }


        nestor_user_connect_lost_password.setOnClickListener {
            TrackingHelper.trackNavigation(
                context,
                "pfm::activation::compte_nestor::connexion|identifiants_perdus"
            )

            // Opens the lost-credentials page in an OFFLINE webview built from the activity, which
            // must still be attached.
            WebViewBuilder.buildWebviewForType(
                requireActivity(),
                WebViewBuilder.Webview_Type.OFFLINE,
                "https://wwws.account-portal.example/auth.page?xtor=CS4-4699#RequestKey",
                null
            )
        }
    }

    /**
     * Sets the migration-login progress step, makes the toolbar visible and shows the back button
     * with its handler.
     */
    private fun initToolbar() {
        (activity as PfmActivity).updateToolbar(PfmProgressBarEnum.MIGRATION_CONNEXION)
        (activity as PfmActivity).updateVisibilityToolbar(true)
        updateBtnBack(true)
    }

    @SuppressLint("RestrictedApi")
    private fun showErrorMessage(errorMessages: String) {
        nestor_user_connect_password_input.isErrorEnabled = true
        nestor_user_connect_password_input.error = errorMessages
        nestor_user_connect_password_input.setErrorTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.red
            )
        )
        nestor_user_connect_password_edittext.supportBackgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.red
            )
        AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(requireContext(), errorMessages)
    }

    /**
     * Replaces the click listener on the activity's shared back button, so whichever fragment set
     * it last decides where the button goes. The destination is the same one the system back
     * callback uses.
     */
    private fun updateBtnBack(visible: Boolean) {
        (activity as PfmActivity).updateBackButton(visible)
        (activity as PfmActivity).backBtn?.setOnClickListener {
            val action =
                NestorLoginFragmentDirections.actionNestorUserConnectFragmentToNestorMigrationFragment()
            pfmNavController?.navigate(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created enabled, so it takes the system back press ahead of the activity's default
        // handling for as long as it is registered.
        val callback: OnBackPressedCallback =

            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val action =
                        NestorLoginFragmentDirections.actionNestorUserConnectFragmentToNestorMigrationFragment()
                    pfmNavController?.navigate(action)
                }
            }

        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is dropped when the fragment is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(this, callback)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_nestor_user_connect_pfm,
            container,
            false,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer that loginToNestor attached with this fragment as owner.
        nestorMigrationViewModel?.liveData?.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(
            activity,
            "pfm::activation::compte_nestor::conexion"
        )
        // Assigned before initToolbar, although the back handlers read it only when clicked.
        pfmNavController = Navigation.findNavController(view)
        initToolbar()
        initListeners()
        initFields()
        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "VIEW_PFM_emailaddress",
                null,
                null
            )
        }
    }

    /**
     * Recomputes the button state after every edit of either field. For example, with email "a@b"
     * and an empty password the button is disabled, and typing one character into the password
     * enables it. No watcher runs until the first edit, so the starting state comes from the
     * layout.
     */
    fun initFields() {
        nestor_user_connect_email_edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                nestor_user_connect_validate_btn.isEnabled =
                    !TextUtils.isEmpty(nestor_user_connect_email_edittext.text.toString())
                            && !TextUtils.isEmpty(nestor_user_connect_password_edittext.text.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        nestor_user_connect_password_edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                nestor_user_connect_validate_btn.isEnabled =
                    !TextUtils.isEmpty(nestor_user_connect_email_edittext.text.toString())
                            && !TextUtils.isEmpty(nestor_user_connect_password_edittext.text.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }


    // ViewModelProviders returns the existing fragment-scoped instance after the first call, so
    // the factory lambda only runs once. Each call replaces the previous observer on the same
    // LiveData; the one left is removed in onDestroy.
    fun loginToNestor(loginNestor: LoginNestor) {
        nestorMigrationViewModel =
            ViewModelProviders.of(this, BaseViewModelFactory {
                NestorMigrationViewModel(requireContext())
            }).get(NestorMigrationViewModel::class.java)
        // Observed with the fragment as owner so that onDestroy can remove it
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        // Stays false during observe, so a value the LiveData already holds, which is delivered as
        // soon as the started fragment subscribes, is skipped; it turns true only once the new
        // observer is in place.
        var awaitingResult = false
        nestorMigrationViewModel?.liveData?.observe(
            this,
            Observer { t ->
                if (!awaitingResult) return@Observer
                // Navigates by the raw action id, so no error_login argument is sent to the
                // spinner fragment.
                if (t.logged) {
                    hideLoader(false)
                    pfmNavController?.navigate(R.id.action_nestorUserConnectFragment_to_spinnerFragment)
                } else {
                    // A result that is neither logged nor errorApi leaves the screen and the
                    // loader as they are.
                    if (t.errorApi) {
                        // Navigation runs before the error screen is tracked and the loader is
                        // hidden.
                        pfmNavController?.navigate(R.id.action_nestorUserConnectFragment_to_errorScreen)

                        TrackingHelper.trackThisScreen(
                            activity,
                            "pfm::activation::compte_nestor::connexion-erreur"
                        )
                        hideLoader(false)
                    }
                }
            })
        awaitingResult = true
        // The loader is shown before the request starts, so a failure path that returns quickly
        // can still hide it.
        showLoader()
        nestorMigrationViewModel?.loginToNestor(loginNestor)
    }
}
