/*
 * Routes an incoming deeplink intent to the matching screen. Adjust links are first unwrapped into
 * a fresh intent holding only the inner link as a "deeplink" extra. The result is then tried
 * against the Batch and app link checks in a fixed order, or else handed to MaifAppLinkManager
 * when it is an app Maif deeplink. The push-notification check runs afterwards on its own,
 * whatever happened before.
 */
package fr.gartania.digital.dorvavia.applink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.home.MaifAppLinkManager
import fr.gartania.digital.dorvavia.pushnotifications.PushTokenManager
import fr.gartania.digital.dorvavia.sinistre_space_home.SpaceSinistreHomeActivity

open class AllDeepAppLinkManager {
    companion object {
        fun redirectAction(activity: FragmentActivity, intent: Intent) {
            // Reassigned below when an Adjust link is unwrapped, so every later check sees the
            // replacement intent, not the original.
            var intent = intent
            // Adjust links carry the real deeplink URL-encoded in the "deep_link" query parameter
            if (AppLinkAndShortcuts.ifAdjustDeeplink(activity, intent)) {
                if (intent.data != null) {
                    // getQueryParameter returns the decoded value, so despite its name urlEncoded
                    // holds the plain inner link; it is null when the parameter is absent.
                    val urlEncoded = intent.data!!.getQueryParameter("deep_link")

                    if (urlEncoded != null) {
                        // The replacement intent carries no data URI or action from the original,
                        // only the extra; without the parameter the original intent is kept.
                        intent = Intent().apply {
                            putExtra(
                                "deeplink",
                                urlEncoded
                            )
                        }
                    }
                }
            }
            if (AppLinkAndShortcuts.ifDeeplinkAppOrBatchAction(intent)
                || AppLinkAndShortcuts.ifAdjustDeeplink(activity, intent)
            ) {
                // The checks are tried in this order and only the first match redirects; an intent
                // matching none of them does nothing here.
                if (BatchDeepAppLinkManager.ifCguFromDeeplink(intent)) {
                    BatchDeepAppLinkManager.redirectToCGU(activity, intent)
                } else if (BatchDeepAppLinkManager.ifDeeplinkListeSinistres(intent)) {
                    activity.startActivity(Intent(activity, SpaceSinistreHomeActivity::class.java))
                } else if (BatchDeepAppLinkManager.ifScreenActionFromDeeplink(intent)) {
                    BatchDeepAppLinkManager.redirectScreenAction(
                        activity,
                        BatchDeepAppLinkManager.getDeeplinkScreenAction(intent)
                    )
                } else if (BatchDeepAppLinkManager.ifServiceActionFromDeeplink(intent)) {
                    BatchDeepAppLinkManager.redirectServiceAction(
                        activity,
                        BatchDeepAppLinkManager.getDeeplinkServicesAction(intent)
                    )
                } else if (BatchDeepAppLinkManager.ifAppSettingsActionFromDeeplink(intent)) {
                    BatchDeepAppLinkManager.redirectOtherAction(
                        activity,
                        BatchDeepAppLinkManager.getAppSettingsAction(intent)
                    )
                }
            } else if (AppLinkAndShortcuts.ifAppDeeplink(intent) && AppLinkAndShortcuts.ifAppMaifDeeplink(
                    intent
                )
            ) {
                MaifAppLinkManager.redirectAction(activity, intent)
            }

            // Not part of the else chain above, so a push-notification intent is handled even
            // after a deeplink redirect.
            if (AppLinkAndShortcuts.ifMaifPushNotifs(intent)) {
                PushTokenManager.redirectNotificationAction(activity, intent)
            }
        }
    }
}
