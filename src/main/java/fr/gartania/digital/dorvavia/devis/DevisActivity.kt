/*
 * Shows R.layout.activity_devis and hands the toolbar Up action to the NavController hosted in
 * R.id.container.
 */
package fr.gartania.digital.dorvavia.devis

import android.os.Bundle
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R

class DevisActivity : OffOnBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_devis)
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is no destination left to pop.
        return findNavController(R.id.container).navigateUp()
    }
}
