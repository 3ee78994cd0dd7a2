package fr.gartania.digital.dorvavia.my_account_screens

import android.os.Bundle
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivityMyAccountBinding

/**
 * Host of the "Mon compte" screens: the layout holds the navigation host (id container) of
 * nav_my_account, whose start destination is MyAccountSettingsFragment. A disconnect sets
 * ResultCode.DISCONNECT_OK from the settings screen and finishes this activity.
 */
class MyAccountActivity : OffOnBaseActivity() {

    private lateinit var binding: ActivityMyAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.container).navigateUp()
    }
}
