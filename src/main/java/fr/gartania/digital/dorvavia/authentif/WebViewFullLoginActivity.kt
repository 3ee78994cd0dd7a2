/*
 * Declares the module-internal keys ID_EXTRA_KEY and PWD_EXTRA_KEY as fully qualified strings.
 */
package fr.gartania.digital.dorvavia.authentif

internal const val ID_EXTRA_KEY =
    "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
internal const val PWD_EXTRA_KEY =
    "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
