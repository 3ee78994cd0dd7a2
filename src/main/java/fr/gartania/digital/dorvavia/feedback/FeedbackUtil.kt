/*
 * Opens the feedback rating screen for a given rating code, and asks the repository whether a code
 * appears in its configuration list.
 */
package fr.gartania.digital.dorvavia.feedback

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.feedback.model.NotationCode
import fr.gartania.digital.dorvavia.feedback.repository.FeedbackNotationRepository
import fr.gartania.digital.dorvavia.feedback.view.FeedbackNotationActivity
import fr.gartania.digital.dorvavia.feedback.view.NOTATION_CODE

class FeedbackUtil {

    companion object {

        fun startFeedbackNotationActivity(context: FragmentActivity, notationCode: NotationCode) {
            val intent = Intent(context, FeedbackNotationActivity::class.java)
            // The code travels as its plain string under NOTATION_CODE, not as the enum constant
            // itself.
            intent.putExtra(NOTATION_CODE, notationCode.code)
            context.startActivity(intent)
        }

        fun isPresent(notationCode: NotationCode) = FeedbackNotationRepository.isPresentInConfigList(notationCode)
    }
}
