/*
 * Shows the account settings screen. When the view is created, several menu sections are built,
 * and each one is bound to its own vertical RecyclerView. Every item tap goes through one
 * dispatcher, which maps the item's screen type to a navigation, web view, fragment transaction or
 * account action. On each resume the screen scrolls back to the top and refreshes the header with
 * the person's name and identifiers, fetching member data only when the profile requires it. A
 * local broadcast receiver is created in onCreate, registered in onViewCreated and unregistered in
 * onDestroyView; it opens the access code screen when asked.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import jalnelix.maif.com.models.maif_models.Societaire
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.AdherentContactFragment
import fr.gartania.digital.dorvavia.contact.AllOthersProfilesContactFragment
import fr.gartania.digital.dorvavia.contact.FusionnerContactFragment
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountSettingsBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.feedback.FeedbackUtil
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.model.ModalitePaiementType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import okhttp3.ResponseBody
import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository
import retrofit2.Response

/**
 * Implements DisconnectUserClick because the logout branch passes this fragment as the third
 * argument of disconnectUserFromApp, and disconnectClicked then closes the host activity.
 */
class MyAccountSettingsFragment : Fragment(), DisconnectUserClick {
    /**
     * Created in onCreate so that it already exists when onViewCreated registers it with the
     * "open.security.code" filter. It stays the same instance across view recreations, being
     * unregistered in onDestroyView and registered again by the next onViewCreated.
     */
    private var mMessageReceiverOpenCode: BroadcastReceiver? = null

    /**
     * Assigned in onViewCreated from theme_container_id; being lateinit, reading it before that
     * throws.
     */
    private lateinit var linearLayoutTheme: LinearLayout

    /**
     * Refreshes the header, and runs on every onResume. Name and initials always come from the
     * cached person. The societaire identifier is fetched only when the profile is
     * societaire-only, or when it is dual and the header identifier or name is still empty. A dual
     * profile with a filled header therefore skips that request on later resumes.
     */
    private fun fillInfoSocietaire() {
        MyAccountScreenUtils.fillPersonName(
            MaifPersonDataInstance.person,
            binding.myAccountInfoName,
            binding.nameInitials
        )
        // Example: a dual profile whose identifier field is empty matches through the second
        // clause and fetches. The same profile with identifier and name both set fails the
        // condition. An adherent-only profile never matches either clause.
        if (MaifProfileUtils.ifOnlySocietaire() ||
            (MaifProfileUtils.ifSocietaireAndAdherent() && (binding.myAccountInfoIdentifiant.text.isNullOrEmpty()
                    || binding.myAccountInfoName.text.isNullOrEmpty()))
        ) {
            MaifSocietaireRepository(requireContext()).getMemberData(object :
                MRequestCallback() {
                override fun onRequestSucces(response: Any) {
                    // The callback result arrives untyped and is cast here; a response of any
                    // other type would throw ClassCastException.
                    val societaire = response as Societaire
                    // The request can complete after onDestroyView has set _binding to null;
                    // returning here avoids the binding getter throwing on a destroyed view.
                    if (_binding == null) return
                    MyAccountScreenUtils.fillSocietaire(
                        societaire,
                        binding.myAccountInfoIdentifiant
                    )
                }

                // Both error paths leave the identifier field with whatever text it already had.
                override fun onRequestError(error: Throwable) {
                }

                override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                }
            })
        }

        // Covers both profiles that include the adherent side. It passes the nullable context,
        // unlike the requireContext calls around it.
        if (MaifProfileUtils.ifOnlyAdherent() || MaifProfileUtils.ifSocietaireAndAdherent()) {
            MyAccountScreenUtils.fillAdherent(
                context,
                binding.myAccountInfoAdherentId
            )
        }
        // This request runs on every call whatever the profile. The boolean flag is passed through
        // as is, and both error paths print to standard output.
        MaifPersonSocietaireRepository(requireContext()).getPersonSocietaire(true, object :
            MRequestCallback() {
            override fun onRequestSucces(response: Any) {
                val personSocietaire = response as PersonneSocietaire
            }

            override fun onRequestErrorResponse(response: Response<ResponseBody>) {
                println("onRequestErrorResponse : ")
                println(response)
            }

            override fun onRequestError(error: Throwable) {
                println("onRequestError : ")
                println(error)
            }
        })
    }

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView. Callbacks that
     * may outlive the view test it for null instead of reading binding.
     */
    private var _binding: FragmentMyAccountSettingsBinding? = null
    /**
     * Stays null until onViewCreated, so openFragment does nothing before then thanks to the ?.
     * calls.
     */
    private var navController: NavController? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    /**
     * Sets the toolbar title and routes its back button to the activity's back handling. Tapping
     * back while detached does nothing, because activity is null.
     */
    private fun initToolbar() {
        binding.includeToolbarGeneric.toolbarGenericTitle.text = getString(R.string.mon_compte)
        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener { _ ->
            activity?.onBackPressed()
        }
    }

    /**
     * Tracking fires first and always. The web view only opens if the fragment is still attached
     * to an activity.
     */
    private fun openApiLinkInfosPersoAdherentScreen() {
        TrackingHelper.trackNavigation(
            context, "home|maif_vie-consulter_infos_persos", "mon-compte"
        )
        activity?.let {
            WebViewDynamicUtil.openUrlDynamicCode(it, "INFOSPERSO_ESPACE_PERSONNEL")
        }
     }

    private fun openConsulterFaqScreen() {
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|consulter-faq"
        )

        activity?.let {
            WebViewDynamicUtil.openUrlDynamicCode(it, "FAQ_MINALEA")
        }
     }

    /**
     * The batch event and the navigation are independent: the event is skipped when detached, but
     * openFragment is still attempted.
     */
    private fun openDataUsagescreen() {
        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "CLIC_MonCompte_utilisationdata", null, null
            )
        }
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountPersonalDataId())
    }

    /**
     * Uses the action without the Id suffix, which is a different destination from the one
     * openDataUsagescreen opens.
     */
    private fun openExercerDroitsScreen() {
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|recuperation-donnees-personnelles"
        )
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountPersonalData())
    }

    private fun openFeedbackScreen() {
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|deposer-avis"
        )
        activity?.let {
            FeedbackUtil.startFeedbackNotationActivity(it, NotationCode.GENERAL)
        }
    }

    /**
     * Navigates only while this settings screen is the current destination. Example: two quick
     * taps on one item make the first navigate; by the second tap the current destination is the
     * new screen, so that tap is ignored instead of stacking a duplicate or throwing from another
     * destination.
     */
    private fun openFragment(action: NavDirections) {
        if (navController?.currentDestination?.id == R.id.my_account_setting_id) {
            navController?.navigate(action)
        }
    }

    private fun openInfosAccesCodescreen() {
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountAccesCodeId())
    }

    /**
     * Chooses the banking destination from the cached societaire's payment mode. A TIP payment
     * code leads to the banking error screen. When no societaire or bank data is cached, the ?.
     * chain yields null, which never equals a non-null TIP code, so the banking info screen opens.
     */
    private fun openInfosBankingscreen() {
        val bank = MaifSocietaireDataInstance.societaire?.informationsBancaire
        if (bank?.codeModalitePaiement == ModalitePaiementType.TIP.code) {
            openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToBankingErrorScreenId())

        } else {
            openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountBanckingInfoId())

        }
    }

    private fun openInfosContactScreen() {
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountInfosContactId())
    }

    /**
     * The OSMOSE feature flag, read at tap time, picks between two personal info destinations, so
     * toggling the flag changes the next tap without rebuilding the menu.
     */
    private fun openInfosPersoScreen() {
        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.OSMOSE)) {
            openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountInfosPersoOsmoseFragment())
        } else {
            openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountInfosPersoId())
        }
    }

    /**
     * Records the batch click event when attached, then tries to navigate whether or not the event
     * was sent.
     */
    private fun openInfosPreferencescreen() {
        activity?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "CLIC_MonCompte_prefcontact", null, null
            )
        }
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountPreferencesContactId())
    }

    /**
     * Records both a screen view and a navigation event before opening the legal mentions web view
     * by its dynamic code.
     */
    private fun openLegalMention() {
        TrackingHelper.trackThisScreen(
            requireContext(), "mon-compte::parametres::informations-legales", true
        )
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|mentions-legales"
        )

        activity?.let {
            WebViewDynamicUtil.openUrlDynamicCode(it, "MENTIONS_LEGALES")
        }
     }

    /**
     * Opens its web view with no tracking, unlike most other handlers here.
     */
    private fun openMaifDeclaAccessibilitescreen() {
        activity?.let {
            WebViewDynamicUtil.openUrlDynamicCode(it, "DECLA_ACCESSIBILITE_ANDROID")
        }
     }

    /**
     * Requires SharedCGUsGlobal.listCGUsGlobal to be loaded, because the !! throws otherwise. Only
     * entries that are accepted and of type CGU are kept, and a web view opens for each one that
     * has a resource link. Two matches open two web views; no match opens none, after tracking has
     * already fired.
     */
    private fun openMaifGeneralConditionscreen() {
        TrackingHelper.trackThisScreen(
            requireContext(), "mon-compte::parametres::informations-legales", true
        )
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|cgu-maif"
        )
        SharedCGUsGlobal.listCGUsGlobal!!.filter { cgu -> cgu.status == CGUValidationStatus.ACCEPTED && cgu.type == CGUType.CGU }
            .forEach {
                it.resourceLink?.let { resource ->
                    WebViewBuilder.buildWebviewForType(
                        requireActivity(), resource, null
                    )
                }
            }
    }

    /**
     * Same flow as the general conditions handler, but it keeps accepted DONNEES_PERSONNELLES
     * entries. The same non-null list precondition holds.
     */
    private fun openMaifPersonalDatascreen() {
        TrackingHelper.trackThisScreen(
            requireContext(), "mon-compte::parametres::informations-legales", true
        )
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|donnees_persos-maif"
        )
        SharedCGUsGlobal.listCGUsGlobal!!.filter { cgu -> cgu.status == CGUValidationStatus.ACCEPTED && cgu.type == CGUType.DONNEES_PERSONNELLES }
            .forEach {
                it.resourceLink?.let { resource ->
                    WebViewBuilder.buildWebviewForType(
                        requireActivity(), resource, null
                    )
                }
            }
     }

    /**
     * Opens the accessibility support web view by dynamic code, without tracking.
     */
    private fun openMaifSupportAccessibilitescreen() {
        activity?.let {
            WebViewDynamicUtil.openUrlDynamicCode(it, "SUPPORT_ACCESSIBILITE_ANDROID")
        }
     }

    /**
     * Opens the contact screen with a manual fragment transaction instead of the NavController, so
     * the openFragment destination guard does not apply here.
     */
    private fun openNousContacterScreen() {
        TrackingHelper.trackNavigation(
            context, "mon-compte::home|nous-contacter"
        )

        // The order of the branches matters: adherent-only is tested first, then dual, and every
        // other profile, including societaire-only, gets the generic contact fragment.
        val contactFragment = when {
            MaifProfileUtils.ifOnlyAdherent() -> AdherentContactFragment.newInstance(true)
            MaifProfileUtils.ifSocietaireAndAdherent() -> FusionnerContactFragment.newInstance(true)
            else -> AllOthersProfilesContactFragment.newInstance(true)
        }
        // The four animations are enter, exit, pop enter and pop exit. Adding to the back stack
        // under "nousContacter" lets back remove the contact fragment and slide this screen back
        // in. Every step is null-chained, so nothing happens while detached.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )?.replace(R.id.container, contactFragment)
            ?.addToBackStack("nousContacter")
            ?.commit()
     }

    private fun openThemeScreen() {
        openFragment(MyAccountSettingsFragmentDirections.actionMyAccountSettingIdToMyAccountThemeId())
     }

    /**
     * Single dispatcher shared by all menu sections. Each screen type maps to one handler, and any
     * type without a branch is ignored by the empty else.
     */
    private fun whichClickListenerDo(item: MyAccountItem) {
        when (item.typeScreen) {
            MyAccountItem.TYPE_SCREEN.INFO_PERSO -> openInfosPersoScreen()
            MyAccountItem.TYPE_SCREEN.INFO_PERSO_ADHRENT -> openApiLinkInfosPersoAdherentScreen()
            MyAccountItem.TYPE_SCREEN.INFO_CONTACT -> openInfosContactScreen()
            MyAccountItem.TYPE_SCREEN.INFO_BANK -> openInfosBankingscreen()
            MyAccountItem.TYPE_SCREEN.INFO_GDPR_PREFERENCE -> openInfosPreferencescreen()
            MyAccountItem.TYPE_SCREEN.INFO_SECURITY_CODE -> openInfosAccesCodescreen()
            MyAccountItem.TYPE_SCREEN.INFO_DATA_PERSONAL_MAIF -> openMaifPersonalDatascreen()
            MyAccountItem.TYPE_SCREEN.INFO_GENERAL_CONDITION_MAIF -> openMaifGeneralConditionscreen()
            MyAccountItem.TYPE_SCREEN.INFO_DATA_USAGE -> openDataUsagescreen()
            MyAccountItem.TYPE_SCREEN.INFO_LEGAL_MENTION -> openLegalMention()
            MyAccountItem.TYPE_SCREEN.INFO_DECLA_ACCESSIBILITE -> openMaifDeclaAccessibilitescreen()
            MyAccountItem.TYPE_SCREEN.INFO_SUPPORT_ACCESSIBILITE -> openMaifSupportAccessibilitescreen()
            MyAccountItem.TYPE_SCREEN.THEME -> openThemeScreen()
            MyAccountItem.TYPE_SCREEN.CONSULTER_FAQ -> openConsulterFaqScreen()
            MyAccountItem.TYPE_SCREEN.NOUS_CONTACTER -> openNousContacterScreen()
            MyAccountItem.TYPE_SCREEN.EXERCER_NOS_DROITS -> openExercerDroitsScreen()
            MyAccountItem.TYPE_SCREEN.FEEDBACK -> openFeedbackScreen()
            // The ViewModelProvider is scoped to this fragment, so the factory builds a
            // CGUVViewModel only once and later taps reuse it. Every cached CGU entry is then
            // submitted with CGUValidation(false); a null list submits nothing.
            MyAccountItem.TYPE_SCREEN.CGU_INIT -> {
                val model = ViewModelProvider(
                    this,
                    BaseViewModelFactory { CGUVViewModel(requireContext()) }).get(CGUVViewModel::class.java)
                SharedCGUsGlobal.listCGUsGlobal?.forEach { cgu ->
                    model.validateCgu(cgu, CGUValidation(false))
                }
            }
            // Tracking is recorded before the disconnect starts. This fragment is passed along so
            // that disconnectClicked can finish the activity afterwards.
            MyAccountItem.TYPE_SCREEN.LOGOUT -> {
                TrackingHelper.trackNavigation(
                    this.context, "mes-infos|se_deconnecter", "mon-espace"
                )
                disconnectUserFromApp(requireActivity(), true, this)
            }
            // Runs directly with the current activity, with no tracking and no destination check.
            MyAccountItem.TYPE_SCREEN.DELETE_ACCOUNT ->
                deleteUserAccount(requireActivity())
            else -> {}
        }
    }

    /**
     * Sets DISCONNECT_OK as the activity result before finishing, so whatever started the activity
     * receives that code. It does nothing if the fragment is already detached.
     */
    override fun disconnectClicked() {
        activity?.let { activity ->
            activity.setResult(ResultCode.DISCONNECT_OK.value)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reacts only when the intent carries open_yes set to true. A missing extra defaults to
        // false and is ignored. openFragment's destination guard still applies, so a broadcast
        // received while another screen is on top does not navigate.
        mMessageReceiverOpenCode = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("open_yes", false)) {
                    openInfosAccesCodescreen()
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentMyAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the receiver while the context is still available, then clears the binding so
     * that late callbacks see null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMessageReceiverOpenCode?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        _binding = null
    }

    /**
     * Jumps to the top, then smooth-scrolls to 0,0 so the screen always reopens at its start.
     * scrollView is read through ?. and the header refresh runs either way.
     */
    override fun onResume() {
        super.onResume()
        if (isResumed()) {
            binding.scrollView?.let {
                it.fullScroll(View.FOCUS_UP)
                it.smoothScrollTo(0, 0)
            }
            fillInfoSocietaire()
        }
    }

    /**
     * One listener instance is shared by every section builder, so every tap, from any section,
     * reaches whichClickListenerDo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemListener: MyAccountItem.MyAccountItemClickListener =
            object : MyAccountItem.MyAccountItemClickListener {
                override fun itemSelected(iteml: MyAccountItem) {
                    whichClickListenerDo(iteml)
                }
            }
        // Taken from this fragment's view, which must already be inside a navigation host;
        // otherwise findNavController throws.
        navController = Navigation.findNavController(view)
        linearLayoutTheme = view.findViewById(R.id.theme_container_id)
        initToolbar()
        val listMenuApparence = buildMenusApparenceForScreen(
            requireActivity(), itemListener
        )
        val listMenuInfosLegales =
            buildMenusCGUParamsForScreen(requireActivity(), itemListener)
        val listMenuAccessibilite = buildMenusAccessibiliteForScreen(
            requireActivity(), itemListener
        )

        val listMenuAideEtContact = buildMenusAideEtContactForScreen(
            requireActivity(), itemListener
        )
        val listMenuParams = buildMenusParamsForScreen(requireActivity(), itemListener)
        val listMenuSecurityCode = buildMenusSecuritycodeForScreen(
            requireActivity(), itemListener
        )
        val listMenuParamsPersoContacte = buildMenusPersonalConsentementForScreen(
            requireActivity(), itemListener
        )
        val listMenuParamsDisconnect = buildMenuDisconnectParamsForScreen(
            requireActivity(), itemListener
        )

        // Each section gets its own adapter over its own list. The disconnect section uses
        // MyAccountDisconnectItemAdapter instead of MyAccountItemAdapter.
        val myAccountItemSecurityCodeAdapter =
            MyAccountItemAdapter(context, listMenuSecurityCode)

        val myAccountItemApparenceAdapter = MyAccountItemAdapter(context, listMenuApparence)
        val myAccountItemInfosLegalesAdapter =
            MyAccountItemAdapter(context, listMenuInfosLegales)

        val myAccountItemAccessibiliteAdapter =
            MyAccountItemAdapter(context, listMenuAccessibilite)

        val myAccountItemAideEtContactAdapter =
            MyAccountItemAdapter(context, listMenuAideEtContact)

        val myAccountItemParamsAdapter = MyAccountItemAdapter(context, listMenuParams)
        val myAccountItemParamsPersoContacteAdapter =
            MyAccountItemAdapter(context, listMenuParamsPersoContacte)
        val myAccountItemParamsDisconnectAdapter =
            MyAccountDisconnectItemAdapter(context, listMenuParamsDisconnect)

        // Every section list is set up the same way: vertical LinearLayoutManager, fixed size, and
        // nested scrolling enabled inside the outer scroll view.
        binding.myAccountItemsApparenceList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemApparenceAdapter
        }
        binding.myAccountItemsParamsList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemParamsAdapter
        }

        binding.myAccountItemsAccessibiliteList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemAccessibiliteAdapter
        }
        binding.myAccountItemsInfosLegalesList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemInfosLegalesAdapter
        }

        binding.myAccountItemsAideEtContactList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemAideEtContactAdapter
        }
        binding.myAccountConsentementItemsList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemParamsPersoContacteAdapter
        }
        // Example: societaire-only and dual profiles get this personal info section. Adherent-only
        // profiles skip it, and its layout stays at its XML visibility.
        if (!MaifProfileUtils.ifOnlyAdherent()) {
            val listMenuInfoPerso =
                buildMenusPersonalForScreen(requireActivity(), itemListener)
            val myAccountItemPersonalInfoAdapter =
                MyAccountItemAdapter(context, listMenuInfoPerso)
            binding.myAccountItemsList.also {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = true
                it.adapter = myAccountItemPersonalInfoAdapter
            }
            binding.infoPersoListLayout.visibility = View.VISIBLE
            myAccountItemPersonalInfoAdapter.notifyDataSetChanged()
        }
        // Dual and adherent-only profiles get the adherent section. A dual profile therefore shows
        // both personal sections, and an adherent-only profile shows just this one.
        if (MaifProfileUtils.ifSocietaireAndAdherent() || MaifProfileUtils.ifOnlyAdherent()) {
            val listMenuInfoPersoAdherent =
                buildMenusPersonalInfoAdherentForScreen(requireActivity(), itemListener)
            val myAccountItemsPersonalInfoAdherentAdapter =
                MyAccountItemAdapter(context, listMenuInfoPersoAdherent)
            binding.layoutInfoPersoAdherent.visibility = View.VISIBLE
            binding.myAccountInfoPersoAdhrentItemsList.also {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.setHasFixedSize(true)
                it.isNestedScrollingEnabled = true
                it.adapter = myAccountItemsPersonalInfoAdherentAdapter
            }
            myAccountItemsPersonalInfoAdherentAdapter.notifyDataSetChanged()
        }
        binding.myAccountItemsDisconnectParamsList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemParamsDisconnectAdapter
        }
        binding.myAccountSecurityCodeItemsList.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = true
            it.adapter = myAccountItemSecurityCodeAdapter
        }

        // Notifies the adapters after they are attached so that the lists render their freshly
        // built items.
        myAccountItemApparenceAdapter.notifyDataSetChanged()
        myAccountItemParamsAdapter.notifyDataSetChanged()
        myAccountItemInfosLegalesAdapter.notifyDataSetChanged()
        myAccountItemParamsPersoContacteAdapter.notifyDataSetChanged()
        myAccountItemParamsDisconnectAdapter.notifyDataSetChanged()
        myAccountItemSecurityCodeAdapter.notifyDataSetChanged()
        // Relies on onCreate having created the receiver, since the !! would throw otherwise. Any
        // failure is printed and the screen carries on without the receiver.
        try {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                mMessageReceiverOpenCode!!, IntentFilter("open.security.code")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Records the screen view and the VIEW_Mon_Compte batch event once per view creation, not
        // on every resume.
        TrackingHelper.trackThisScreen(
            requireContext(), "mon-compte::home", true
        )
        context?.let {
            BatchTracker.batchTrackThisEvent(
                it,
                "VIEW_Mon_Compte", null, null
            )
        }
    }

    fun setInterface(listener: DisconnectUserClick) {}
    companion object {
        const val FROM_MON_COMPTE = "fromMonCompte"
    }
}
