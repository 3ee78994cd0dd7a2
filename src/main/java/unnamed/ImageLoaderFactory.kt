package unnamed

import android.content.Context

import coil.ImageLoader

/**
 * Creates an [ImageLoader] for the given [context].
 */
fun newImageLoader(context: Context): ImageLoader {
    // Each call builds a separate loader; nothing here is cached or shared.
    return ImageLoader(context)
}
