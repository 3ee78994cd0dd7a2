package fr.gartania.digital.dorvavia.pfm

const val TIMELINE_WEBVIEW = "timeline_webview"
const val FORCE_DARK_MODE = "force_dark_mode"
/**
 * Key strings must match exactly on both the writing and the reading side.
 */
private const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
private const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
