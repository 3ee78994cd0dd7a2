/*
 * Immutable state of the feedback screen, replaced by copying whenever a field changes.
 */
package fr.gartania.digital.dorvavia.feedback.view

import fr.gartania.digital.dorvavia.feedback.model.NotationValue

data class FeedbackState(
    val loader: Boolean = false,
    val question: String = "",
    val note: NotationValue? = null,
    val showButton: Boolean = false,
)
