/*
 * Maps each adapted format name to the two-digit code it stands for.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee

enum class FormatEnum(val value: String) {
    BRAILLE("01"),
    AGRANDIS("02"),
    AUDIO_CD("03")
}
