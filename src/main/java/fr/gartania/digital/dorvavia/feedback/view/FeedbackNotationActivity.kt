/*
 * Hosts the feedback screens in the activity_feedback layout and routes the toolbar up action to
 * the container's navigation controller.
 */
package fr.gartania.digital.dorvavia.feedback.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.R

class FeedbackNotationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.container).navigateUp()
    }
}
