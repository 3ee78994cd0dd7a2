package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds view models that take constructor arguments: creator makes the instance. The requested
 * class is not checked, so it must be the one creator returns.
 */
class BaseViewModelFactory<T : ViewModel>(val creator: () -> T) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
