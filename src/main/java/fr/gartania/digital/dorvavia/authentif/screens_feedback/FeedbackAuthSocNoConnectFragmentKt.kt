/*
 * Sent as the first two fields of the questionnaire response built in sendResponse.
 */
package fr.gartania.digital.dorvavia.authentif.screens_feedback

const val CONFIG_CODE = "AUTHENTICATION"
const val FAMILY_DEVICE = "ANDROID"
