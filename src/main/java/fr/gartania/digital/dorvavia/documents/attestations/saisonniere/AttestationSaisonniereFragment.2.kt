package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

/**
 * Keep this value constant so every lookup of the date picker dialog uses one tag.
 */
private const val DIALOG_DATE_PICKER = "DatePickerSaisonniere"
