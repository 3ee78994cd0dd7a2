/*
 * Gives the UI the login home card list, read once from the injected repository when Hilt
 * constructs this ViewModel.
 */
package fr.gartania.digital.dorvavia.login.home.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.gartania.digital.dorvavia.login.home.HomeLoginCard
import fr.gartania.digital.dorvavia.login.home.repository.HomeLoginRepository
import javax.inject.Inject

@HiltViewModel
class HomeLoginViewModel @Inject constructor(
    homeLoginRepository: HomeLoginRepository
): ViewModel(), LifecycleObserver{
    /**
     * Read in the initializer, so each new ViewModel instance makes the repository rebuild the
     * list.
     */
    val homeLoginCards: LiveData<List<HomeLoginCard>> = homeLoginRepository.getHomeLoginCards()
}
