/*
 * Hosts the account-creation flow by inflating a layout that holds a toolbar and a navigation
 * container, and by wiring the toolbar's back and close buttons. Each step's fragment calls
 * updateToolbar to set the progress bar and to show or hide the back button. Up navigation is
 * handed to the NavController of the container view.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.create_account.util.ProgressBarEnum

class CreateAccountActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_create_account)

    // Configuration de la toolbar
    val backButton = findViewById<ImageButton>(R.id.toolbar_back_button)
    backButton.setOnClickListener {
      // Back goes through the activity's standard back handling, while close ends the whole
      // activity at once.
      onBackPressed()
    }
    val closeButton = findViewById<ImageButton>(R.id.toolbar_close_button)
    closeButton.setOnClickListener {
      finish()
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    return findNavController(R.id.container).navigateUp()
  }

  fun updateToolbar(progressBar: ProgressBarEnum) {
    // gestion du bouton de retour
    val backButton = findViewById<ImageButton>(R.id.toolbar_back_button)
    backButton.visibility = when (progressBar) {
      // On SUCCESS or ERROR the back button is hidden, so a finished or failed flow offers no way
      // back from the toolbar.
      ProgressBarEnum.SUCCESS, ProgressBarEnum.ERROR -> View.GONE
      else -> View.VISIBLE
    }

    // mise à jour de la progressbar
    val toolbarProgressBar = findViewById<ProgressBar>(R.id.toolbar_progress_bar)
    // The enum's value is used directly as the progress, on whatever scale the layout sets for the
    // bar.
    toolbarProgressBar.progress = progressBar.value
  }
}
