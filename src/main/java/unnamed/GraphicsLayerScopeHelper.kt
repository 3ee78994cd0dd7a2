/*
 * Adds shadow-color and render-effect accessors plus density conversions to GraphicsLayerScope.
 * The getters never read the scope: both shadow colors come back as DefaultShadowColor and the
 * render effect comes back as null. Because the setters discard their argument, a value passed to
 * them is never what the getters return. Each conversion passes the scope and the value on to
 * DensityHelper.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.unit.DpRect

/**
 * Ambient and spot defaults are the same DefaultShadowColor constant, so the two getters always
 * return equal colors.
 */
val GraphicsLayerScope.defaultAmbientColor: Color
    get() = DefaultShadowColor

fun GraphicsLayerScope.defaultRenderEffect(): RenderEffect? = null

val GraphicsLayerScope.defaultSpotColor: Color
    get() = DefaultShadowColor

// The setters below ignore the given value.
fun GraphicsLayerScope.setAmbientShadowColor(value: Color) {}

fun GraphicsLayerScope.setRenderEffect(value: RenderEffect?) {}

fun GraphicsLayerScope.setSpotShadowColor(value: Color) {}

fun GraphicsLayerScope.getAmbientShadowColor(): Color = defaultAmbientColor

fun GraphicsLayerScope.getRenderEffect(): RenderEffect? = defaultRenderEffect()

fun GraphicsLayerScope.getSpotShadowColor(): Color = defaultSpotColor

// Density conversions, delegated to DensityHelper
fun GraphicsLayerScope.roundTextUnitToPx(value: Long): Int = DensityHelper.roundTextUnitToPx(this, value)

fun GraphicsLayerScope.roundDpToPx(value: Float): Int = DensityHelper.roundDpToPx(this, value)

/**
 * ambientColor, res and spotColor forward to the empty setters above, so calling them leaves the
 * scope unchanged.
 */
fun GraphicsLayerScope.ambientColor(value: Color) {
    setAmbientShadowColor(value)
}

fun GraphicsLayerScope.res(value: RenderEffect?) {
    setRenderEffect(value)
}

fun GraphicsLayerScope.spotColor(value: Color) {
    setSpotShadowColor(value)
}

fun GraphicsLayerScope.textUnitToDp(value: Long): Float = DensityHelper.textUnitToDp(this, value)

fun GraphicsLayerScope.floatToDp(value: Float): Float = DensityHelper.floatToDp(this, value)

fun GraphicsLayerScope.intToDp(value: Int): Float = DensityHelper.intToDp(this, value)

fun GraphicsLayerScope.sizeToDpSize(value: Long): Long = DensityHelper.sizeToDpSize(this, value)

fun GraphicsLayerScope.textUnitToPx(value: Long): Float = DensityHelper.textUnitToPx(this, value)

fun GraphicsLayerScope.dpToPx(value: Float): Float = DensityHelper.dpToPx(this, value)

fun GraphicsLayerScope.toRectPx(rect: DpRect): Rect = DensityHelper.dpRectToRect(this, rect)

fun GraphicsLayerScope.dpSizeToSize(value: Long): Long = DensityHelper.dpSizeToSize(this, value)

fun GraphicsLayerScope.dpToSp(value: Float): Long = DensityHelper.dpToSp(this, value)

fun GraphicsLayerScope.floatToSp(value: Float): Long = DensityHelper.floatToSp(this, value)

fun GraphicsLayerScope.intToSp(value: Int): Long = DensityHelper.intToSp(this, value)
