package fr.gartania.digital.dorvavia.assurance_click

/**
 * These string values are the keys; renaming the constants changes nothing stored.
 */
private const val ARG_CONTRACT = "contract"
private const val ARG_CONTRACTCALENDAR = "contract_calendar"
