/*
 * Lets the user edit the household address held in the shared foyer instance, then saves it and
 * goes back. The fields are prefilled from that instance. Typing five or more characters in the
 * postal-code/commune field queries matching places and shows them in a suggestion list; picking
 * one sets `findedCommune`. `validateForm` checks the fields and writes the values into the shared
 * address object. It then sends that object and, on success, reloads foyer and person data before
 * popping back. The `searchCode` flag keeps the text watcher from reacting when the picked
 * suggestion is written into the field.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerRepository

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmenetMyAccountInfosPersonEditAddressBinding
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.my_account_screens.bank.CitySearchAutocompletionAdapter
import fr.gartania.digital.dorvavia.configurator.getPlaces
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder

import java.util.Observable
import java.util.Observer

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAccountChangePersonAddressOsmose : FragmentLoader(), Observer {
    private var _binding : FragmenetMyAccountInfosPersonEditAddressBinding?= null
    private var navController: NavController? = null
    private val binding get() = _binding!!

    /**
     * Place chosen from the suggestion list. It is null until a suggestion is picked, and any user
     * edit of the field resets it to null. When non-null, it supplies the commune and postal code
     * that are saved.
     */
    private var findedCommune :MaifPlace? = null
    /**
     * Full result of the last place search. A picked suggestion is only a commune name, so it is
     * matched back against this list to recover the whole place.
     */
    private var allcommunedsFineded :List<MaifPlace> =  emptyList<MaifPlace>()

    /**
     * Runs the place search asynchronously. On a successful non-empty body, it keeps the places,
     * shows their commune names in the suggestion list and clears the field error. A
     * non-successful response shows the "no city" error, and a network failure hides the list and
     * shows the network error.
     */
    private fun findCities(commune: String) {
        RetrofitServiceManager(requireContext()).getPlaces(commune, listener = object : Callback<List<MaifPlace>>{
            override fun onResponse(call: Call<List<MaifPlace>>, response: Response<List<MaifPlace>>) {
                // The response can arrive after `onDestroyView` has cleared the binding, so the
                // callback stops here instead of touching a released view.
                if (_binding == null) return
                if(response.isSuccessful && response.body()!= null){
                    allcommunedsFineded = response.body()!!
                    val list = response.body()?.map { it.getCommune() }
                    binding.let {
                        if (it.myInfoAddressPostalAutocompleteRv.visibility == View.GONE) {
                            it.myInfoAddressPostalAutocompleteRv.visibility = View.VISIBLE
                        }
                        it.myAddressPostalCodeInput.isErrorEnabled = false
                        (_binding!!.myInfoAddressPostalAutocompleteRv.adapter as CitySearchAutocompletionAdapter).setAutocompletion(
                            list
                        )
                        (_binding!!.myInfoAddressPostalAutocompleteRv.adapter as CitySearchAutocompletionAdapter).notifyDataSetChanged()
                    }
                } else {
                    MyAccountScreenUtils.showErrorMessage(
                        _binding!!.myAddressPostalCodeInput,
                        getString(R.string.banking_infos_change_no_city_error_message)
                    )
                }

            }

            override fun onFailure(call: Call<List<MaifPlace>>, t: Throwable) {
                if (_binding == null) return
                _binding!!.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
                MyAccountScreenUtils.showErrorMessage(
                    _binding!!.myAddressPostalCodeInput,
                    getString(R.string.network_error_message)
                )
            }

        })

    }

    /**
     * The click lambda receives the picked commune name. Writing it into the field fires
     * `onTextChanged` synchronously, so `searchCode` is false around `setText` to stop a new
     * search and stop the selection being cleared.
     */
    private fun initRecyclerView(){
        binding.myInfoAddressPostalAutocompleteRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.myInfoAddressPostalAutocompleteRv.adapter = CitySearchAutocompletionAdapter {
            searchCode = false
            binding.myAddressPostalCodeEdit.setText(it)
            _binding!!.myAddressPostalCodeInput.isErrorEnabled = false
            _binding!!.myAddressPostalCodeInput.error = null
            searchCode = true
            if(allcommunedsFineded.isNotEmpty()){
                // Every place whose commune equals the picked name is assigned in turn, so with
                // duplicate names the last one in the list wins.
                allcommunedsFineded.forEach { commune ->
                    if (commune.getCommune() == it){

                        findedCommune = commune
                    }
                }
            }
            _binding!!.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
        }

    }

    private fun initToolbar(){
        binding.toolbarChangeAddress.toolbarGenericTitle.text = getString(R.string.mon_adresse_title)

        binding.toolbarChangeAddress.toolbarGenericTitle.contentDescription = getString(R.string.mon_adresse_title_accessibility)

        binding.toolbarChangeAddress.btnToolbarGenericBack.contentDescription = getString(R.string.accessibility_maif_assistance_back_button)

        binding.toolbarChangeAddress.btnToolbarGenericBack.setOnClickListener{
            navController?.popBackStack()
        }
    }

    /**
     * True while text changes come from the user. It is only false during the programmatic
     * `setText` in the suggestion click handler.
     */
    private var searchCode = true

    /**
     * Triggers a reload of foyer and person data and leaves the screen without waiting for the
     * reloads.
     */
    private fun showUpdatedAddress(){
        MaifFoyerRepository(requireContext()).getFoyer()
        MaifPersonSocietaireRepository(requireContext()).getPersonSocietaire(true)

        hideLoader(false)
        navController?.popBackStack()
    }

    /**
     * Runs only when both person and foyer are loaded; otherwise the fields stay empty. Values
     * equal to the literal text "null" are skipped like real nulls. The commune is preferred over
     * the postal code for the single place field.
     */
    fun initFields() {
        if (MaifPersonDataInstance.person != null && MaifFoyerDataInstance.foyer !=null) {
            val address = MaifFoyerDataInstance.foyer!!.adresse
            if(address?.numeroVoie !=null && address.numeroVoie !="null"){
                binding.myAddressAvenueEdit.setText(address.numeroVoie)
            }
            if(address?.residence !=null && address.residence !="null"){
                binding.myAddressBatimentEdit.setText(address.residence)
            }
            if(address?.commune !=null && address.commune !="null"){
                binding.myAddressPostalCodeEdit.setText(address.commune)
            }else if(address?.codePostal !=null && address.codePostal !="null"){
                binding.myAddressPostalCodeEdit.setText(address.codePostal)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmenetMyAccountInfosPersonEditAddressBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Unregisters the observer that `validateForm` adds, so the destroyed fragment is no
        // longer notified.
        MaifFoyerDataInstance.deleteObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        initToolbar()

        initFields()

        initRecyclerView()

        setTextWatchers()

        MyAccountScreenUtils.fillPersonName(
            MaifPersonDataInstance.person,
            binding.myAccountChangeAddressName,
            binding.nameInitials
        )

        binding.myAddressButtonSaveBtn.setOnClickListener {
           validateForm()
        }

        binding.myInfoPersoButtonCallbackBtn.setOnClickListener {
            navController?.navigate(MyAccountChangePersonAddressOsmoseDirections.actionMyAccountChangePersonAddressOsmoseToFragmentCallUsId("APPDIF01CTRAUTRE"))
        }
    }

    /**
     * Accepts the place field if a suggestion was picked, or if the text still equals the stored
     * commune or stored postal code. For example, leaving the prefilled commune untouched passes
     * with `findedCommune` null. Otherwise it shows the "no city" error.
     */
    private fun isCommuneKnown(): Boolean {
        val typed = binding.myAddressPostalCodeEdit.text.toString()
        val stored = MaifFoyerDataInstance.foyer?.adresse
        if (findedCommune != null || typed == stored?.commune || typed == stored?.codePostal) return true
        MyAccountScreenUtils.showErrorMessage(
            binding.myAddressPostalCodeInput,
            getString(R.string.banking_infos_change_no_city_error_message)
        )
        return false
    }

    /**
     * Both field checks run before returning, so both errors can show at once. Saving mutates the
     * shared address before the request, so the in-memory foyer holds the new values even if the
     * save later fails.
     */
    fun validateForm(){
        MaifFoyerDataInstance.addObserver(this)
        val address = MaifFoyerDataInstance.foyer?.adresse

        //Verification des champs vide
        var numeroAdresseValid = false
        var postalCodeValid = false

        numeroAdresseValid = MyAccountScreenUtils.isEditTextFilled(
            binding.myAddressAvenueEdit,
            binding.myAddressAvenueInput,
            getString(R.string.change_address_avenue_error_empty)
        )

        // Because of `&&`, the commune check only runs when the field is non-empty, so an empty
        // field shows only the "empty" error.
        postalCodeValid = MyAccountScreenUtils.isEditTextFilled(
            binding.myAddressPostalCodeEdit,
            binding.myAddressPostalCodeInput,
            getString(R.string.change_address_postal_error_empty)
        ) && isCommuneKnown()
        if (postalCodeValid) {
            binding.myAddressPostalCodeInput.error = null
            binding.myAddressPostalCodeInput.isErrorEnabled = false
        }
        if (numeroAdresseValid) {
            binding.myAddressAvenueInput.error = null
            binding.myAddressAvenueInput.isErrorEnabled = false
        }
        if (!postalCodeValid || !numeroAdresseValid) return
        // The address is the shared foyer instance, so these writes change it in memory; a failed
        // save reloads the foyer.
        address?.numeroVoie = binding.myAddressAvenueEdit.text.toString()
        address?.residence = binding.myAddressBatimentEdit.text.toString()
        // With no picked place, this fallback reads the same address object and so leaves the
        // commune and postal code as they were.
        address?.commune =  findedCommune?.getCommune() ?: MaifFoyerDataInstance.foyer?.adresse?.commune
        address?.codePostal =  findedCommune?.codePostal ?: MaifFoyerDataInstance.foyer?.adresse?.codePostal
        address?.identifiantFoyer = MaifFoyerDataInstance.foyer?.identifiantTechniqueFoyerPrincipal

        if (postalCodeValid && numeroAdresseValid) {
            binding.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
            showLoader()
            // Captured before the request so the error paths can still reload the foyer without
            // calling `requireContext` from the callback.
            val appContext = requireContext().applicationContext
            MaifFoyerRepository(requireContext()).putFoyerData(address, object : MRequestCallback() {
                override fun onRequestError(error: Throwable) {
                    hideLoader(false)
                    MaifFoyerRepository(appContext).getFoyer()
                    (context as? androidx.appcompat.app.AppCompatActivity)?.let { SnackbarBuilder.showSnackbar(it, it.getString(R.string.network_error_message)) }
                }

                // A response routed here with code 200, 201 or 204 is still treated as a saved
                // address. Any other code hides the loader, reloads the foyer to replace the
                // edited in-memory values, and shows a snackbar if still attached to an
                // `AppCompatActivity`.
                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                    val errorCode = response.code()
                    if(errorCode ==200 || errorCode ==201 || errorCode ==204){
                        showUpdatedAddress()
                    }else{
                        hideLoader(false)
                        MaifFoyerRepository(appContext).getFoyer()
                        (context as? androidx.appcompat.app.AppCompatActivity)?.let { SnackbarBuilder.showSnackbar(it, it.getString(R.string.network_error_message)) }
                    }
                }

                override fun onRequestSucces(response: Any) {
                    showUpdatedAddress()
                }

            })
        }
    }

    private fun setTextWatchers() {
        binding.myAddressPostalCodeEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any user edit drops the previous selection, so a stale place is never saved for
            // changed text. Fewer than five characters, or a programmatic change, hides the
            // suggestion list instead of searching.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchCode) findedCommune = null
                if(s!=null){
                    if(searchCode && s.length >=5){
                        findCities(s.toString())
                    } else {
                        binding.let {
                            it.myAddressPostalCodeInput.isErrorEnabled = false
                            if(_binding?.myInfoAddressPostalAutocompleteRv != null)
                                _binding!!.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
                        }

                    }

                }

            }

        })
    }

    /**
     * Called when the foyer instance notifies its observers after `validateForm` has registered
     * this fragment; it only shows a short toast.
     */
    override fun update(p0: Observable?, p1: Any?) {
        Toast.makeText(activity,"UPDATE VALUE FOYER", Toast.LENGTH_SHORT).show()
    }


}
