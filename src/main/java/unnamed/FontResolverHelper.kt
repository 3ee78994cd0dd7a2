package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Calls [FontFamily.Resolver.resolve] with a null family, normal weight and style,
 * and all synthesis by default.
 */
fun FontFamily.Resolver.resolve(
    font: FontFamily? = null,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    fontSynthesis: FontSynthesis = FontSynthesis.All
): State<Any> = resolve(font, weight, style, fontSynthesis)
