/*
 * Declares one empty function; using it requires the ExperimentalTextApi opt-in.
 */
package unnamed

import androidx.compose.ui.text.ExperimentalTextApi

@ExperimentalTextApi
fun optIn() {}
