/*
 * Data binding adapters that map custom app attributes to the list element view's title, etiquette
 * visibility, etiquette text and enabled state, each by calling the matching setter.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import androidx.databinding.BindingAdapter
import fr.gartania.components.list_element.MaifListElement

@BindingAdapter("app:maifListElementTitle")
fun setMaifListElementTitle(view: MaifListElement, value: String) {
    view.setTitle(value)
}

@BindingAdapter("app:maifListElementEtiquetteVisibility")
fun setMaifListElementEtiquetteVisibility(view: MaifListElement, value: Boolean) {
    view.setEtiquetteVisibility(value)
}

/**
 * Only this adapter takes a nullable value, so a nullable binding expression can feed it directly,
 * and null reaches the view as is.
 */
@BindingAdapter("app:maifListElementEtiquetteText")
fun setMaifListElementEtiquetteText(view: MaifListElement, value: String?) {
    view.setEtiquetteText(value)
}

@BindingAdapter("app:maifListElementEnable")
fun setMaifListElementEnable(view: MaifListElement, value: Boolean) {
    view.setEnable(value)
}
