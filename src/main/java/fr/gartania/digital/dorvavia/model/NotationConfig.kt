/*
 * Mutable holder for one notation setting: id, code, active flag, banner label and icon, and
 * display and question-page strings.
 */
package fr.gartania.digital.dorvavia.model

data class NotationConfig(
    var id: String,
    var code: String,
    var active: Boolean,
    var libelleBandeau: String,
    var codeIconBandeau: String,
    var displayAfter: String,
    var displayDuring: String,
    var questionPage: String
)
