package fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that hands every posted value to its observers: postValue does not merge values
 * posted close together (both CGU requests post to the same one), each is set in turn on the main
 * thread.
 */
class MultipleLiveEvent<T> : MutableLiveData<T>() {

    override fun postValue(value: T) {
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }
}
