/*
 * Sets activity_main_verify_identify as its whole content during creation and does nothing else,
 * keeping no state of its own.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.double_authent

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred

import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class MainVerifyIdentifyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_verify_identify)
    }
}
