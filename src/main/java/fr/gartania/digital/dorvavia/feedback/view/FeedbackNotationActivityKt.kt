/*
 * Holds the intent extra key that carries a rating code string.
 */
@file:JvmName("FeedbackNotationActivityKt")

package fr.gartania.digital.dorvavia.feedback.view

const val NOTATION_CODE = "notationCode"
