package jalnelix.maif.com.models.maif_models

/**
 * Data class modeling the Cozy account.
 *
 * @property email email address of the user.
 */
data class CozyAccount(
    val email: String? = null
)
