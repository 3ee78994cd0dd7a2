/*
 * Adds an AccessibilityManager overload whose icon, text and control flags all default to false,
 * so a caller passes only the original timeout and gets the manager's recommended value back.
 */
package unnamed

import androidx.compose.ui.platform.AccessibilityManager

/**
 * Calls [AccessibilityManager.calculateRecommendedTimeoutMillis] with the content
 * flags defaulting to false.
 */
fun AccessibilityManager.calculateRecommendedTimeoutMillisDefault(
    originalTimeoutMillis: Long,
    containsIcons: Boolean = false,
    containsText: Boolean = false,
    containsControls: Boolean = false
): Long {
    return calculateRecommendedTimeoutMillis(
        originalTimeoutMillis,
        containsIcons,
        containsText,
        containsControls
    )
}
