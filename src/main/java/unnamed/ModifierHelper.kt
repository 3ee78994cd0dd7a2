/*
 * Joins modifiers, skipping the empty Modifier on the right; chain is an alias.
 */
package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

infix fun Modifier.combine(other: Modifier): Modifier =
    if (other === Modifier) this else CombinedModifier(this, other)

infix fun Modifier.chain(modifier: Modifier): Modifier = combine(modifier)
