/*
 * Holds the shared constants for the launch: the app link and both callback URLs are built from
 * these strings, and mActivity keeps the activity from the latest launchApp call.
 */
@file:JvmName("EconstatServiceKt")

package fr.gartania.digital.dorvavia.econstat

import androidx.fragment.app.FragmentActivity

internal const val ACP = "04550404"
internal const val ECONSTAT_INPUT_INTERFACE_VERSION = "1.0.0"
/**
 * Embeds the input interface version in the query, and the trailing "&" lets the encoded payload
 * be appended directly.
 */
internal const val APPLINK = "e-constat-auto-fr://x-callback-url/saisieConstat?idIntE=$ECONSTAT_INPUT_INTERFACE_VERSION&"
internal const val APPID = "com.darva.econstat"
internal const val MAIF_URL_SCHEME = "applicationmobilemaif"
internal const val SUCCESS_CALLBACK_URL = "x-callback-url/success"
internal const val ENABLE_ERROR_CALLBACK_BY_DEFAULT = true
internal const val ERROR_CALLBACK_URL = "x-callback-url/error"
internal const val ECONSTAT_RESULT_SUCCESS = "success"
internal const val ECONSTAT_OUTPUT_INTERFACE_VERSION = "1.0.0"
internal var mActivity: FragmentActivity? = null
