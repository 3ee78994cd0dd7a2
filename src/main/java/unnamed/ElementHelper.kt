/*
 * Gives a single Modifier.Element the any, all and fold helpers of a modifier chain: with only one
 * element, any and all both just apply the predicate to it, and each fold calls the operation
 * once, differing only in argument order. The Default variants forward to these.
 */
package unnamed

import androidx.compose.ui.Modifier

infix fun Modifier.Element.anyElement(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

infix fun Modifier.Element.allElements(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)

fun <R> Modifier.Element.foldElementIn(initial: R, operation: (R, Modifier.Element) -> R): R =
    operation(initial, this)

fun <R> Modifier.Element.foldElementOut(initial: R, operation: (Modifier.Element, R) -> R): R =
    operation(this, initial)

infix fun Modifier.Element.anyElementDefault(function: (Modifier.Element) -> Boolean): Boolean =
    anyElement(function)

infix fun Modifier.Element.allElementsDefault(function: (Modifier.Element) -> Boolean): Boolean =
    allElements(function)

fun <R> Modifier.Element.foldInDefault(initial: R, function: (R, Modifier.Element) -> R): R =
    foldElementIn(initial, function)

fun <R> Modifier.Element.foldOutDefault(initial: R, function: (Modifier.Element, R) -> R): R =
    foldElementOut(initial, function)

/**
 * Joins through combine, so passing the empty Modifier companion returns this element unchanged.
 */
infix fun Modifier.Element.thenElement(modifier: Modifier): Modifier = this combine modifier
