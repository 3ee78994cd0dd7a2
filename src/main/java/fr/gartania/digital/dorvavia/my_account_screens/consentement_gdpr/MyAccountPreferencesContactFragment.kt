/*
 * Loads the member's consent settings when the view is created, keeps the response in
 * consentements, and renders two lists from it through showConsentements. The readOnly flag of
 * showConsentements switches between view mode, where the edit button shows, and edit mode, where
 * the save button shows. The edit button rebuilds both adapters from the same response in edit
 * mode. The save button sends that same object back and, on success, returns to view mode. Success
 * callbacks hide the loader first and then stop if the view is gone. Failures show a network error
 * snackbar.
 */
package fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPreferencesContactBinding
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.ConsentementCallback
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.PersonConstementResponse
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.repository.ConsentementRepository
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.repository.putConsentementSettings
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Contact preferences: the member's consents of the groups "maif_notifications" and
 * "partners_notifications", read-only until "Modifier", then saved with "Enregistrer".
 */
class MyAccountPreferencesContactFragment : FragmentLoader() {
    private var _binding: FragmentMyAccountPreferencesContactBinding? = null
    private val binding get() = _binding!!
    private var navController: NavController? = null
    /**
     * Null until a load succeeds; while it is null, the edit and save clicks do nothing.
     */
    private var consentements: PersonConstementResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyAccountPreferencesContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        with(binding.toolbarMyAccountInfocontact) {
            toolbarEditFormTitle.text = "Préférences de contact"
            toolbarEditFormBack.setOnClickListener { navController?.popBackStack() }
            toolbarEditFormEdit.setOnClickListener { showConsentements(false) }
        }
        binding.titleExplicateBtn.setOnClickListener {
            navController?.navigate(MyAccountPreferencesContactFragmentDirections.actionMyAccountPreferencesContactIdToGdrprConditionsFragment())
        }
        binding.myInfoPreferenceButtonSaveBtn.setOnClickListener { saveConsentements() }
        // Runs on every view creation, so returning to this screen from the conditions screen
        // fetches the consents again and shows them read-only.
        loadConsentements()
    }

    private fun loadConsentements() {
        showLoader()
        ConsentementRepository.getAllConsentementsettings(context, object : ConsentementCallback {
            override fun onSuccess(personConstementResponse: PersonConstementResponse?) {
                // The loader is hidden before the view check, so it is hidden even when the view
                // is gone.
                hideLoader(false)
                // The view may have been destroyed while the request ran, and touching binding
                // then would throw.
                if (_binding == null) return
                consentements = personConstementResponse
                showConsentements(true)
            }

            override fun onFailure(t: Throwable) {
                hideLoader(false)
                showError()
            }
        })
    }

    /**
     * Fills both lists from the loaded consents; the save button shows only while editing.
     */
    private fun showConsentements(readOnly: Boolean) {
        // Without a loaded response or its groups, nothing is drawn and the buttons keep their
        // state.
        val groups = consentements?.groups ?: return
        // firstOrNull picks the first group with the key; if none matches, the adapter gets a null
        // consents list.
        binding.myaccountConsentsMaifNotifications.adapter = GdprSwitchAdapter(requireContext(), consentements,
            groups.firstOrNull { it.key == "maif_notifications" }?.consents, "maif_notifications", readOnly)
        binding.myaccountConsentsPartnersNotifications.adapter = GdprSwitchAdapter(requireContext(), consentements,
            groups.firstOrNull { it.key == "partners_notifications" }?.consents, "partners_notifications", readOnly)
        // readOnly true hides save and shows edit; false does the reverse.
        binding.myInfoPreferenceButtonSaveBtn.visibility = if (readOnly) View.GONE else View.VISIBLE
        binding.toolbarMyAccountInfocontact.toolbarEditFormEdit.visibility = if (readOnly) View.VISIBLE else View.GONE
    }

    private fun saveConsentements() {
        // The object sent is the same one the adapters were built with, unchanged by this method.
        val body = consentements ?: return
        showLoader()
        RetrofitServiceManager(requireContext()).putConsentementSettings(body, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideLoader(false)
                if (_binding == null) return
                // A non-2xx response shows the error and stays in edit mode, so the member can
                // save again.
                if (response.isSuccessful) showConsentements(true) else showError()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader(false)
                showError()
            }
        })
    }

    /**
     * The as? cast yields null when the fragment is detached, and then no snackbar appears.
     */
    private fun showError() {
        (activity as? AppCompatActivity)?.let {
            SnackbarBuilder.showSnackbar(it, it.getString(R.string.network_error_message))
        }
    }
}
