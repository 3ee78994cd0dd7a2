/*
 * Gives each flow step the progress value shown in the toolbar bar.
 */
package fr.gartania.digital.dorvavia.pfm

enum class PfmProgressBarEnum(val value: Int) {
    CGU(20),
    COZY_CONNECT(0),
    MIGRATION_NESTOR(50),
    MIGRATION_CONNEXION(80),
    SPINNER(100),
    SUCCESS(100),
    ERROR(0)
}
