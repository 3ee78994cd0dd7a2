/*
 * Turns free-text navigation labels into lowercase hyphenated keys with common French accents
 * removed, then forwards them to TrackingHelper.trackNavigation; it also offers two substring
 * checks on URLs.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

object IHMUtils {
    private fun formatStringForTracker(str: String): String {
        // Lowercasing runs first, so accented capitals also get mapped. For example, "L'Été
        // Mobile" becomes "l'été mobile", then "l-été-mobile", then "l-ete-mobile".
        return str.lowercase().replace("'", "-").replace(" ", "-").replace("--", "-")
                .replace("é", "e").replace("è", "e").replace("ê", "e").replace("ë", "e")
                .replace("à", "a").replace("ä", "a")
                .replace("ù", "u").replace("û", "u")
                .replace("ô", "o").replace("ö", "o")
                .replace("î", "i").replace("ï", "i")
    }

    fun formatTracker(
        context: Context,
        chapter: String,
        navigationId: String,
        subchapter: String?,
        subsubchapter: String?
    ): Unit {
    		// The optional sub-levels stay null instead of being formatted.
    		TrackingHelper.trackNavigation(
            context,
            formatStringForTracker(navigationId),
            formatStringForTracker(chapter),
            if (subchapter != null) formatStringForTracker(subchapter) else null,
            if (subsubchapter != null) formatStringForTracker(subsubchapter) else null
        )
    }

    fun ifAvisDecheance(url: String): Boolean {
        // Matches anywhere in the URL, not only in the path.
        return url.contains("avis-echeance")
    }

    fun isDeepLink(url: String): Boolean {
        return url.contains("applicationmobilemaif://")
    }

}
