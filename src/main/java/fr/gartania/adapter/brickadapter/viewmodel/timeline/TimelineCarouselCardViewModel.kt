/*
 * Turns one timeline card into bindable values for the carousel card layout. Title, description,
 * action label and icon URL come from the first media of each type in the card's media list, with
 * an empty string when none matches. Each visibility getter hides its view on an empty value, and
 * the action label also needs a link. A card click passes the card itself to the listener.
 */
package fr.gartania.adapter.brickadapter.viewmodel.timeline

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.timeline.models.CarteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.MediaTypeEntity

internal class TimelineCarouselCardViewModel(
    val carteEntity: CarteEntity,
    val clickListener: BrickItemListener<CarteEntity>,
    val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

    override val viewType: Int = BrickItemType.TIMELINE_CAROUSEL_CARD

    override val layoutId: Int
        get() = R.layout.item_timeline_v1_carousel_card

    @get:Bindable
    val description: String
        get() {
            carteEntity.medias.find { it.type == MediaTypeEntity.paragraphe }?.valeur?.let {
                return it
            }
            return ""
        }

    @get:Bindable
    val iconUrl: String
        get() {
            val media = carteEntity.medias.find { it.type == MediaTypeEntity.icone }
            // A non-empty valeurDarkMode wins in dark mode; a null or empty one falls back to
            // valeur, so valeurDarkMode "" with valeur "i.png" gives "i.png".
            if (isDarkMode) {
                media?.valeurDarkMode.run {
                    if (!this.isNullOrEmpty()) {
                        return this
                    }
                }
            }
            media?.valeur?.let {
                return it
            }
            return ""
        }

    @get:Bindable
    val labelAction: String
        get() {
            carteEntity.medias.find { it.type == MediaTypeEntity.labelAction }?.valeur?.let {
                return it
            }
            return ""
        }

    @get:Bindable
    val title: String
        get() {
            carteEntity.medias.find { it.type == MediaTypeEntity.titre }?.valeur?.let {
                return it
            }
            return ""
        }

    @get:Bindable
    val descriptionVisibility: Int
        get() = if (description.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val iconVisibility: Int
        get() = if (iconUrl.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Both conditions must hold: a non-empty labelAction on a card without lien stays GONE, as
     * does a card with lien but no labelAction media.
     */
    @get:Bindable
    val labelActionVisibility: Int
        get() = if (labelAction.isNotEmpty() && link) View.VISIBLE else View.GONE

    @get:Bindable
    val link: Boolean
        get() = carteEntity.lien != null

    @get:Bindable
    val titleVisibility: Int
        get() = if (title.isNotEmpty()) View.VISIBLE else View.GONE

    fun onCardClick() {
        clickListener.onItemClick(carteEntity)
    }
}
