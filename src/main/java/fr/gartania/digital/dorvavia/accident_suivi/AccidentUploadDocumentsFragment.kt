package fr.gartania.digital.dorvavia.accident_suivi

/**
 * Bundle argument keys. The first three are public; the rest are file-private.
 */
const val ARG_FILE_URI = "from_file_uri"
const val ARG_FILE_TYPE = "from_file_type"
const val ARG_FROM_SOURCE = "from_source"
private const val ARG_PRE_SELECT_DOCUMENT_TYPE = "pre_select_document_type"
private const val ARG_ACCIDENTREFERENCE = "accident_reference"
private const val ARG_UNIVERSSINISTRE = "univers_sinistre"
