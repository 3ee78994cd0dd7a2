/*
 * Companion helpers that read and update the accident list held in
 * SuiviSinitreSharedDatas.allSinitres. They attach server responses to the matching Accident by
 * its referenceEvenement and build filtered lists of in-progress and archived accidents. The
 * Accident objects are changed in place, so anyone holding the same list sees the updates. When
 * the list is null or empty, or the reference matches nothing, the data is dropped without any
 * error. The filtered lists are only snapshots and must be rebuilt after allSinitres changes.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers

import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.model.timeline.TimelineMessage
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

import java.util.ArrayList

class SuiviSinistreUtils {
  companion object {
    /**
     * Does a linear scan and returns the first accident whose referenceEvenement equals the given
     * reference, or null if none matches.
     */
    fun getSinistreWithReference(referenceEvent: String) : Accident? {
      val sinistres = SuiviSinitreSharedDatas.allSinitres
      if (sinistres.isNullOrEmpty()) {
        return null
      }

      for (sinistre in sinistres) {

        if (sinistre.referenceEvenement == referenceEvent) {
          return sinistre
        }
      }
      return null
    }
    fun putDetailsForSinistre(referenceEvent: String, accidentDetail: AccidentDetail) {
      val sinistre = getSinistreWithReference(referenceEvent)
      // If no accident matches, the detail is discarded.
      sinistre?.accidentDetails = accidentDetail
    }
    fun putTimelineMessagesForAccident(referenceEvent: String, timelineMessage: TimelineMessage) {
      val sinistres = SuiviSinitreSharedDatas.allSinitres

      if (sinistres.isNullOrEmpty()) {
        return
      }

      // Unlike the lookup, this loop sets the messages on every accident that has this reference,
      // not only the first one.
      for (sinistre in sinistres) {
        if (sinistre.referenceEvenement == referenceEvent) {
          sinistre.timelineMessages = timelineMessage
        }
      }
      // The same list object is assigned back, because the accidents were already updated in
      // place.
      SuiviSinitreSharedDatas.allSinitres = sinistres
    }

    fun putDocumentsForSinistre(referenceEvent: String, documents: List<AccidentClickableDocument>) {
      var accident : Accident? = getSinistreWithReference(referenceEvent)
      var newDocuments = mutableListOf<AccidentClickableDocument>()

      documents.forEachIndexed { index, document ->
        var doc = document
        // Point each document at its download URL in the GED
        if (MaifEnvironment.getInstance() != null) {
          doc.urlPdf = MaifEnvironment.getInstance()?.getBaseURLDocumentsGED(doc.identifiantFichier)
        }

        newDocuments.add(doc)
      }

      // If no accident matches, the built list is discarded.
      accident?.documents = newDocuments
    }

    fun putInProgressSinistres() {
      // A null allSinitres makes the result null, which clears inProgressSinistres.
      val sinistresEncoursTraitement = SuiviSinitreSharedDatas.allSinitres?.filter {
        it.codeAffichageSinistre == Accident.AccidentState.INPROGRESS
      } as ArrayList<Accident>?
      SuiviSinitreSharedDatas.inProgressSinistres = sinistresEncoursTraitement
    }

    fun putArchivedSinistres() {
      // Accidents in any state other than INPROGRESS or ARCHIVED go into neither list.
      val sinistresArchived = SuiviSinitreSharedDatas.allSinitres?.filter {
        it.codeAffichageSinistre == Accident.AccidentState.ARCHIVED
      } as ArrayList<Accident>?
      SuiviSinitreSharedDatas.archivedSinistres = sinistresArchived
    }
  }
}
