/*
 * Receives the code of a tapped response and every full text change in the comment box.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

interface LoginQuestionnaireResponseAdapterListener {
    fun onResponseSelected(code: String)

    fun onCommentsChange(comments: String)
}
