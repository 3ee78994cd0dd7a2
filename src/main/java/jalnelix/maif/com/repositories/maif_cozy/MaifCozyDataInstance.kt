/*
 * Process-wide singleton holding Cozy data that other classes read and write; each field is a
 * plain mutable var that starts as null or false until something sets it.
 */
package jalnelix.maif.com.repositories.maif_cozy

import jalnelix.maif.com.models.maif_models.CozyAccountConnectResponse
import jalnelix.maif.com.models.maif_models.CozyAuthAcces
import jalnelix.maif.com.models.maif_models.CozyInfoCreate

/**
 * Storage for instances we want to access everywhere
 */
object MaifCozyDataInstance {
    var info: CozyInfoCreate? = null
    /**
     * Its cozyAuthToken is the token used to build the Nestor login client.
     */
    var infoConnect: CozyAccountConnectResponse? = null
    var infoAccesAuthConnect: CozyAuthAcces? = null
    var pfmIsOpened = false

    // Kotlin callers also use the accessor form.
    @JvmName("setInfoFunction") fun setInfo(value: CozyInfoCreate?) { info = value }
    @JvmName("setInfoConnectFunction") fun setInfoConnect(value: CozyAccountConnectResponse?) { infoConnect = value }
    @JvmName("setInfoAccesAuthConnectFunction") fun setInfoAccesAuthConnect(value: CozyAuthAcces?) { infoAccesAuthConnect = value }

}
