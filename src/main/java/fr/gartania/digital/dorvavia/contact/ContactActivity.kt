package fr.gartania.digital.dorvavia.contact

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import fr.gartania.digital.dorvavia.databinding.ActivityContactBinding

/**
 * Hosts the contact screens in its container outside the main screen.
 */
class ContactActivity : AppCompatActivity() {

    private lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
