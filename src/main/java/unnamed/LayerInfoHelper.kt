package unnamed

import androidx.compose.ui.layout.GraphicLayerInfo

/**
 * Always returns 0 for the given layer.
 */
fun zeroLayerColor(info: GraphicLayerInfo): Long = 0L

/**
 * The info argument is never read, so the result is always 0.
 */
fun defaultLayerColor(info: GraphicLayerInfo): Long = zeroLayerColor(info)
