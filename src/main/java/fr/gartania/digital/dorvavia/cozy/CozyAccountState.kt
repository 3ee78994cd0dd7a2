/*
 * Immutable flags for account creation, connection and login, an API error flag, and the current
 * step name.
 */
package fr.gartania.digital.dorvavia.cozy

data class CozyAccountState(
    val connected : Boolean = false,
    val created : Boolean = false,
    val auth_logged : Boolean = false,
    val errorApiCozy : Boolean = false,
    val etape : String? = "create"
)
