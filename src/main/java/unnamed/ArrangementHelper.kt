/*
 * Gives horizontal arrangements a zero Dp spacing, also exposed as the defaultSpacing property.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Zero spacing between children.
 */
fun Arrangement.Horizontal.zeroSpacing(): Dp = Dp(0f)

val Arrangement.Horizontal.defaultSpacing: Dp get() = zeroSpacing()
