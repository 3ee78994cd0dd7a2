/*
 * Gson maps JSON strings to these constants through the annotations. "external" and "deeplink"
 * differ from the constant names, so use value when comparing strings.
 */
package fr.gartania.digital.dorvavia.model.timeline

import com.google.gson.annotations.SerializedName

enum class TimelineCardMediaType(val value: String) {
    @SerializedName("webview")
    WEBVIEW("webview"),

    @SerializedName("external")
    EXTERNAL_WEBVIEW("external"),

    @SerializedName("deeplink")
    INTERNAL_WEBVIEW("deeplink")
}
