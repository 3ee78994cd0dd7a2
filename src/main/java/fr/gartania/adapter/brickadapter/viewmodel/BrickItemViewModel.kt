/*
 * Contract for list rows: a layout resource, plus a view type that defaults to 0.
 */
package fr.gartania.adapter.brickadapter.viewmodel

import androidx.annotation.LayoutRes

interface BrickItemViewModel {
    @get:LayoutRes
    val layoutId: Int

    @Suppress("unused")
    val viewType: Int
        get() = 0
}
