/*
 * Shared base for the write-to-us screens. Each subclass passes a lambda that inflates its layout,
 * a string resource for the title and a tracking name. onCreateView calls the lambda, and
 * onViewCreated then wires the toolbar, the call button and screen tracking on the returned view.
 */
package fr.gartania.digital.dorvavia.contact.nousecrire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * A "write to us" screen: its toolbar shows [title], its call button dials the contact number, back pops the
 * fragment back stack; [screen] names it to the tracker.
 */
abstract class NousEcrireCallFragment(
    private val inflate: (LayoutInflater, ViewGroup?) -> View,
    private val title: Int,
    private val screen: String
) : Fragment(), MainActivity.OnBackPressedListener {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subclass layout must hold views with these ids; a missing one gives null, and the
        // assignment or listener call on it fails.
        view.findViewById<TextView>(R.id.toolbar_generic_title).text = getString(title)
        view.findViewById<View>(R.id.btn_toolbar_generic_back).setOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.call_button).setOnClickListener {
            Util.startCall(context, "01 99 00 12 34")
            // With screen "nous-ecrire-reclamation" this sends
            // "nous-ecrire-reclamation|call-contacter-conseiller", and the screen view tracked
            // below is "contact::nous-ecrire-reclamation".
            TrackingHelper.trackNavigation(context, "$screen|call-contacter-conseiller")
        }
        TrackingHelper.trackThisScreen(context, "contact::$screen")
    }

    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
