package jalnelix.maif.com.repositories.maif_member

import jalnelix.maif.com.models.maif_models.Societaire

/**
 * Instance of Societaire Entity
 */
object MaifSocietaireDataInstance {
    /**
     * Null until getMemberData's first successful fetch; afterwards it is returned without a
     * request.
     */
    var societaire: Societaire? = null

    // Kotlin callers also use the accessor form.
    @JvmName("getSocietaireFunction") fun getSocietaire(): Societaire? = societaire
    @JvmName("setSocietaireFunction") fun setSocietaire(value: Societaire?) { societaire = value }
}
