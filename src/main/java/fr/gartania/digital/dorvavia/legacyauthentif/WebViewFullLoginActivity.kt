package fr.gartania.digital.dorvavia.legacyauthentif

/**
 * Intent extra keys for the login id and password, prefixed with the activity's class name.
 */
const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
