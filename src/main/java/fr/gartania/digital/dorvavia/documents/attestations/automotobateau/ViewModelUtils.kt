/*
 * Extension functions on Fragment and FragmentActivity fetch a ViewModel of the reified type T
 * scoped to that owner. They use the default ViewModelProvider when no creator is given, and
 * otherwise a BaseViewModelFactory built from the creator.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> Fragment.getViewModel(
    noinline creator: (() -> T)? = null
): T {
    // An instance already held for this owner is returned as is, so the creator only matters on
    // the first lookup.
    return if (creator == null)
        ViewModelProvider(this).get(T::class.java)
    else
        ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(
    noinline creator: (() -> T)? = null
): T {
    return if (creator == null)
        ViewModelProvider(this).get(T::class.java)
    else
        ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
}
