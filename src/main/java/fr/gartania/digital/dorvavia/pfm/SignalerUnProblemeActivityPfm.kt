/*
 * Shows the report-a-problem screen: one button opens the assistance mail through
 * Util.openMailAssistance, and both system back and the toolbar back button just finish the
 * activity.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.utils.Util

class SignalerUnProblemeActivityPfm : BaseActivity(null) {

    companion object {
        fun newInstance(): SignalerUnProblemeActivityPfm = SignalerUnProblemeActivityPfm()
    }

    /**
     * Finishes directly rather than running any back handling from BaseActivity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_contact_signaler_un_probleme_activity)

        findViewById<Button>(R.id.ecrire_assistance_pfm_button).setOnClickListener { Util.openMailAssistance(this) }
        findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener { onBackPressed() }

    }

}
