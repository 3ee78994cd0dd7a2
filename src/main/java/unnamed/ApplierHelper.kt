package unnamed

import androidx.compose.runtime.Applier

/**
 * Does nothing with the given applier.
 */
fun clear(applier: Applier<*>) {}

/**
 * Does nothing with the given applier.
 */
fun Applier<*>.end() {}

/**
 * Both only forward to the empty helpers, so the applier never changes.
 */
fun Applier<*>.clearAll() {
    clear(this)
}

fun Applier<*>.endAll() {
    end()
}
