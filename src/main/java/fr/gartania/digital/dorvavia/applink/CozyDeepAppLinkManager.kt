/*
 * Turns a pushed route into a deeplink string and sends that deeplink either to a web view or to a
 * PFM screen. convertCozyRouteToDeeplink writes a "deeplink" extra from the "route" extra.
 * getCozyDeeplinkRoute splits that extra into a DeeplinkConfig with an optional xtor tag, and
 * redirectCozyAction acts on the config, calling getUrlPfmFromAction to strip the route prefix.
 * The intent is the shared state, so the conversion has to run before the extraction reads
 * "deeplink".
 */
package fr.gartania.digital.dorvavia.applink

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.pfm.PfmActivity
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

class CozyDeepAppLinkManager {
    companion object {

        /**
         * The route is appended after "/#", so route "home" gives the prefix followed by "/#home".
         * With no extras, or no "route" string, the intent is left unchanged.
         */
        fun convertCozyRouteToDeeplink(intent : Intent){
            val bundle = intent.extras
            bundle?.let{
                it.getString("route")?.let{ route ->
                    intent.putExtra("deeplink",
                        Uri.parse("applicationmobilemaif://cozy/route/#$route").toString())
                }
            }
        }

        /**
         * Everything from "?xtor=" onward is cut from the link, and index + 6 skips those six
         * characters, so "a?xtor=b" gives deeplink "a" and xtor "b". A missing or empty extra
         * returns a default DeeplinkConfig.
         */
        fun getCozyDeeplinkRoute(intent: Intent): DeeplinkConfig {
            val deeplink: String? = intent.getStringExtra("deeplink")
            if (!TextUtils.isEmpty(deeplink))
                if (deeplink!!.contains("?xtor=")) {
                    val index = deeplink.indexOf("?xtor=")
                    return DeeplinkConfig(deeplink = deeplink.substring(0, index),
                        xtor = deeplink.substring(index + 6, deeplink.length))
                } else {
                    return DeeplinkConfig(deeplink = deeplink, xtor = null)
                }
            return DeeplinkConfig()

        }

        /**
         * For a link built by convertCozyRouteToDeeplink with route "home", removing the prefix
         * leaves "/#home". Links without that prefix pass through unchanged, and an empty deeplink
         * gives a default config.
         */
        fun getUrlPfmFromAction(deeplinkConfig: DeeplinkConfig): DeeplinkConfig {
            if (!TextUtils.isEmpty(deeplinkConfig.deeplink))
                return DeeplinkConfig(deeplink = deeplinkConfig.deeplink?.removePrefix("applicationmobilemaif://cozy/route"),
                    xtor = deeplinkConfig.xtor)
            return DeeplinkConfig()
        }

        fun redirectCozyAction(activity: FragmentActivity, deeplinkConfig: DeeplinkConfig) {
            println("redirectCozyAction ${getUrlPfmFromAction(deeplinkConfig)}")
            if (!TextUtils.isEmpty(deeplinkConfig.deeplink)) {
                // Only absolute http or https links take the web view path; every other non-empty
                // link is treated as a PFM route.
                if ( deeplinkConfig.deeplink?.startsWith("http://") == true || deeplinkConfig.deeplink?.startsWith("https://") == true) {
                    // Link affiché en webview
                    WebViewBuilder.buildWebviewForType(activity, WebViewBuilder.Webview_Type.OFFLINE, deeplinkConfig.deeplink, null )
                } else {
                    // Without the feature nothing is launched here; the values are only stored on
                    // the current activity's own intent.
                    if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.PFM_CESTPARTI)) {
                        // Dans le cas ou il l'a on ouvre l'activité PFM
                        val i = Intent(activity, PfmActivity::class.java)
                        i.putExtra("url_pfm", getUrlPfmFromAction(deeplinkConfig))
                        activity.startActivity(i)
                    } else {
                        // Dans le cas ou il n'a pas l'accès PFM
                        activity.intent?.putExtra("menu", 3)
                        activity.intent?.putExtra("camefromnotif", true)
                        activity.intent.putExtra("url_pfm", getUrlPfmFromAction(deeplinkConfig))
                        activity.intent?.putExtra("resume", true)
                    }
                }
            }
        }

    }
}
