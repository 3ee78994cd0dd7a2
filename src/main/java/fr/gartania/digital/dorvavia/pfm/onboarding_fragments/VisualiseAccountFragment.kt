package fr.gartania.digital.dorvavia.pfm.onboarding_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentVisualiseAccountBinding

/**
 * Onboarding page 1 of the budget screens: see all accounts in one place.
 */
class VisualiseAccountFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVisualiseAccountBinding.inflate(inflater, container, false).root
}
