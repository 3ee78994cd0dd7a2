/*
 * Row model for a section heading. It exposes the section entity's label as a bindable title,
 * reads it again on each access, and uses its own title layout and the SECTION_TITLE view type.
 */
package fr.gartania.adapter.brickadapter.viewmodel.common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R
import fr.gartania.digital.dorvavia.backmobile.ihm.models.IhmVueV2ConfigurationVueResponseContenuSectionEntity

class TitleSectionViewModel(private val sectionEntity: IhmVueV2ConfigurationVueResponseContenuSectionEntity) : BaseObservable(), BrickItemViewModel {
  override val layoutId: Int
    get() = R.layout.item_title_section

  @get:Bindable
  val title: String
    get() = sectionEntity.label ?: ""

  override val viewType: Int
    get() = BrickItemType.SECTION_TITLE
}
