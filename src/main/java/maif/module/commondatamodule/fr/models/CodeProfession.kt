package maif.module.commondatamodule.fr.models

/**
 * Profession codes the app tests for (Profession.codeProfession). NON_RENSEIGNEE is a person
 * without a profession code.
 */
enum class CodeProfession(val value: String?) {
    NON_RENSEIGNEE(null)
}
