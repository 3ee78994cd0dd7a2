/*
 * Layout-only onboarding page that keeps no binding field, so nothing needs clearing when its view
 * goes away.
 */
package fr.gartania.digital.dorvavia.pfm.onboarding_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentSuivreEvolutionBinding

/**
 * Onboarding page 3 of the budget screens: follow how the balance moves.
 */
class SuivreEvolutionFragment : Fragment() {

    /**
     * Inflated unattached; adding the view to container is left to the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSuivreEvolutionBinding.inflate(inflater, container, false).root
}
