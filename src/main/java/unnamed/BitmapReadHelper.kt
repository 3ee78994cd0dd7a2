package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Calls [ImageBitmap.readPixels], by default reading the whole bitmap from its origin
 * into the start of [buffer] with a stride of [width].
 */
fun ImageBitmap.readPixelBuffer(
    buffer: IntArray,
    startX: Int = 0,
    startY: Int = 0,
    width: Int = this.width,
    height: Int = this.height,
    bufferOffset: Int = 0,
    stride: Int = width
) {
    // With the defaults, buffer needs width times height entries; for example, a 100x50 bitmap
    // needs 5000.
    readPixels(buffer, startX, startY, width, height, bufferOffset, stride)
}
