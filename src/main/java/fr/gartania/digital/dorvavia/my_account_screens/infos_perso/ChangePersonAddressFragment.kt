/*
 * Lets the user edit the household postal address (street line, building or residence, and commune
 * or postal code) and send it to the server. onViewCreated fills the fields from the shared foyer,
 * makes them editable and attaches a watcher that, from five typed characters, fetches places and
 * lists them as suggestions. Picking a suggestion stores the matching place in findedCommune.
 * Saving checks both required fields, writes the values into the shared foyer address and puts it
 * through MaifFoyerRepository. On success the fragment reloads foyer and person data, locks the
 * form and closes with a refresh result; on failure it reloads the foyer and shows a snackbar.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerRepository

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.getPlaces
import fr.gartania.digital.dorvavia.databinding.FragmentChangePersonAddressBinding
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.my_account_screens.bank.CitySearchAutocompletionAdapter
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.Observable
import java.util.Observer

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Also registers as an Observer of MaifFoyerDataInstance while saving, and handles back presses
 * forwarded by MainActivity.
 */
class ChangePersonAddressFragment : FragmentLoader(),
    MainActivity.OnBackPressedListener,
    Observer {


    private var param1: String? = null
    private var param2: String? = null

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so async callbacks check _binding for null first.
     */
    private var _binding: FragmentChangePersonAddressBinding? = null
    private val binding get() = _binding!!


    /**
     * These view references are cached in onViewCreated before initToolbar runs, because
     * initToolbar dereferences them with !!.
     */
    private var toolbarGeneric: Toolbar? = null
    private var tootlbarTitle: TextView? = null
    private var tootlbarbtn: ImageButton? = null
    private var tootlbarEditbtn: Button? = null
    private var savebtn: Button? = null


    /**
     * The place picked from the suggestion list. It is cleared whenever the user edits the postal
     * field, and it supplies the commune and postal code written on save.
     */
    private var findedCommune: MaifPlace? = null

    /**
     * The full list from the last successful place search. A tapped suggestion, which arrives only
     * as a name, is matched back to its place through this list.
     */
    private var allcommunedsFineded: List<MaifPlace>? = null
    /**
     * False only while the suggestion callback writes the chosen name into the field, so that the
     * watcher neither clears findedCommune nor starts a new search.
     */
    private var searchCode = true


    companion object {
        /**
         * Stores the two strings in the arguments under the same keys that ARG_PARAM1 and
         * ARG_PARAM2 hold.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ChangePersonAddressFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {


        _binding = FragmentChangePersonAddressBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive. The observer added in
        // validateForm is removed here, so the shared foyer no longer calls update on this
        // fragment.
        _binding = null
        MaifFoyerDataInstance.deleteObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.toolbarGeneric = binding.toolbarChangeAddress.toolbarEditForm
        this.tootlbarTitle = binding.toolbarChangeAddress.toolbarEditFormTitle
        this.tootlbarbtn = binding.toolbarChangeAddress.toolbarEditFormBack
        this.tootlbarEditbtn = binding.toolbarChangeAddress.toolbarEditFormEdit

        this.savebtn = binding.myAddressButtonSaveBtn

        // initFields must run before putModeWriteOnly: text set here goes in before the watcher is
        // attached, so prefilling does not start a place search.
        initToolbar()
        initFields()

        putModeWriteOnly()


        TrackingHelper.trackThisScreen(
            this.activity,
            "mon-compte::mes-infos::infos-persos::modifier"
        )
    }


    private fun initToolbar() {

        this.tootlbarTitle!!.text = getString(R.string.mon_adresse_title)

        this.tootlbarbtn!!.setOnClickListener {
            activity?.onBackPressed()
        }

        this.tootlbarTitle!!.contentDescription =
                getString(R.string.mon_adresse_title_accessibility)

        this.tootlbarbtn!!.contentDescription =
                getString(R.string.accessibility_maif_assistance_back_button)

        // The click runs validateForm with the host activity as context. Its error branches cast
        // that context to AppCompatActivity for the snackbar.
        this.savebtn?.setOnClickListener {
            validateForm(requireActivity())
        }
    }


    fun initFields() {

        // Nothing is prefilled when the person, the foyer or its address is not loaded yet, and
        // the fields stay empty.
        if (MaifPersonDataInstance.person == null) return
        val foyer = MaifFoyerDataInstance.foyer ?: return
        val adressePerso = foyer.adresse ?: return


        // Fields holding the literal text "null" are treated like missing values and left empty.
        if (adressePerso.numeroVoie != null && adressePerso.numeroVoie != "null") {
            this.binding.myAddressAvenueEdit.setText(adressePerso.numeroVoie)
        }


        if (adressePerso.residence != null && adressePerso.residence != "null") {
            this.binding.myAddressBatimentEdit.setText(adressePerso.residence)
        }

        // The postal field shows the commune name when there is one, and falls back to the postal
        // code otherwise.
        if (adressePerso.commune != null && adressePerso.commune != "null") {
            this.binding.myAddressPostalCodeEdit.setText(adressePerso.commune)
        } else if (adressePerso.codePostal != null && adressePerso.codePostal != "null") {
            this.binding.myAddressPostalCodeEdit.setText(adressePerso.codePostal)
        }

    }

    private fun showUpdatedAddress() {
        // The save callback can arrive after the view is gone. In that case nothing is refreshed
        // and the fragment is not closed.
        if (_binding == null) return
        // Reloads foyer and person data from the server so that other screens see the saved
        // address.
        MaifFoyerRepository(
            this
                .requireContext()
        ).getFoyer()
        MaifPersonSocietaireRepository(
            this
                .requireContext()
        ).getPersonSocietaire(true)
        putModeReadOnly()
        hideLoader(true)
        // Closes this screen and sends the refresh result, in the same way as a back press.
        this.onBackPressed()

    }

    private fun isCommuneKnown(): Boolean {
        val typed = this.binding.myAddressPostalCodeEdit.text.toString()
        val stored = MaifFoyerDataInstance.foyer?.adresse
        // The postal value is accepted if a suggestion was picked, or if the text still equals the
        // stored commune or postal code. For example, prefilled text the user never touched passes
        // without a new search.
        if (findedCommune != null || typed == stored?.commune || typed == stored?.codePostal) return true
        MyAccountScreenUtils.showErrorMessage(
            this.binding.myAddressPostalCodeInput,
            getString(R.string.banking_infos_change_no_city_error_message)
        )
        return false
    }

    fun validateForm(context: Context) {

        TrackingHelper.trackNavigation(
            context,
            "modifier|enregister",
            "mon-compte",
            "mes-infos",
            "infos-persos"
        )

        // Subscribes to foyer changes. The subscription lasts until onDestroyView removes it.
        MaifFoyerDataInstance.addObserver(this)
        val adresse = MaifFoyerDataInstance.foyer?.adresse
        // Both fields are checked in separate statements, so both error messages can show at once.
        val numeroAdresseValid =
                MyAccountScreenUtils.isEditTextFilled(
                    this.binding.myAddressAvenueEdit,
                    this.binding.myAddressAvenueInput,
                    getString(R.string.change_address_avenue_error_empty)
                )


        // isCommuneKnown runs only when the field is non-empty, so an empty field shows only the
        // empty-field error.
        val postalCodeValid =
                MyAccountScreenUtils.isEditTextFilled(
                    this.binding.myAddressPostalCodeEdit,
                    this.binding.myAddressPostalCodeInput,
                    getString(R.string.change_address_postal_error_empty)
                ) && isCommuneKnown()

        if (postalCodeValid) {
            this.binding.myAddressPostalCodeInput.error = null
            this.binding.myAddressPostalCodeInput.isErrorEnabled = false
        }

        if (numeroAdresseValid) {
            this.binding.myAddressAvenueInput.error = null
            this.binding.myAddressAvenueInput.isErrorEnabled = false
        }

        if (!numeroAdresseValid || !postalCodeValid) return
        // The address is the shared foyer instance, so these writes change it in memory; a failed
        // save reloads the foyer.
        adresse?.numeroVoie = this.binding.myAddressAvenueEdit.text.toString()
        adresse?.residence = this.binding.myAddressBatimentEdit.text.toString()
        // With no picked place, the fallback reads the same shared address object, so commune and
        // postal code keep their current values.
        adresse?.commune = this.findedCommune?.getCommune() ?: MaifFoyerDataInstance.foyer?.adresse?.commune
        adresse?.codePostal = this.findedCommune?.codePostal ?: MaifFoyerDataInstance.foyer?.adresse?.codePostal

        adresse?.identifiantFoyer =
                MaifFoyerDataInstance.foyer?.identifiantTechniqueFoyerPrincipal


        /**
         * Call server to update address
         */
        if (numeroAdresseValid && postalCodeValid) {

            // Hides any open suggestion list before the loader covers the form.
            this.binding.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
            showLoader()
            MaifFoyerRepository(context).putFoyerData(
                adresse, object : MRequestCallback() {
                    // Both success callbacks, the one with a response and the one without, lead to
                    // the same refresh-and-close path.
                    override fun onRequestSucces(response: Any) {
                        showUpdatedAddress()
                    }

                    override fun onRequestSucces() {
                        showUpdatedAddress()
                    }

                    override fun onRequestErrorResponse(response: Response<ResponseBody>) {

                        val code = response.code()
                        // A response delivered as an error but carrying 200, 201 or 204 is handled
                        // as a success.
                        if (code == 200 ||
                                code == 201 ||
                                code == 204
                        ) {
                            showUpdatedAddress()
                        } else {
                            hideLoader(false)
                            // Reloads the foyer from the server. The shared address was already
                            // changed in memory above, and this replaces it with the server's
                            // copy.
                            MaifFoyerRepository(context).getFoyer()
                            SnackbarBuilder.showSnackbar(
                                context as AppCompatActivity,
                                context.getString(R.string.network_error_message)
                            )
                        }
                    }

                    override fun onRequestError(error: Throwable) {
                        hideLoader(false)
                        MaifFoyerRepository(context).getFoyer()
                        SnackbarBuilder.showSnackbar(
                            context as AppCompatActivity,
                            context.getString(R.string.network_error_message)
                        )
                    }
                })
        }
    }


    override fun update(o: Observable?, arg: Any?) {
        // Shows a short toast each time the observed foyer notifies its observers.
        Toast.makeText(this.activity, "UPDATE VALUE FOYER", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {


        // Removes whatever fragment sits in R.id.container, using the exit animation. The !!
        // throws if that container is empty. commitAllowingStateLoss lets this run even after the
        // activity state has been saved.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.exit_to_right,
                R.anim.exit_to_right
            )
            ?.remove(parentFragmentManager.findFragmentById(R.id.container)!!)
            ?.commitAllowingStateLoss()

        // A listener on "requestKey" in the parent fragment manager receives mustBeRefreshed =
        // true and can reload what it shows.
        setFragmentResult(
            "requestKey",
            bundleOf("mustBeRefreshed" to true)
        )

    }


    /**
     * Used after a successful save. It greys the fields and hides the save button; the text
     * watcher stays attached.
     */
    fun putModeReadOnly() {

        this.binding.myAddressAvenueEdit.isEnabled = false
        this.binding.myAddressBatimentEdit.isEnabled = false
        this.binding.myAddressPostalCodeEdit.isEnabled = false

        this.savebtn?.visibility = View.GONE

        this.binding.myAddressAvenueEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)

        this.binding.myAddressBatimentEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)

        this.binding.myAddressPostalCodeEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_text_light)

    }

    fun putModeWriteOnly() {

        this.binding.myAddressAvenueEdit.isEnabled = true
        this.binding.myAddressBatimentEdit.isEnabled = true
        this.binding.myAddressPostalCodeEdit.isEnabled = true

        // Creates the suggestion adapter before the watcher exists, because findCities casts the
        // list's adapter to CitySearchAutocompletionAdapter.
        initRecyclerView()
        setTextWatchers()

        // The toolbar's edit button is hidden because this screen opens already in edit mode.
        binding.toolbarChangeAddress.toolbarEditFormEdit.visibility = View.GONE

        this.savebtn?.visibility = View.VISIBLE

        this.binding.myAddressAvenueEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)

        this.binding.myAddressBatimentEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)

        this.binding.myAddressPostalCodeEdit.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.card_title)


    }

    private fun setTextWatchers() {


        this.binding.myAddressPostalCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {


                // Any user edit drops the earlier pick, so a changed field must be picked again or
                // match the stored value to pass validation.
                if (searchCode) findedCommune = null
                if (charSequence != null) {
                    // The search starts at five characters. For example, a four-character entry
                    // only hides the list and clears the error, while the fifth character starts
                    // findCities.
                    if (searchCode && charSequence.length >= 5) {
                        findCities(charSequence.toString())
                    } else {

                        binding.myAddressPostalCodeInput.isErrorEnabled = false
                        binding.myInfoAddressPostalAutocompleteRv.visibility = View.GONE
                    }
                }


            }


        })

    }

    private fun initRecyclerView() {
        binding.myInfoAddressPostalAutocompleteRv.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)

        binding.myInfoAddressPostalAutocompleteRv.adapter =
            CitySearchAutocompletionAdapter { selectedCity: String ->

                searchCode = false

                this.binding.myAddressPostalCodeEdit.setText(selectedCity)
                this.binding.myAddressPostalCodeInput.isErrorEnabled = false
                this.binding.myAddressPostalCodeInput.error = null

                searchCode = true

                if (allcommunedsFineded != null) {
                    if (!allcommunedsFineded!!.isEmpty()) {
                        // Matches by commune name. If several places share the name, the last one
                        // in the list wins.
                        for (allcommunes in allcommunedsFineded!!) {

                            if (allcommunes.getCommune() == selectedCity) {
                                findedCommune = allcommunes
                            }

                        }

                    }
                }

                binding.myInfoAddressPostalAutocompleteRv.visibility = View.GONE

            }


    }

    private fun findCities(commune: String) {


        activity?.let {
            // Runs only while the fragment is attached to an activity. Each call sends a new
            // request.
            RetrofitServiceManager(it).getPlaces(commune, listener = object : Callback<List<MaifPlace>> {
                override fun onResponse(
                    call: Call<List<MaifPlace>>,
                    response: Response<List<MaifPlace>>
                ) {
                    if (_binding == null) return

                    if (response.isSuccessful && response.body() != null) {

                        // Keeps the raw places so the adapter callback can map a chosen name back
                        // to its place, including its postal code.
                        allcommunedsFineded = response.body()

                        val places = response.body()?.map {
                            it.getCommune()
                        }

                        with(binding) {
                            if (myInfoAddressPostalAutocompleteRv != null) {
                                /**
                                 * Show recycler view
                                 */
                                if (myInfoAddressPostalAutocompleteRv.visibility ==
                                    View.GONE
                                ) myInfoAddressPostalAutocompleteRv.visibility =
                                    View.VISIBLE

                                myAddressPostalCodeInput.isErrorEnabled =
                                    false

                                (myInfoAddressPostalAutocompleteRv.adapter as CitySearchAutocompletionAdapter)
                                    .apply {
                                        setAutocompletion(places)
                                    }.let {
                                        it.notifyDataSetChanged()
                                    }
                            }
                        }
                    } else {
                        // An unsuccessful response, or one with no body, shows the "no city" error
                        // under the postal field.
                        MyAccountScreenUtils.showErrorMessage(
                            binding.myAddressPostalCodeInput,
                            getString(R.string.banking_infos_change_no_city_error_message)
                        )
                    }
                }

                // Network failures show the network error message under the field
                override fun onFailure(call: Call<List<MaifPlace>>, t: Throwable) {
                    val b = _binding ?: return
                    MyAccountScreenUtils.showErrorMessage(
                        b.myAddressPostalCodeInput,
                        getString(R.string.network_error_message)
                    )
                }

            })



        }


    }


}
