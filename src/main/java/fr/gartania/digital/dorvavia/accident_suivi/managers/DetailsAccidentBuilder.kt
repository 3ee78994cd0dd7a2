/*
 * Decides which foldable sections of a claim's detail screen appear, and builds the item lists
 * those sections show. The message sections look up the claim by reference through
 * SuiviSinistreUtils and keep the timeline exchanges whose display block matches the section. The
 * claim-sheet section copies the sheets the caller already fetched. The boolean checks take API
 * models that are already loaded and answer false on null or empty input, so the screen can hide a
 * section before building it.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers

import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage

import org.greenrobot.greendao.DaoException

object DetailsAccidentBuilder {

    /**
     * Names each foldable section. Only the intervenant, indemnisation and how-it's-doing values
     * have a list builder here.
     */
    enum class Foldable_Block {
        LIST_BLOC, BLOC_IMPACT, BLOC_REFUND, BLOC_CONTRACT, BLOC_HOWITDOING, BLOC_INTERVENANT,
        BLOC_INDEMNISATION, BLOC_FRANCHISE
    }


    //region Builder
    private fun getDisplayableMessagesIntervient(listMsg: List<AccidentMessage>?): ArrayList<AccidentMessage> {
        // Keeps messages whose block is an expert, partner company or car repairer kind. A null
        // list yields an empty list, never null.
        val listMsgToDisplay = ArrayList<AccidentMessage>()
        listMsg?.let {
            for (message in listMsg) {
                if (message.affichageBloc != null && (message.affichageBloc === AccidentMessage.TYPE_BLOC.EXPERT_IRD ||
                                message.affichageBloc === AccidentMessage.TYPE_BLOC.EXPERT_VAM ||
                                message.affichageBloc === AccidentMessage.TYPE_BLOC.ENTREPRISE_PARTENAIRE ||
                                message.affichageBloc === AccidentMessage.TYPE_BLOC.REPARATEUR_AUTO
                                && message.description != null)) {
                    listMsgToDisplay.add(message)
                }
            }
        }
        return listMsgToDisplay
    }
    /**
     * Returns only the INDEMNISATION messages, in their original order. Null input gives an empty
     * list.
     */
    private fun getDisplayableMessagesIndemnisation(listMsg: List<AccidentMessage>?): ArrayList<AccidentMessage> {
        val listMsgToDisplay = ArrayList<AccidentMessage>()
        listMsg?.let {
            for (message in listMsg) {
                if (message.affichageBloc != null && message.affichageBloc === AccidentMessage.TYPE_BLOC.INDEMNISATION) {
                    listMsgToDisplay.add(message)
                }
            }
        }
       return listMsgToDisplay
    }
    /**
     * Copies the sheets into a new list so that changes to it leave the input untouched. Null
     * gives an empty list.
     */
    private fun getDisplayableMessagesFiche(listFiche : List<AccidentFicheSinistre>?): ArrayList<AccidentFicheSinistre> {
        val listFicheToDisplay = ArrayList<AccidentFicheSinistre>()
        listFiche?.let { listFicheToDisplay.addAll(it) }
        return listFicheToDisplay
    }

    /**
     * Looks up the claim by reference on each call, then picks the builder by section. Other
     * sections, such as BLOC_FRANCHISE, get null. A missing claim or timeline gives an empty list
     * for the message sections.
     */
    fun buildDetailBlockForType(type: Foldable_Block, reference: String, listAccidentFicheSinistre: List<AccidentFicheSinistre>?)
            : ArrayList<out Any>? {
        val accident: Accident? = SuiviSinistreUtils.getSinistreWithReference(reference)
        val listMsg: List<AccidentMessage>? = accident?.timelineMessages?.echanges
        return when (type) {
            Foldable_Block.BLOC_INTERVENANT -> getDisplayableMessagesIntervient(listMsg)
            Foldable_Block.BLOC_INDEMNISATION -> getDisplayableMessagesIndemnisation(listMsg)
            Foldable_Block.BLOC_HOWITDOING -> getDisplayableMessagesFiche(listAccidentFicheSinistre)
            else -> null
        }
    }
    //endregion

    //region Boolean block displayable
    fun isFranchiseEtResponsabilitesBlocDisplayable(accidentDeductibleAndResponsability: AccidentDeductibleAndResponsability?, impactCotisation: AccidentCotisation?): Boolean {
        // The section shows if either part has content. The deductible part needs
        // supportedDeductibles and event both present and the list non-empty.
        var deductibleDisplay = false
        var cotisationDisplay = false
        try {
            if (accidentDeductibleAndResponsability != null) {
                if (accidentDeductibleAndResponsability.supportedDeductibles != null &&
                        accidentDeductibleAndResponsability.event != null) {
                    accidentDeductibleAndResponsability.supportedDeductibles?.let {
                        deductibleDisplay = (it.isNotEmpty())
                    }
                }
            }
            impactCotisation?.let {
                val code = it.codeImpactCotisation
                if (code != null) {
                    // Only impact codes 1 through 5 count, so a code of 3 shows the section while
                    // 0 or 6 does not.
                    cotisationDisplay = code.code in 1..5
                }
            }
            return deductibleDisplay || cotisationDisplay
        } catch (e: Exception) {
            // Any exception while reading the models hides the section instead of reaching the
            // caller.
            e.printStackTrace()
            return false
        }

    }

    /**
     * Returns true at the first message that passes the same filter as the intervenant builder.
     */
    fun isQuiIntervientBlocDisplayable(listMsg: List<AccidentMessage>?): Boolean {
        listMsg?.let {
            for (message in listMsg) {
                val affichageBloc = message.affichageBloc
                val description = message.description
                if (affichageBloc != null &&
                        (affichageBloc === AccidentMessage.TYPE_BLOC.EXPERT_IRD ||
                                affichageBloc === AccidentMessage.TYPE_BLOC.EXPERT_VAM ||
                                affichageBloc === AccidentMessage.TYPE_BLOC.ENTREPRISE_PARTENAIRE ||
                                affichageBloc === AccidentMessage.TYPE_BLOC.REPARATEUR_AUTO
                                        && description != null)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True as soon as one INDEMNISATION message exists, the same rule that the indemnisation
     * builder applies.
     */
    fun isMonIndemnisationBlocDisplayable(listMsg: List<AccidentMessage>?): Boolean {
        listMsg?.let {
            for (message in listMsg) {
                val bloc = message.affichageBloc
                if (bloc != null && bloc === AccidentMessage.TYPE_BLOC.INDEMNISATION) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The section shows when there is at least one contract or one document. A DaoException raised
     * while reading them hides the section.
     */
    fun isQueDitMonContratBlocDisplayable(accidentContrat: AccidentContrat?): Boolean {
        try {
            accidentContrat?.let {
                if (it.contrats != null || it.documents != null) {
                    val isDocumentsNotEmpty = it.documents != null && !it.documents!!.isEmpty()
                    val isContractsNotEmpty = it.contrats != null && !it.contrats!!.isEmpty()
                    return isDocumentsNotEmpty || isContractsNotEmpty
                }
            }
        } catch (e: DaoException) {
            e.printStackTrace()
            return false
        }

        return false
    }

    fun isHowItDoingBlocDisplayable(listFiche :List<AccidentFicheSinistre>?) : Boolean {
        // True only for a non-null, non-empty sheet list, the same input that BLOC_HOWITDOING
        // copies.
        return listFiche !=null && listFiche.size>0
    }
    //endregion
}
