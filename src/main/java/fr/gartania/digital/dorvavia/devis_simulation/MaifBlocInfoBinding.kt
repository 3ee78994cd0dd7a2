/*
 * Data binding adapters that let layout XML set the text, icon and colour of the info-block view
 * through custom app attributes. Each one passes the value unchanged to the view's setter.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import androidx.databinding.BindingAdapter
import fr.gartania.components.bloc_info.MaifBlocInfo

@BindingAdapter("app:maifBlocInfoText")
fun setMaifBlocInfoText(view: MaifBlocInfo, value: String) {
    view.setText(value)
}

@BindingAdapter("app:maifBlocInfoIcon")
fun setMaifBlocInfoIcon(view: MaifBlocInfo, value: Int) {
    view.setIcon(value)
}

@BindingAdapter("app:maifBlocInfoColor")
fun setMaifBlocInfoColor(view: MaifBlocInfo, value: Int) {
    view.setColor(value)
}
