/*
 * Shows a member's mobile, home, work phone and email in a form with a read-only mode and an
 * editable mode, and sends changes through an identity verification flow. On view creation the
 * fields are filled from the cached person, then refreshed from the server; personne holds the
 * stored values that every change check compares against. Saving validates the four fields,
 * records which kinds of change ("PHONE", "MAIL") need confirming in SharedDoubleAuth, and passes
 * a modified copy of the person to the view model. The view model's LiveData result either starts
 * a lookup of verification channels followed by the verification activity, or sends field errors
 * to inline messages, dialogs or error screens. When that activity returns, the fields are emptied
 * and reloaded from the server, and the form goes back to read-only.
 */
package fr.gartania.digital.dorvavia.my_account_screens.coordonnees_contact

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import fr.gartania.components.alert_dialog.alertDialog
import fr.gartania.components.alert_dialog.label
import fr.gartania.components.alert_dialog.message
import fr.gartania.components.alert_dialog.negativeButton
import fr.gartania.components.alert_dialog.onClick
import fr.gartania.components.alert_dialog.positiveButton
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountInfosContactBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.home.repository.getContactPerson
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.DataPosted
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.DoubleAuthViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.MainVerifyIdentifyActivity
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.SharedDoubleAuth
import fr.gartania.digital.dorvavia.model.FieldError
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.my_account_screens.bank.BanqueVerificationModificationResponse
import fr.gartania.digital.dorvavia.my_account_screens.bank.sendCheckForeignerAuthorized
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import maif.module.commondatamodule.fr.models.Coordonnees
import maif.module.commondatamodule.fr.models.PersonContactData
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import okhttp3.ResponseBody
import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment gérant l'écran de détail d'informations pour les coordonnées de contact
 */
class MyAccountInfosContactFragment : FragmentLoader(), TextWatcher {
    /**
     * Set in onCreateView and set back to null in onDestroyView; the server callback in
     * fecthPersonInfosFromBack tests it before filling the fields, since the answer can arrive
     * after the view is gone.
     */
    private var _binding: FragmentMyAccountInfosContactBinding? = null
    /**
     * Built in onViewCreated and bound to the view lifecycle there, so it stops receiving results
     * when the view is destroyed.
     */
    private lateinit var observer: Observer<DataPosted>
    /**
     * Created in onViewCreated through a factory that passes the context; its liveData carries the
     * outcome of each sendContactInfos call.
     */
    lateinit var doubleAuthViewModel: DoubleAuthViewModel
    private var navController: NavController? = null
    /**
     * Stored profile for this screen: replaced by each successful server fetch, and used as the
     * baseline by the save-button listeners and by sendNewContactInfos to decide what changed.
     */
    var personne: PersonneSocietaire? = null
    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created. Both OK and CANCELED from the verification activity reset the screen:
     * the fields are emptied, the person is fetched again with the error screen enabled, and the
     * form returns to read-only. Any other result code leaves the screen unchanged.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                clearFields()
                fecthPersonInfosFromBack(true)
                putModeReadOnly()
            }
        }

    /**
     * Asks the server whether editing is allowed and switches the form to write mode only on a
     * successful response whose body has authorized set. A network failure, a non-success status
     * or a refusal shows the popin instead; a successful response with an empty body only hides
     * the loader.
     */
    private fun checkIfSocIsForeign() {
        showLoader()
        RetrofitServiceManager(requireContext()).sendCheckForeignerAuthorized(
            object : Callback<BanqueVerificationModificationResponse> {
                override fun onFailure(
                    call: Call<BanqueVerificationModificationResponse>,
                    t: Throwable
                ) {
                    hideLoader(false)
                    activity?.let { MyAccountScreenUtils.showPopinForeignSoc(it) }
                }

                override fun onResponse(
                    call: Call<BanqueVerificationModificationResponse>,
                    response: Response<BanqueVerificationModificationResponse>
                ) {
                    hideLoader(false)
                    if (response.isSuccessful) {
                        response.body()?.let { reponse ->
                            if (reponse.authorized) {
                                putModeWriteOnly()
                            } else {
                                activity?.let {
                                    MyAccountScreenUtils.showPopinForeignSoc(
                                        it
                                    )
                                }
                            }
                        }
                    } else {
                        activity?.let { MyAccountScreenUtils.showPopinForeignSoc(it) }
                    }
                }
            })
    }

    /**
     * Emptying the fields fires the text listeners added by initFields, which compare the empty
     * text against the stored values.
     */
    private fun clearFields() {
        binding.myInfoContactPhoneMobileEdit.text?.clear()
        binding.myInfoContactPhoneFixEdit.text?.clear()
        binding.myInfoContactPhoneJobEdit.text?.clear()
        binding.myInfoContactEmailEdit.text?.clear()
    }

    /**
     * Méthode permettant de mettre en place la toolbar
     */
    private fun initToolbar() {
        val toolbar = binding.toolbarMyAccountInfocontact
        toolbar.toolbarEditFormTitle.text = getString(R.string.coordonnees_contact)

        // A visible save button marks write mode, so the first back press leaves write mode
        // without saving and discards nothing from the fields; a second back press leaves the
        // screen.
        toolbar.toolbarEditFormBack.setOnClickListener {
            if (binding.myInfoContactButtonSaveBtn.isVisible) {
                putModeReadOnly()
            } else {
                getActivity()?.onBackPressed()
            }
        }

        toolbar.toolbarEditFormTitle.contentDescription = getString(R.string.coordonnees_contact_accesssibility)
        toolbar.toolbarEditFormBack.contentDescription = getString(R.string.accessibility_maif_assistance_back_button)
        // Nothing is sent when any field fails validation. The errors cleared here are those left
        // from validation; server errors come back later through the observer and are set after
        // this runs.
        binding.myInfoContactButtonSaveBtn.setOnClickListener {
            if (isAllFieldsAreValid()) {
                sendNewContactInfos(false)
                clearAllErrors()
            }
        }

        // With MODIFY_CONTACT off the edit button is hidden. With it on, the edit button never
        // switches the form to write mode itself: in consultation mode it shows the unavailable
        // error, otherwise it offers a phone call.
        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODIFY_CONTACT)) {
            toolbar.toolbarEditFormEdit.visibility = View.VISIBLE

            if (
                IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)
            ) {
                toolbar.toolbarEditFormEdit.setOnClickListener {
                    VsiUnavailableErrorUtil.show(activity)
                }
            } else {
                toolbar.toolbarEditFormEdit.setOnClickListener {
                    // The positive button starts the call and tracks it; the negative button only
                    // closes the dialog.
                    alertDialog(context) {
                        message { context.getString(R.string.alertdialog_change_coordonnees)}
                        positiveButton {
                            label {
                                R.string.foreign_alert_positive_btn
                            }
                            onClick { _, _ ->
                                Util.startCall(context, "01 02 03 04 05")
                                TrackingHelper.trackNavigation(
                                    context,
                                    "nous-appeler|call-contacter-conseiller"
                                )
                            }
                        }
                        negativeButton {
                            label {
                                R.string.foreign_alert_negative_btn
                            }
                        }
                    }
                }
            }
        } else {
            toolbar.toolbarEditFormEdit.visibility = View.GONE
        }
    }

    /**
     * Handles each server error in turn, so one response can set several inline errors. An error
     * whose field or message is null opens the generic error screen.
     */
    private fun manageErrors(fieldErrors: ArrayList<FieldError>, doubleAuth: Boolean) {
        for (fieldError in fieldErrors) {
            val field = fieldError.field
            val message = fieldError.message
            if (field != null && message != null) {

                // The order of tests matters: an email error containing "incorrecte" opens the
                // confirm-or-correct dialog, while one containing "existe" is shown inline only
                // when no earlier test matched. The "périmé" and invalid-code tests match on the
                // message alone, whatever the field.
                if (field.contains("email") && message.contains("incorrecte")) {
                    showErrorMail(message, doubleAuth)
                } else if (field.contains("numeroTelephoneDomicile")) {
                    MyAccountScreenUtils.showErrorMessage(binding.myInfoContactPhoneFixInput, message)
                } else if (field.contains("numeroTelephonePortable")) {
                    MyAccountScreenUtils.showErrorMessage(binding.myInfoContactPhoneMobileInput, message)
                } else if (field.contains("numeroTelephoneProfessionnel")) {
                    MyAccountScreenUtils.showErrorMessage(binding.myInfoContactPhoneJobInput, message)
                } else if (message.contains("périmé")) {
                    // The view test keeps navigation from running once the view is gone, and each
                    // navigation passes true to the target screen.
                    if (view != null) {
                        navController?.navigate(
                            MyAccountInfosContactFragmentDirections.actionMyAccountInfosContactIdToEchecConfirmationVerifyId(
                                true
                            )
                        )
                    }
                } else if (message.contains("Le code n'est pas valide")) {
                    if (view != null) {
                        navController?.navigate(
                            MyAccountInfosContactFragmentDirections.actionMyAccountInfosContactIdToEnterCodeVerifyId(
                                true
                            )
                        )
                    }
                } else if (field.contains("email") && message.contains("existe")) {
                    MyAccountScreenUtils.showErrorMessage(binding.myInfoContactEmailInput, message)
                } else {
                    showPopUpErrorMessage()
                }
            } else {
                showPopUpErrorMessage()
            }
        }
    }

    /**
     * Works out which changes need verifying, then sends a copy of the person holding the typed
     * values. The result arrives through the observer registered in onViewCreated, which hides the
     * loader shown here.
     */
    private fun sendNewContactInfos(force: Boolean) {
        TrackingHelper.trackNavigation(
            context,
            "coordonnees-contact|ok",
            "mon-espace",
            "mes-infos"
        )
        // A normal save starts from an empty list of acts. A forced resend from the email dialog
        // keeps the entries of the first attempt and adds this attempt's entries to them.
        if (SharedDoubleAuth.codeConfirmation.typeActeGestions.isNotEmpty() && !force) {
            SharedDoubleAuth.codeConfirmation.typeActeGestions.clear()
        }
        val mobilePhoneNumber = binding.myInfoContactPhoneMobileEdit.text.toString()
        val fixePhoneNumber = binding.myInfoContactPhoneFixEdit.text.toString()
        val jobPhoneNumber = binding.myInfoContactPhoneJobEdit.text.toString()
        val email = binding.myInfoContactEmailEdit.text.toString()
        showLoader()
        // Ici on évalue le besoin de validation pour les changements qui ont eu lieu
        if (mobilePhoneNumber != personne?.coordonnees?.numeroTelephonePortable ||
            fixePhoneNumber != personne?.coordonnees?.numeroTelephoneDomicile ||
            jobPhoneNumber != personne?.coordonnees?.numeroTelephoneProfessionnel
        ) {
            // For example, a new mobile number with the same email gives ["PHONE"]; a new mobile
            // number and a new email give ["MAIL", "PHONE"].
            if (email != personne?.coordonnees?.email) {
                SharedDoubleAuth.codeConfirmation.typeActeGestions.add("MAIL")
                SharedDoubleAuth.codeConfirmation.typeActeGestions.add("PHONE")
            } else {
                SharedDoubleAuth.codeConfirmation.typeActeGestions.add("PHONE")
            }
        } else if (email != personne?.coordonnees?.email) {
            // Only the email differs, so just "MAIL" is recorded.
            SharedDoubleAuth.codeConfirmation.typeActeGestions.add("MAIL")
        } else if (mobilePhoneNumber == personne?.coordonnees?.numeroTelephonePortable &&
            fixePhoneNumber == personne?.coordonnees?.numeroTelephoneDomicile &&
            jobPhoneNumber == personne?.coordonnees?.numeroTelephoneProfessionnel
        ) {
            // Reached only when all four fields match the stored values. The save button is
            // disabled, and without a forced list of acts the method stops here with nothing sent.
            binding.myInfoContactButtonSaveBtn.isEnabled = false
            if (SharedDoubleAuth.codeConfirmation.typeActeGestions.isEmpty()) {
                hideLoader(false)
                return
            }
        }
        // A copy with its own coordonnees, so the four writes below leave personne's stored values
        // as they are, and a save the server refuses is still compared against them.
        SharedDoubleAuth.personne = personne?.copy(coordonnees = personne?.coordonnees?.let { Coordonnees() })
        // When personne has no coordonnees, the copy has none either and these four writes do
        // nothing.
        SharedDoubleAuth.personne?.coordonnees?.email = email
        SharedDoubleAuth.personne?.coordonnees?.numeroTelephoneDomicile = fixePhoneNumber
        SharedDoubleAuth.personne?.coordonnees?.numeroTelephonePortable = mobilePhoneNumber
        SharedDoubleAuth.personne?.coordonnees?.numeroTelephoneProfessionnel = jobPhoneNumber

        // Tells the shared verification flow that this is a contact change. The non-null assertion
        // needs personne to be set, either from the cached person or from a fetch.
        SharedDoubleAuth.typeParcours = "CONTACT"
        doubleAuthViewModel.sendContactInfos(SharedDoubleAuth.personne!!, force)
    }

    /**
     * Opens the generic error screen, and only while the view exists.
     */
    private fun showPopUpErrorMessage() {
        if (view != null) {
            navController?.navigate(
                MyAccountInfosContactFragmentDirections.actionMyAccountInfosContactIdToEchecIndispoErrorsId(
                    true
                )
            )
        }
    }

    /**
     * Removes both the message and the reserved error space of each of the four inputs.
     */
    fun clearAllErrors() {
        binding.myInfoContactPhoneMobileInput.error = null
        binding.myInfoContactPhoneMobileInput.isErrorEnabled = false
        binding.myInfoContactPhoneFixInput.error = null
        binding.myInfoContactPhoneFixInput.isErrorEnabled = false
        binding.myInfoContactPhoneJobInput.error = null
        binding.myInfoContactPhoneJobInput.isErrorEnabled = false
        binding.myInfoContactEmailInput.error = null
        binding.myInfoContactEmailInput.isErrorEnabled = false
    }

    /**
     * With showError false, as on first display, a failed refresh leaves the cached values on
     * screen without any error. On success personne is replaced, so later change checks use the
     * server's values.
     */
    fun fecthPersonInfosFromBack(showError: Boolean = false) {
        println("else")
        MaifPersonSocietaireRepository(requireContext())
            .getPersonSocietaire(true, object : MRequestCallback() {
                // Errors are printed; after a verification, which cleared the fields, the error
                // screen is shown too.
                override fun onRequestError(error: Throwable) {
                    println("onRequestError : ")
                    println(error)
                    if (showError) showPopUpErrorMessage()
                }

                override fun onRequestErrorResponse(response: retrofit2.Response<ResponseBody>) {
                    println("onRequestErrorResponse : ")
                    println(response)
                    if (showError) showPopUpErrorMessage()
                }

                override fun onRequestSucces(response: Any) {
                    // The repository answers with a generic value, and this cast needs it to be a
                    // PersonneSocietaire.
                    val pers = (response as PersonneSocietaire)
                    personne = (pers)
                    if (_binding != null) {
                        initFields(pers)
                    }
                }
            })
    }

    /**
     * Runs after the server accepts the change. It fetches the channels on which the verification
     * code can be sent, stores them in SharedDoubleAuth and launches the verification activity.
     * Nothing happens when the fragment is no longer attached to a context.
     */
    fun getContactInfos() {
        if (context != null) {
            RetrofitServiceManager(requireContext()).getContactPerson(
                "1",
                object : Callback<PersonContactData?> {
                    override fun onResponse(
                        call: Call<PersonContactData?>,
                        response: Response<PersonContactData?>
                    ) {
                        hideLoader(false)
                        val data: PersonContactData? = response.body()
                        if (!response.isSuccessful || data == null) {
                            showPopUpErrorMessage()
                            return
                        }
                        // Each channel is kept when it is non-empty and set to "" otherwise. For
                        // example, sms set and mail empty gives phone = sms and email = "". The
                        // activity is launched even when both channels are empty.
                        if (!TextUtils.isEmpty(data.mail) && !TextUtils.isEmpty(data.sms)) {
                            SharedDoubleAuth.email = data.mail
                            SharedDoubleAuth.phone = data.sms
                        } else {
                            if (!TextUtils.isEmpty(data.sms)) {
                                SharedDoubleAuth.phone = data.sms
                                SharedDoubleAuth.email = ""
                            } else if (!TextUtils.isEmpty(data.mail)) {
                                SharedDoubleAuth.email = data.mail
                                SharedDoubleAuth.phone = ""
                            } else {
                                SharedDoubleAuth.email = ""
                                SharedDoubleAuth.phone = ""
                            }
                        }

                        // The result of this activity is handled by startForResult.
                        startForResult.launch(
                            Intent(
                                getActivity(),
                                MainVerifyIdentifyActivity::class.java
                            )
                        )

                    }

                    override fun onFailure(call: Call<PersonContactData?>, t: Throwable) {
                        hideLoader(false)
                        showPopUpErrorMessage()
                    }


                })
        }

    }

    /**
     * Each call adds four more listeners, and the fields are filled only after the listeners are
     * added, so filling them also updates the save button.
     */
    fun initFields(pers: PersonneSocietaire) {
        binding.myInfoContactPhoneMobileEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Each listener compares only its own field, so the save button shows whether the
                // field edited last differs from its stored value, not whether the form as a whole
                // differs.
                binding.myInfoContactButtonSaveBtn.isEnabled = p0.toString() != personne?.coordonnees?.numeroTelephonePortable
            }

        })

        binding.myInfoContactPhoneFixEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.myInfoContactButtonSaveBtn.isEnabled = p0.toString() != personne?.coordonnees?.numeroTelephoneDomicile
            }

        })

        binding.myInfoContactPhoneJobEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.myInfoContactButtonSaveBtn.isEnabled = p0.toString() != personne?.coordonnees?.numeroTelephoneProfessionnel
            }

        })

        binding.myInfoContactEmailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.myInfoContactButtonSaveBtn.isEnabled = p0.toString() != personne?.coordonnees?.email
            }

        })

        // Writes "" into the person's missing values, which is personne itself in both calls, so
        // an empty field counts as unchanged when compared with a missing value.
        pers.coordonnees?.run {
            if (numeroTelephonePortable != null) {
                binding.myInfoContactPhoneMobileEdit.setText(numeroTelephonePortable)
            } else {
                numeroTelephonePortable = ""
            }

            if (numeroTelephoneDomicile != null) {
                binding.myInfoContactPhoneFixEdit.setText(numeroTelephoneDomicile)
            } else {
                numeroTelephoneDomicile = ""
            }

            if (numeroTelephoneProfessionnel != null) {
                binding.myInfoContactPhoneJobEdit.setText(numeroTelephoneProfessionnel)
            } else {
                numeroTelephoneProfessionnel = ""
            }

            if (email != null) {
                binding.myInfoContactEmailEdit.setText(email)
            } else {
                email = ""
            }
        }
    }

    fun isAllFieldsAreValid(): Boolean {
        // Every field is checked so that each one shows its own error
        var isFieldValid = MyAccountScreenUtils.isMobilePhoneNumberValid(
            requireContext(),
            binding.myInfoContactPhoneMobileEdit,
            binding.myInfoContactPhoneMobileInput
        )

        isFieldValid = isFieldValid and MyAccountScreenUtils.isPhoneNumberValid(
            requireContext(),
            binding.myInfoContactPhoneFixEdit,
            binding.myInfoContactPhoneFixInput,
            "fixe"
        )

        isFieldValid = isFieldValid and MyAccountScreenUtils.isPhoneNumberValid(
            requireContext(),
            binding.myInfoContactPhoneJobEdit,
            binding.myInfoContactPhoneJobInput,
            "professionnel"
        )
        isFieldValid = isFieldValid and MyAccountScreenUtils.isEmailValid(
            requireContext(),
            binding.myInfoContactEmailEdit,
            binding.myInfoContactEmailInput
        )
        // True only when all four checks pass; the non-short-circuit and still runs every check.
        return isFieldValid
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the root view.
        _binding = FragmentMyAccountInfosContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears this fragment's stored view models before the view goes away; onViewCreated asks
        // the provider for a view model again on each new view.
        this.viewModelStore.clear()
        super.onDestroyView()
        // From here on the binding getter fails, which is why late callbacks check _binding or
        // view first.
        _binding = null
    }

    /**
     * Méthode surchargée permettant de mettre à jour les vues une fois son chargement terminé
     *
     * @param view               view
     * @param savedInstanceState bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first because error handling and popups navigate through it.
        navController = Navigation.findNavController(view)
        initToolbar()

        // The factory supplies the context that the view model needs in its constructor.
        doubleAuthViewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { DoubleAuthViewModel(requireContext()) }).get(
                DoubleAuthViewModel::class.java
        )

        // Correct infos start the verification flow; field errors or other errors hide the loader,
        // show the errors and clear the stored view models. A result that matches none of the
        // branches leaves the loader showing.
        observer = Observer { result: DataPosted ->
            if (result.isInfosContactCorrect) {
                getContactInfos()
            } else if (!result.isInfosContactCorrect && result.fieldErrors != null) {
                hideLoader(false)
                manageErrors(result.fieldErrors, true)
                this.viewModelStore.clear()
            } else if (result.otherError) {
                hideLoader(false)
                showPopUpErrorMessage()
                this.viewModelStore.clear()
            }
        }

        doubleAuthViewModel.liveData.observe(viewLifecycleOwner, observer)

        // Appel de la méthode getPersonSocietaire
        personne = MaifPersonDataInstance.person
        personne?.let { initFields(it) }
        fecthPersonInfosFromBack()

        TrackingHelper.trackThisScreen(
            activity, "mon-compte::mes-infos::coordonnees"
        )

        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "VIEW_MonCompte_contact",
                null,
                null
            )
        }
    }

    /**
     * Only valid between onCreateView and onDestroyView; outside that range the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Read-only mode: fields disabled and tinted light, edit icon shown, save button hidden, email
     * warning hidden. The save button's visibility is what the back button reads to tell the two
     * modes apart.
     */
    fun putModeReadOnly() {
        binding.myInfoContactPhoneFixEdit.isEnabled = false
        binding.myInfoContactPhoneJobEdit.isEnabled = false
        binding.myInfoContactPhoneMobileEdit.isEnabled = false
        binding.myInfoContactEmailEdit.isEnabled = false

        // Shown unconditionally here, even when initToolbar hid the edit button because of the
        // MODIFY_CONTACT flag.
        binding.toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.VISIBLE
        binding.myInfoContactButtonSaveBtn.visibility = View.GONE

        binding.myInfoContactPhoneMobileEdit.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.card_text_light
            )
        binding.myInfoContactPhoneFixEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)
        binding.myInfoContactPhoneJobEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)
        binding.myInfoContactEmailEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)

        binding.emailWarningBloc.visibility = View.GONE
    }

    /**
     * Reverse of putModeReadOnly, and makes the save button visible, which is the write-mode
     * marker the back button checks.
     */
    fun putModeWriteOnly() {
        binding.myInfoContactPhoneFixEdit.isEnabled = true
        binding.myInfoContactPhoneJobEdit.isEnabled = true
        binding.myInfoContactPhoneMobileEdit.isEnabled = true
        binding.myInfoContactEmailEdit.isEnabled = true

        binding.toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.GONE
        binding.myInfoContactButtonSaveBtn.visibility = View.VISIBLE

        binding.myInfoContactPhoneMobileEdit.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.card_title
            )
        binding.myInfoContactPhoneFixEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)
        binding.myInfoContactPhoneJobEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)
        binding.myInfoContactEmailEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)

        // The email warning is visible only in write mode.
        binding.emailWarningBloc.visibility = View.VISIBLE
    }

    /**
     * Shows the server's email message as the dialog title. Confirming resends with force set, so
     * the list of acts to verify is kept; correcting only closes the dialog and leaves the typed
     * values in place.
     */
    fun showErrorMail(message: String, doubleAuth: Boolean) {
        val builder = AlertDialog.Builder(
            getActivity()
        )
        val title = TextView(getActivity())
        title.text = message
        title.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_text))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // These padding values are in pixels, while the text size is in scaled pixels.
        title.setPadding(40, 40, 40, 40)
        builder.setCustomTitle(title)
        builder.setPositiveButton(
            "CONFIRMER"
        ) { dialog, p1 ->
            dialog.dismiss()
            // A forced send goes through the same change checks, so it still stops when nothing
            // differs and the list of acts is empty.
            sendNewContactInfos(true)
        }

        builder.setNegativeButton(
            "CORRIGER"
        ) { dialog, p1 -> dialog.dismiss() }

        builder.show()
    }


    companion object {
        /**
         * Méthode permettant de retourner une nouvelle instance de ce fragment
         */
        @JvmStatic
        fun newInstance(): MyAccountInfosContactFragment {
            return MyAccountInfosContactFragment()
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
