package fr.gartania.adapter.brickadapter.listeners

import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel

/**
 * Receives the taps of brick rows. Single-choice rows call onItemClick with their item; rows that
 * can be selected call onItemSelected with their item and their own view model. Both do nothing
 * by default, so a screen overrides only the one its rows call.
 */
interface BrickItemListener<T> {

    fun onItemClick(itemEntity: T) {}

    fun onItemSelected(itemEntity: T, brickItemViewModel: BrickItemViewModel) {}
}
