/*
 * Data for a TITLE row. strings holds up to three texts (left, right, under) and title selects
 * bold. The colours go to the adapter's background and text-colour setters.
 */
package fr.gartania.digital.dorvavia.contract_process.contract_details_builder

import androidx.annotation.ColorRes

import fr.gartania.digital.dorvavia.bev.end_screens.ItemList
import fr.gartania.digital.dorvavia.bev.end_screens.ItemParagraph

class ContractDetaiItemlTitle(
    val strings: ArrayList<String>,
    val title: Boolean,
@ColorRes val colorBackground: Int, @ColorRes val colorDynamic: Int,
    var style: ItemParagraph.Style,
    var alignement: ItemList.Aligment
) : ContractDetailGenericItem(ContractDetailGenericItem.CONTRACT_ITEM_TYPE.TITLE)
