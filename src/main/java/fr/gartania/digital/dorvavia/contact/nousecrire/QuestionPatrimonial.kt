package fr.gartania.digital.dorvavia.contact.nousecrire

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentEcrireQuestionPatrimonialBinding

/**
 * Write to us: a question for the wealth counsellor.
 */
class QuestionPatrimonial : NousEcrireCallFragment(
    { inflater, container -> FragmentEcrireQuestionPatrimonialBinding.inflate(inflater, container, false).root },
    R.string.nous_ecrire_question_patrimoniale,
    "nous-ecrire-question-patrimoniale"
)
