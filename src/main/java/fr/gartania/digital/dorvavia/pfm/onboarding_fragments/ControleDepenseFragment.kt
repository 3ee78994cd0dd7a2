/*
 * Static onboarding page: it inflates its layout and holds no binding, so onDestroyView has
 * nothing to release.
 */
package fr.gartania.digital.dorvavia.pfm.onboarding_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentControleDepenseBinding

/**
 * Onboarding page 2 of the budget screens: keep spending under control.
 */
class ControleDepenseFragment : Fragment() {

    /**
     * Passing false leaves attaching the root to the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentControleDepenseBinding.inflate(inflater, container, false).root
}
