/*
 * Holds the integer view-type ids for the brick list, grouped by the screen element they belong
 * to: section titles, timeline, DEVIS_SIMULATION, contract list, contract detail, services and
 * certificates.
 */
package fr.gartania.adapter.brickadapter

class BrickItemType {
    companion object {
        const val SECTION_TITLE = 0

        const val TIMELINE_CARD = 1
        const val TIMELINE_TITLE = 2
        const val TIMELINE_VIEW_MORE = 3
        const val TIMELINE_PLACEHOLDER = 4
        const val TIMELINE_CAROUSEL = 5
        const val TIMELINE_CAROUSEL_CARD = 6

        const val DEVIS_SIMULATION_SECTION = 7
        const val DEVIS_SIMULATION_ELEMENT = 8

        const val CONTRACTS_LIST_ITEM = 9
        const val CONTRACTS_LIST_PLACEHOLDER = 10
        const val CONTRACTS_LIST_WARNING = 11

        const val CONTRACT_HEADER = 12
        const val CONTRACT_SECTION_TITLE = 13
        const val CONTRACT_NAVIGATION_BUTTON = 14
        const val CONTRACT_ACTION_BUTTON = 15
        const val CONTRACT_LINK_BUTTON = 16

        const val CONTRACT_TAB = 17
        const val CONTRACT_TAB_DETAIL = 18
        const val CONTRACT_INFORMATION = 19
        const val CONTRACT_INFORMATION_SECONDARY = 20

        const val SERVICE_ITEM = 21

        /**
         * Ids only need to be distinct, not ordered, so this one sits after the rest of its group.
         * A duplicate id would make BrickAdapter reuse the layout it cached for the other type.
         */
        const val CERTIFICATE_TYPE = 27
        const val CERTIFICATE_RECIPIENT = 22
        const val CERTIFICATE_VEHICLE = 23
        const val CERTIFICATE_BOAT = 24
        const val CERTIFICATE_HOUSING = 25
        const val CERTIFICATE_RECIPIENT_MULTI = 26
    }
}
