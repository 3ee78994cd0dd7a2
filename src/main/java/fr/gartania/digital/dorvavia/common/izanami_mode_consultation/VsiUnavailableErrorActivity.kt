/*
 * Hosts the error fragment in its own activity, with the toolbar shown and fromActivity set to
 * true, so the fragment's close button calls this activity's onBackPressed.
 */
package fr.gartania.digital.dorvavia.common.izanami_mode_consultation

import android.os.Bundle
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivityVsiUnavailableErrorBinding

/**
 * Intent extra key that VsiUnavailableErrorUtil.show writes the motif under and onCreate reads it
 * back from.
 */
const val MOTIF_CALLBACK = "MOTIF_CALLBACK"

/**
 * Full-screen "mode consultation" error: hosts the error fragment with its toolbar, and back
 * closes this activity.
 */
class VsiUnavailableErrorActivity : OffOnBaseActivity() {

    private lateinit var binding: ActivityVsiUnavailableErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVsiUnavailableErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it again is
        // skipped.
        if (savedInstanceState == null) {
            // Without the extra, the same default motif as VsiUnavailableErrorUtil.show is used.
            val motif = intent.getStringExtra(MOTIF_CALLBACK) ?: "MAIF01CTRAUTRE"
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, VsiAnavailableErrorFragment.newInstance(true, motif, true))
                .commit()
        }
    }
}
