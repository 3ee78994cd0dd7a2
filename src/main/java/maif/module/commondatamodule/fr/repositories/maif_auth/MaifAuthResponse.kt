/*
 * Holds an auth reply; fillMaifUserAcces reads only token and refreshToken.
 */
package maif.module.commondatamodule.fr.repositories.maif_auth

data class MaifAuthResponse(
    val token : String,
    var refreshToken : String,
    var status : String,
    var redirect: Boolean,
    var location: String
)
