/*
 * Extension functions that let a LayoutModifierNode request remeasurement and answer intrinsic
 * size queries. forceRemeasure reaches the owning node through requireLayoutNode. Each intrinsic
 * function passes the node itself, the scope, the wrapped measurable and the given size of the
 * other axis to the matching NodeMeasuringIntrinsics function, and returns that result unchanged.
 */
package androidx.compose.ui.node

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope

/**
 * Forces the layout node that owns this modifier node to be remeasured.
 */
fun LayoutModifierNode.forceRemeasure() {
    requireLayoutNode().forceRemeasure()
}

/**
 * Width queries take a fixed height, and height queries take a fixed width.
 */
fun LayoutModifierNode.minIntrinsicWidth(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    return NodeMeasuringIntrinsics.minWidth(this, scope, measurable, height)
}

fun LayoutModifierNode.minIntrinsicHeight(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    return NodeMeasuringIntrinsics.minHeight(this, scope, measurable, width)
}

fun LayoutModifierNode.maxIntrinsicWidth(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    return NodeMeasuringIntrinsics.maxWidth(this, scope, measurable, height)
}

fun LayoutModifierNode.maxIntrinsicHeight(
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    return NodeMeasuringIntrinsics.maxHeight(this, scope, measurable, width)
}
