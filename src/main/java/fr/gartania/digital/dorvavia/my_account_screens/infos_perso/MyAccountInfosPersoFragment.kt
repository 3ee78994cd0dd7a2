/*
 * Shows the account holder's personal information: the job and the address are read from the
 * shared MaifPersonDataInstance and MaifFoyerDataInstance holders and written into the bound
 * views. The view is refilled in three cases: on each resume, when a fragment result under
 * "requestKey" asks for it, and whenever MaifFoyerDataInstance notifies this fragment as an
 * Observer. The Observer is registered in onViewCreated and removed in onDestroyView, so
 * notifications only arrive while the binding exists. The toolbar edit button and the address
 * field both lead to the address change screen, and the call button leads to the contact screen.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso

import jalnelix.maif.com.models.maif_models.Foyer
import jalnelix.maif.com.models.maif_models.FoyerAdresse
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountInfosPersoBinding
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.Observable
import java.util.Observer

import maif.module.commondatamodule.fr.models.PersonneSocietaire

import repositories.MaifPersonDataInstance

class MyAccountInfosPersoFragment :  Fragment(), Observer {
    private var navController: NavController? = null
    private var toolbarGeneric: Toolbar? = null
    private var tootlbarTitle: TextView? = null
    private var tootlbarbtn: ImageButton? = null
    private var tootlbarEditbtn: Button? = null
    private var callbtn: Button? = null
    private var _binding: FragmentMyAccountInfosPersoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding  get() = _binding!!





    private fun fillPersonnalSituationView() {
        val myInfoPersoAddressEdit: EditText = binding.myInfoPersoAddressEdit
        val myInfoPersoJobEdit: EditText = binding.myInfoPersoJobEdit
        // Users who are only a personne, or potentiel, get the potentiel footer text and everyone
        // else gets the standard one. The same two checks also decide whether the toolbar edit
        // button is shown.
        if (MaifProfileUtils.ifUserIsOnlyPersonne() || MaifProfileUtils.ifUserIsPotentiel()){
            binding.texteInfoBas.text = getString(R.string.my_infos_perso_label_bas_page_potentiel)
        }else{
            binding.texteInfoBas.text = getString(R.string.my_infos_perso_label_bas_page)
        }
        // When no person is loaded, neither the job nor the address is touched, so the views keep
        // whatever text they held before.
        val person: PersonneSocietaire? = MaifPersonDataInstance.person
        if (person != null) {
            // The job row is hidden whenever there is no profession label, so an empty job line is
            // never shown.
            if(person.profession != null  && person.profession?.libelleProfession!= null){
                binding.jobInfoLayout.visibility = View.VISIBLE
                myInfoPersoJobEdit.setText(person.profession?.libelleProfession)
            }
            else {
                binding.jobInfoLayout.visibility = View.GONE
            }
            // The address is only read when a person exists. A null foyer or a null adresse skips
            // the update silently and leaves the previous text in place.
            val foyer: Foyer? = MaifFoyerDataInstance.foyer
            if (foyer != null) {
                val foyerAdresse: FoyerAdresse? = foyer.adresse
                if (foyerAdresse != null) {
                    val stringBuilder = StringBuilder("")
                    // Each part is skipped when it is null or the literal text "null". For
                    // example, numeroVoie "12", codePostal "75001" and commune "Lyon" give "12
                    // 75001 Lyon". A missing commune gives "12 75001 " with a trailing space.
                    if (foyerAdresse.numeroVoie != null && foyerAdresse.numeroVoie != "null") {
                        stringBuilder.append(foyerAdresse.numeroVoie).append(' ')
                    }
                    if (foyerAdresse.codePostal != null && foyerAdresse.codePostal != "null") {
                        stringBuilder.append(foyerAdresse.codePostal).append(' ')
                    }
                    if (foyerAdresse.commune != null && foyerAdresse.commune != "null") {
                        stringBuilder.append(foyerAdresse.commune)
                    }
                    // If all three parts are skipped, the field is set to empty text.
                    myInfoPersoAddressEdit.setText(stringBuilder)
                }
            }
        }
    }


    private fun initToolbar() {
        tootlbarTitle!!.text = getString(R.string.mes_informations_personnelles)

        tootlbarbtn!!.setOnClickListener {
            activity?.onBackPressed()
        }

        tootlbarTitle!!.contentDescription = getString(R.string.informations_personnelles_accessibility)
        tootlbarbtn!!.contentDescription = getString(R.string.accessibility_maif_assistance_back_button)

        // A click listener is only attached when the MODIFY_ADRESS feature is on and the user is
        // only-personne or potentiel. Otherwise the button is hidden. The address field set up in
        // initListeners opens the same screen without these checks.
        if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODIFY_ADRESS) && (MaifProfileUtils.ifUserIsOnlyPersonne() || MaifProfileUtils.ifUserIsPotentiel())){
            tootlbarEditbtn?.setOnClickListener {
                openSetAddressScreen()
            }
        }else {
            tootlbarEditbtn?.visibility = View.GONE
        }
    }

    private fun openContactScreen() {
        // The motif string is handed to the call-us screen as its "callback_motif" argument.
        navController?.navigate(MyAccountInfosPersoFragmentDirections.actionMyAccountInfosPersoIdToFragmentCallUsId("APPDIF01CTRAUTRE"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMyAccountInfosPersoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Observer is removed before _binding is cleared, since a later update() would reach
        // binding and fail its !! on null.
        MaifFoyerDataInstance.deleteObserver(this)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refilling here picks up data that changed while the screen was hidden, for example after
        // returning from the address screen.
        fillPersonnalSituationView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        // Only a true "mustBeRefreshed" triggers a refill. A missing key reads as false.
        setFragmentResultListener("requestKey") { requestKey, bundle ->
            val mustBeRefreshed = bundle.getBoolean("mustBeRefreshed")
            if(mustBeRefreshed){
                fillPersonnalSituationView()
            }
        }
        // The toolbar fields stay null until these assignments run, and initToolbar dereferences
        // them with !!, so it must be called after them.
        toolbarGeneric = binding.toolbarMyAccountInfoperso.toolbarEditForm
        tootlbarTitle = binding.toolbarMyAccountInfoperso.toolbarEditFormTitle
        tootlbarbtn = binding.toolbarMyAccountInfoperso.toolbarEditFormBack
        tootlbarEditbtn = binding.toolbarMyAccountInfoperso.toolbarEditFormEdit
        callbtn = binding.myInfoPersoButtonCallbackBtn
        // The Observer is added each time a view is created and is matched by deleteObserver in
        // onDestroyView.
        MaifFoyerDataInstance.addObserver(this)

        initToolbar()
        initButton()
        initListeners()

        TrackingHelper.trackThisScreen(activity, "mon-compte::mes-infos::infos-persos")
    }

    private fun initButton(){
        callbtn?.setOnClickListener {
            openContactScreen()
            TrackingHelper.trackNavigation(context,"infos-persos|call-contacter-conseiller","mon-compte","","mes-infos")

        }
    }

    private fun initListeners(){
        binding.myInfoPersoAddressEdit.setOnClickListener{
            openSetAddressScreen()
            TrackingHelper.trackNavigation(context,"infos-persos|modifier","mon-compte","","mes-infos")
        }
    }

    private fun openSetAddressScreen(){
        navController?.navigate(MyAccountInfosPersoFragmentDirections.actionMyAccountInfosPersoIdToChangePersonAddressId())
    }

    /**
     * Both arguments are ignored, so any notification from the foyer holder refills the whole
     * view.
     */
    override fun update(p0: Observable?, p1: Any?) {
        fillPersonnalSituationView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MyAccountInfosPersoFragment()
    }
}
