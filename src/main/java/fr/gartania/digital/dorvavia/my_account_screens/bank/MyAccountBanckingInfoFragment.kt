/*
 * Shows the member's bank details (IBAN, BIC and account holder) and lets the user replace them,
 * switching one layout between a read mode and a write mode. Write mode opens only after a server
 * authorisation check. The save button then runs one of two validators, chosen by the holder
 * spinner. With the MANDAT_SEPA flag on, the new bank details are posted together with email and
 * phone; otherwise they go to DoubleAuthViewModel, whose LiveData result leads to fetching contact
 * data and launching the identity-check activity. The cached person and societaire are replaced
 * only after the server or that activity accepts the change, and the working copies newPersonne
 * and newSocietaire carry the edit until then.
 */
package fr.gartania.digital.dorvavia.my_account_screens.bank

import jalnelix.maif.com.models.maif_models.InformationsBancaire
import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountBanckingInfoBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.home.repository.getContactPerson
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.DataPosted
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.DoubleAuthViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.MainVerifyIdentifyActivity
import fr.gartania.digital.dorvavia.legacyauthentif.double_authent.SharedDoubleAuth
import fr.gartania.digital.dorvavia.model.ErrorInfo
import fr.gartania.digital.dorvavia.model.FieldError
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.model.ModalitePaiementType
import fr.gartania.digital.dorvavia.model.StatutMandaType
import fr.gartania.digital.dorvavia.model.bankinginfo.BankingInfoWithEmailPhonePostRemoteEntity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.configurator.getPlaces
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

import java.util.Locale
import java.util.Observable
import java.util.Observer

import maif.module.commondatamodule.fr.models.Coordonnees
import maif.module.commondatamodule.fr.models.PersonContactData
import maif.module.commondatamodule.fr.models.PersonneSocietaire

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val FRAGMENT_MODE_OTHER = "Autre"
private const val FRAGMENT_MODE_YOURS = "Sociétaire"
/**
 * Holder-type codes written to typeTitulaireDomiciliation by setNewBankingInfos. initSpinner reads
 * them back: 1 shows the member, and 0 or 2 shows the stored holder name.
 */
private const val TITULAIRE_DOMICILIATION_TYPE_USER = 1
private const val TITULAIRE_DOMICILIATION_TYPE_OTHER = 2

const val ERROR_MAX_TENTATIVE = "max tentative"
/**
 * Minimum postal-code length before the text watcher asks the server for matching cities; shorter
 * input hides the suggestion list instead.
 */
const val POSTAL_CODE_SIZE = 5
/**
 * The field-name strings below are the same values that manageErrors matches as literals against
 * FieldError.field, so a renamed server field has to be changed in both places.
 */
const val ERROR_TYPE_IBAN = "codeIBAN"
const val ERROR_TYPE_EMAIL = "email"
const val ERROR_TYPE_BIC = "codeBIC"
const val ERROR_TYPE_MOBILE_PHONE = "numeroTelephonePortable"
const val ERROR_TYPE_ADDRESS_1 = "addresse1TitulaireCompteAutre"
const val ERROR_TYPE_ADDRESS_2 = "addresse2TitlaireCompteAutre"
const val ERROR_TYPE_POSTAL_CODE = "codePostalTitulaireCompteAutre"
const val ERROR_TYPE_CITY = "communeTitulaireCompteAutre"
const val ERROR_TYPE_OWNER_DOMICILIATION_NAME = "nomTitulaireDomiciliation"

/**
 * Registered as a java.util.Observer of AppData while its view exists (getInformations adds it,
 * onDestroyView removes it), so update can redraw the holder label and the IBAN/BIC fields.
 */
class MyAccountBanckingInfoFragment : FragmentLoader(), Observer {
    /**
     * Non-null only between onCreateView and onDestroyView; network callbacks check it before
     * touching views because they can return after the view is gone.
     */
    private var _binding: FragmentMyAccountBanckingInfoBinding? = null
    /**
     * Set only by the spinner listener from the selected label. It decides which validator the
     * save button runs; while false, the other-holder checks are used.
     */
    private var isSocietaire: Boolean = false
    /**
     * Assigned in onViewCreated; every navigation in this class also checks that view is non-null
     * before using it.
     */
    private var navController: NavController? = null
    /**
     * Initialised in onViewCreated and used by sendNewBanckinngWithDouble, so a save must not
     * happen before the view is created.
     */
    lateinit var doubleAuthViewModel: DoubleAuthViewModel
    private var firstInit: Boolean = false

    /**
     * Backing list of the holder spinner, rebuilt with the same two labels each time initSpinner
     * runs.
     */
    private var ownerSpinnerListRead = ArrayList<String>()

    /**
     * True in read mode. While it is true, spinner selections only update isSocietaire and leave
     * the layout to putModeReadOnly.
     */
    private var isModeRead = true
    /**
     * Loaded from the shared stores in getInformations and replaced only when a change succeeds;
     * newPersonne and newSocietaire are built from these.
     */
    var personne: PersonneSocietaire? = null
    var societaire: Societaire? = null

    /**
     * Masked forms of the typed BIC and IBAN, set by setNewBankingInfos. saveNewBankingInfos
     * writes them into societaire only when they are non-empty, so the empty defaults leave the
     * stored codes alone.
     */
    private var maskedBic: String? = ""
    private var maskedIban: String? = ""

    /**
     * The details being sent: copies of personne and societaire, which keep the cached values
     * until the server accepts the change.
     */
    private var newPersonne: PersonneSocietaire? = null
    private var newSocietaire: Societaire? = null

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. OK, given once the code is accepted, first caches the bank
     * info sent. OK and cancel both return to read mode and hide the loader.
     */
    var resultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // When no change was built, newSocietaire is null and only read mode is restored.
                newSocietaire?.let { societaire = it; MaifSocietaireDataInstance.setSocietaire(it) }
                putModeReadOnly()
                hideLoader(false)
            }
            Activity.RESULT_CANCELED -> {
                putModeReadOnly()
                hideLoader(false)
            }
        }
    }

    /**
     * Validates the form for an account held by another person. Every check runs before the
     * results are combined, so all invalid fields show their message at once. With MANDAT_SEPA on,
     * phone and email are checked too and the change is sent directly with contact data; otherwise
     * it goes through double authentication.
     */
    private fun checkAllFieldsWhenOther() {
        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MANDAT_SEPA)) {

            val isIbanValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankIbanEdit,
                inputLayout = binding.myInfoBankIbanInput,
                getString(R.string.change_banking_infos_error_iban_empty)
            )

            val isBicValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankBicEdit,
                inputLayout = binding.myInfoBankBicInput,
                getString(R.string.change_banking_infos_error_bic_empty)
            )

            var isFirstNameValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankFirstnameEdit,
                inputLayout = binding.myInfoBankFirstnameInput,
                getString(R.string.change_banking_infos_error_first_name_empty)
            )
            // The validity check runs only on a filled field, so each name field shows at most one
            // of its two messages.
            if (isFirstNameValid) {
                isFirstNameValid = MyAccountScreenUtils.isEditTextValid(editText = binding.myInfoBankFirstnameEdit,
                    inputLayout = binding.myInfoBankFirstnameInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid)
                )
            }

            var isLastNameValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankNameEdit,
                inputLayout = binding.myInfoBankNameInput,
                getString(R.string.change_banking_infos_error_last_name_empty)
            )
            if (isLastNameValid) {
                isLastNameValid = MyAccountScreenUtils.isEditTextValid(editText = binding.myInfoBankNameEdit,
                    inputLayout = binding.myInfoBankNameInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid)
                )
            }

            var isAddressValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressAvenueEdit ,
                inputLayout = binding.myInfoBankAddressAvenueInput,
                getString(R.string.change_banking_infos_error_address_empty)
            )
            // The street address gets its own validity check, distinct from the one used for first
            // and last names.
            if(isAddressValid){
                isAddressValid = MyAccountScreenUtils.isEditTextValidWithChiffre(editText = binding.myInfoBankAddressAvenueEdit,
                    inputLayout = binding.myInfoBankAddressAvenueInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid))
            }
            val isPostalCodeValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressPostalcodeEdit,
                inputLayout = binding.myInfoBankAddressPostalcodeInput,
                getString(R.string.change_banking_infos_error_postal_code_empty)
            )
            val isCityValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressCityEdit,
                inputLayout = binding.myInfoBankAddressCityInput,
                getString(R.string.change_banking_infos_error_city_empty)
            )
            // Phone and email are checked only on this path because only
            // setNewContactAndBankingInfos sends them.
            val isPhoneNbrValide = MyAccountScreenUtils.isMobilePhoneNumberValid(requireActivity(),editText = binding.myInfoBankPhoneEdit,
                inputLayout = binding.myInfoBankPhoneInput)
            val isMailValide = MyAccountScreenUtils.isEmailValid(requireActivity(),editText = binding.myInfoBankEmailEdit,
                inputLayout = binding.myInfoBankEmailInput)

            // All flags were computed above, so the && here skips no check and no error message.
            if (isIbanValid && isBicValid && isFirstNameValid && isLastNameValid
                && isAddressValid && isPostalCodeValid
                && isCityValid && isPhoneNbrValide && isMailValide) {
                setNewContactAndBankingInfos(TITULAIRE_DOMICILIATION_TYPE_OTHER)
            }
        }else{

            // Without MANDAT_SEPA the same bank, name and address checks apply, without phone or
            // email, and a valid form starts the double-authentication flow.
            val isIbanValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankIbanEdit,
                inputLayout = binding.myInfoBankIbanInput,
                getString(R.string.change_banking_infos_error_iban_empty)
            )

            val isBicValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankBicEdit,
                inputLayout = binding.myInfoBankBicInput,
                getString(R.string.change_banking_infos_error_bic_empty)
            )

            var isFirstNameValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankFirstnameEdit,
                inputLayout = binding.myInfoBankFirstnameInput,
                getString(R.string.change_banking_infos_error_first_name_empty)
            )
            if (isFirstNameValid) {
                isFirstNameValid = MyAccountScreenUtils.isEditTextValid(editText = binding.myInfoBankFirstnameEdit,
                    inputLayout = binding.myInfoBankFirstnameInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid)
                )
            }

            var isLastNameValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankNameEdit,
                inputLayout = binding.myInfoBankNameInput,
                getString(R.string.change_banking_infos_error_last_name_empty)
            )
            if (isLastNameValid) {
                isLastNameValid = MyAccountScreenUtils.isEditTextValid(editText = binding.myInfoBankNameEdit,
                    inputLayout = binding.myInfoBankNameInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid)
                )
            }

            var isAddressValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressAvenueEdit ,
                inputLayout = binding.myInfoBankAddressAvenueInput,
                getString(R.string.change_banking_infos_error_address_empty)
            )
            if(isAddressValid){
                isAddressValid = MyAccountScreenUtils.isEditTextValidWithChiffre(editText = binding.myInfoBankAddressAvenueEdit,
                    inputLayout = binding.myInfoBankAddressAvenueInput,
                    getString(R.string.change_banking_infos_error_edit_text_not_valid))
            }
            val isPostalCodeValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressPostalcodeEdit,
                inputLayout = binding.myInfoBankAddressPostalcodeInput,
                getString(R.string.change_banking_infos_error_postal_code_empty)
            )
            val isCityValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankAddressCityEdit,
                inputLayout = binding.myInfoBankAddressCityInput,
                getString(R.string.change_banking_infos_error_city_empty)
            )

            // Passing true makes setNewBankingInfos hand the built copy to
            // sendNewBanckinngWithDouble.
            if (isIbanValid && isBicValid && isFirstNameValid && isLastNameValid
                && isAddressValid && isPostalCodeValid
                && isCityValid) {
                setNewBankingInfos(TITULAIRE_DOMICILIATION_TYPE_OTHER,true)
            }
        }
    }
    /**
     * Validates the form when the member holds the account, so name and address fields are neither
     * checked nor sent. Only IBAN and BIC are checked, plus phone and email when MANDAT_SEPA is
     * on, and the flag chooses direct sending or double authentication as in
     * checkAllFieldsWhenOther.
     */
    private fun checkAllFieldsWhenSocietaire() {
        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MANDAT_SEPA)) {
            val isIbanValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankIbanEdit,
                inputLayout = binding.myInfoBankIbanInput,
                getString(R.string.change_banking_infos_error_iban_empty)
                )

            val isBicValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankBicEdit,
                inputLayout = binding.myInfoBankBicInput,
                getString(R.string.change_banking_infos_error_bic_empty)
            )
            val isPhoneNbrValide = MyAccountScreenUtils.isMobilePhoneNumberValid(requireActivity(),editText = binding.myInfoBankPhoneEdit,
                inputLayout = binding.myInfoBankPhoneInput)
            val isMailValide = MyAccountScreenUtils.isEmailValid(requireActivity(),editText = binding.myInfoBankEmailEdit,
                inputLayout = binding.myInfoBankEmailInput)

            if (isIbanValid &&
                isBicValid
                && isPhoneNbrValide
                && isMailValide){
                setNewContactAndBankingInfos(TITULAIRE_DOMICILIATION_TYPE_USER)
            }
        }else{
            // Flag off: IBAN and BIC must only be filled before the double-authentication flow
            // starts.
            val isIbanValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankIbanEdit,
                inputLayout = binding.myInfoBankIbanInput,
                getString(R.string.change_banking_infos_error_iban_empty)
            )

            val isBicValid = MyAccountScreenUtils.isEditTextFilled(editText = binding.myInfoBankBicEdit,
                inputLayout = binding.myInfoBankBicInput,
                getString(R.string.change_banking_infos_error_bic_empty)
            )

            // Both results are computed first, so both fields show their message when both are
            // empty.
            if (isIbanValid && isBicValid){
                setNewBankingInfos(TITULAIRE_DOMICILIATION_TYPE_USER,true)
            }
        }



    }

    /**
     * Asks the server whether this member may change bank details before write mode opens. Both
     * callbacks hide the loader first. A network failure, an error status or authorized == false
     * shows the foreign-member popin, and a successful response with a null body does nothing
     * more.
     */
    private fun checkIfSocIsForeign() {
        showLoader()
        RetrofitServiceManager(requireContext()).sendCheckForeignerAuthorized(object:Callback<BanqueVerificationModificationResponse>{
            override fun onFailure(call: Call<BanqueVerificationModificationResponse>, t: Throwable) {
                hideLoader(false)
                activity?.let { MyAccountScreenUtils.showPopinForeignSoc(it) }
            }

            override fun onResponse(call: Call<BanqueVerificationModificationResponse>, response: Response<BanqueVerificationModificationResponse>) {
                hideLoader(false)

                // Any non-2xx status is treated like a refusal.
                if(!response.isSuccessful){
                    activity?.let { MyAccountScreenUtils.showPopinForeignSoc(it) }
                    return
                }

                val res = response.body()

                // putModeWriteOnly touches the binding, so a response that arrives after the view
                // is destroyed is dropped.
                if(res != null && _binding != null){
                    if(res.authorized){
                        putModeWriteOnly()
                    }else{
                        activity?.let { MyAccountScreenUtils.showPopinForeignSoc(it) }
                    }

                }

            }
        })
    }

    /**
     * Empties every text input except the postal code. In read mode putModeReadOnly calls
     * fillBankInfos right after this, so only IBAN and BIC show stored values again.
     */
    private fun clearEditTextForWrite() {
        with(binding) {
            myInfoBankNameEdit.setText("")
            myInfoBankFirstnameEdit.setText("")
            myInfoBankAddressAvenueEdit.setText("")
            myInfoBankAddressBatimentEdit.setText("")
            myInfoBankAddressCityEdit.setText("")
            myInfoBankIbanEdit.setText("")
            myInfoBankBicEdit.setText("")
            myInfoBankEmailEdit.setText("")
            myInfoBankEmailConfirmEdit.setText("")
            myInfoBankPhoneEdit.setText("")
            myInfoBankPhoneConfirmEdit.setText("")
        }
    }

    /**
     * Called before each validation so messages from an earlier save or server answer do not stay
     * on fields that are now valid. Turning isErrorEnabled off also removes the space
     * TextInputLayout keeps for the message.
     */
    private fun clearEditTextsMessages() {
        with(binding) {
            myInfoBankNameInput.isErrorEnabled = false
            myInfoBankNameInput.error = null
            myInfoBankFirstnameInput.isErrorEnabled = false
            myInfoBankFirstnameInput.error = null
            myInfoBankAddressAvenueInput.isErrorEnabled = false
            myInfoBankAddressAvenueInput.error = null
            myInfoBankAddressBatimentInput.isErrorEnabled = false
            myInfoBankAddressBatimentInput.error = null
            myInfoBankAddressCityInput.isErrorEnabled = false
            myInfoBankAddressCityInput.error = null
            myInfoBankIbanInput.isErrorEnabled = false
            myInfoBankIbanInput.error = null
            myInfoBankBicInput.isErrorEnabled = false
            myInfoBankBicInput.error = null
            myInfoBankEmailInput.isErrorEnabled = false
            myInfoBankEmailInput.error = null
            myInfoBankEmailConfirmInput.isErrorEnabled = false
            myInfoBankEmailConfirmInput.error = null
            myInfoBankPhoneInput.isErrorEnabled = false
            myInfoBankPhoneInput.error = null
            myInfoBankPhoneConfirmInput.isErrorEnabled = false
            myInfoBankPhoneConfirmInput.error = null
        }
    }

    /**
     * Only the holder spinner, BIC and IBAN are toggled. The other inputs sit in
     * myInfoBankAllInfosLayout, which read mode hides.
     */
    private fun enableOrDisableBankEditText(enabled: Boolean) {
        with(binding) {
            spinnerInfoProfile.isEnabled = enabled
            myInfoBankBicEdit.isEnabled = enabled
            myInfoBankIbanEdit.isEnabled = enabled
        }
    }

    /**
     * Shows the layout that holds the MANDAT_SEPA-only inputs when that flag is on; called from
     * changeView whenever the holder selection is redrawn in write mode.
     */
    private fun enableofDisableIzanamiSepaEditText() {
        if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MANDAT_SEPA)){
            binding.myInfoBankIzanamiInfosLayout.visibility=View.VISIBLE
        }else{
            binding.myInfoBankIzanamiInfosLayout.visibility=View.GONE
        }
    }

    /**
     * Shows the codes held in the societaire field, which after a direct save are the masked
     * forms. A null societaire or informationsBancaire gives null text, which an EditText shows as
     * empty.
     */
    private fun fillBankInfos() {
        with(binding) {
            myInfoBankBicEdit.setText(societaire?.informationsBancaire?.codeBIC)
            myInfoBankIbanEdit.setText(societaire?.informationsBancaire?.codeIBAN)
        }
    }

    /**
     * Called on each postal-code change from 5 characters on. The cast assumes initRecyclerView
     * has installed a CitySearchAutocompletionAdapter. A network failure leaves the list
     * unchanged and shows the network error under the city field.
     */
    private fun findCities(commune:String){
        RetrofitServiceManager(requireContext()).getPlaces(commune, listener = object :
            Callback<List<MaifPlace>> {
            override fun onResponse(call: Call<List<MaifPlace>>, response: Response<List<MaifPlace>>) {
                // The response can arrive after onDestroyView, when the binding getter would
                // throw.
                if (_binding == null) return
                if(response.isSuccessful) {
                    // A successful response with no body gives an empty list, which clears the
                    // suggestions while keeping the list visible.
                    val cities = response.body()?.map { it.getCommune() } ?: emptyList()

                    with(binding) {
                        // The RecyclerView is optional in the binding; when it is absent the
                        // results are dropped.
                        myInfoBankAddressCityAutocompleteRv?.let { cityAutocompleteRv ->
                            if(cityAutocompleteRv.visibility == View.GONE) {
                                cityAutocompleteRv.visibility = View.VISIBLE
                            }
                            // A successful lookup removes any earlier no-city or network message
                            // from the city field.
                            myInfoBankAddressCityInput.isErrorEnabled = false
                            (cityAutocompleteRv.adapter as CitySearchAutocompletionAdapter).apply {
                                setAutocompletion(cities)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }else {
                    // An error status keeps the old suggestions and shows the no-city message
                    // under the city field.
                    with(binding) {
                        MyAccountScreenUtils.showErrorMessage(
                            textInputLayout = myInfoBankAddressCityInput ,
                            message = getString(R.string.banking_infos_change_no_city_error_message))
                    }
                }
            }

            override fun onFailure(call: Call<List<MaifPlace>>, t: Throwable) {
                // Same view-lifetime guard as onResponse, written as a local so the binding is
                // read once.
                val b = _binding ?: return
                MyAccountScreenUtils.showErrorMessage(
                    textInputLayout = b.myInfoBankAddressCityInput,
                    message = getString(R.string.network_error_message))
            }
        })
    }

    /**
     * Takes a snapshot of the shared person and societaire when the view is created.
     * Observable.addObserver ignores an observer already in its set, so a recreated view does not
     * register this fragment twice.
     */
    private fun getInformations() {
        societaire = MaifSocietaireDataInstance.getSocietaire()
        personne  = MaifPersonDataInstance.getPerson()
        AppData.getInstance().addObserver(this)
    }

    /**
     * The adapter's click callback copies the chosen city into the city field and hides the list.
     * The postal-code watcher is on another field, so this does not start a new lookup.
     */
    private fun initRecyclerView(){
        with(binding){
            this.myInfoBankAddressCityAutocompleteRv.apply {
                layoutManager = LinearLayoutManager(this@MyAccountBanckingInfoFragment.context,RecyclerView.VERTICAL,false)
                // findCities casts the adapter back to this type, so it must stay a
                // CitySearchAutocompletionAdapter.
                adapter = CitySearchAutocompletionAdapter {
                    this@with.myInfoBankAddressCityEdit.setText(it)
                    this@with.myInfoBankAddressCityAutocompleteRv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets the read-mode holder label and the spinner from typeTitulaireDomiciliation, and
     * re-attaches the adapter and listener. If societaire or its informationsBancaire is null, the
     * !! throws and the catch logs it, leaving label, adapter and listener as they were. A type
     * other than 0, 1 or 2 leaves the label unchanged.
     */
    private fun initSpinner() {
        // Rebuilt on every call because putModeReadOnly and update both call this method.
        ownerSpinnerListRead = ArrayList()
        ownerSpinnerListRead.add("Sociétaire")
        ownerSpinnerListRead.add("Autre")
        with(binding) {
            try {
                // Example for type 2 with the name "LEROY PAUL": spaceIndex is 5, firstName "PAUL"
                // becomes "Paul" and lastName "LEROY" becomes "Leroy", so the label reads "Paul
                // Leroy". setNewBankingInfos stores the last name before the first name, which is
                // why they are swapped here.
                when (societaire!!.informationsBancaire!!.typeTitulaireDomiciliation) {
                    // account held by the member
                    1 -> {
                        spinnerInfoProfile.setSelection(0)
                        libeleInfoProfile.text = getString(R.string.vous)
                    }
                    // A null name gives an empty label. A name without a space gives index -1, so
                    // the whole name is formatted as the first name.
                    0, 2 -> {
                        spinnerInfoProfile.setSelection(1)
                        val name = societaire?.informationsBancaire?.nomTitulaireDomiciliation
                        val spaceIndex = name?.indexOf(" ")
                        val firstName = name?.substring(spaceIndex!! + 1, name.length)
                        val formatedFirstName = (firstName?.substring(0, 1)?.uppercase(Locale.FRANCE)
                            ?: "") + (firstName?.substring(1)?.lowercase(Locale.FRANCE) ?: "")

                        if (spaceIndex == null) {
                            libeleInfoProfile.text = ""
                        } else if (spaceIndex == -1) {
                            libeleInfoProfile.text = formatedFirstName
                        } else {
                            val lastName = name!!.substring(0, spaceIndex)
                            val capLastName = lastName.substring(0, 1)
                                .uppercase(Locale.FRANCE) + lastName.substring(1)
                                .lowercase(Locale.FRANCE)

                            libeleInfoProfile.text = "$formatedFirstName $capLastName"
                        }
                    }
                }

            // The adapter is attached only after the label, so a failure above leaves the spinner
            // with its previous adapter.
            val adapterRead = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, ownerSpinnerListRead)
                adapterRead.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerInfoProfile.adapter = adapterRead
                // The selection is applied again after the adapter is attached: 0 or 2 selects
                // "Autre" at index 1, and any other value selects "Sociétaire".
                spinnerInfoProfile.setSelection(
                    when (societaire!!.informationsBancaire!!.typeTitulaireDomiciliation) {
                        0, 2 -> 1
                        else -> 0
                    }
                )


                // Replaced on every call, so only one listener is active.
                binding.spinnerInfoProfile.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        val selectedItem = parent.getItemAtPosition(position)?.toString()
                        // Compares the displayed label, so this literal must match the string
                        // added to ownerSpinnerListRead.
                        isSocietaire = selectedItem == "Sociétaire"

                        // In write mode a new holder choice shows or hides the other-holder fields
                        // immediately.
                        if(!isModeRead) changeView()

                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        // Do nothing
                    }
                }


            } catch (e: Exception) {
                // Errors here are only logged; the screen keeps whatever label and spinner state
                // it had.
                e.printStackTrace()
            }
        }
    }

    /**
     * Wires the toolbar and the save button once per view. The edit button is kept only when
     * MODIFY_BANK is on and the stored person has both email and phone. Then, in consultation
     * mode, it shows the unavailability error; otherwise it runs the foreign check when the
     * mandate status is VALIDE. putModeReadOnly runs after this and may make the button visible
     * again as a contact link.
     */
    private fun initToolbar() {
        with(binding) {
            toolbarMyAccountInfocontact.toolbarEditFormTitle.text = getString(R.string.coordonnees_bancaires)

            // In write mode the save button is visible, so back cancels the edit and returns to
            // read mode instead of leaving the screen.
            toolbarMyAccountInfocontact.toolbarEditFormBack.setOnClickListener {
                if (myInfoBankButtonSaveBtn.visibility == View.VISIBLE) {
                    putModeReadOnly()
                } else {
                    activity?.onBackPressed()
                }
            }

            toolbarMyAccountInfocontact.toolbarEditFormTitle.contentDescription = getString(R.string.coordonnees_bancaires_accessibility)

            toolbarMyAccountInfocontact.toolbarEditFormBack.contentDescription =
                getString(R.string.accessibility_maif_assistance_back_button)

            // Old messages are cleared first, then the validator matching the spinner's last
            // reported holder runs.
            myInfoBankButtonSaveBtn.setOnClickListener {
                clearEditTextsMessages()
                if (isSocietaire) {
                    checkAllFieldsWhenSocietaire()
                } else {
                    checkAllFieldsWhenOther()
                }
            }

            toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.VISIBLE
            // Both conditions must hold for the edit button to keep any of the listeners below.
            if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODIFY_BANK) && checkIfMailAndPhoneAvailable()) {

                // In consultation mode the IBAN/BIC help buttons below are not wired.
                if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                    toolbarMyAccountInfocontact.toolbarEditFormEdit.setOnClickListener {
                        VsiUnavailableErrorUtil.show(
                            activity
                        )
                    }
                } else {
                    // A mandate status other than VALIDE hides the button here; putModeReadOnly
                    // then shows it again as a contact link.
                    if (societaire?.informationsBancaire?.codeStatutMandat != StatutMandaType.VALIDE.code) {
                        toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility =
                            View.GONE
                    } else {
                        toolbarMyAccountInfocontact.toolbarEditFormEdit.setOnClickListener {
                           checkIfSocIsForeign()
                        }
                    }

                    // The help buttons open dialogs with a title and a fixed layout explaining
                    // each code.
                    binding.btnInfoIban.setOnClickListener {
                        MyAccountScreenUtils.showDialog(requireActivity(), getString(R.string.banking_infos_change_iban_dialog_title), R.layout.dialog_iban)
                    }

                    binding.btnInfoBic.setOnClickListener {
                        MyAccountScreenUtils.showDialog(requireActivity(), getString(R.string.banking_infos_change_bic_dialog_title), R.layout.dialog_bic)
                    }
                }
            }else{
                toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility =
                    View.GONE
            }

        }
    }

    /**
     * Routes each server FieldError to an input by substring match on its field name, trying the
     * names in the order below so the first match wins. For example,
     * "informationsBancaire.codeIBAN" goes to the IBAN input. Name errors go to the last-name
     * input. Several errors can each start a navigation.
     */
    private fun manageErrors(fieldErrors: ArrayList<FieldError>) {
        for (error in fieldErrors) {
            val field = error.field
            val message = error.message
            // An error without a field or message cannot be placed on a field, so it opens the
            // generic error screen.
            if (field == null || message == null) {
                showPopUpErrorMessage()
            } else {
                val fullMessage = "" + message
                if (field.contains("codeIBAN")) {
                    showErrorMessage(binding.myInfoBankIbanInput, fullMessage)
                } else if (field.contains("codeBIC")) {
                    showErrorMessage(binding.myInfoBankBicInput, fullMessage)
                } else if (field.contains("nomTitulaireDomiciliation")) {
                    showErrorMessage(binding.myInfoBankNameInput, fullMessage)
                } else if (field.contains("addresse1TitulaireCompteAutre")) {
                    showErrorMessage(binding.myInfoBankAddressAvenueInput, fullMessage)
                } else if (field.contains("addresse2TitlaireCompteAutre")) {
                    showErrorMessage(binding.myInfoBankAddressBatimentInput, fullMessage)
                } else if (field.contains("codePostalTitulaireCompteAutre")) {
                    showErrorMessage(binding.myInfoBankAddressPostalcodeInput, fullMessage)
                } else if (field.contains("communeTitulaireCompteAutre")) {
                    showErrorMessage(binding.myInfoBankAddressCityInput, fullMessage)
                } else if (field.contains("email")) {
                    showErrorMessage(binding.myInfoBankEmailInput, fullMessage)
                } else if (field.contains("numeroTelephonePortable")) {
                    showErrorMessage(binding.myInfoBankPhoneInput, fullMessage)
                } else if (message.contains("périmé")) {
                    // Reached only when no field name matched: a message containing "périmé" opens
                    // the failure confirmation screen with argument true.
                    if (view != null && navController != null) {
                        navController?.navigate(
                            MyAccountBanckingInfoFragmentDirections.actionMyAccountBanckingInfoIdToEchecConfirmationVerifyId(
                                true
                            )
                        )
                    }
                } else if (message.contains("Le code n'est pas valide")) {
                    // A message containing "Le code n'est pas valide" returns to the code-entry
                    // screen with argument true.
                    if (view != null && navController != null) {
                        navController?.navigate(
                            MyAccountBanckingInfoFragmentDirections.actionMyAccountBanckingInfoIdToEnterCodeVerifyId(
                                true
                            )
                        )
                    }
                } else {
                    // Any other unmatched error opens the generic error screen, once per such
                    // error.
                    showPopUpErrorMessage()
                }
            }
        }
    }

    /**
     * Called only after a successful direct save, when societaire already points to newSocietaire.
     * It replaces the full codes with the masked ones kept by setNewBankingInfos and then stores
     * the result. societaire must be non-null, or the !! throws.
     */
    private fun saveNewBankingInfos() {
        // A null or empty mask keeps the code as sent.
        if (maskedIban != null && maskedIban!!.isNotEmpty()) {
            societaire?.informationsBancaire?.apply {
                codeIBAN = maskedIban
            }
        }

        if (maskedBic != null && maskedBic!!.isNotEmpty()) {
            societaire?.informationsBancaire?.apply {
                codeBIC = maskedBic
            }
        }
        // Other screens reading the societaire store see the masked codes from here on.
        MaifSocietaireDataInstance.setSocietaire(societaire!!)
    }

    /**
     * Prepares the shared state that the identity-check flow reads, then asks the ViewModel to
     * submit the new bank info. The outcome comes back through the liveData observer set up in
     * onViewCreated.
     */
    private fun sendNewBanckinngWithDouble(newSocietaire: Societaire) {
        // Cleared first so repeated saves leave only the single "RIB" entry added below.
        if (SharedDoubleAuth.codeConfirmation.typeActeGestions.isNotEmpty())
            SharedDoubleAuth.codeConfirmation.typeActeGestions.clear()
        showLoader()
        // The copy is shared before sending so that the later verification flow works on the same
        // values.
        SharedDoubleAuth.societaire = newSocietaire
        SharedDoubleAuth.typeParcours = "BANCK"
        SharedDoubleAuth.codeConfirmation.typeActeGestions.add("RIB")
        // The loader shown above stays visible until the observer or the contact-data callback
        // hides it.
        doubleAuthViewModel.sendBanckInfos(newSocietaire)
    }

    /**
     * Email, phone and bank info are read from newPersonne and newSocietaire, which
     * setNewContactAndBankingInfos has filled. Both are force-unwrapped here.
     */
    private fun sendNewContactAndBankingInfos() {
        // Loader shown before tracking and the request; every branch of the callback below hides
        // it again.
        showLoader()
        TrackingHelper.trackNavigation(
            context,
            "coordonnees-bancaires|ok",
            "mon-espace",
            "mes-infos"
        )

        // Values come from the copies, so they carry the typed phone and email when those were
        // filled, and the cached ones otherwise.
        val email: String = newPersonne!!.coordonnees!!.email
        val phone: String = newPersonne!!.coordonnees!!.numeroTelephonePortable
        val soc: InformationsBancaire = newSocietaire!!.informationsBancaire!!

        // One request carries the contact data and the bank info together.
        val changeBankInfosEntity = BankingInfoWithEmailPhonePostRemoteEntity(email, phone, soc)

        // Used only to parse an error body into ErrorInfo.
        val gson = Gson()
              RetrofitServiceManager(requireContext()).changeBankingInfos(changeBankInfosEntity, false,
            object : Callback<ResponseBody> {
                       override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // The copies become current only here, so a failed request leaves personne and
                    // societaire unchanged.
                    if (response.isSuccessful()) {

                        // Order matters: saveNewBankingInfos masks and stores whatever societaire
                        // points to, so it must run after this assignment.
                        personne = newPersonne
                        societaire = newSocietaire
                        MaifPersonDataInstance.setPerson(personne!!)
                        // The person is stored as sent, while the bank codes are stored masked.
                        saveNewBankingInfos()

                        hideLoader(true)

                        putModeReadOnly()

                    } else {
                        // A 500 gets the default message without reading the body.
                        if (response.code() == 500) { //server error
                            MyAccountScreenUtils.displaySnackBarError(
                                activity!!, getString(
                                    R.string.banking_infos_change_default_error_message
                                )
                            )
                        } else {    //try to decode
                            try {
                                var errorBody: String = ""
                                // errorBody().string() reads the body once; a missing body leaves
                                // the empty string.
                                if (response.errorBody() != null)
                                    errorBody = response.errorBody()!!.string()
                                // Gson returns null for an empty string, so a missing body ends in
                                // the default message below rather than in the catch.
                                val errorInformations =
                                    gson.fromJson(errorBody, ErrorInfo::class.java)
                                // A body without fieldErrors cannot be mapped to inputs, so only
                                // the default snackbar is shown.
                                if (errorInformations == null || errorInformations.fieldErrors == null) {
                                    MyAccountScreenUtils.displaySnackBarError(
                                        activity!!, getString(
                                            R.string.banking_infos_change_default_error_message
                                        )
                                    )
                                } else {
                                    // Field errors stay on screen in write mode so the user can
                                    // correct and save again.
                                    manageErrors(errorInformations.fieldErrors)
                                }
                            } catch (e: Exception) {
                                // A body that is not valid ErrorInfo JSON is logged and gets the
                                // default message. The loader is still hidden below.
                                e.printStackTrace()
                                activity?.let {
                                    MyAccountScreenUtils.displaySnackBarError(
                                        it, it.getString(
                                            R.string.banking_infos_change_default_error_message
                                        )
                                    )
                                }
                            }
                        }
                        // Every error outcome hides the loader, whether or not the body was
                        // parsed.
                        hideLoader(false)
                    }
                }

                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                    // With no activity, for example after the fragment is detached, no message is
                    // shown.
                    activity?.let {
                        MyAccountScreenUtils.displaySnackBarError(
                            it, it.getString(
                                R.string.banking_infos_change_default_error_message
                            )
                        )
                    }
                    hideLoader(false)
                }
            })

    }

    // typeCode 1: the member holds the account, 2: another person holds it
    private fun setNewBankingInfos(typeCode: Int,doubleAuth:Boolean) {
        // Edits a copy of the cached societaire's bank info, so a refused or cancelled change
        // leaves the cache as it was. If informationsBancaire is null, nothing is set and nothing
        // is sent. Only typeCodes 1 and 2 fill fields; any other value sets just the holder type.
        with(binding) {
            // A JSON round trip builds a separate InformationsBancaire instead of sharing the
            // cached instance.
            val newInfo =
                societaire?.informationsBancaire?.let { Gson().fromJson(Gson().toJson(it), InformationsBancaire::class.java) }
            newInfo?.let {
                // The holder type is set on every path, before the type-specific fields.
                it.typeTitulaireDomiciliation = typeCode
                if (typeCode == TITULAIRE_DOMICILIATION_TYPE_USER) {
                    // Spaces are removed and letters uppercased, so "fr76 1234 5678" is sent as
                    // "FR7612345678".
                    it.codeIBAN = myInfoBankIbanEdit.text.toString()
                        .replace(" ", "").uppercase(
                            Locale.FRANCE
                        )
                    it.codeBIC = myInfoBankBicEdit.text.toString()
                        .replace(" ", "").uppercase(Locale.FRANCE)
                    // Masks are computed from the raw text, spaces included, and are used only by
                    // saveNewBankingInfos.
                    maskedIban = MyAccountScreenUtils.maskIban(binding.myInfoBankIbanEdit.text.toString())
                    maskedBic = MyAccountScreenUtils.maskBic(binding.myInfoBankBicEdit.text.toString())
                } else if (typeCode == TITULAIRE_DOMICILIATION_TYPE_OTHER) {
                    // The stored name is last name, space, first name; for "Leroy" and "Paul" it
                    // is "Leroy Paul", the order initSpinner later splits on.
                    val fullName = StringBuilder()
                    fullName.append(myInfoBankNameEdit.text.toString()).append(" ")
                        .append(myInfoBankFirstnameEdit.text.toString())
                    it.nomTitulaireDomiciliation = fullName.toString()
                    it.adresse1TitulaireCompteAutre = myInfoBankAddressAvenueEdit.text.toString()
                    it.adresse2TitulaireCompteAutre = myInfoBankAddressBatimentEdit.text.toString()
                    it.codePostalTitulaireCompteAutre =
                        myInfoBankAddressPostalcodeEdit.text.toString()
                    it.communeTitulaireCompteAutre =
                        myInfoBankAddressCityEdit.text.toString()
                    it.codeIBAN = myInfoBankIbanEdit.text.toString().replace(
                        " ",
                        ""
                    ).uppercase(Locale.FRANCE)
                    it.codeBIC = myInfoBankBicEdit.text.toString()
                        .replace(" ", "").uppercase(
                            Locale.FRANCE
                        )
                    maskedIban = MyAccountScreenUtils.maskIban(binding.myInfoBankIbanEdit.text.toString())
                    maskedBic = MyAccountScreenUtils.maskBic(binding.myInfoBankBicEdit.text.toString())
                }

                // The data-class copy gets the new bank info while keeping every other field of
                // the cached societaire.
                newSocietaire = societaire!!.copy(informationsBancaire = it)

                // With false the caller sends the copy itself, as setNewContactAndBankingInfos
                // does.
                if(doubleAuth){

                    sendNewBanckinngWithDouble(newSocietaire!!)
                }

            }
        }
    }

    /**
     * Builds the bank copy without double authentication, then a person copy with the typed
     * contact data, and sends both. If personne or its coordonnees is null, nothing is sent,
     * though newSocietaire has already been built.
     */
    private fun setNewContactAndBankingInfos(typeCode: Int) {
        setNewBankingInfos(typeCode,false)

        // Spaces are removed from the phone and the email is kept as typed; an empty input keeps
        // the cached value.
        val phone = binding.myInfoBankPhoneEdit.text.toString().replace(" ", "")
        val mail = binding.myInfoBankEmailEdit.text.toString()
        // The person copy is made only here, so sendNewContactAndBankingInfos must not be called
        // from anywhere else without setting newPersonne first.
        personne?.let {
            if (it.coordonnees != null) {
                // A copy with its own coordonnees, so personne keeps the cached values.
                newPersonne = it.copy(coordonnees = Gson().fromJson(Gson().toJson(it.coordonnees), Coordonnees::class.java))
                if (phone.isNotEmpty())
                    newPersonne?.coordonnees?.numeroTelephonePortable = phone
                if (mail.isNotEmpty())
                    newPersonne?.coordonnees?.email = mail
                sendNewContactAndBankingInfos()
            }
        }
    }

    /**
     * Adds the postal-code watcher and sets the payment-mode label. It is called once per view
     * from onViewCreated, so the watcher is not added twice to the same field.
     */
    private fun setTextWatchers() {
        with(binding) {
            myInfoBankAddressPostalcodeEdit.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each change runs the lookup again, so a sixth character sends a new request with
                // all six.
                override fun onTextChanged(postalCode: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if(!firstInit && postalCode != null){
                        // For example, "7500" has 4 characters and hides the list, while "75001"
                        // starts findCities.
                        if(postalCode.length >= POSTAL_CODE_SIZE){
                            findCities(postalCode.toString())
                        }else {
                            // Clears any city error and hides the suggestions while the code is
                            // too short.
                            myInfoBankAddressCityInput.isErrorEnabled = false
                            myInfoBankAddressCityAutocompleteRv?.visibility = View.GONE
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            // Shows the payment mode from codeModalitePaiement; an unknown or null code shows a
            // single space.
            textViewInfoPrelevement.text =
                when (societaire?.informationsBancaire?.codeModalitePaiement) {
                    ModalitePaiementType.ONE_TIME_PAYMENT.code -> {
                        getString(R.string.un_prelevement)
                    }
                    ModalitePaiementType.TWO_TIME_PAYMENT.code -> {
                        getString(R.string.deux_prelevement)
                    }
                    ModalitePaiementType.TEN_TIME_PAYMENT.code -> {
                        getString(R.string.cotisation_10_mois)
                    }
                    ModalitePaiementType.TWELVE_TIME_PAYMENT.code -> {
                        getString(R.string.douze_prelevement)
                    }
                    else -> " "
                }

        }



    }

    /**
     * Enables the error area before setting the message so the TextInputLayout shows it.
     */
    private fun showErrorMessage(editTextInputLayout: TextInputLayout, message: String) {
        editTextInputLayout.isErrorEnabled = true
        editTextInputLayout.error = message
    }

    /**
     * Navigation is skipped when the view or controller is missing, so a callback after
     * onDestroyView shows nothing.
     */
    private fun showPopUpErrorMessage() {
        if (view != null && navController != null) {
            navController?.navigate(
                MyAccountBanckingInfoFragmentDirections.actionMyAccountBanckingInfoIdToEchecIndispoErrorsId(
                    true
                )
            )
        }
    }

    /**
     * Shows the other-holder fields only for the "Autre" choice and refreshes the MANDAT_SEPA
     * layout. It is only called from the spinner listener in write mode.
     */
    fun changeView() {
        if (isSocietaire) {
            binding.myInfoBankAllInfosLayout.visibility = View.GONE
        } else {
            binding.myInfoBankAllInfosLayout.visibility = View.VISIBLE
        }
        enableofDisableIzanamiSepaEditText()
    }

    /**
     * Reached when the ViewModel reports the bank info as correct. It fetches the member's contact
     * data, copies email, phone and person into SharedDoubleAuth, and launches the identity-check
     * activity, whose result is handled by resultLauncher. Any failure opens the generic error
     * screen.
     */
    fun getContactInfos() {

        if (context != null) {

            // Nothing is requested without a context, and the loader then stays as it was.
            RetrofitServiceManager(requireContext()).getContactPerson(
                "1",
                object : Callback<PersonContactData?> {
                    override fun onResponse(
                        call: Call<PersonContactData?>,
                        response: Response<PersonContactData?>
                    ) {
                        // The loader from sendNewBanckinngWithDouble is hidden here on every
                        // response.
                        hideLoader(false)

                        if (!response.isSuccessful) {
                            showPopUpErrorMessage()
                            return
                        }
                        if (response.body() == null) {
                            showPopUpErrorMessage()
                            return
                        }
                        val data: PersonContactData = response.body()!!
                        // An empty mail or SMS is stored as "", so the verification flow always
                        // gets non-null strings for the channels it can use.
                        if (!TextUtils.isEmpty(data.getMail()) && !TextUtils.isEmpty(data.getSms())) {

                            SharedDoubleAuth.email = data.getMail()
                            SharedDoubleAuth.phone = data.getSms()
                        } else if (!TextUtils.isEmpty(data.getSms())) {

                            SharedDoubleAuth.phone = data.getSms()
                            SharedDoubleAuth.email = ""
                        } else if (!TextUtils.isEmpty(data.getMail())) {

                            SharedDoubleAuth.email = data.getMail()
                            SharedDoubleAuth.phone = ""
                        } else {
                            SharedDoubleAuth.email = ""
                            SharedDoubleAuth.phone = ""
                        }

                        // A null personne leaves whatever person SharedDoubleAuth already holds.
                        if(personne!=null){
                            SharedDoubleAuth.personne = personne!!
                        }

                        // The activity result returns to resultLauncher, which caches the change
                        // on OK.
                        val intentFirstDouble =
                            Intent(activity, MainVerifyIdentifyActivity::class.java)

                        (resultLauncher).launch(intentFirstDouble)


                    }

                    // A network failure hides the loader and shows the generic error screen
                    // without launching the activity.
                    override fun onFailure(call: Call<PersonContactData?>, t: Throwable) {
                        hideLoader(false)
                        showPopUpErrorMessage()
                    }
                })

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and released in onDestroyView.
        _binding = FragmentMyAccountBanckingInfoBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root

        // Runs before onViewCreated, so societaire and personne are set when initToolbar and
        // putModeReadOnly read them.
        getInformations()
        TrackingHelper.trackThisScreen(activity, "mon-compte::mes-infos::coordonnees-bancaires")

        return root
    }

    /**
     * The observer is removed before the binding is cleared, so update cannot run against a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppData.getInstance().deleteObserver(this)
        _binding = null
    }

    /**
     * The order matters: navigation and the ViewModel are set up before the listeners that use
     * them, and putModeReadOnly runs last, after initToolbar, so its contact-link setup can
     * override the edit button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field because callbacks navigate after this call returns.
        navController = Navigation.findNavController(view)

        // Scoped to this fragment through the factory, so it survives view recreation while the
        // fragment lives.
        doubleAuthViewModel = ViewModelProvider(this, BaseViewModelFactory {
            DoubleAuthViewModel(requireContext())
        }).get(DoubleAuthViewModel::class.java)

        this.childFragmentManager.beginTransaction().addToBackStack("BANKING")

        // Bound to the view lifecycle, so results arriving when there is no view are not handled.
        doubleAuthViewModel.liveData.observe(this.viewLifecycleOwner, androidx.lifecycle.Observer { posted ->
            if (posted.isinfoBankCorect) {
                // The loader stays visible until getContactInfos hides it.
                getContactInfos();
                // A fresh DataPosted replaces the handled result, so a later observer gets that
                // value instead of this one.
                doubleAuthViewModel.liveData.postValue(DataPosted())
            } else if (!posted.isinfoBankCorect && posted.fieldErrors != null) {

                // Server field errors are shown on the inputs while write mode stays open.
                hideLoader(false)
                manageErrors(posted.fieldErrors!!)
                doubleAuthViewModel.liveData.postValue(DataPosted())
            } else if (posted.otherError) {

                // Other failures hide the loader and show the generic error screen.
                hideLoader(false)
                doubleAuthViewModel.setLiveData()
                showPopUpErrorMessage()
            }
        })

        // The toolbar and the save button must be wired before putModeReadOnly adjusts the edit
        // button.
        initToolbar()

        initRecyclerView()
        setTextWatchers()






        // Read mode is the starting state.
        putModeReadOnly()
        // The view event is sent only while an activity is attached.
        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "VIEW_MonCompte_bank",
                null,
                null
            )
        }



    }

    /**
     * Returns to read mode: hides the save button and the form sections, greys the inputs, and
     * reloads the label, spinner and codes. If the mandate is not VALIDE, MODIFY_BANK is off or
     * the stored person lacks email or phone, the edit button becomes a contact link; otherwise it
     * keeps what initToolbar set.
     */
    fun putModeReadOnly() {

        isModeRead = true
        enableOrDisableBankEditText(false)
        with(binding) {
            myInfoBankAllInfosLayout.visibility = View.GONE
            myInfoBankIzanamiInfosLayout.visibility = View.GONE
            myInfoBankButtonSaveBtn.visibility = View.GONE

            // These three conditions mirror the ones initToolbar checks before wiring the edit
            // action.
            if (societaire?.informationsBancaire?.codeStatutMandat != StatutMandaType.VALIDE.code
                || !IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODIFY_BANK)
                || !checkIfMailAndPhoneAvailable()
            ) {
                // The contact link replaces any edit listener set by initToolbar.
                toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.VISIBLE
                toolbarMyAccountInfocontact.toolbarEditFormEdit.text =
                    getString(R.string.contact_us_toolbar)
                toolbarMyAccountInfocontact.toolbarEditFormEdit.setOnClickListener {
                    if (view != null && navController != null) {
                        navController?.navigate(
                            MyAccountBanckingInfoFragmentDirections.actionMyAccountBanckingInfoIdToFragmentCallUsId()
                        )
                    }
                }
            } else {
                // In this case the button only becomes visible again, with the listener from
                // initToolbar.
                toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.VISIBLE
            }

            // Read mode shows the formatted holder label instead of the spinner.
            spinnerLayoutInfoProfile.visibility = View.GONE
            libeleInfoProfile.visibility = View.VISIBLE

            textViewInfoObligatoires.visibility = View.GONE

            // Read mode greys the field underlines; putModeWriteOnly sets them back to the write
            // colour.
            val colorStateList =
                ContextCompat.getColorStateList(requireContext(), R.color.secondary_typography_old)

            myInfoBankFirstnameEdit.backgroundTintList = colorStateList
            myInfoBankNameEdit.backgroundTintList = colorStateList
            myInfoBankAddressAvenueEdit.backgroundTintList = colorStateList
            myInfoBankAddressBatimentEdit.backgroundTintList = colorStateList
            myInfoBankAddressCityEdit.backgroundTintList = colorStateList
            myInfoBankAddressPostalcodeEdit.backgroundTintList = colorStateList
            myInfoBankIbanEdit.backgroundTintList = colorStateList
            myInfoBankBicEdit.backgroundTintList = colorStateList
        }

        // Clear, then initSpinner, then fillBankInfos: the IBAN and BIC emptied here are refilled
        // at the end.
        clearEditTextForWrite()
        initSpinner()
        fillBankInfos()
    }

    /**
     * Opens the form with empty inputs so the user types every value again. The other-holder and
     * MANDAT_SEPA layouts stay hidden until the spinner listener calls changeView.
     */
    fun putModeWriteOnly() {
        isModeRead = false
        // Clearing runs before the inputs are enabled, so the user never sees the stored codes as
        // editable text.
        clearEditTextForWrite()
        enableOrDisableBankEditText(true)

        with(binding) {
            myInfoBankButtonSaveBtn.visibility = View.VISIBLE
            // The edit button is hidden while editing; the back button and read mode bring it
            // back.
            toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = View.GONE
            spinnerLayoutInfoProfile.visibility = View.VISIBLE
            libeleInfoProfile.visibility = View.GONE

            textViewInfoObligatoires.visibility = View.VISIBLE

            // Write mode uses a different underline colour from read mode.
            val colorStateList =
                ContextCompat.getColorStateList(requireContext(), R.color.maif_color_ardoise)

            myInfoBankFirstnameEdit.backgroundTintList = colorStateList
            myInfoBankNameEdit.backgroundTintList = colorStateList
            myInfoBankAddressAvenueEdit.backgroundTintList = colorStateList
            myInfoBankAddressBatimentEdit.backgroundTintList = colorStateList
            myInfoBankAddressCityEdit.backgroundTintList = colorStateList
            myInfoBankAddressPostalcodeEdit.backgroundTintList = colorStateList
            myInfoBankIbanEdit.backgroundTintList = colorStateList
            myInfoBankBicEdit.backgroundTintList = colorStateList
        }

    }

    /**
     * Called when AppData notifies its observers. It redraws from the societaire field, not from
     * the store.
     */
    override fun update(observable: Observable?, data: Any?) {
        // Notifications can arrive when the fragment is detached or has no view; both cases are
        // ignored.
        if(!isAdded || _binding == null) return


        // Only the label, spinner and codes are refreshed; the current mode is kept.
        initSpinner()
        fillBankInfos()
    }


    /**
     * Throws outside onCreateView..onDestroyView, which is why callbacks check _binding first.
     */
    private val binding: FragmentMyAccountBanckingInfoBinding
        get() = _binding!!

    /**
     * Reads the shared person store, not the personne field. It returns true only when the stored
     * person has a non-empty email and a non-empty mobile number; any null along the way gives
     * false.
     */
    private fun checkIfMailAndPhoneAvailable():Boolean {
        val person  = MaifPersonDataInstance.getPerson()
        val coordonnees = person?.coordonnees
        val mail = coordonnees?.email

        if (person == null || coordonnees == null ||
            mail == null || mail.isEmpty()) return false

        val person2 = MaifPersonDataInstance.getPerson()
        val coordonnees2 = person2?.coordonnees
        val phoneNumber = coordonnees2?.numeroTelephonePortable

        if (person2 == null || coordonnees2 == null ||
            phoneNumber == null || phoneNumber.isEmpty()) return false

        return true
    }


    /**
     * Builds the fragment without arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MyAccountBanckingInfoFragment()
    }

}
