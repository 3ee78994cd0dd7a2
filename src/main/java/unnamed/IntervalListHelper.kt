package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList

/**
 * Calls [block] for the intervals covering [startIndex] to [endIndex].
 */
fun <T> IntervalList<T>.forEachInRange(
    startIndex: Int = 0,
    endIndex: Int = this.size - 1,
    block: (IntervalList.Interval<T>) -> Unit
) {
    // The defaults cover every index, from 0 through size minus 1.
    forEach(startIndex, endIndex, block)
}
