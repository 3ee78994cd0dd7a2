/*
 * Display-only onboarding page; the binding is used once for its root and never stored.
 */
package fr.gartania.digital.dorvavia.pfm.onboarding_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentEtreAlerterBinding

/**
 * Onboarding page 4 of the budget screens: be alerted.
 */
class EtreAlerterFragment : Fragment() {

    /**
     * The root is returned unattached, and the fragment manager adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEtreAlerterBinding.inflate(inflater, container, false).root
}
