/*
 * Groups string constants in a companion object: a database name and three key names.
 */
package fr.gartania.digital.dorvavia

class MaifDAO {
    companion object {
        const val DATABASE_NAME = "maif-sqlite"
        const val FIRST_LOGIN = "firstLogin"
        const val FIRST_LOGIN_COZY = "firstLoginCozy"
        const val DONT_REDEMAND_CODE_PIN = "dont_redemand_code_pin"
    }
}
