/*
 * Routes screen, navigation and campaign tracking to TrackersHelper and the AT Internet Tracker it
 * returns. On first access to the object, the init block copies connection state, consent flags,
 * the idSiebel value and a fresh session id into TrackersHelper's shared fields. Most public
 * methods then forward their arguments directly. Screen-hit paths refresh TrackersHelper.xtor from
 * the shared deep link just before sending. Indicator paths set numbered custom variables on the
 * tracker around a send.
 */
package fr.gartania.digital.dorvavia.utils.tracking

import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Tracker

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.MaifApplication
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts
import fr.gartania.digital.dorvavia.client_callback_process.CallbackManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.dorvavia.trackers.TrackersHelper

object TrackingHelper {

    /**
     * Runs once, when TrackingHelper is first touched, so TrackersHelper's shared fields are set
     * before any call made through this object. It uses the application context from
     * MaifApplication.
     */
    init {
        initTracker(MaifApplication.getInstance().applicationContext)
    }

    /**
     * Recomputed on every read. It is false until UserRepository reports the user loaded, and
     * after that it is whatever AuthentifManager.userIsConnected returns.
     */
    private val isUserConnected: Boolean
        get() = if (UserRepository.userLoaded)
                        AuthentifManager.userIsConnected()
                else
                    false

    /**
     * Like each private trackScreen overload, this copies the current xtor from the shared deep
     * link into TrackersHelper just before the hit. The hit then carries the value present at send
     * time, not one left by an earlier call.
     */
    private fun trackScreen(context: Context, connected: Boolean, screen: String) {
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackScreen(context, connected, screen)
    }

    private fun trackScreenWithoutIndicator(
        context: Context,
        screen: String,
        chapter: String,
        connected: Boolean
    ) {
        // Only reorders the arguments for the four-argument trackScreen; the connected flag passes
        // through unchanged.
        trackScreen(context, connected, screen, chapter)
    }

    /**
     * @param context tracker instance context
     */
    fun initTracker(context: Context?) {
        // Takes a snapshot of values into TrackersHelper. isUserConnected is read once here, so a
        // later login or logout is reflected only if this runs again. Each call also replaces
        // sessionId with a new one from CallbackManager.
        TrackersHelper.productFlavor = BuildConfig.isReleaseBuild
        TrackersHelper.isUserConnected = isUserConnected

        val canTrackNautis = Preferences.getNautisTrackingValue(context)
        TrackersHelper.hasNautis = canTrackNautis

        val idSiebel = NumSocUtils.getIdSiebel(context)
        TrackersHelper.idSiebel = idSiebel
        // GDPR consent comes from the stored user preference keyed by the idSiebel value and
        // "authorization_rgpd". The full-tracking flag on the next line comes from Preferences
        // instead.
        TrackersHelper.autorizedGDPR =
            UserPreference().getUserPreferenceValue(
                NumSocUtils.getIdSiebel(context),
                "authorization_rgpd"
            )

        TrackersHelper.autorizedFullGDPR = Preferences.getFullTrackingAllowedByUser(context)
        TrackersHelper.sessionId = CallbackManager.generateSessionId()
    }

    fun sendEmailingCompaign(context: Context?, idEmailing: String) {
        // A null or empty campaign id sends nothing.
        if (TextUtils.isEmpty(idEmailing)) return

        // Sends one view for the fixed screen name "eMailing" with the campaign id attached.
        val screen = tracker(context).Screens().add("eMailing")
        screen.Campaign(idEmailing)
        screen.sendView()
    }

    fun trackNavigation(context: Context?, screen: String) {
       TrackersHelper.trackNavigation(context, screen)
    }

    fun trackScreenWithIndicator(
        context: Context?,
        trackingConstant: String,
        indicator: String
    ) {
        TrackersHelper.trackScreenWithIndicator(context, trackingConstant, indicator)
    }

    fun trackScreenWithIndicatorsList(
        context: Context?,
        trackingConstant: String,
        indicators: ArrayList<String>?
    ) {
        TrackersHelper.trackScreenWithIndicatorsList(context, trackingConstant, indicators)
    }

    fun trackThisScreen(context: Context?, trackingConstant: String) {
       TrackersHelper.trackThisScreen(context, trackingConstant)
    }

    fun trackThisScreenFirstLogin(context: Context, trackingConstant: String, connected: Boolean) {
        try {
            // For "home::login" the split gives chapter "home" and screen "login", sent with
            // connected true. A constant without "::" has no index 1, so the access throws, the
            // catch prints the trace and nothing is sent.
            val mChapters = trackingConstant.split("::").toTypedArray()
            trackScreenWithoutIndicator(
                context, mChapters[1],
                mChapters[0], true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackThisScreenWithCustomScreen(
        context: Context,
        trackingConstant: String,
        screen: String
    ) {
        // Refreshes xtor before delegating, as the private trackScreen overloads do.
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackThisScreenWithCustomScreen(context, trackingConstant, screen)
    }

    /**
     * Rapport de vues de pages
     */
    private fun trackScreenWithIndicator(
        context: Context?,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String,
        indicator: String?
    ) {
        // Nothing is sent when the indicator is null or empty, or when context is null. For
        // chapter "a", subchapter "b", screen "c" and indicator "x", the view is named "a:b:c" and
        // custom variable 1 is set to "[x]".
        if (!TextUtils.isEmpty(indicator) && context != null) {
            val tracker = tracker(context).Screens()
                .add(
                    chapter + ":" + subchapter + ":" + screen
                )
            tracker.CustomVars().add(1, "[$indicator]", CustomVar.CustomVarType.Screen)
            tracker.sendView()
            Log.d(
                "MAIF",
                "trackScreen : screen = $screen: subchapter = $subchapter: chapter = $chapter indicator: $indicator"
            )
        }
    }

    private fun trackScreenWithIndicatorsList(
        context: Context?,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String,
        indicators: ArrayList<String>?,
        connected: Boolean?
    ) {
        // Before the send, custom variables 1 to n receive the indicators in list order. For ["p",
        // "q"], slot 1 gets "p" and slot 2 gets "q".
        if (indicators != null && indicators.isNotEmpty() && context != null) {
            for (i in indicators.indices) {
                val customVars = tracker(context).CustomVars()
                customVars.add(i + 1, indicators[i], CustomVar.CustomVarType.Screen)
            }
        }
        // The send uses isUserConnected as read at this moment and also forwards the list itself.
        trackScreen(
            context!!,
            isUserConnected,
            screen,
            chapter,
            subchapter,
            subsubchapter,
            indicators
        )

        // Removes ids "1" to "n" again after the send, so the variables added above are not left
        // on the tracker for a later hit.
        if (indicators != null && indicators.isNotEmpty() && context != null) {
            for (i in indicators.indices) {
                val customVars = tracker(context).CustomVars()
                customVars.remove((i + 1).toString())
            }
        }
    }

    private fun trackScreenWithoutIndicator(
        context: Context,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String,
        connected: Boolean?
    ) {
        // A null connected falls back to isUserConnected as read now.
        if (connected != null) {
            trackScreen(context, connected, screen, chapter, subchapter, subsubchapter)
        } else {
            trackScreen(context, isUserConnected, screen, chapter, subchapter, subsubchapter)
        }
    }

    fun trackNavigation(context: Context?, screen: String, chapter: String?) {
        TrackersHelper.trackNavigation(context, screen, chapter)
    }

    fun trackThisScreen(context: Context, trackingConstant: String, connected: Boolean? = null) {
       TrackersHelper.trackThisScreen(context, trackingConstant, connected)
    }

    private fun trackScreen(context: Context, connected: Boolean, screen: String, chapter: String) {
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackScreen(context, connected, screen, chapter)
    }

    fun trackNavigation(context: Context?, screen: String, chapter: String, subchapter: String?) {
       TrackersHelper.trackNavigation(context, screen, chapter, subchapter)
    }

    fun trackNavigation(
        context: Context?,
        screen: String,
        chapter: String,
        subchapter: String?,
        subsubchapter: String?
    ) {
        TrackersHelper.trackNavigation(context, screen, chapter, subchapter, subsubchapter)
    }

    private fun trackScreen(
        context: Context,
        connected: Boolean,
        screen: String,
        chapter: String,
        subchapter: String
    ) {
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackScreen(context, connected, screen, chapter, subchapter)
    }

    fun trackNavigation(context: Context?, connected: Boolean, screen: String) {
        TrackersHelper.trackNavigation(context, connected, screen)
    }

    fun trackNavigation(context: Context?, connected: Boolean, screen: String, chapter: String?) {
       TrackersHelper.trackNavigation(context, connected, screen, chapter)
    }

    private fun trackScreen(
        context: Context,
        connected: Boolean,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String
    ) {
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackScreen(context, connected, screen, chapter, subchapter, subsubchapter)
    }

    fun trackNavigation(
        context: Context?,
        connected: Boolean,
        screen: String,
        chapter: String,
        subchapter: String?
    ) {
       TrackersHelper.trackNavigation(context, connected, screen, chapter, subchapter)
    }

    fun trackNavigation(
        context: Context?,
        connected: Boolean,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String?
    ) {
        TrackersHelper.trackNavigation(
            context,
            connected,
            screen,
            chapter,
            subchapter,
            subsubchapter
        )
    }

    private fun trackScreen(
        context: Context,
        connected: Boolean,
        screen: String,
        chapter: String,
        subchapter: String,
        subsubchapter: String,
        indicatorsList: ArrayList<String>?
    ) {
        TrackersHelper.xtor = AppLinkAndShortcuts.SharedAppDeepLink.queryXtor
        TrackersHelper.trackScreen(
            context,
            connected,
            screen,
            chapter,
            subchapter,
            subsubchapter,
            indicatorsList
        )
    }

    /**
     * return tracker
     */
    @JvmStatic
    fun tracker(context: Context?): Tracker {
        // All Tracker access in this object goes through TrackersHelper, so no Tracker is stored
        // here. @JvmStatic lets Java call this as a static method.
        return TrackersHelper.tracker(context)
    }

    @JvmStatic
    fun urlWithTrackingForUrl(url: String): String {
        // Picks the separator from whether a "?" already appears: "page" becomes
        // "page?xtor=CS4-4699" and "page?a=1" becomes "page?a=1&xtor=CS4-4699".
        return url + (if (url.contains("?")) "&" else "?") + "xtor=CS4-4699"
    }


    fun normalizePageNameComponent(component: String): String =
         TrackersHelper.normalizePageNameComponent(component)

    fun trackThisScreenWithCustomContractType(
        context: Context?,
        trackingConstant: String,
        type: String?
    ) {
        // Forwards the nullable type unchanged; how a null type is handled is left to
        // TrackersHelper.
        TrackersHelper.trackThisScreenWithCustomContractType(context, trackingConstant, type)
    }
}
