package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

/**
 * Adapter callbacks for the selected response code and the OTHER row's comment text.
 */
interface LoginQuestionnaireResponseAdapterListener {
    fun onCommentsChange(comments: String)

    fun onResponseSelected(code: String)
}
