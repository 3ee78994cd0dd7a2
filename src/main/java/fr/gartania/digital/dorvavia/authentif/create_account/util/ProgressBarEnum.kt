/*
 * Progress bar percentages for account creation steps; SUCCESS and ERROR both fill it.
 */
package fr.gartania.digital.dorvavia.authentif.create_account.util

enum class ProgressBarEnum(val value: Int) {
    TITLE(0),
    IDENTITY(20),
    EMAIL(40),
    ADDRESS(60),
    BIRTH_DATE(80),
    SUCCESS(100),
    ERROR(100)
}
