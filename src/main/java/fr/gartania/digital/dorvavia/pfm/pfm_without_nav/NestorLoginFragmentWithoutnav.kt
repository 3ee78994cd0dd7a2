/*
 * Login screen of the PFM migration flow. The connect button is enabled only while both the email
 * and password fields are non-empty, and a tap builds a LoginNestor from them and hands it to a
 * NestorMigrationViewModel. The fragment observes that view model's liveData and opens the spinner
 * screen when state.logged is set, or the error screen when state.errorApi is set, hiding the
 * loader in both cases. Back, from either the toolbar button or the activity, returns to
 * NestorMigrationFragmentWithoutNav. The toolbar views come from CommonPfmFragment, so all setup
 * here runs after the parent's onViewCreated.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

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

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.cozy.NestorMigrationState
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.pfm.PfmProgressBarEnum
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

/**
 * fragment de la page de login nestor
 */
class NestorLoginFragmentWithoutnav : CommonPfmFragment(), MainActivity.OnBackPressedListener {

    /**
     * Assigned only by loginToNestor, so it stays null until the first tap on connect; the
     * lifecycle callbacks below therefore use safe calls.
     */
    var nestorMigrationViewModel: NestorMigrationViewModel? = null

    companion object {

        /**
         * Passes no arguments, so the inherited fromNav flag stays false.
         */
        fun newInstance(): NestorLoginFragmentWithoutnav {
            return NestorLoginFragmentWithoutnav()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nestor_user_connect_pfm_withoutnav, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent must run first because it caches backBtn and the progress bar that
        // updateToolbar, updateBackButton and initListeners rely on.
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackThisScreen(activity, "pfm::activation::compte_nestor::conexion")
        updateToolbar(PfmProgressBarEnum.MIGRATION_CONNEXION)
        updateBackButton(true)
        initListeners()
        initFields()
        activity?.let {
            BatchTracker.batchTrackThisEvent(it, "VIEW_PFM_emailaddress", null, null)
        }
    }

    /**
     * Only the password layout is cleared because showErrorMessage writes every message there;
     * clearing it before each attempt removes the previous error.
     */
    private fun disableErrorInputLayouts() {
        view?.findViewById<TextInputLayout>(R.id.nestor_user_connect_password_input)!!.isErrorEnabled = false
    }

    /**
     * initialisation des listeners
     */
    private fun initListeners() {
        //Bouton de validation
        val connectBtn: Button? = view?.findViewById(R.id.nestor_user_connect_validate_btn)
        // On each tap the handler tracks, clears the old error and sends the batch event, then
        // reads both fields as they are at that moment and starts the login.
        connectBtn!!.setOnClickListener {
            TrackingHelper.trackNavigation(context, "pfm::activation::compte_nestor::connexion|se_connecter")
            //remove errors
            disableErrorInputLayouts()
            activity?.let {
                BatchTracker.batchTrackThisEvent(it, "CLIC_PFM_nestorconnexion", null, null)
            }

            // Web-service call to connect nestor user
            val loginNestor = LoginNestor(
                view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_email_edittext)!!.text.toString(),
                view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_password_edittext)!!.text.toString()
            )
            loginToNestor(loginNestor)
        }

        //Bouton identifiants perdus
        val lostPasswordBtn: TextView? = view?.findViewById(R.id.nestor_user_connect_lost_password)
        // Lost credentials are handled in an offline webview instead of within this flow.
        lostPasswordBtn!!.setOnClickListener {
            TrackingHelper.trackNavigation(context, "pfm::activation::compte_nestor::connexion|identifiants_perdus")
            WebViewBuilder.buildWebviewForType(requireActivity(), WebViewBuilder.Webview_Type.OFFLINE, "https://wwws.account-portal.example/auth.page?xtor=CS4-4699#RequestKey", null)
        }

        // Back button Listener
        backBtn?.setOnClickListener {
            // Goes to the same screen as onBackPressed, so the toolbar arrow and the system back
            // key behave alike.
            PfmUtils.openThisStepScreen(activity as AppCompatActivity, NestorMigrationFragmentWithoutNav.newInstance())

        }
    }

    /**
     * The suppression covers setSupportBackgroundTintList, a restricted AppCompat API. The message
     * appears under the password field, both the text and the field tint are turned red, and the
     * message is spoken when TalkBack is on.
     */
    @SuppressLint("RestrictedApi")
    private fun showErrorMessage(errorMessages: String) {
        view?.findViewById<TextInputLayout>(R.id.nestor_user_connect_password_input)!!.isErrorEnabled = true
        view?.findViewById<TextInputLayout>(R.id.nestor_user_connect_password_input)!!.error = errorMessages
        view?.findViewById<TextInputLayout>(R.id.nestor_user_connect_password_input)!!.setErrorTextColor(
            ContextCompat.getColorStateList(requireContext(), R.color.red))
        view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_password_edittext)!!.
        setSupportBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.red))

        AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(requireContext(), errorMessages)
    }

    /**
     * Both watchers run the same check, so an edit to either field re-evaluates the button. For
     * example, an email of "a@b" with an empty password leaves it disabled, and typing one
     * password character enables it.
     */
    fun initFields() {
        view?.findViewById<TextView>(R.id.nestor_user_connect_email_edittext)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val connectBtn: Button? = view?.findViewById(R.id.nestor_user_connect_validate_btn)
                val email = view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_email_edittext)!!.text.toString()
                connectBtn!!.isEnabled = !TextUtils.isEmpty(email) &&
                        !TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_password_edittext)!!.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view?.findViewById<TextView>(R.id.nestor_user_connect_password_edittext)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val connectBtn: Button? = view?.findViewById(R.id.nestor_user_connect_validate_btn)
                val email = view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_email_edittext)!!.text.toString()
                connectBtn!!.isEnabled = !TextUtils.isEmpty(email) &&
                        !TextUtils.isEmpty(view?.findViewById<AppCompatEditText>(R.id.nestor_user_connect_password_edittext)!!.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The view model is scoped to this fragment, so repeated taps get the same instance; the
     * factory lambda runs only when none is stored yet.
     */
    fun loginToNestor(loginNestor: LoginNestor) {
        nestorMigrationViewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            NestorMigrationViewModel(requireContext())
        })
            .get(NestorMigrationViewModel::class.java)

        // Clearing earlier observers first stops repeated taps from stacking observers, which
        // would otherwise each open the next screen.
        nestorMigrationViewModel?.liveData?.removeObservers(viewLifecycleOwner)
        // A state with neither logged nor errorApi set is ignored, and the loader stays visible.
        nestorMigrationViewModel?.liveData?.observe(viewLifecycleOwner, Observer<NestorMigrationState> { state ->
            if(state.logged) {
                hideLoader(false)
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, SpinnerFragmentWithoutNav.newInstance())
            }else if (state.errorApi){
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, PfmErrorFragmentWithoutNav.newInstance())
                TrackingHelper.trackThisScreen(activity, "pfm::activation::compte_nestor::connexion-erreur")
                hideLoader(false)
            }
        })

        // The loader is shown only after the observer is in place, and one of the two branches
        // above hides it again.
        showLoader()
        nestorMigrationViewModel?.loginToNestor(loginNestor)
    }

    override fun onBackPressed() {
        PfmUtils.openThisStepScreen(activity as AppCompatActivity, NestorMigrationFragmentWithoutNav.newInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        nestorMigrationViewModel?.liveData?.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        nestorMigrationViewModel?.liveData?.removeObservers(this)
    }
}
