package unnamed

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup

/**
 * Finds no group for any identity; always returns null.
 */
fun CompositionData.findGroupByIdentity(identityToFind: Any): CompositionGroup? {
    // identityToFind is never read, so every argument gives the same null.
    return null
}
