/*
 * Data binding adapters that expose the button view's title, subtitle, start and end icons, and
 * their tints as custom app attributes, so layouts can set them from binding expressions. Each one
 * forwards the value directly to the matching setter.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import androidx.databinding.BindingAdapter
import fr.gartania.components.MaifButton

@BindingAdapter("app:maifButtonTitle")
fun setMaifButtonTitle(view: MaifButton, value: String) {
    view.setTitle(value)
}

@BindingAdapter("app:maifButtonSubtitle")
fun setMaifButtonSubtitle(view: MaifButton, value: String) {
    view.setSubtitle(value)
}

/**
 * The icon and tint adapters take Int values named resourceId and pass them on unchanged;
 * resolving them is left to the view.
 */
@BindingAdapter("app:maifButtonStartIcon")
fun setMaifButtonStartIcon(view: MaifButton, resourceId: Int) {
    view.setStartIcon(resourceId)
}

@BindingAdapter("app:maifButtonEndIcon")
fun setMaifButtonEndIcon(view: MaifButton, resourceId: Int) {
    view.setEndIcon(resourceId)
}

@BindingAdapter("app:maifButtonStartIconTint")
fun setMaifButtonStartIconTint(view: MaifButton, resourceId: Int) {
    view.setStartIconTint(resourceId)
}

@BindingAdapter("app:maifButtonEndIconTint")
fun setMaifButtonEndIconTint(view: MaifButton, resourceId: Int) {
    view.setEndIconTint(resourceId)
}
