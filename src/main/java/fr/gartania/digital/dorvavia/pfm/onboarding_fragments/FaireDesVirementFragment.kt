/*
 * Onboarding page with no logic: the layout is inflated and its root returned, with no binding
 * kept afterward.
 */
package fr.gartania.digital.dorvavia.pfm.onboarding_fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.databinding.FragmentFaireDesVirementsBinding

/**
 * Onboarding page 5 of the budget screens: make transfers.
 */
class FaireDesVirementFragment : Fragment() {

    /**
     * attachToParent is false because the fragment manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFaireDesVirementsBinding.inflate(inflater, container, false).root
}
