package jalnelix.maif.com.repositories.maif_foyer

import jalnelix.maif.com.models.maif_models.Foyer
import java.util.Observable

object MaifFoyerDataInstance : Observable() {

    //Permet de conserver les informations foyers dans tous le progamme
    var foyer: Foyer? = null

    // Kotlin callers also use the accessor form.
    @JvmName("getFoyerFunction") fun getFoyer(): Foyer? = foyer

    var observed = false

    // Observable à notifier, class observer va s'enregistrer comme Observateur, donc il sera appelé quand la class Observé lance les notify
    fun setObservedValue(valueObs: Boolean) {
        observed = valueObs
        // Without setChanged, notifyObservers does nothing. Observers receive foyer, not the
        // boolean.
        setChanged()
        notifyObservers(foyer)
    }
}
