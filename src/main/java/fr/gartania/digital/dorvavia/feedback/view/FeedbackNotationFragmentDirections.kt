/*
 * Builds the navigation action from the rating screen to its success screen, which
 * FeedbackNotationFragment passes to navigate after a successful send; the class itself cannot be
 * instantiated.
 */
package fr.gartania.digital.dorvavia.feedback.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.gartania.digital.dorvavia.R

class FeedbackNotationFragmentDirections private constructor() {
    companion object {
        fun actionFeedbackNotationFragmentToFeedbackNotationSuccessFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_feedbackNotationFragment_to_feedbackNotationSuccessFragment)
        }
    }
}
