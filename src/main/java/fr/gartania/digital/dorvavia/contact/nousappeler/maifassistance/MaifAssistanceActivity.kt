/*
 * Shows a list of assistance contact options and turns a tap on each one into a phone call, an
 * SMS, a geolocated call alert or a web page, with tracking events. onCreate inflates the binding,
 * then buildDataList fills recyclerViewDataList with header and option items in display order, and
 * initRecyclerView hands that list to the adapter with a callback that switches on
 * MaifAssistanceEnum. A connected user tapping the 24/7 option gets a
 * GeolocatedPhoneCallAlertConfigurator, which the activity keeps so that location permission
 * results and onDestroy can reach it. Back, from the toolbar or the system, always finishes with
 * RESULT_OK.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.GeolocatedPhoneCallAlertConfigurator
import fr.gartania.digital.dorvavia.contact.nousappeler.MaifAssistanceAdapter
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.MaifAssistanceFragmentBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.services.CurrentLocationService
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

class MaifAssistanceActivity : AppCompatActivity() {
    /**
     * Null until a connected user taps the 24/7 option; each such tap replaces it with a new
     * instance, and every later use goes through a safe call so nothing happens before that tap.
     */
    private var geolocatedPhoneCallAlertConfigurator: GeolocatedPhoneCallAlertConfigurator? = null
    /**
     * Holds both MaifAssistancePartItem headers and MaisAssistanceContentItem rows in display
     * order, so it is typed as Any; it is filled in onCreate before the adapter receives it.
     */
    private val recyclerViewDataList = ArrayList<Any>()
    private lateinit var binding: MaifAssistanceFragmentBinding

    /**
     * Appends without clearing, so it relies on being called once per activity instance; a second
     * call would show every row twice.
     */
    private fun buildDataList() {
        val senderIllustration = ContextCompat.getDrawable(this, R.drawable.ic_maifillustr_voiture)
        val carrierIllustration = ContextCompat.getDrawable(this, R.drawable.ic_maifillustr_avion)
        val headerPart =
            MaifAssistancePartItem(senderIllustration, carrierIllustration, getString(R.string.need_assistance_full_sentence))
        val onlineCall = MaisAssistanceContentItem(
            getString(R.string.need_assistance_maif_24_7),
            getString(R.string.need_assistance_maif_24_7_subtitle),
            MaifAssistanceEnum.MAIFASSIST_24_7
        )
        val onlineDemand = MaisAssistanceContentItem(
            getString(R.string.demande_assistance_en_ligne),
            "",
            MaifAssistanceEnum.ONLINE
        )
        val outborderFaq = MaisAssistanceContentItem(
            getString(R.string.need_assistance_from_outborders),
            getString(R.string.need_assistance_from_outborders_subtitle),
            MaifAssistanceEnum.OUTBORDERS
        )
        val handicapOption = MaisAssistanceContentItem(
            getString(R.string.need_assistance_handicap),
            getString(R.string.need_assistance_handicap_subtitle),
            MaifAssistanceEnum.HANDICAP
        )

        val houseIcon = ContextCompat.getDrawable(this, R.drawable.ic_maifillustr_maison)
        val secondPartItem = MaifAssistancePartItem(houseIcon, null, getString(R.string.need_assistance_title_2))
        val callCounselor = MaisAssistanceContentItem(
            getString(R.string.need_assistance_call_counselor),
            getString(R.string.need_assistance_call_counselor_sub_item),
            MaifAssistanceEnum.CALLCOUNSELOR
        )
        recyclerViewDataList.apply {
            add(headerPart)
            add(onlineCall)
            // The online request row needs all three checks to pass: a connected user, the digital
            // assistance feature flag and an eligible contract. A signed-out user sees 6 items
            // instead of 7.
            if (AuthentifManager.userIsConnected() &&
                IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.ASSISTANCE_DIGITALE) &&
                ContractUtils.isVamElligible(AppData.getInstance().contracts)
            ) {
                add(onlineDemand)
            }
            add(outborderFaq)
            add(handicapOption)
            add(secondPartItem)
            add(callCounselor)
        }
    }

    /**
     * Vertical, non-reversed list; the anonymous callback is where every row tap is turned into an
     * action.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.needAssistRecyclerview.layoutManager = linearLayoutManager
        binding.needAssistRecyclerview.setHasFixedSize(true)
        val maifAssistanceAdapter =
            MaifAssistanceAdapter(this, recyclerViewDataList, this, object : onSelectedItemCallback {
                override fun onItemClick(type: MaifAssistanceEnum) {
                    when (type) {
                        MaifAssistanceEnum.MAIFASSIST_24_7 -> {
                            // Connected users get the geolocated alert, while signed-out users
                            // dial directly and are tracked as a navigation event; the batch event
                            // below is sent in both cases.
                            if (AuthentifManager.userIsConnected()) {
                                geolocatedPhoneCallAlertConfigurator = GeolocatedPhoneCallAlertConfigurator(this@MaifAssistanceActivity)
                                geolocatedPhoneCallAlertConfigurator?.show()
                            } else {
                                launchActionDial("0800000000")
                                TrackingHelper.trackNavigation(
                                    this@MaifAssistanceActivity,
                                    "besoin-assistance|call-assistance-panne-accident"
                                )
                            }
                            BatchTracker.batchTrackThisEvent(this@MaifAssistanceActivity, "CLIC_Services_assistance_choix", null, null)
                        }
                        // This is the only option that sends no batch event, only a navigation
                        // event tagged with the contact section.
                        MaifAssistanceEnum.ONLINE -> {
                            WebViewDynamicUtil.openUrlDynamicCode(this@MaifAssistanceActivity, "IMA_E_ASSISTANCE")
                            TrackingHelper.trackNavigation(
                                this@MaifAssistanceActivity,
                                "besoin-assistance|assistance-digitale-ima",
                                "contact"
                            )
                        }
                        MaifAssistanceEnum.OUTBORDERS -> {
                            launchActionDial("+33100000000")
                            BatchTracker.batchTrackThisEvent(this@MaifAssistanceActivity, "CLIC_Services_assistance_choix", null, null)

                        }
                        MaifAssistanceEnum.HANDICAP -> {
                            // The handicap option opens a text message instead of dialing.
                            launchActionMessage()
                            BatchTracker.batchTrackThisEvent(this@MaifAssistanceActivity, "CLIC_Services_assistance_choix", null, null)
                        }
                        MaifAssistanceEnum.CALLCOUNSELOR -> {

                            launchActionDial("09 00 00 00 00")
                            TrackingHelper.trackNavigation(
                                this@MaifAssistanceActivity,
                                "besoin-assistance|call-assistance-fuite-vol-incendie",
                                "contact"
                            )
                            BatchTracker.batchTrackThisEvent(this@MaifAssistanceActivity, "CLIC_Services_assistance_choix", null, null)
                        }
                        else -> {}
                    }

                }
            })
        binding.needAssistRecyclerview.adapter = maifAssistanceAdapter

    }

    /**
     * supportActionBar is non-null here because setSupportActionBar was called just above.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.includeToolbarGeneric.genericToolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        // Les content descriptions du titre et du bouton retour sont définies séparément.
        binding.includeToolbarGeneric.toolbarGenericTitle.contentDescription = getString(R.string.accessibility_maif_assistance_title)
        binding.includeToolbarGeneric.btnToolbarGenericBack.apply {
            contentDescription = getString(R.string.accessibility_maif_assistance_back_button)
            setOnClickListener {
                onBackPressed()
            }
        }
        // With TalkBack on, the visible title is replaced by an accessibility wording; otherwise
        // the plain assistance title is shown.
        if (AccessibiltyUtils.talkBackIsEnabled(this)) {
            binding.includeToolbarGeneric.toolbarGenericTitle.apply {
                setText(R.string.accessibility_maif_assistance_replacement_title)
            }
        } else binding.includeToolbarGeneric.toolbarGenericTitle.apply {
            text = getString(R.string.besoin_assistance)
        }
    }

    /**
     * Every phone option goes through this wrapper, so the dialing behaviour lives in
     * Util.startCall.
     */
    private fun launchActionDial(phoneNumber: String) {
        Util.startCall(this, phoneNumber)
    }

    private fun launchActionMessage() {
        // An ACTION_VIEW intent on an sms: URI with no fragment lets the messaging app open a
        // conversation with that number.
        val smsIntent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.fromParts("sms", "0600000000", null)
            )
        startActivity(smsIntent)
    }

    /**
     * Does not call super, so the toolbar button and the system back both end the screen the same
     * way, always returning RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initRecyclerView and initToolbar, which both read it.
        binding = MaifAssistanceFragmentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Navigation is tracked once per creation, while onResume tracks the screen view on every
        // return to the foreground.
        TrackingHelper.trackNavigation(
            this,
            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_BESOINASSISTANCE
        )
        // The list must be filled before the adapter is built from it.
        buildDataList()
        initRecyclerView()
        initToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a configurator created by a 24/7 tap is released; otherwise the safe call does
        // nothing.
        geolocatedPhoneCallAlertConfigurator?.deinit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled, and only the first grant result is read, so the
        // outcome depends on the first permission asked for.
        if (requestCode == CurrentLocationService.PERMISSIONS_REQUEST_TO_ACCESS_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                geolocatedPhoneCallAlertConfigurator?.configureWithGeolocatingStep()
            } else {
                // Permission denied.
                geolocatedPhoneCallAlertConfigurator?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after a call or SMS app returns here.
        TrackingHelper.trackThisScreen(
            this,
            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_BESOINASSISTANCE
        )
    }


    /**
     * The adapter calls onItemClick with the MaifAssistanceEnum of the tapped row.
     */
    interface onSelectedItemCallback {
        fun onItemClick(type: MaifAssistanceEnum)
    }
}
