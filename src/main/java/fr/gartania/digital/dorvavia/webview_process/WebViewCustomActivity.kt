package fr.gartania.digital.dorvavia.webview_process

const val FORCE_DARK_MODE = "force_dark_mode"
const val TIMELINE_WEBVIEW = "timeline_webview"
const val ALLOW_BACK_NAVIGATION_WEBVIEW = "allow_back_navigation_webview"
/**
 * Private extra keys carry a full class-path prefix, keeping them apart from other intent extras.
 */
private const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
private const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
