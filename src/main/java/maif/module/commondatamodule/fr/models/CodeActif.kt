package maif.module.commondatamodule.fr.models

/**
 * Working status of a person (Profession.codeActif), read by Gson under the constant's name.
 */
enum class CodeActif {
    ACTIF,
    RETRAITE
}
