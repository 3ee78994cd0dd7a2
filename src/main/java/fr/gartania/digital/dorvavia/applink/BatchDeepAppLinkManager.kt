/*
 * Turns an incoming deep-link intent into in-app navigation. The link text comes from a "deeplink"
 * extra when that key exists, otherwise from the data of an ACTION_VIEW intent. The
 * if…FromDeeplink predicates sort that text by substring into settings, screen, service, CGU or
 * claims-list links. The matching get…Action parser maps it to an internal action string, a
 * tracking tag (xtor) and an optional param in a DeeplinkConfig. The matching redirect… method
 * then starts activities, adds fragments or writes extras into the caller's intent, after storing
 * a non-empty xtor in AppLinkAndShortcuts.SharedAppDeepLink.queryXtor.
 */
package fr.gartania.digital.dorvavia.applink

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.AssuranceClickActivity
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.contact.nousappeler.AdherentNousAppelerDetailFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.contract_detail.ContractDetailActivity
import fr.gartania.digital.dorvavia.contract_process.ContractDetailAllActivity
import fr.gartania.digital.dorvavia.devis.DevisActivity
import fr.gartania.digital.dorvavia.devis_simulation.DevisSimulationActivity
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity
import fr.gartania.digital.dorvavia.home.MenuEnum
import fr.gartania.digital.dorvavia.home.express.Depannage
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.MyAccountPersonalDataFragment
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUType
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidationStatus
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.my_account_screens.access_code.MyAccountAccesCodeFragment
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

/**
 * Holds no instance state and every member lives in the companion, so callers use the class name
 * directly; the only state it writes is the shared queryXtor on
 * AppLinkAndShortcuts.SharedAppDeepLink.
 */
class BatchDeepAppLinkManager {
    companion object {

        /**
         * For each deeplinks redirect to a [SETTINGS] action
         * we retrieve this [value]
         */
        private const val APP_SETTINGS_ACTION_NOTIF = "fr.gartania.open_app_settings_notif"
        /**
         * These action values are internal tokens compared only by the redirect methods and never
         * matched against incoming link text, so a value can change as long as the parser and the
         * redirect use the same constant.
         */
        private const val APP_SETTINGS_ACTION_CONSENTEMENTS =
            "fr.gartania.open_app_privacy_consentements"
        private const val APP_SETTINGS_ACTION_SECURITY_CODE =
            "fr.gartania.open_app_privacy_security_code"
        private const val APP_SETTINGS_ACTION_ALERT_PROBLEM = "fr.gartania.open_app_alert_problem"
        private const val APP_SETTINGS_ACTION_CALL_US = "fr.gartania.open_app_assistance_call_us"

        /**
         * Action for assistance webcallback links, the only settings-family action that also
         * carries a param; redirectOtherAction hands that param to CallbackRouter.
         */
        private const val WEBCALLBACK_ACTION = "fr.gartania.open_webcallback"

        /**
         * For each deeplinks redirect to a [LOGIN] action
         * we retrieve this [value]
         */
        private const val SCREEN_LOGIN = "fr.gartania.open_screen_login"

        /**
         * For each deeplinks redirect to a [MYACCOUNT] action
         * we retrieve this [value]
         */
        private const val SCREEN_MY_ACCOUNT = "fr.gartania.open_screen_myaccount"

        /**
         * For each deeplinks redirect to a [CONTRACTS] action
         * we retrieve this [value]
         */
        private const val SCREEN_CONTRACTS = "fr.gartania.open_screen_contracts"

        /**
         * For each deeplinks redirect to a [CONTRACT] action
         * we retrieve this [value]
         */
        private const val SCREEN_CONTRACT = "fr.gartania.open_screen_contract"

        /**
         * For each deeplinks redirect to a [CONTRACTV2] action
         * we retrieve this [value]
         */
        private const val SCREEN_CONTRACT_V2 = "fr.gartania.open_screen_contract_v2"

        /**
         * For each deeplinks redirect to a [SERVICES] action
         * we retrieve this [value]
         */
        private const val SCREEN_SERVICES = "fr.gartania.open_screen_services"

        /**
         * For each deeplinks redirect to a [TIMELINE] action
         * we retrieve this [value]
         */
        private const val SCREEN_TIMELINE = "fr.gartania.open_screen_timeline"

        /**
         * For each deeplinks redirect to a [CONTACT] action
         * we retrieve this [value]
         */
        private const val SCREEN_CONTACT = "fr.gartania.open_screen_contact"

        /**
         * For each deeplinks redirect to a [TOWWRUCK] action
         * we retrieve this [value]
         */
        private const val SERVICE_TOW_TRUCK = "fr.gartania.open_service_tow_truck"

        /**
         * For each deeplinks redirect to a [ACCIDENT] action
         * we retrieve this [value]
         */
        private const val SERVICE_ACCIDENT = "fr.gartania.open_service_accident"

        /**
         * For each deeplinks redirect to a [MAIF_REPAIRERS] action
         * we retrieve this [value]
         */
        private const val SERVICE_MAIF_REPAIRERS = "fr.gartania.open_service_maif_repaiers"

        /**
         * For each deeplinks redirect to a [MAIF_DELEGATIONS] action
         * we retrieve this [value]
         */
        private const val SERVICE_MAIF_DELEGATIONS = "fr.gartania.open_service_maif_delegations"

        /**
         * For each deeplinks redirect to a [ASSISTANCE] action
         * we retrieve this [value]
         */
        private const val SERVICE_ASSISTANCE = "fr.gartania.open_service_assistance"

        /**
         * For each deeplinks redirect to a [E_CONSTAT] action
         * we retrieve this [value]
         */
        private const val SERVICE_E_CONSTAT = "fr.gartania.open_e_constat"

        /**
         * For each deeplinks redirect to a [NOUS_ECRIRE] action
         * we retrieve this [value],
         * calling url openApiLinkForWriteToUs()
         */
        private const val SERVICE_NOUS_ECRIRE = "fr.gartania.open_nous_ecrire"

        /**
         * For each deeplinks redirect to a [SERVICE_DEVIS_CONSULT] action
         * we retrieve this [value]
         */
        private const val SERVICE_DEVIS_CONSULT = "fr.gartania.open_service_devis_consult"

        /**
         * For each deeplinks redirect to a [SERVICE_DEVIS_SUBSCRIBE] action
         * we retrieve this [value]
         */
        private const val SERVICE_DEVIS_SUBSCRIBE = "fr.gartania.open_service_devis_subscribe"

        /**
         * For each deeplinks redirect to a [SERVICE_DOWNLOAD_DOC] action
         * we retrieve this [value]
         */
        private const val SERVICE_DOWNLOAD_DOC = "fr.gartania.open_service_download_doc"

        /**
         * For each deeplinks redirect to a [ATTESTATION_FISCALE] action
         * we retrieve this [value]
         */
        private const val SERVICE_LISTE_ATTESTATION = "fr.gartania.open_service_liste_attestation"

        /**
         * For each deeplinks redirect to a [CONSTAT_AMIABLE] action
         * we retrieve this [value]
         */
        private const val SERVICE_CONSTAT_AMIABLE = "fr.gartania.open_service_constat_amiable"

        /**
         * For each deeplinks redirect to a [DUPLICATA_CARTE_VERTE] action
         * we retrieve this [value]
         */
        private const val SERVICE_DUPLICATA_CARTE_VERTE =
            "fr.gartania.open_service_duplicata_carte_verte"

        /**
         * For each deeplinks redirect to a [POCHETTE_VIGNETTE] action
         * we retrieve this [value]
         */
        private const val SERVICE_POCHETTE_VIGNETTE = "fr.gartania.open_service_pochette_vignette"

        /**
         * For each deeplinks redirect to a [WATER_DAMAGE] action
         * we retrieve this [value]
         */
        private const val SERVICE_WATER_DAMAGE = "fr.gartania.open_service_degats_des_eaux"

        /**
         * For each deeplinks redirect to a [ONDEMAND_BOAT] action
         * we retrieve this [value]
         */
        private const val SERVICE_ONDEMAND_BOAT = "fr.gartania.open_service_ondemand_boat"

        /**
         * For each deeplinks redirect to a [ONDEMAND_MOTO] action
         * we retrieve this [value]
         */
        private const val SERVICE_ONDEMAND_MOTO = "fr.gartania.open_service_ondemand_moto"

        /**
         * Reports whether a package is installed by asking the package manager for its
         * ApplicationInfo; the info itself is discarded, and only a NameNotFoundException turns
         * the answer into false.
         */
        private fun isAppInstalled(context: Context, packageId: String): Boolean =
            try {
                // From API 33 the int-flags overload of getApplicationInfo is deprecated, so the
                // ApplicationInfoFlags overload is used there with no flags; older releases take
                // the int form with flag 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getApplicationInfo(
                        packageId,
                        PackageManager.ApplicationInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getApplicationInfo(packageId, 0)
                }
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        /**
         * Opens the external e-report flow: when the app named by the store link is installed, the
         * appLinkUrl query parameter is viewed, otherwise the store link itself, so the user lands
         * either in that app or on its store page.
         */
        private fun openEConstat(mCaller: FragmentActivity, deepLink: Uri) {
            val maifAppLink = deepLink.getQueryParameter("appLinkUrl")
            val getGooglePlayStoreLink = deepLink.getQueryParameter("googlePlayUrl")
            // The package id is the id query parameter of the store URL, so a store link ending in
            // details?id=com.example.app gives com.example.app; with no store link the id stays
            // null.
            val maifAppPackageId = getGooglePlayStoreLink?.let { Uri.parse(it).getQueryParameter("id") }

            // Check if the MAIF application is installed
            val isMaifAppInstalled = isAppInstalled(mCaller, maifAppPackageId ?: "")

            // Determine the target URL based on whether the MAIF application is installed
            val targetUrl = if (isMaifAppInstalled) {
                // Chosen when the app is installed; this can still be null if the link has no
                // appLinkUrl parameter.
                maifAppLink
            } else {
                getGooglePlayStoreLink
            }

            // Launch the target URL
            val launchAppIntent = Intent(Intent.ACTION_VIEW)
            // A null target returns here before any intent is started, so a link lacking the
            // parameter needed for its case does nothing.
            launchAppIntent.data = Uri.parse(targetUrl ?: return)
            mCaller.startActivity(launchAppIntent)
        }

        /**
         * Parses settings and assistance links into a DeeplinkConfig. Empty or absent link text
         * yields the default config. Otherwise the action is the first pattern that matches in the
         * when below, or "vides" when none match, and only webcallback links get a param.
         */
        fun getAppSettingsAction(intent: Intent): DeeplinkConfig {
            val dataDeeplink = intent.data
            // hasExtra alone decides the source: if the key exists but its value is not a string,
            // getString gives null, the data URI is not tried and the default config is returned.
            val urlDeeplink = if (intent.hasExtra("deeplink")) {
                intent.extras?.getString("deeplink")
            } else if (Intent.ACTION_VIEW == intent.action && dataDeeplink != null) {
                dataDeeplink.toString()
            } else {
                ""
            }

            if (urlDeeplink.isNullOrEmpty()) {
                return DeeplinkConfig()
            }

            var xtor: String? = null
            // Everything after the first "xtor=" becomes the tracking tag, so for a call-us link
            // ending in ?xtor=NL42 the tag is NL42; any text that follows it in the link stays
            // part of the tag.
            if (urlDeeplink.contains("xtor")) {
                xtor = urlDeeplink.substringAfter("xtor=")
            }

            var action = ""
            var param: String? = null

            // These are substring tests, not URI parsing: a pattern may match anywhere in the
            // text, and the first matching branch wins.
            action = when {
                urlDeeplink.contains("applicationmobilemaif://settings/privacy/consentments") -> {
                    APP_SETTINGS_ACTION_CONSENTEMENTS
                }
                urlDeeplink.contains("applicationmobilemaif://settings/security") -> {
                    APP_SETTINGS_ACTION_SECURITY_CODE
                }
                urlDeeplink.contains("applicationmobilemaif://system/requestNotificationAccess") -> {
                    APP_SETTINGS_ACTION_NOTIF
                }
                urlDeeplink.contains("applicationmobilemaif://assistance/call-us") -> {
                    APP_SETTINGS_ACTION_CALL_US
                }

                urlDeeplink.contains("applicationmobilemaif://assistance/webcallback/") -> {
                    WEBCALLBACK_ACTION
                }
                urlDeeplink.contains("applicationmobilemaif://assistance/signaler-un-probleme")
                        || urlDeeplink.contains("applicationmobilemaif://assistance/report-problem") -> {
                    APP_SETTINGS_ACTION_ALERT_PROBLEM
                }
                else -> {
                    "vides"
                }
            }

            param =
                if (urlDeeplink.contains("applicationmobilemaif://assistance/webcallback/")) urlDeeplink.substringAfterLast(
                    "/"
                ) else null

            return DeeplinkConfig(
                action = action,
                deeplink = urlDeeplink,
                xtor = xtor,
                param = param
            )
        }

        /**
         * Parses screen links into a DeeplinkConfig with the same extra-then-data source rule and
         * the same xtor extraction as getAppSettingsAction; a screen link that matches no pattern
         * gets "vides", which redirectScreenAction ignores.
         */
        fun getDeeplinkScreenAction(intent: Intent): DeeplinkConfig {
            val dataDeeplink = intent.data
            val urlDeeplink: String? =
                when {
                    intent.hasExtra("deeplink") -> {
                        intent.extras?.getString("deeplink")
                    }
                    Intent.ACTION_VIEW == intent.action && dataDeeplink != null -> {
                        dataDeeplink.toString()
                    }
                    else -> {
                        ""
                    }
                }
            if (urlDeeplink.isNullOrEmpty()) {
                return DeeplinkConfig()
            }

            // Check Tracking key // Query deeplink
            val xtor: String? = if ( urlDeeplink.contains("xtor") ) {
                urlDeeplink.substringAfter("xtor=")
            } else null

            // Check action of deeplink
            val action: String? =
                when {
                    // The plural contracts pattern is tested before the single-contract ones; a
                    // plural link never contains contract/ with a slash, so the two cannot
                    // collide.
                    urlDeeplink.contains("applicationmobilemaif://screen/login") -> SCREEN_LOGIN
                    urlDeeplink.contains("applicationmobilemaif://screen/account") -> SCREEN_MY_ACCOUNT
                    urlDeeplink.contains("applicationmobilemaif://screen/contracts") -> SCREEN_CONTRACTS
                    // contract/v2/ is tested before contract/ because every v2 link also contains
                    // contract/; swapping these two lines would send v2 links to the legacy
                    // contract screen.
                    urlDeeplink.contains("applicationmobilemaif://screen/contract/v2/") -> SCREEN_CONTRACT_V2
                    urlDeeplink.contains("applicationmobilemaif://screen/contract/") -> SCREEN_CONTRACT
                    urlDeeplink.contains("applicationmobilemaif://screen/contact") -> SCREEN_CONTACT
                    urlDeeplink.contains("applicationmobilemaif://screen/services") -> SCREEN_SERVICES
                    urlDeeplink.contains("applicationmobilemaif://screen/timeline") -> SCREEN_TIMELINE
                    else -> "vides"
                }

            // Get param of action
            val param = if (urlDeeplink.contains("applicationmobilemaif://screen/contract/")
                || urlDeeplink.contains("applicationmobilemaif://screen/contract/v2/")
            ) urlDeeplink.substringAfterLast("/").substringBefore("?") else null

            return DeeplinkConfig(
                action = action,
                deeplink = urlDeeplink,
                xtor = xtor,
                param = param
            )
        }

        /**
         * Parses service links, plus the view/FAIRE_UN_DEVIS alias, into a DeeplinkConfig holding
         * an action and xtor. The full link text stays in deeplink so that the e-report branch of
         * redirectServiceAction can read its query parameters later.
         */
        fun getDeeplinkServicesAction(intent: Intent): DeeplinkConfig {
            val dataDeeplink = intent.data
            val urlDeeplink: String? =
                when {
                    intent.hasExtra("deeplink") -> {
                        intent.extras?.getString("deeplink")
                    }
                    Intent.ACTION_VIEW == intent.action && dataDeeplink != null -> {
                        dataDeeplink.toString()
                    }
                    else -> {
                        ""
                    }
                }

            if (urlDeeplink.isNullOrEmpty()) {
                return DeeplinkConfig()
            }

            // Check Tracking key // Query deeplink
            var xtor: String? = null
            if ( urlDeeplink.contains("xtor") ) {
                xtor = urlDeeplink.substringAfter("xtor=")
            }

            // Get action deeplink
            val action: String? = when {
                // Every document link shares this prefix, so the specific document kinds are
                // tested inside it, and anything else under the prefix falls back to the generic
                // document download.
                urlDeeplink.contains("applicationmobilemaif://service/download/documents") -> {
                    when {
                        // For example, .../download/documents/report/accident maps to
                        // SERVICE_CONSTAT_AMIABLE, while .../download/documents/other maps to
                        // SERVICE_DOWNLOAD_DOC.
                        urlDeeplink.contains("applicationmobilemaif://service/download/documents/report/waterDamage") -> SERVICE_WATER_DAMAGE
                        urlDeeplink.contains("applicationmobilemaif://service/download/documents/report/accident") -> SERVICE_CONSTAT_AMIABLE
                        urlDeeplink.contains("applicationmobilemaif://service/download/documents/InsuranceCard") -> SERVICE_DUPLICATA_CARTE_VERTE
                        urlDeeplink.contains("applicationmobilemaif://service/download/documents/pocket") -> SERVICE_POCHETTE_VIGNETTE
                        urlDeeplink.contains("applicationmobilemaif://service/download/documents/certificates") -> SERVICE_LISTE_ATTESTATION
                        else -> SERVICE_DOWNLOAD_DOC
                    }
                }
                urlDeeplink.contains("applicationmobilemaif://service/accident") -> SERVICE_ACCIDENT
                urlDeeplink.contains("applicationmobilemaif://service/maif-assistance") -> SERVICE_ASSISTANCE
                urlDeeplink.contains("applicationmobilemaif://service/tow-truck") -> SERVICE_TOW_TRUCK
                urlDeeplink.contains("applicationmobilemaif://service/estimate/consult") -> SERVICE_DEVIS_CONSULT
                // Two link forms lead to the same quote-simulation action;
                // ifServiceActionFromDeeplink also accepts the view alias so that it reaches this
                // parser.
                urlDeeplink.contains("applicationmobilemaif://service/estimate/subscribe")
                    || urlDeeplink.contains("applicationmobilemaif://view/FAIRE_UN_DEVIS") -> SERVICE_DEVIS_SUBSCRIBE
                urlDeeplink.contains("applicationmobilemaif://service/maif-repairers") -> SERVICE_MAIF_REPAIRERS
                urlDeeplink.contains("applicationmobilemaif://service/maif-delegations") -> SERVICE_MAIF_DELEGATIONS
                urlDeeplink.contains("applicationmobilemaif://service/ondemand/boat") -> SERVICE_ONDEMAND_BOAT
                urlDeeplink.contains("applicationmobilemaif://service/ondemand/moto") -> SERVICE_ONDEMAND_MOTO
                urlDeeplink.contains("applicationmobilemaif://service/write-us") -> SERVICE_NOUS_ECRIRE
                urlDeeplink.contains("applicationmobilemaif://service/e-report") -> SERVICE_E_CONSTAT
                else -> "vides"
            }
            // param is not passed, so that field keeps whatever default DeeplinkConfig gives it.
            return DeeplinkConfig(
                action = action,
                deeplink = urlDeeplink,
                xtor = xtor
            )
        }

        /**
         * If current [Deeplink] want to redirect for settings action
         * return [Boolean] true else false
         */
        fun ifAppSettingsActionFromDeeplink(intent: Intent): Boolean {
            // Decides whether a link belongs to the settings and assistance family that
            // getAppSettingsAction maps. The pattern lists here mirror that parser's branches, so
            // a pattern added there has to be added to both branches here as well.
            val dataDeeplink = intent.data
            when {
                // Once the extra key exists this branch is taken even if its value is not a
                // string; a null value then falls through to the final false without the data URI
                // being checked.
                intent.hasExtra("deeplink") -> {
                    val finalDeepLinkToBrowse = intent.extras?.getString("deeplink")
                    if (finalDeepLinkToBrowse != null) {
                        return finalDeepLinkToBrowse.contains("applicationmobilemaif://settings/privacy/consentments")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://system/requestNotificationAccess")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://settings/security")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://assistance/signaler-un-probleme")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://assistance/call-us")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://assistance/report-problem")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://assistance/webcallback/")
                    }
                }
                // Reached only when there is no "deeplink" extra: the ACTION_VIEW data URI is
                // tested against the same patterns.
                Intent.ACTION_VIEW == intent.action && dataDeeplink != null -> {
                    val path = dataDeeplink.toString()
                    if (path != null) {
                        return path.contains("applicationmobilemaif://settings/privacy/consentments")
                                || path.contains("applicationmobilemaif://system/requestNotificationAccess")
                                || path.contains("applicationmobilemaif://settings/security")
                                || path.contains("applicationmobilemaif://assistance/signaler-un-probleme")
                                || path.contains("applicationmobilemaif://assistance/report-problem")
                                || path.contains("applicationmobilemaif://assistance/call-us")
                                || path.contains("applicationmobilemaif://assistance/webcallback/")
                    }
                }
            }

            return false
        }

        /**
         * If current [Deeplink] want to redirect for cgu action
         * return [Boolean] true else false
         */
        fun ifCguFromDeeplink(intent: Intent): Boolean {
            // Only the "deeplink" extra is inspected; a link that arrives solely as ACTION_VIEW
            // data always yields false here.
            when {
                intent.extras != null -> {
                    val dataDeeplink: String? =
                        intent.extras?.getString("deeplink")
                    if (dataDeeplink != null) {
                        // True for the privacy-politics path; redirectToCGU then decides what to
                        // open from the link's last segment.
                        return dataDeeplink.contains("applicationmobilemaif://myaccount/privacypolitics")
                    }
                }
            }

            return false
        }

        /**
         * Function to know if the current [Deeplink] contains
         * '**applicationmobilemaif://liste-sinistres**'
         */
        fun ifDeeplinkListeSinistres(intent: Intent): Boolean {
            // Like ifCguFromDeeplink, this reads only the "deeplink" extra and never the intent
            // data, and it returns false when extras are absent or the value is not a string.
            when {
                intent.extras != null -> {
                    val dataDeeplink: String? =
                        intent.extras?.getString("deeplink")
                    if (dataDeeplink != null) {
                        return dataDeeplink.contains("applicationmobilemaif://liste-sinistres")
                    }
                }
            }

            return false
        }

        /**
         * If current [Deeplink] want to redirect on screen action
         * return [Boolean] true else false
         */
        fun ifScreenActionFromDeeplink(intent: Intent): Boolean {
            // Any text containing the screen prefix counts, including screen paths that
            // getDeeplinkScreenAction does not recognise and so parses to "vides".
            val dataDeeplink = intent.data
            when {
                intent.hasExtra("deeplink") -> {
                    val dataDeeplink: String? =
                        intent.extras?.getString("deeplink")
                    if (dataDeeplink != null) {
                        return dataDeeplink.contains("applicationmobilemaif://screen")
                    }
                }
                Intent.ACTION_VIEW == intent.action && dataDeeplink != null -> {
                    val path = dataDeeplink.toString()
                    if (path != null) {
                        return path.contains("applicationmobilemaif://screen")
                    }
                }
            }

            return false
        }

        /**
         * If current [Deeplink] want to redirect on service action
         * return [Boolean] true else false
         */
        fun ifServiceActionFromDeeplink(intent: Intent): Boolean {
            // Accepts the service prefix and the view/FAIRE_UN_DEVIS alias, the two families that
            // getDeeplinkServicesAction maps; as in the other predicates, the extra wins over the
            // data URI.
            val dataDeeplink = intent.data
            when {
                intent.hasExtra("deeplink") -> {
                    val finalDeepLinkToBrowse =
                        intent.extras?.getString("deeplink")
                    if (finalDeepLinkToBrowse != null) {
                        return finalDeepLinkToBrowse.contains("applicationmobilemaif://service")
                                || finalDeepLinkToBrowse.contains("applicationmobilemaif://view/FAIRE_UN_DEVIS")
                    }
                }
                Intent.ACTION_VIEW == intent.action && dataDeeplink != null -> {
                    val urlDeeplink = dataDeeplink.toString()
                    if (urlDeeplink != null) {
                        return urlDeeplink.contains("applicationmobilemaif://service")
                                || urlDeeplink.contains("applicationmobilemaif://view/FAIRE_UN_DEVIS")
                    }
                }
            }

            return false
        }

        /**
         * This method use [DeeplinkConfig] to trigger an action
         * for some deeplink
         *
         */
        fun redirectOtherAction(
            activity: FragmentActivity?,
            deeplinkConfig: DeeplinkConfig
        ) {
            // Set Query Xtor
            if (!TextUtils.isEmpty(deeplinkConfig.xtor)) {
                // Stores the tracking tag in shared state before routing, so later readers of
                // queryXtor see the tag of the latest link; a null or empty tag leaves the
                // previous value in place.
                AppLinkAndShortcuts.SharedAppDeepLink.queryXtor = deeplinkConfig.xtor
            }

            // Actions come from getAppSettingsAction; "vides" and any other value reach the empty
            // else branch and do nothing.
            when (deeplinkConfig.action) {
                WEBCALLBACK_ACTION -> {
                    val param = deeplinkConfig.param
                    // Both the callback id and the activity are required, and without either
                    // nothing happens. The callback starts with the current login state and is
                    // tracked as coming from contract detail.
                    if (param != null && activity != null) {
                        val applicationContext = activity.applicationContext
                        if (applicationContext != null) {
                            CallbackRouter(applicationContext, param).startCallback(
                                activity, null,
                                isConnected = AuthentifManager.userIsConnected(),
                                trackingFrom = CallbackImmediatFragment.TRACKINGFROM.DETAIL_CONTRACT
                            )
                        }
                    }
                }
                APP_SETTINGS_ACTION_SECURITY_CODE -> {
                    val fragment = MyAccountAccesCodeFragment.newInstance()
                    try {
                        // Adds the access-code screen over R.id.container_full_size with slide
                        // animations and a back-stack entry, so Back returns to the screen
                        // underneath. commitAllowingStateLoss lets the commit proceed after state
                        // is saved, at the cost of losing the transaction if the activity is
                        // restored. A null activity skips the whole chain.
                        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                            R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right
                        )?.add(R.id.container_full_size, fragment)
                            ?.addToBackStack("data_usage")
                            ?.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        // Any exception from building or committing the transaction is printed and
                        // swallowed, and the user stays on the current screen.
                        e.printStackTrace()
                    }
                }
                // Deeplink data_usage
                APP_SETTINGS_ACTION_CONSENTEMENTS -> {
                    val fragment =
                        MyAccountPersonalDataFragment.newInstance()
                    try {
                        // Same pattern as the access-code screen, including the "data_usage"
                        // back-stack name, but it shows the personal-data screen.
                        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                            R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right
                        )?.add(R.id.container_full_size, fragment)
                            ?.addToBackStack("data_usage")
                            ?.commitAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                APP_SETTINGS_ACTION_NOTIF -> {

                    // Opens the system app-details settings page for this app, where the user can
                    // change notification permission; the package URI is built from the activity's
                    // own package name.
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", activity?.packageName, null)
                    }
                    // With a null activity the intent is built but never started.
                    activity?.startActivity(intent)
                }
                // Deeplink nousAppelerDetails
                APP_SETTINGS_ACTION_CALL_US, APP_SETTINGS_ACTION_ALERT_PROBLEM -> {
                    try {
                        val fragment: AdherentNousAppelerDetailFragment =
                            AdherentNousAppelerDetailFragment.newInstance()
                        // Unlike the two settings screens, this replaces the container's content
                        // and uses plain commit, which throws IllegalStateException once state is
                        // saved; the catch below absorbs that case.
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.container_full_size, fragment)
                            ?.addToBackStack("nousAppelerDetails")?.commit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> { }
            }
        }

        /**
         * Acts on a config from getDeeplinkScreenAction. The tab-type screens (contact, contracts,
         * services, timeline) start nothing: they only write "menu" and "camefromnotif" extras
         * into the caller's intent, and the tab switch is left to code that reads that intent.
         * Account and contract screens start their activity directly. Login and unmatched actions
         * do nothing.
         */
        fun redirectScreenAction(
            activity: FragmentActivity?,
            deeplinkConfig: DeeplinkConfig
        ) {

            // Set Query Xtor
            if (deeplinkConfig.xtor?.isNotEmpty() == true) {
                // Same shared-tag rule as in redirectOtherAction, tested here with isNotEmpty
                // instead of TextUtils.
                AppLinkAndShortcuts.SharedAppDeepLink.queryXtor = deeplinkConfig.xtor
            }

            // Redirect action
            when (deeplinkConfig.action) {
                SCREEN_CONTACT -> {
                    if (activity != null && activity.intent != null) {
                        activity.intent.putExtra("menu", MenuEnum.CONTACT.value)
                        activity.intent.putExtra("camefromnotif", true)
                    }
                }

                SCREEN_CONTRACTS -> {
                    if (activity != null && activity.intent != null) {
                        activity.intent.putExtra("menu", MenuEnum.CONTRATS.value)
                        activity.intent.putExtra("camefromnotif", true)
                    }
                }

                SCREEN_MY_ACCOUNT -> {
                    activity?.startActivity(
                        Intent(
                            activity,
                            MyAccountActivity::class.java
                        )
                    )
                }

                // Legacy contract screen: the param is a contract key. Each contract held in
                // AppData has its cleContrat turned into a string and compared with the key, and
                // the first equal one goes in the "contract" extra. No param, no contract list or
                // no match means no screen opens.
                SCREEN_CONTRACT -> {
                    val intent =
                        Intent(activity, ContractDetailAllActivity::class.java)

                    deeplinkConfig.param?.let { contractKey ->
                        val maifContractList = AppData.getInstance().contracts

                        maifContractList?.filter { maifContract: MaifContract ->
                            ProductKeyContract.transformKeysToStrings(maifContract.cleContrat) ==
                                    contractKey
                        }?.firstOrNull()?.let {
                            intent.putExtra("contract", it)
                            activity?.startActivity(intent)
                        }
                    }
                }

                // The param goes straight through as the contract id with no local lookup, so any
                // id in the link opens the detail screen.
                SCREEN_CONTRACT_V2 -> {
                    val intent =
                        Intent(activity, ContractDetailActivity::class.java)

                    deeplinkConfig.param?.let { contractId ->
                        intent.putExtra(ContractDetailActivity.INTENT_CONTRACT_ID, contractId)
                        activity?.startActivity(intent)
                    }
                }
                // Login links need no redirect here.
                SCREEN_LOGIN -> { }
                SCREEN_SERVICES -> {
                    if (activity != null && activity.intent != null) {
                        activity.intent.putExtra("menu", MenuEnum.SERVICE.value)
                        activity.intent.putExtra("camefromnotif", true)
                    }
                }
                SCREEN_TIMELINE -> {
                    if (activity != null && activity.intent != null) {
                        activity.intent.putExtra("menu", MenuEnum.TIMELINE.value)
                        activity.intent.putExtra("camefromnotif", true)
                    }
                }
            }
        }

        /**
         * Acts on a config from getDeeplinkServicesAction by starting the matching feature and,
         * for most actions, sending a tracking event. A non-empty action always ends at the return
         * after the when, including "vides", which matches no branch. Only a null or empty action
         * reaches the network-error snackbar at the end.
         */
        fun redirectServiceAction(
            activity: FragmentActivity,
            deeplinkConfig: DeeplinkConfig,
        ) {
            // Set Query Xtor
            if (!TextUtils.isEmpty(deeplinkConfig.xtor)) {
                AppLinkAndShortcuts.SharedAppDeepLink.queryXtor = deeplinkConfig.xtor
            }

            // Launch action of deeplink
            deeplinkConfig.action?.takeIf { it.isNotEmpty() }?.let {
                // Each return inside this block is a non-local return from redirectServiceAction,
                // since let is inline. A refused path therefore skips its tracking event, any
                // remaining steps and the snackbar.
                when (it) {
                    /** Accident Deeplink */
                    SERVICE_ACCIDENT -> {
                        // In consultation mode the claims space is refused with an error view that
                        // carries a code, and no event is tracked.
                        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                            VsiUnavailableErrorUtil.show(activity, "APP01DCLBEV")
                            return
                        }
                        activity.startActivity(Intent(activity, SpaceSinistreHomeActivity::class.java))
                        BatchTracker.batchTrackThisEvent(activity, "CLIC_Services_sinistre", null, null)
                    }

                    /** Assistance Deeplink */
                    SERVICE_ASSISTANCE -> {
                        val intent = Intent(activity, MaifAssistanceActivity::class.java)
                        ContextCompat.startActivity(activity, intent, null)
                        BatchTracker.batchTrackThisEvent(activity, "CLIC_Services_assistance", null, null)
                    }

                    /** Depannage Deeplink*/
                    SERVICE_TOW_TRUCK -> {
                        // The tow-truck flow starts from the API call made by Depannage, not from
                        // an activity started here; the tracking event is sent right after that
                        // call returns.
                        Depannage.retrieveTowTruckTrackingListFromApi(activity)
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_depannage",
                            null,
                            null
                        )
                    }

                    /** Delegation Deeplink */
                    SERVICE_MAIF_DELEGATIONS -> {
                        // Delegations and repairers share MapsActivity: the TYPE extra selects
                        // which places it shows, and the two TRACKING extras give the chapter and
                        // screen names it reports under.
                        val intent = Intent(activity, MapsActivity::class.java)
                        intent.putExtra("TYPE", MapsActivityType.DELEGATION)
                        intent.putExtra(
                            "TRACKING_CHAPTER",
                            "trouver-une-delegation"
                        )
                        intent.putExtra(
                            "TRACKING_SCREEN",
                            "trouver-une-delegation::maps"
                        )
                        activity.startActivity(intent)
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_delegation",
                            null,
                            null
                        )
                    }

                    /** Repairer Deeplink */
                    SERVICE_MAIF_REPAIRERS -> {
                        val intent = Intent(activity, MapsActivity::class.java)
                        intent.putExtra("TYPE", MapsActivityType.REPAIRER)
                        intent.putExtra(
                            "TRACKING_CHAPTER",
                            "reparateurs-partenaires"
                        )
                        intent.putExtra(
                            "TRACKING_SCREEN",
                            "reparateurs-partenaires::maps"
                        )
                        activity.startActivity(intent)
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_reparateurs",
                            null,
                            null
                        )
                    }

                    /** E-Constat */
                    SERVICE_E_CONSTAT -> {
                        // The full link text is parsed back into a Uri so that openEConstat can
                        // read its appLinkUrl and googlePlayUrl query parameters.
                        val deeplinks = Uri.parse(deeplinkConfig.deeplink)
                        openEConstat(activity, deeplinks)
                    }

                    /** Nous Ecrire  */
                    SERVICE_NOUS_ECRIRE -> {
                        WebViewDynamicUtil.openApiLinkForWriteToUs(activity, "contact|nous-ecrire")
                    }

                    /** Download Deeplink Actions */
                    SERVICE_DOWNLOAD_DOC -> {
                        // When either profile check is true the user is sent to the blocked screen
                        // before the consultation-mode check runs, so the two refusals never both
                        // apply.
                        if (MaifProfileUtils.ifFusionneRadie()
                            || MaifProfileUtils.ifSocietaireRadie()
                        ) {
                            redirectScreenBlocked(activity)
                            return
                        }

                        // Checked only after the profile checks, so a refused profile sees the
                        // blocked screen even in consultation mode.
                        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                            VsiUnavailableErrorUtil.show(activity)
                            return
                        }

                        activity.startActivity(Intent(activity, GetDocumentsActivity::class.java))
                        BatchTracker.batchTrackThisEvent(activity, "CLIC_Services_document", null, null)

                    }
                    /** Ouverture page de simulation de devis */
                    SERVICE_DEVIS_SUBSCRIBE -> {
                        if (MaifProfileUtils.ifFusionneRadie()
                            || MaifProfileUtils.ifSocietaireRadie()
                        ) {
                            redirectScreenBlocked(activity)
                            return
                        }
                        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                            // Here the error view goes into R.id.container, while the other calls
                            // keep the default container.
                            VsiUnavailableErrorUtil.show(activity, containerId = R.id.container)
                            return
                        }
                        activity.startActivity(Intent(activity, DevisSimulationActivity::class.java))
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_fairedevis",
                            null,
                            null
                        )
                    }
                    /** Ouverture page de consultation de devis souscrits */
                    SERVICE_DEVIS_CONSULT -> {
                        // Quote consultation has the profile gate but no consultation-mode gate;
                        // the return forwards the Unit result of redirectScreenBlocked.
                        if (MaifProfileUtils.ifFusionneRadie()
                            || MaifProfileUtils.ifSocietaireRadie()
                        ) {
                           return redirectScreenBlocked(activity)
                        }
                        activity.startActivity(Intent(activity, DevisActivity::class.java))
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_consultdevis",
                            null,
                            null
                        )
                    }
                    /** Document deeplinks opening [GetDocumentsActivity] with a flag telling which document to show */
                    SERVICE_POCHETTE_VIGNETTE -> {
                        // The document links below each open GetDocumentsActivity with "appLink"
                        // set plus one flag naming the document. Only the certificates list is
                        // gated on profile, and none of them sends a tracking event.
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("pochette", true)
                        activity.startActivity(intent)
                    }
                    SERVICE_WATER_DAMAGE -> {
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("water_damage", true)
                        activity.startActivity(intent)
                    }
                    SERVICE_DUPLICATA_CARTE_VERTE -> {
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("duplicata", true)
                        activity.startActivity(intent)
                    }
                    SERVICE_LISTE_ATTESTATION -> {
                        if (MaifProfileUtils.ifFusionneRadie()
                            || MaifProfileUtils.ifSocietaireRadie()
                        ) {
                            redirectScreenBlocked(activity)
                            return
                        }
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("attestation", true)
                        activity.startActivity(intent)
                    }
                    SERVICE_CONSTAT_AMIABLE -> {
                        val intent = Intent(activity, GetDocumentsActivity::class.java)
                        intent.putExtra("appLink", true)
                        intent.putExtra("constat", true)
                        activity.startActivity(intent)
                    }
                    /** On Demand Bateau */
                    SERVICE_ONDEMAND_BOAT -> {
                        // Boat and moto on-demand links send navigation, screen and event tracking
                        // before opening AssuranceClickActivity. They differ only in tracking
                        // names and in the service code passed as assurance_click_contract_type.
                        TrackingHelper.trackNavigation(
                            activity,
                            "home|service-express-assurance-demande-bateau"
                        )
                        TrackingHelper.trackThisScreen(
                            activity,
                            "assurancebateaualademande::home"
                        )
                        BatchTracker.batchTrackThisEvent(
                            activity,
                            "CLIC_Services_activebat",
                            null,
                            null
                        )
                        val intent = Intent(activity, AssuranceClickActivity::class.java)
                        // menu 0 and camefromnotif are set on the new intent, not on the caller's
                        // intent as redirectScreenAction does.
                        intent.putExtra("menu", 0)
                        intent.putExtra("camefromnotif", true)
                        intent.putExtra(
                            "assurance_click_contract_type",
                            ServiceExpress.ServiceCode.FORMULE_USAGE_BATEAU
                        )
                        activity.startActivity(intent)
                    }
                    /** On Demand Moto */
                    SERVICE_ONDEMAND_MOTO -> {
                        TrackingHelper.trackNavigation(
                            activity,
                            "home|service-express-assurance-demande-moto"
                        )
                        TrackingHelper.trackThisScreen(
                            activity,
                            "assurancemotoalademande::home"
                        )
                        BatchTracker.batchTrackThisEvent(activity, "CLIC_Services_active42", null, null)
                        val intent = Intent(activity, AssuranceClickActivity::class.java)
                        intent.putExtra("menu", 0)
                        intent.putExtra("camefromnotif", true)
                        intent.putExtra(
                            "assurance_click_contract_type",
                            ServiceExpress.ServiceCode.FORMULE_USAGE_MOTO
                        )
                        activity.startActivity(intent)
                    }
                }
                // Reached for every non-empty action, matched or not, so the snackbar below only
                // covers null or empty actions.
                return
            }
            // The snackbar is skipped when the activity is already finishing.
            if (!activity.isFinishing) {
                val snackbarText = activity.getString(R.string.network_error_message)
                SnackbarBuilder.showSnackbar(activity, snackbarText)
            }
        }

        /**
         * Opens accepted CGU documents for a privacy-politics link read from the "deeplink" extra.
         * Nothing happens unless extras exist and the text after the link's last slash exactly
         * equals the literal compared below, case included.
         */
        fun redirectToCGU(activity: FragmentActivity, intent: Intent) {
            when {
                intent.extras != null -> {
                    val dataDeeplink: String? =
                        intent.extras?.getString("deeplink")
                    when {
                        dataDeeplink?.substringAfterLast("/") == "MAIF" -> {
                            TrackingHelper.trackThisScreen(
                                activity,
                                "mon-compte::parametres::informations-legales",
                                true
                            )
                            // Screen and navigation tracking are sent before the list is checked,
                            // so they fire even when no document ends up opening.
                            TrackingHelper.trackNavigation(
                                activity,
                                "mon-compte::home|cgu-maif"
                            )
                            // Open now the CGU
                            val listeCgusFiltred =
                                SharedCGUsGlobal.listCGUsGlobal?.filter { cgus: CGUsModel ->
                                    cgus.status == CGUValidationStatus.ACCEPTED
                                            && cgus.type == CGUType.CGU
                                }

                            // The filter keeps entries that are both accepted and of type CGU; a
                            // null or empty global list opens nothing.
                            if (!listeCgusFiltred.isNullOrEmpty()) {
                                // Each kept entry with a resourceLink gets its own webview, so two
                                // accepted CGU entries open two webviews one after the other.
                                for (cgus: CGUsModel in listeCgusFiltred) {
                                    val cguLinkValide = cgus.resourceLink
                                    if (cguLinkValide != null) {
                                        WebViewBuilder.buildWebviewForType(
                                            activity,
                                            cguLinkValide,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Opens the blocked screen when the user isn't allowed to access the deeplink
         */
        fun redirectScreenBlocked(activity: FragmentActivity) {
            // redirectServiceAction calls this whenever a profile check refuses a service link.
            activity.startActivity(Intent(activity, BlockedDeeplinkActivity::class.java))
        }
    }
}
