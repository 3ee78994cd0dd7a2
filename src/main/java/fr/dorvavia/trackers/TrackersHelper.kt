/*
 * Builds AT Internet trackers and sends screen views and navigation gesture hits named by a screen
 * and up to three levels: chapter, subchapter and subsubchapter. Every hit gets a fresh Tracker
 * from tracker(context), which reads the shared fields productFlavor, sessionId, hasNautis,
 * idSiebel and the two GDPR flags, so these must be set before tracking. The public entry points
 * split a "chapter::subchapter::screen" constant on "::" and pass the parts to private overloads.
 * Most of those fill a missing connected flag from isUserConnected and delegate to trackScreen.
 * The trackScreen overloads drop empty trailing levels by falling back one level, and they consume
 * the pending xtor campaign code.
 */
package fr.dorvavia.trackers

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Tracker
import java.text.Normalizer
import java.util.Locale

const val TAG_LOG = "MAIF"
const val SCREEN_CONSTANT_SEPARATOR = "::"

/**
 * Le helper des trackers AtInternet
 */
object TrackersHelper {

    /**
     * Selects which of the two site values tracker() puts in the configuration.
     */
    var productFlavor = false

    /**
     * Campaign code waiting for the next screen view. The trackScreen overloads attach it to one
     * view and then set it back to null.
     */
    var xtor: String? = null

    /**
     * Connected state used wherever no connected flag is passed. Hits that set level 2 use 2 when
     * it is true and 1 when it is false.
     */
    var isUserConnected: Boolean = true

    /**
     * Read by tracker(): when false, the identified visitor is unset.
     */
    var autorizedGDPR : Boolean = false

    /**
     * Read by tracker(): while false, every tracker it builds is followed by
     * Privacy.setVisitorOptOut().
     */
    var autorizedFullGDPR : Boolean = false

    /**
     * Sets app custom var 5 to "[has-nautis]" or "[has-no-nautis]".
     */
    var hasNautis : Boolean = false

    /**
     * Only tested for null: a null value makes tracker() unset the identified visitor.
     */
    var idSiebel: String? = null

    /**
     * Added as app custom var 4 only when not null.
     */
    var sessionId: String? = null

    /**
     * Builds a new Tracker on every call from a fixed configuration, so each hit uses its own
     * instance and reads the shared fields at that moment. The screen added here carries app
     * custom vars 1, 2, 4 and 5. Callers add their own screens to the returned tracker for the hit
     * they send.
     */
    @JvmStatic
    fun tracker(context: Context?): Tracker {
        val conf = object : HashMap<String, Any>() {
            init {
                put("site", if (productFlavor) 111111 else 222222)
                put("log", "logc187")
                put("logSSL", "logs1187")
                put("secure", false)
                put("domain", "xiti.com")
                put("pixelPath", "/hit.xiti")
                put("identifier", "androidId")
                put("enableCrashDetection", true)
                put("plugins", "tvtracking")
                put("storage", "required")
                put("hashUserId", false)
                put("persistIdentifiedVisitor", true)
                put("tvtURL", "")
                put("tvtVisitDuration", 10)
                put("campaignLastPersistence", false)
                put("campaignLifetime", 30)
                put("sessionBackgroundDuration", 60)
            }
        }

        val tracker = Tracker(context, conf)
        val screen = tracker.Screens().add()

        screen.CustomVars().add(1, "[Android]", CustomVar.CustomVarType.App)
        sessionId?.let {
            screen.CustomVars().add(4,
                it, CustomVar.CustomVarType.App)
        }

        // With a null context, context!! throws NullPointerException, which is caught here. The
        // tracker is still returned, only without custom var 2.
        try {
            val accessibilityManager =
                context!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val isEnabled = accessibilityManager.isEnabled
            val isAccessibilityEnabled =
                if (isEnabled) "[font-accessibility-enabled]" else "[font-accessibility-disabled]"

            screen.CustomVars().add(2, isAccessibilityEnabled, CustomVar.CustomVarType.App)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        screen.CustomVars().add(5, if(hasNautis) "[has-nautis]" else "[has-no-nautis]", CustomVar.CustomVarType.App)

        // The identified visitor is kept only when idSiebel is set and autorizedGDPR is true; if
        // either condition fails, it is unset.
        if (idSiebel == null || !autorizedGDPR) {
            tracker.IdentifiedVisitor().unset()
        }

        if (!autorizedFullGDPR) {
            Privacy.setVisitorOptOut()
        }

        return tracker
    }

    /**
     * Normalise un composant de nom de page : minuscules, tirets, sans parenthèses ni accents
     */
    fun normalizePageNameComponent(component: String): String {
        // Spaces and apostrophes become dashes first, then parenthesised groups are cut out and
        // accents are stripped. Example: "Véhicule d'été (Auto)" becomes "véhicule-d-été-(auto)",
        // then "véhicule-d-été-", then "vehicule-d-ete-". The dash before the removed group stays.
        var nameWidthNoParentheses = component.lowercase(Locale.ROOT).replace(" ", "-").replace("'", "-")
        val REGEX_PATTERN_PARENTHESES = "\\([^)]*\\)"
        nameWidthNoParentheses = REGEX_PATTERN_PARENTHESES.toRegex().replace(nameWidthNoParentheses, "")
        // This is one left-to-right pass, so "---" becomes "--", not "-".
        nameWidthNoParentheses = nameWidthNoParentheses.replace("--", "-")
        // NFD splits an accented letter into a base letter plus a combining mark. Removing all
        // non-ASCII characters then drops the mark, and any other non-ASCII character is dropped
        // whole.
        return Normalizer.normalize(nameWidthNoParentheses, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
    }

    /**
     * The short trackNavigation overloads only fill connected from isUserConnected and delegate to
     * the overload with the same levels.
     */
    fun trackNavigation(context: Context?, screen: String) {
        trackNavigation(context, connected = isUserConnected, screen = screen)
    }

    /**
     * Sends a view of the screen alone, with level 2 set to 2 when connected and 1 otherwise. A
     * null context skips the send but still logs. When xtor is set, the campaign goes with this
     * view and xtor is cleared, so the next view goes without it.
     */
    fun trackScreen(context: Context?, connected: Boolean, screen: String) {
        if (context != null) {
            if (xtor != null) {
                val abstractScreen = tracker(context).Screens().add(screen)
                abstractScreen.setLevel2(if (connected) 2 else 1)
                abstractScreen.Campaign(xtor)
                abstractScreen.sendView()
                xtor = null
            } else {
                tracker(context).Screens().add(screen).setLevel2(if (connected) 2 else 1).sendView()
            }
        }

        Log.d("ACME", "trackScreen : screen = $screen connected: $connected")
    }

    /**
     * Splits on "::": the last part is the screen, and the leading parts are chapter then
     * subchapter. For example, "home::offers::detail" gives chapter "home", subchapter "offers"
     * and screen "detail". Five or more parts match no branch and send nothing. Any exception is
     * printed and not rethrown.
     */
    fun trackScreenWithIndicator(context: Context?, trackingConstant: String, indicator: String)  {
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()

            when(values.size) {
                1 -> {
                    // Screen only : screen
                    trackScreenWithIndicator(context = context, screen = values[0], chapter = null, subchapter = null, indicator = indicator)
                }
                2 -> {
                    // Screen : chapter :: screen
                    trackScreenWithIndicator(context = context, screen = values[1], chapter = values[0], subchapter = null, indicator = indicator)
                }
                3 -> {
                    // Screen : chapter :: subchapter :: screen
                    trackScreenWithIndicator(context = context, screen = values[2], chapter = values[0], subchapter = values[1], indicator = indicator)
                }
                4 -> {
                    // Screen : chapter :: subchapter :: subsubchapter :: screen
                    trackScreenWithIndicator(context = context, screen = values[3], chapter = values[0], subchapter = values[1], indicator = indicator)
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same split, with a fourth leading part passed as subsubchapter. For example,
     * "a::b::c::d" gives chapter "a", subchapter "b", subsubchapter "c" and screen "d". A null or
     * empty list sends nothing.
     */
    fun trackScreenWithIndicatorsList(context: Context?, trackingConstant: String, indicators: ArrayList<String>?) {
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()

            when(values.size) {
                1 -> {
                    // Screen only : screen
                    trackScreenWithIndicatorsList(context = context, screen = values[0], chapter = null, subchapter = null, subsubchapter = null, indicatorsList = indicators)
                }
                2 -> {
                    // Screen : chapter :: screen
                    trackScreenWithIndicatorsList(context = context, screen = values[1], chapter = values[0], subchapter = null, subsubchapter = null, indicatorsList = indicators)
                }
                3 -> {
                    // Screen : chapter :: subchapter :: screen
                    trackScreenWithIndicatorsList(context = context, screen = values[2], chapter = values[0], subchapter = values[1], subsubchapter = null, indicatorsList = indicators)
                }
                4 -> {
                    // Screen : chapter :: subchapter :: subsubchapter :: screen
                    trackScreenWithIndicatorsList(context = context, screen = values[3], chapter = values[0], subchapter = values[1], subsubchapter = values[2], indicatorsList = indicators)
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Wraps the single pair in a one-entry map.
     */
    fun trackScreenWithPropertyKey(context: Context?, trackingConstant: String, propertyKey: String, propertyValue: String)  {
        trackScreenWithPropertyKeyList(context = context, trackingConstant = trackingConstant, propertyKey = mapOf(propertyKey to propertyValue))
    }

    /**
     * Tracking d'une page en envoyant des valeurs format xxxx::xxxx::xxx
     */
    fun trackScreenWithPropertyKeyList(context: Context?, trackingConstant: String, propertyKey: Map<String, String>)  {
        // Uses the same split as the other entry points. Each pair of propertyKey becomes a
        // tracker property before the view is sent.
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()
            when(values.size) {
                1 -> {
                    // Screen only : screen
                    trackScreenWithPropertyKeyList(context = context, screen = values[0], chapter = null, subchapter = null, subsubchapter = null, properties = propertyKey)
                }
                2 -> {
                    // Screen with chapter : chapter :: screen
                    trackScreenWithPropertyKeyList(context = context, screen = values[1], chapter = values[0], subchapter = null, subsubchapter = null, properties = propertyKey)
                }
                3 -> {
                    // Screen with subchapter : chapter :: subchapter :: screen
                    trackScreenWithPropertyKeyList(context = context, screen = values[2], chapter = values[0], subchapter = values[1], subsubchapter = null, properties = propertyKey)
                }
                4 -> {
                    // Screen with subsubchapter : chapter :: subchapter :: subsubchapter :: screen
                    trackScreenWithPropertyKeyList(context = context, screen = values[3], chapter = values[0], subchapter = values[1], subsubchapter = values[2], properties = propertyKey)
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Passes connected = null, so the private overloads use isUserConnected. Only the four-part
     * case checks context here; the other cases reach trackScreen, which skips the send for a null
     * context. Empty parts are dropped further down: "home::::detail" is sent as chapter "home",
     * screen "detail".
     */
    fun trackThisScreen(context: Context?, trackingConstant: String) {
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()

            when(values.size) {
                1 -> {
                    // Screen only : screen
                    trackScreenWithoutIndicator(context = context, screen = values[0], connected = null)
                }
                2 -> {
                    // Screen : chapter :: screen
                    trackScreenWithoutIndicator(context = context, screen = values[1], chapter = values[0], connected = null)
                }
                3 -> {
                    // Screen : chapter :: subchapter :: screen
                    trackScreenWithoutIndicator(context = context, screen = values[2], chapter = values[0], subchapter = values[1], connected = null)
                }
                4 -> {
                    // Screen : chapter :: subchapter :: subsubchapter :: screen
                    context?.let {
                        trackScreenWithoutIndicator(context = it, screen = values[3], chapter = values[0], subchapter = values[1], subsubchapter = values[2], connected = null)
                    }
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Every "vehicule" in the constant is replaced by type before tracking. For example,
     * "contrat::vehicule" with type "habitation" tracks chapter "contrat" and screen "habitation".
     * Constants without "vehicule" send nothing, and a null type ends in the catch at type!!
     * without sending.
     */
    fun trackThisScreenWithCustomContractType(context: Context?, trackingConstant: String, type: String?) {
        try {
            if (trackingConstant.contains("vehicule")) {
                trackThisScreen(context = context, trackingConstant = trackingConstant.replace("vehicule", type!!))
            }
        }
        catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    /**
     * Here the constant holds only levels, and the screen name comes from screen. One part is the
     * chapter, two parts add a subchapter, and three add a subsubchapter; four or more send
     * nothing. Connected always comes from isUserConnected.
     */
    fun trackThisScreenWithCustomScreen(context: Context, trackingConstant: String, screen: String) {
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()
            when(values.size) {
                1 -> {
                    // Chapter only : chapter
                    trackScreenWithoutIndicator(context, screen, values[0], connected = null)
                }
                2 -> {
                    // Chapter with subchapter : chapter :: subchapter
                    trackScreenWithoutIndicator(context, screen, values[0],values[1], connected = null)
                }
                3 -> {
                    // Chapter with subsubchapter : chapter :: subchapter :: subsubchapter
                    trackScreenWithoutIndicator(context, screen, values[0],values[1],values[2],null)
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    fun trackNavigation(context: Context?, screen: String, chapter: String?) {
        trackNavigation(context, connected =  isUserConnected, screen = screen, chapter = chapter)
    }

    /**
     * The private trackScreenWithoutIndicator overloads replace a null connected with
     * isUserConnected. They pass the levels they receive to the trackScreen overload of the same
     * depth.
     */
    private fun trackScreenWithoutIndicator(context: Context?, screen: String, connected: Boolean? = null) {
        if (connected != null) {
            trackScreen(context, connected = connected, screen = screen)
        } else {
            trackScreen(context, connected = isUserConnected, screen = screen)
        }
    }

    private fun trackScreenWithoutIndicator(context: Context?, screen: String, chapter: String?, connected: Boolean? = null) {
        if (connected != null) {
            trackScreen(context, connected = connected, screen = screen, chapter = chapter)
        } else {
            trackScreen(context, connected = isUserConnected, screen = screen, chapter = chapter)
        }
    }

    /**
     * For a non-null Boolean argument, Kotlin picks this overload over the Boolean? one above
     * because its type is more specific. A null or Boolean? argument goes to the one above.
     */
    private fun trackScreenWithoutIndicator(context: Context?, screen: String, chapter: String?, connected: Boolean) {
        trackScreen(context, connected = connected, screen = screen, chapter = chapter)
    }

    fun trackNavigation(context: Context?, screen: String, chapter: String, subchapter: String?) {
        trackNavigation(context, connected = isUserConnected, screen = screen, chapter = chapter, subchapter = subchapter)
    }

    fun trackNavigation(context: Context?, screen: String, chapter: String, subchapter: String?, subsubchapter: String?) {
        trackNavigation(context, connected = isUserConnected, screen = screen, chapter = chapter, subchapter = subchapter, subsubchapter = subsubchapter)
    }

    private fun trackScreenWithoutIndicator(context: Context?, screen: String, chapter: String?, subchapter: String?, connected: Boolean? = null) {
        if (connected != null) {
            trackScreen(context, connected = connected, screen = screen, chapter = chapter, subchapter = subchapter)
        } else {
            trackScreen(context, connected = isUserConnected, screen = screen, chapter = chapter, subchapter = subchapter)
        }
    }

    private fun trackScreenWithoutIndicator(context: Context?, screen: String, chapter: String, subchapter: String, subsubchapter: String?, connected: Boolean? = null)
    {
        if (connected != null) {
            trackScreen(context, connected = connected, screen = screen, chapter = chapter, subchapter = subchapter, subsubchapter = subsubchapter)
        } else {
            trackScreen(context, connected = isUserConnected, screen = screen, chapter = chapter, subchapter = subchapter, subsubchapter = subsubchapter)
        }
    }

    /**
     * Sends a navigation gesture named after the screen alone, with level 2 at 2 when connected
     * and 1 otherwise. The deeper overloads fall back here when chapter is null or empty.
     */
    fun trackNavigation(context: Context?, connected: Boolean, screen: String) {
        Log.d("ACME", "trackNavigation : screen = $screen")

        val abstractGestures = tracker(context).Gestures().add(screen)
        abstractGestures.setLevel2(if (connected) 2 else 1)
        abstractGestures.sendNavigation()
    }

    /**
     * Only the deepest level given is tested; a null or empty one drops the call to the overload
     * one level up. Nothing is sent for a null context here.
     */
    fun trackNavigation(context: Context?, connected: Boolean, screen: String, chapter: String?) {

        if (chapter.isNullOrEmpty()) {
            trackNavigation(context = context, connected =connected, screen = screen)
            return
        }

        Log.d("ACME", "trackNavigation : screen = $screen - chapter = $chapter")

        context?.let {
            val abstractGestures = tracker(context).Gestures().add(screen, chapter)
            abstractGestures.setLevel2(if (connected) 2 else 1)
            abstractGestures.sendNavigation()
        }
    }

    fun trackNavigation(context: Context?, connected: Boolean, screen: String, chapter: String, subchapter: String?) {

        if (subchapter.isNullOrEmpty()) {
            trackNavigation(context = context, connected =connected, screen = screen, chapter = chapter)
            return
        }

        Log.d("ACME", "trackNavigation : screen = $screen - chapter = $chapter - subchapter = $subchapter")

        context?.let {
            val abstractGestures = tracker(context).Gestures().add(screen, chapter, subchapter)
            abstractGestures.setLevel2(if (connected) 2 else 1)
            abstractGestures.sendNavigation()
        }
    }

    /**
     * Example: subsubchapter "" falls back to the three-level overload, and an empty subchapter
     * there falls back again, leaving screen and chapter.
     */
    fun trackNavigation(context: Context?, connected: Boolean, screen: String, chapter: String, subchapter: String?, subsubchapter: String?) {

        if (subsubchapter.isNullOrEmpty()) {
            trackNavigation(context = context, connected =connected, screen = screen, chapter = chapter, subchapter = subchapter)
            return
        }

        Log.d("ACME", "trackNavigation : screen = $screen - chapter = $chapter - subchapter = $subchapter - subsubchapter = $subsubchapter")

        context?.let {
            val abstractGestures = tracker(context).Gestures().add(screen, chapter, subchapter, subsubchapter)
            abstractGestures.setLevel2(if (connected) 2 else 1)
            abstractGestures.sendNavigation()
        }
    }

    /**
     * Uses the same split as the nullable-context trackThisScreen, but a non-null connected is
     * passed through and a null one falls back to isUserConnected. Because connected is Boolean?,
     * the two-part case resolves to the Boolean? overload of trackScreenWithoutIndicator.
     */
    fun trackThisScreen(context: Context, trackingConstant: String, connected: Boolean? = null) {
        try {
            val values: Array<String> = trackingConstant.split("::").toTypedArray()

            when(values.size) {
                1 -> {
                    // Screen only : screen
                    trackScreenWithoutIndicator(context = context, screen = values[0], connected = connected)
                }
                2 -> {
                    // Screen : chapter :: screen
                    trackScreenWithoutIndicator(context = context, screen = values[1], connected = connected, chapter = values[0])
                }
                3 -> {
                    // Screen : chapter :: subchapter :: screen
                    trackScreenWithoutIndicator(context = context, screen = values[2], connected = connected, chapter = values[0], subchapter = values[1])
                }
                4 -> {
                    // Screen : chapter :: subchapter :: subsubchapter :: screen
                    trackScreenWithoutIndicator(context = context, screen = values[3], connected = connected, chapter = values[0], subchapter = values[1], subsubchapter = values[2])
                }
            }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A null or empty chapter falls back to the screen-only overload, which handles xtor and
     * logging itself.
     */
    fun trackScreen(context: Context?, connected: Boolean, screen: String, chapter: String?) {
        if (chapter.isNullOrEmpty()) {
            trackScreen(context = context, connected = connected, screen = screen)
            return
        }

        context?.let {
            if (xtor != null) {
                val abstractScreen = tracker(context).Screens().add(screen, chapter)
                abstractScreen.setLevel2(if (connected) 2 else 1)
                abstractScreen.Campaign(xtor)
                abstractScreen.sendView()
                xtor = null
            } else {
                tracker(context).Screens().add(screen, chapter).setLevel2(if (connected) 2 else 1).sendView()
            }
        }

        Log.d("ACME", "trackScreen : screen = $screen - chapter = $chapter connected: $connected")
    }

    fun trackScreen(context: Context?, connected: Boolean, screen: String, chapter: String?, subchapter: String?) {
        if (subchapter.isNullOrEmpty()) {
            trackScreen(context = context, connected = connected, screen = screen, chapter = chapter)
            return
        }

        context?.let {
            if (xtor != null) {
                val abstractScreen = tracker(context).Screens().add(screen, chapter, subchapter)
                abstractScreen.setLevel2(if (connected) 2 else 1)
                abstractScreen.Campaign(xtor)
                abstractScreen.sendView()
                xtor = null
            } else {
                tracker(context).Screens().add(screen, chapter, subchapter).setLevel2(if (connected) 2 else 1).sendView()
            }
        }

        Log.d("ACME", "trackScreen : screen = $screen - chapter = $chapter - subchapter = $subchapter connected: $connected")
    }

    /**
     * An empty subsubchapter falls back to the three-level overload, and from there an empty
     * subchapter falls back to chapter only.
     */
    fun trackScreen(context: Context?, connected: Boolean, screen: String, chapter: String, subchapter: String, subsubchapter: String?) {

        if (subsubchapter.isNullOrEmpty()) {
            trackScreen(context = context, connected = connected, screen = screen, chapter = chapter, subchapter = subchapter)
            return
        }

        context?.let {
            if (xtor != null) {
                val abstractScreen = tracker(context).Screens().add(screen, chapter, subchapter, subsubchapter)
                abstractScreen.setLevel2(if (connected) 2 else 1)
                abstractScreen.Campaign(xtor)
                abstractScreen.sendView()
                xtor = null
            } else {
                tracker(context).Screens().add(screen, chapter, subchapter, subsubchapter).setLevel2(if (connected) 2 else 1).sendView()
            }
        }

        Log.d("ACME", "trackScreen : screen = $screen - chapter = $chapter - subchapter = $subchapter - subsubchapter = $subsubchapter connected : $connected" )
    }

    /**
     * indicatorsList must not be null: the !! throws before the context check, so nothing is sent.
     * Levels are cut at the first empty one. For example, chapter "a", subchapter "" and
     * subsubchapter "c" send chapter "a" only, and "c" is not used.
     */
    fun trackScreen(context: Context?, connected: Boolean, screen: String, chapter: String?, subchapter: String?, subsubchapter: String?, indicatorsList: ArrayList<String>?) {

        Log.d("ACME", "trackScreen : screen = $screen - chapter = $chapter - subchapter = $subchapter - subsubchapter = $subsubchapter connected : $connected")

        indicatorsList!!.forEachIndexed { index, element ->
            Log.d("ACME", "trackScreen indicator : " + (index + 1) + " : " + element)
        }

        if (context == null) return

        // Empty trailing levels are left out, as in the overloads with fewer levels, and the
        // indicators go in screen vars 1, 2, 3... of the view that is sent.
        val abstractScreen = when {
            chapter.isNullOrEmpty() -> tracker(context).Screens().add(screen)
            subchapter.isNullOrEmpty() -> tracker(context).Screens().add(screen, chapter)
            subsubchapter.isNullOrEmpty() -> tracker(context).Screens().add(screen, chapter, subchapter)
            else -> tracker(context).Screens().add(screen, chapter, subchapter, subsubchapter)
        }
        abstractScreen.setLevel2(if (connected) 2 else 1)
        indicatorsList.forEachIndexed { index, element ->
            abstractScreen.CustomVars().add(index + 1, element, CustomVar.CustomVarType.Screen)
        }
        // The campaign goes on this view only if xtor is set, and xtor is cleared after the send
        // either way.
        xtor?.let { abstractScreen.Campaign(it) }
        abstractScreen.sendView()
        xtor = null

    }

    /**
     * Returns without sending for a null or empty indicator or a null context. The indicator is
     * wrapped in brackets, so "promo" becomes screen var 1 "[promo]". Level 2 is not set, and xtor
     * is neither attached nor cleared.
     */
    private fun trackScreenWithIndicator(context: Context?, screen: String?, chapter: String? = null, subchapter: String? = null, indicator: String?) {
        if (TextUtils.isEmpty(indicator) || context == null) return
        // Chapter and subchapter are passed as levels, so the name uses the same layout as the
        // other screen hits.
        val abstractScreen = tracker(context).Screens().add(screen, chapter, subchapter)
        abstractScreen.CustomVars().add(1, "[$indicator]", CustomVar.CustomVarType.Screen)
        abstractScreen.sendView()

        Log.d("ACME", "trackScreen : screen = $screen: subchapter = $subchapter: chapter = $chapter indicator: $indicator")
    }

    /**
     * A null or empty list or a null context returns early, so the !! in trackScreen never sees
     * null from here. Connected always comes from isUserConnected.
     */
    private fun trackScreenWithIndicatorsList(context: Context?, screen: String, chapter: String? = null, subchapter: String? = null, subsubchapter: String? = null, indicatorsList: ArrayList<String>?) {
        if (indicatorsList.isNullOrEmpty() || context == null) return
        // trackScreen puts the indicators in screen vars 1, 2, 3... of the view it sends.
        trackScreen(context = context, connected = isUserConnected, screen = screen, chapter = chapter, subchapter = subchapter, subsubchapter = subsubchapter, indicatorsList = indicatorsList)
    }

    /**
     * Properties are set on the tracker built for this call before its screen is added. All four
     * levels are passed on unchanged, nulls included. Like trackScreenWithIndicator, it sets no
     * level 2 and leaves xtor alone.
     */
    private fun trackScreenWithPropertyKeyList(context: Context?, screen: String?, chapter: String? = null, subchapter: String? = null, subsubchapter: String? = null, properties: Map<String, String>) {
        if (context == null) return

        val tracker = tracker(context)

        if (properties.isNotEmpty()) {
            for (entry in properties.entries) {
                tracker.setProp(entry.key, entry.value, false)
            }
        }

        val abstractScreen = tracker.Screens().add(screen, chapter, subchapter, subsubchapter)
        abstractScreen.sendView()

        Log.d("ACME", "trackScreen : screen = $screen: subchapter = $subchapter: chapter = $chapter: properties = $properties")
    }
}
