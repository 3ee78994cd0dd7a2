/*
 * Turns one timeline card into bindable values for its item layout. Text and image values are
 * looked up in the card's media list by type, taking the first match and falling back to an empty
 * string, and each visibility getter hides its view when that string is empty. The background
 * colour depends on whether the card has a link and whether its status list marks it clicked. A
 * card click passes the card itself to the listener, and every getter recomputes from the card on
 * each read.
 */
package fr.gartania.adapter.brickadapter.viewmodel.timeline

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.timeline.models.CarteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.EtiquetteEntity
import fr.gartania.digital.dorvavia.backmobile.timeline.models.MediaTypeEntity

internal class TimelineCardViewModel(
    val context: Context,
    val carteEntity: CarteEntity,
    val clickListener: BrickItemListener<CarteEntity>,
    val isDarkMode: Boolean
) : BaseObservable(), BrickItemViewModel {

    override val viewType: Int = BrickItemType.TIMELINE_CARD

    override val layoutId: Int
        get() = R.layout.item_timeline_v1_card

    @get:Bindable
    val colorCard: Int
        get() {
            // Three cases: a card with lien and a clique status gets card_clicked, a card with
            // lien but no such status gets card, and a card without lien gets
            // timeline_generic_unclickable whatever its status.
            if (link) {
                return if (isClicked) {
                    context.getColor(R.color.card_clicked)
                } else {
                    context.getColor(R.color.card)
                }
            }
            return context.getColor(R.color.timeline_generic_unclickable)
        }

    @get:Bindable
    val description: String
        get() {
            // Only the first paragraphe media counts, and either a missing media or a null valeur
            // gives "".
            carteEntity.medias.find { it.type == MediaTypeEntity.paragraphe }?.valeur?.let {
                return it
            }
            return ""
        }

    @get:Bindable
    val iconUrl: String
        get() {
            val media = carteEntity.medias.find { it.type == MediaTypeEntity.icone }
            // Dark mode uses valeurDarkMode only when it is non-empty, otherwise it falls back to
            // valeur, which is returned even when empty.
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
    val imageUrl: String
        get() {
            // Same dark-mode fallback as iconUrl, applied to the first image media.
            val media = carteEntity.medias.find { it.type == MediaTypeEntity.image }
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
    val isClicked: Boolean
        get() = carteEntity.statuts.any { it == EtiquetteEntity.clique }

    /**
     * Empty when lien is null or when its url is null.
     */
    private val url: String
        get() = carteEntity.lien?.url ?: ""

    @get:Bindable
    val descriptionVisibility: Int
        get() = if (description.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val iconVisibility: Int
        get() = if (iconUrl.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val imageVisibility: Int
        get() = if (imageUrl.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val link: Boolean
        get() = carteEntity.lien != null

    /**
     * Keyed on url rather than link, so a card whose lien has a null or empty url still gets the
     * clickable colour but shows no arrow.
     */
    @get:Bindable
    val linkArrowVisibility: Int
        get() = if (url.isNotEmpty()) View.VISIBLE else View.GONE

    @get:Bindable
    val titleVisibility: Int
        get() = if (title.isNotEmpty()) View.VISIBLE else View.GONE

    fun onCardClick() {
        clickListener.onItemClick(carteEntity)
    }
}
