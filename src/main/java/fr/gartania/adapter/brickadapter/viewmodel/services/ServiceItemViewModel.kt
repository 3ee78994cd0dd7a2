/*
 * Exposes one service element to a data-bound item layout, and every bindable getter re-reads the
 * wrapped element on each access. Missing label or icon values become empty strings, and the
 * matching visibility getters turn an empty string into GONE. A click hands the same element
 * object to the listener.
 */
package fr.gartania.adapter.brickadapter.viewmodel.services

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ElementEntity

internal class ServiceItemViewModel(
    private val elementEntity: IhmVueV2ElementEntity,
    val clickListener: BrickItemListener<IhmVueV2ElementEntity>,
    private val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

    override val viewType: Int = BrickItemType.SERVICE_ITEM

    override val layoutId: Int
        get() = R.layout.item_service

    @get:Bindable
    val iconUrl: String
        get() {
            // In dark mode a non-empty urlDarkMode wins; a null or empty one falls through to url,
            // so urlDarkMode "" with url "a.png" yields "a.png".
            if (isDarkMode) {
                elementEntity.icone?.urlDarkMode.run {
                    if (!this.isNullOrEmpty()) {
                        return this
                    }
                }
            }
            elementEntity.icone?.url?.let {
                return it
            }
            // Reached only when icone or its url is null; the empty result hides the icon through
            // iconVisibility.
            return ""
        }

    /**
     * Enabled elements are fully opaque (1), disabled ones are drawn at half opacity (0.5).
     */
    fun getAlpha(): Float = if (isEnable) 1f else 0.5f

    @get:Bindable
    val description: String
        get() = elementEntity.sousLabel ?: ""

    @get:Bindable
    val descriptionVisibility: Int
        get() = if (description.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val iconVisibility: Int
        get() = if (iconUrl.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val title: String
        get() = elementEntity.label

    val isEnable: Boolean
        get() = elementEntity.enabled

    fun onItemClick() {
        clickListener.onItemClick(elementEntity)
    }
}
