/*
 * Lists three sign-in methods, each carrying a string equal to its name.
 */
package maif.module.commondatamodule.fr.repositories.maif_auth

enum class AUTH_METHOD( val method: String) {
    CODE("CODE"),
    TOUCH("TOUCH"),
    FACE("FACE")
}
